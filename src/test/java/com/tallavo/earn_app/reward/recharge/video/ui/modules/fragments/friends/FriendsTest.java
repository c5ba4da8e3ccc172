package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends;

import static com.tallavo.earn_app.reward.recharge.video.Host.row;
import static com.tallavo.earn_app.reward.recharge.video.Host.runUntil;
import static com.tallavo.earn_app.reward.recharge.video.Host.shows;
import static com.tallavo.earn_app.reward.recharge.video.Host.view;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Friends: the list and the requests of the "more" grid's friends screen, search, a request from a profile.
 * Each test signs in as another user of the seed, which the tests share: Alex has Maria and Ivan's request, Olga has
 * Maria and Alex's request, Maria has Alex and Olga, Petr is a stranger to Alex.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends SignedInTest {
    /** Signs in and opens the friends screen as the "more" grid does; each test signs in as another user. */
    private void openFriendsOf(String email, String friend, String asking) throws Exception {
        signIn(email);
        activity.onReplace(new FriendsRootFragment());
        assertTrue(runUntil(() -> shows(friend) && shows(asking)));
    }

    @Test
    public void acceptingARequestMakesAFriend() throws Exception {
        openFriendsOf("user@mail.example", "Maria Moder", "Ivan Petrov");
        view(R.id.add_friend_btn).performClick();
        assertTrue(runUntil(() -> shows("My friends (2)") && shows("Requests (0)")));
    }

    @Test
    public void decliningARequestLeavesTheFriendsAsTheyWere() throws Exception {
        openFriendsOf("olga@mail.example", "Maria Moder", "Alex Demo");
        view(R.id.deny_request_btn).performClick();
        assertTrue(runUntil(() -> shows("Requests (0)") && !shows("Alex Demo")));
        assertTrue(shows("My friends (1)"));
    }

    @Test
    public void searchFindsFriendsByName() throws Exception {
        openFriendsOf("maria@mail.example", "Alex Demo", "Olga Smirnova");
        shadowOf(activity).clickMenuItem(R.id.search_item);
        assertTrue(runUntil(() -> !shows("My friends (2)")));
        ((TextView) view(R.id.search_src_text)).setText("ale");
        assertTrue(runUntil(() -> shows("Alex Demo")));
        ((TextView) view(R.id.search_src_text)).setText("smi");
        assertTrue(runUntil(() -> shows("Olga Smirnova") && !shows("Alex Demo")));
    }

    @Test
    public void aStrangersProfileSendsARequest() throws Exception {
        signIn("user@mail.example");
        activity.onReplace(NewProfileFragment.newInstance(new ProfileData("tok-petr", "Petr Ivanov", null, null)));
        assertTrue(runUntil(() -> shows("Add to friends")));
        view(R.id.btn_send_frship_req).performClick();
        assertTrue(runUntil(() -> shows("Request sent")));
    }
}
