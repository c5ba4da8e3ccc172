package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts;

import static com.tallavo.earn_app.reward.recharge.video.Host.popup;
import static com.tallavo.earn_app.reward.recharge.video.Host.row;
import static com.tallavo.earn_app.reward.recharge.video.Host.runUntil;
import static com.tallavo.earn_app.reward.recharge.video.Host.shows;
import static com.tallavo.earn_app.reward.recharge.video.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBinding;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift.BuyGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Gifts: a gift bought from a friend's profile, refused without the coins; a received gift's message hidden
 * and the gift put in a profile slot. The tests share the seed: Alex has 434.79 coins and two gifts, the newer with
 * "Thanks for the tip"; Maria has one gift.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftsTest extends SignedInTest {
    /** Opens the owl gift (10 coins) for Maria from her profile, as a friend's row opens it, and sends it. */
    private void sendAGiftToMaria() throws Exception {
        activity.onReplace(NewProfileFragment.newInstance(new ProfileData("tok-maria", "Maria Moder", null, null)));
        assertTrue(runUntil(() -> shows("Make present")));
        view(R.id.make_present_btn).performClick();
        assertTrue(runUntil(() -> shows("Funny pets")));
        // The screen posts the gift read from Realm and Maria's profile to one LiveData, which keeps only the later of two
        // posts that meet; the backend answers once the gift is shown, as a real network answers after the local read.
        synchronized (servers.backend) {
            row(R.id.gifts_in_category_list, 0);
            assertTrue(runUntil(() -> shows("Send gift") && shows("10 coins")));
        }
        assertTrue(runUntil(() -> shows("Maria Moder")));
        view(R.id.send_gift_btn).performClick();
    }

    private void openGiftsOf(String token) throws Exception {
        activity.onReplace(ReceivedGiftsFragment.getInstance(ReceivedGiftsFragment.TYPE_USER_GIFTS, token));
        assertTrue(runUntil(() -> shows("Gifts received (2)")));
    }

    @Test
    public void aGiftBoughtForAFriendCostsItsPriceAndReachesTheirGifts() throws Exception {
        signIn("user@mail.example");
        sendAGiftToMaria();
        assertTrue(shows("Buy this gift for 10 coins?"));
        view(R.id.md_buttonDefaultPositive).performClick();
        assertTrue(runUntil(() -> "The gift is sent".equals(ShadowToast.getTextOfLatestToast())));
        openGiftsOf("tok-maria");
        activity.onReplace(NewProfileFragment.newInstance(new ProfileData("tok-alex", "Alex Demo", null, null)));
        assertTrue(runUntil(() -> shows("424.00 coins")));
    }

    @Test
    public void aGiftDearerThanTheBalanceIsRefused() throws Exception {
        servers.backend.setBalance("user@mail.example", 5);
        try {
            signIn("user@mail.example");
            sendAGiftToMaria();
            assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
            assertFalse(shows("Buy this gift for 10 coins?"));
        } finally {
            servers.backend.setBalance("user@mail.example", 434.79);
        }
    }

    @Test
    public void aGiftTheShopDoesNotHaveIsNotSent() throws Exception {
        signIn("user@mail.example");
        activity.onReplace(BuyGiftFragment.getInstance(999, "tok-maria"));
        assertTrue(runUntil(() -> shows("Maria Moder")));
        view(R.id.send_gift_btn).performClick();
        assertTrue(runUntil(() -> shows("Choose a recipient")));
    }

    @Test
    public void aHiddenMessageStaysHidden() throws Exception {
        signIn("user@mail.example");
        openGiftsOf("tok-alex");
        row(R.id.recycler_view, 0);
        assertTrue(runUntil(() -> shows("Thanks for the tip")));
        view(R.id.giftMenuButton).performClick();
        popup(R.id.delete_gift_text);
        assertTrue(runUntil(() -> !shows("Thanks for the tip")));
        view(R.id.md_buttonDefaultPositive).performClick();
        row(R.id.recycler_view, 0);
        assertTrue(runUntil(() -> shows("Anonymous")));
        assertFalse(shows("Thanks for the tip"));
    }

    @Test
    public void aGiftPutInASlotShowsInTheProfile() throws Exception {
        signIn("user@mail.example");
        openGiftsOf("tok-alex");
        row(R.id.recycler_view, 0);
        assertTrue(runUntil(() -> shows("Anonymous")));
        view(R.id.giftMenuButton).performClick();
        popup(R.id.set_slot2);
        assertTrue(DialogManager.Instance.isDialogShowing());
        assertTrue(runUntil(() -> !DialogManager.Instance.isDialogShowing()));
        NewProfileFragment profile = NewProfileFragment.newInstance(new ProfileData("tok-alex", "Alex Demo", null, null));
        activity.onReplace(profile);
        assertTrue(runUntil(() -> shows("My gifts")));
        NewProfileFragmentBinding binding = DataBindingUtil.findBinding(profile.requireView());
        assertEquals(201, binding.getProfileVM().getProfileData().getPresents().get(1).getPresentId());
        assertTrue(binding.giftImageView2.isShown());
    }
}
