/*
 * Each test opens a profile screen inside the signed-in main activity and acts on it only through
 * its views, the popup menu and the latest dialog. openOwnProfile comes first in every test, and
 * the other helpers assume the profile it opened is on screen. Results are polled with runUntil
 * until the screen, the backend's user fields or a fragment lookup shows the change. The two
 * turn-of-the-screen tests recreate the activity through the controller and then look for a
 * dialog's fragment by its tag. The like tests work on Maria's photo, shown through
 * openMariasPhotoAs while another user is signed in.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile;

import static com.tallavo.earn_app.reward.recharge.video.Host.popup;
import static com.tallavo.earn_app.reward.recharge.video.Host.row;
import static com.tallavo.earn_app.reward.recharge.video.Host.runUntil;
import static com.tallavo.earn_app.reward.recharge.video.Host.shows;
import static com.tallavo.earn_app.reward.recharge.video.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The own profile from the "more" grid: name, status, badge and avatar from its menu, VIP from
 * the balance or through Play (whose stand-in answers unpaid), and the photo gallery. The tests share the seed: Alex,
 * 434.79 coins, badges Local lad, Freelancer, Rich man, Lucky, one photo; Olga, 57.25 coins; Maria, one photo that
 * nobody liked; Petr, no photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SignedInTest {
    /** Signs in and opens the own profile from the "more" grid, its rules read. */
    private void openOwnProfile(String email) throws Exception {
        // The flag is set before the sign-in and the navigation, so the profile's rules already
        // count as read when the profile first loads.
        Config.setProfileRulesViewed(true);
        signIn(email);
        activity.selectTab(R.id.navigation_menu_list);
        // runUntil returns whether the condition came true, and the assertion turns a screen that
        // never appears into a failure here rather than a missing view in a later step.
        assertTrue(runUntil(() -> shows("Go to profile")));
        view(R.id.go_to_profile).performClick();
        // "My gifts" is the sign that the profile itself has loaded, so the helpers after this can
        // find its views.
        assertTrue(runUntil(() -> shows("My gifts")));
    }

    /**
     * The overflow button opens the popup, and the item is picked by its id; callers pass the
     * edit_nik_name, edit_status, edit_badge and edit_avatar items.
     */
    private void menu(int itemId) {
        view(R.id.btn_menu).performClick();
        popup(itemId);
    }

    /**
     * Works on whatever dialog is latest, so it must run after the step that opened the text
     * dialog; the positive button then sends the text.
     */
    private void input(String text) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText(text);
        view(R.id.md_buttonDefaultPositive).performClick();
    }

    /**
     * Writes an 8 by 8 PNG at quality 100 into the cache directory, so the picker's answer points
     * at a real image file.
     */
    private void pickAPhoto() throws Exception {
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tap starts an activity for a result, and receiveResult answers exactly that intent
        // with RESULT_OK and the file's Uri; the order matters because the intent is read only
        // after the tap.
        view(android.R.id.button2).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
    }

    /**
     * Opens the VIP banner and waits for the skin chooser; three presses of next come before the
     * given payment layout is tapped.
     */
    private void becomeVip(int payWith) throws Exception {
        view(R.id.vip_banner).performClick();
        assertTrue(runUntil(() -> shows("Choose a background")));
        for (int step = 0; step < 3; step++) view(R.id.nextSkinBtn).performClick();
        view(payWith).performClick();
    }

    @Test
    public void aNewNameIsSaved() throws Exception {
        openOwnProfile("user@mail.example");
        menu(R.id.edit_nik_name);
        // A first positive press closes the dialog that comes before the name's input, so input
        // then finds the text field on the latest dialog.
        view(R.id.md_buttonDefaultPositive).performClick();
        input("Alexander");
        assertTrue(runUntil(() -> shows("Alexander")));
    }

    @Test
    public void aNameShorterThanThreeLettersOnceCleanedIsRefused() throws Exception {
        openOwnProfile("user@mail.example");
        menu(R.id.edit_nik_name);
        view(R.id.md_buttonDefaultPositive).performClick();
        // Two leading spaces make four characters in all, but cleaned of them the name is "ab",
        // two letters, under the three the test's name requires.
        input("  ab");
        assertTrue(shows("The name is too short"));
    }

    @Test
    public void aNewStatusIsSaved() throws Exception {
        openOwnProfile("user@mail.example");
        menu(R.id.edit_status);
        input("Feeling lucky");
        assertTrue(runUntil(() -> shows("Feeling lucky")));
    }

    @Test
    public void aChosenBadgeIsShownFirst() throws Exception {
        openOwnProfile("user@mail.example");
        menu(R.id.edit_badge);
        // In the seed's badge order (Local lad, Freelancer, Rich man, Lucky), index 2 is Rich man,
        // which the badge title must then read.
        row(R.id.md_contentRecyclerView, 2);
        assertTrue(runUntil(() -> "Rich man".equals(((TextView) view(R.id.badge_title)).getText().toString())));
    }

    @Test
    public void aPickedPhotoBecomesTheAvatar() throws Exception {
        openOwnProfile("ivan@mail.example");
        menu(R.id.edit_avatar);
        pickAPhoto();
        // Ivan's seeded picture ends with avatar_ivan.png, so a picture field that no longer does
        // shows that the upload replaced it.
        assertTrue(runUntil(() -> !servers.backend.userFields("tok-ivan").get("picture").toString().endsWith("avatar_ivan.png")));
    }

    @Test
    public void vipFromTheBalanceCostsItsPrice() throws Exception {
        openOwnProfile("user@mail.example");
        becomeVip(R.id.balanceTypeLayout);
        // Alex starts from 434.79 coins; the expected 384.00 is the balance line after the VIP
        // price is taken from it.
        assertTrue(runUntil(() -> shows("384.00 coins")));
    }

    @Test
    public void vipThroughPlayIsNotPaid() throws Exception {
        openOwnProfile("olga@mail.example");
        becomeVip(R.id.cardTypeLayout);
        assertTrue(runUntil(() -> shows("Payment error: 3")));
        // Checked after the payment error, so the balance line still reads the same after the card
        // path.
        assertTrue(shows("57.00 coins"));
    }

    @Test
    public void aSkinPickedOnTheFirstStepIsKeptOnGoingBack() throws Exception {
        openOwnProfile("ivan@mail.example");
        view(R.id.vip_banner).performClick();
        assertTrue(runUntil(() -> shows("Choose a background")));
        ((ViewPager) view(R.id.skinsViewPager)).setCurrentItem(1);
        view(R.id.nextSkinBtn).performClick();
        view(R.id.stepBackBtn).performClick();
        // Read before the close, because the dialog's views go away with it.
        int shown = ((ViewPager) view(R.id.skinsViewPager)).getCurrentItem();
        view(R.id.closeButton).performClick();
        assertEquals(1, shown);
    }

    /** A turn of the screen stops and recreates the activity; the profile closes its skins dialog as it stops. */
    @Test
    public void theSkinsDialogClosesWhenTheScreenTurns() throws Exception {
        openOwnProfile("ivan@mail.example");
        view(R.id.vip_banner).performClick();
        assertTrue(runUntil(() -> shows("Choose a background")));
        // recreate gives a new activity instance, so the fragment manager is taken from
        // controller.get() instead of the activity field.
        controller.recreate();
        assertTrue(runUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("VipSkinsDialog") == null));
    }

    @Test
    public void anUploadedPhotoJoinsTheProfile() throws Exception {
        openOwnProfile("petr@mail.example");
        view(R.id.addPhotosBtn).performClick();
        pickAPhoto();
        // Petr starts with no photos, so one upload must bring the count to "1".
        assertTrue(runUntil(() -> "1".equals(((TextView) view(R.id.photos_count_btn)).getText().toString())));
    }

    @Test
    public void aDeletedPhotoLeavesTheGallery() throws Exception {
        openOwnProfile("user@mail.example");
        view(R.id.photos_arrow_btn).performClick();
        assertTrue(runUntil(() -> shows("Photos (1)")));
        // Opening row 0 shows the photo; the gallery menu's delete item asks for a confirmation,
        // which the positive button gives.
        row(R.id.userPhotosList, 0);
        view(R.id.galleryMenuButton).performClick();
        popup(R.id.item_delete);
        view(R.id.md_buttonDefaultPositive).performClick();
        assertTrue(runUntil(() -> shows("Photos (0)")));
    }

    @Test
    public void oneCanNotLikeOnesOwnPhoto() throws Exception {
        openOwnProfile("maria@mail.example");
        view(R.id.photos_arrow_btn).performClick();
        assertTrue(runUntil(() -> shows("Photos (1)")));
        row(R.id.userPhotosList, 0);
        view(R.id.likeButton).performClick();
        // Read without polling, so the toast must already be shown by the time the click returns.
        assertEquals("You can not like your own photo", ShadowToast.getTextOfLatestToast());
    }

    /** Opens Maria's one photo in the gallery, signed in as the given user. */
    private void openMariasPhotoAs(String email) throws Exception {
        openOwnProfile(email);
        // Replaces the own profile with Maria's, loaded by her token; her status text marks that
        // it has loaded.
        activity.onReplace(NewProfileFragment.newInstance(new ProfileData("tok-maria", "Maria Moder", null, null)));
        assertTrue(runUntil(() -> shows("Moderating the chat")));
        view(R.id.photos_arrow_btn).performClick();
        assertTrue(runUntil(() -> shows("Photos (1)")));
        row(R.id.userPhotosList, 0);
    }

    /** A gallery that the system recreates on a turn of the screen has lost its photos, so it closes. */
    @Test
    public void theGalleryClosesWhenTheScreenTurns() throws Exception {
        openMariasPhotoAs("user@mail.example");
        controller.recreate();
        assertTrue(runUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("GalleryViewDialog") == null));
    }

    @Test
    public void anotherUsersPhotoIsLiked() throws Exception {
        openMariasPhotoAs("user@mail.example");
        view(R.id.likeButton).performClick();
        assertTrue(runUntil(() -> "1".equals(((TextView) view(R.id.likesCountTitle)).getText().toString())));
    }

    @Test
    public void aSecondTapOnTheCountWhileTheLikeIsSentKeepsTheLike() throws Exception {
        openMariasPhotoAs("olga@mail.example");
        View like = view(R.id.likeButton);
        TextView count = (TextView) view(R.id.likesCountTitle);
        // The expected count is worked out from the count shown, e.g. "0" gives "1", so the test
        // does not rest on the photo's starting likes.
        String before = count.getText().toString(), liked = String.valueOf(Integer.parseInt(before) + 1);
        like.performClick();
        // A tap on the count while the like is still being sent; the wait needs the like button
        // enabled again and the count one higher.
        count.performClick();
        assertTrue(runUntil(() -> like.isEnabled() && liked.equals(count.getText().toString())));
        // taken back, as anotherUsersPhotoIsLiked counts the likes of Maria's photo
        like.performClick();
        assertTrue(runUntil(() -> like.isEnabled() && before.equals(count.getText().toString())));
    }

    /** A VIP profile's pictures keep their sizes: its badge is no longer as big as the screen, its status shows on the first screen. */
    @Test
    public void aVipProfileShowsItsStatusOnTheFirstScreen() throws Exception {
        openOwnProfile("user@mail.example");
        activity.onReplace(NewProfileFragment.newInstance(new ProfileData("tok-maria", "Maria Moder", null, null)));
        // Waits for the VIP badge's drawable as well, since the layout's sizes are only final once
        // the picture is set.
        assertTrue(runUntil(() -> shows("Moderating the chat") && ((ImageView) view(R.id.vipBadgeImage)).getDrawable() != null));
        View status = view(R.id.status_text);
        int[] at = new int[2];
        status.getLocationInWindow(at);
        // The status's top in the window plus its height must not pass the decor view's height, so
        // it is visible without scrolling.
        assertTrue(at[1] + status.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }
}
