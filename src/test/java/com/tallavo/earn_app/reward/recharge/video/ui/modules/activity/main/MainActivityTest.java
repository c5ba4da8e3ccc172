/*
 * Covers MainActivity's start-up after Host.boot: the tutorial on a first launch, a sign-in from a
 * stored email to the tab host, its tabs and "more" grid, a sent install-referrer code, the
 * promocode screen for a new account, the ban dialog and the no-login retry. signedInAs marks the
 * intro as seen and stores the email before building the activity, and keeps the controller so
 * tearDown can end it. Tests that change shared state (the referrer, a ban, the backend host
 * property) restore it in finally blocks.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main;

import static com.tallavo.earn_app.reward.recharge.video.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ShadowPlayServices;
import com.tallavo.earn_app.reward.recharge.video.StandInsTest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.network.refferer.InstallReferrerHandler;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings.SettingsActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.LoginActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.intro.TutorialActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.NoLoginFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.promocode.PromocodeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: tutorial, Google sign-in, backend login and what finishAuth opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StandInsTest {
    /**
     * Set only by signedInAs; when a test builds its activity otherwise it stays null and tearDown
     * skips it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Host.boot();
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying in order ends the activity's lifecycle before the next
        // test.
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity signedInAs(String email) {
        // Without this flag the activity starts the tutorial and finishes, as the first test
        // shows.
        Config.setIntroViewed(true);
        // commit() writes synchronously, so the email is in place before the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("local_google_sign_in", 0).edit().putString("email", email).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void firstLaunchShowsTheTutorialAndItsEndOpensTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent tutorial = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        TutorialActivity intro = Robolectric.buildActivity(TutorialActivity.class, tutorial).setup().get();
        // A null argument is passed straight to onDonePressed; the checks are that the intro is
        // marked as seen and that MainActivity is started again.
        intro.onDonePressed(null);
        assertTrue(Config.isIntroViewed());
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKnownAccountSignsInToTheMainScreenAndItsTabs() throws Exception {
        MainActivity activity = signedInAs("user@mail.example");
        await(() -> activity.getCurrentFragment() instanceof FragmentWithBottomMenu);

        FragmentWithBottomMenu main = (FragmentWithBottomMenu) activity.getCurrentFragment();
        activity.selectTab(R.id.navigation_chat);
        await(() -> main.isFragmentOnTop("DialogsFragmentParent"));
    }

    /** Each entry of the "more" grid shows its title and opens its screen over the main one, the settings or the rating dialog; back returns to the grid. */
    @Test
    public void eachEntryOfTheMoreGridOpensItsScreen() throws Exception {
        MainActivity activity = signedInAs("user@mail.example");
        await(() -> activity.getCurrentFragment() instanceof FragmentWithBottomMenu);
        activity.selectTab(R.id.navigation_menu_list);
        await(() -> activity.findViewById(R.id.menu_list) != null);
        // The item count is read afresh each round, so the loop covers every entry the adapter
        // holds.
        for (int i = 0; i < ((RecyclerView) activity.findViewById(R.id.menu_list)).getAdapter().getItemCount(); i++) {
            int position = i;
            // Looked up again each round, since the previous entry may have replaced the screen.
            RecyclerView grid = activity.findViewById(R.id.menu_list);
            grid.scrollToPosition(position);
            await(() -> grid.findViewHolderForAdapterPosition(position) != null);
            ViewGroup row = (ViewGroup) grid.findViewHolderForAdapterPosition(position).itemView;
            // The title is taken as the row's last child; the check rejects an empty title and one
            // containing "null".
            TextView title = (TextView) row.getChildAt(row.getChildCount() - 1);
            assertTrue(title.getText().length() > 0 && !title.getText().toString().contains("null"));
            // Clears any dialog left by the previous entry, so the wait below sees only this
            // click's result.
            ShadowDialog.reset();
            row.performClick();
            // A click can end in one of three ways: an activity is started, the screen is
            // replaced, or a dialog shows.
            await(() -> shadowOf(activity).peekNextStartedActivity() != null || !(activity.getCurrentFragment() instanceof FragmentWithBottomMenu)
                    || ShadowDialog.getLatestDialog() != null);
            // getNextStartedActivity also removes the intent, so the next round's peek starts
            // empty.
            Intent settings = shadowOf(activity).getNextStartedActivity();
            if (settings != null) {
                assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
            } else if (activity.getCurrentFragment() instanceof FragmentWithBottomMenu) {
                // Still on the tab host with no started activity means the entry showed a dialog,
                // which is dismissed.
                ShadowDialog.getLatestDialog().dismiss();
            } else {
                // Otherwise a screen replaced the tab host; back must return to it before the next
                // entry.
                activity.onBackPressed();
                await(() -> activity.getCurrentFragment() instanceof FragmentWithBottomMenu);
            }
        }
    }

    /** The install referrer's code, which the Play Store reports at the app's start, is sent after the login: the new account becomes a referral. */
    @Test
    public void theInstallReferrersCodeIsSentAfterTheLogin() throws Exception {
        // A static value, so it is reset in finally even when an assertion fails.
        ShadowPlayServices.installReferrer = "utm_source=partner&utm_content=MARIA2";
        try {
            // The handler runs before the sign-in, so the referrer's code is already at hand when
            // the login finishes.
            new InstallReferrerHandler().initIfNeed(RuntimeEnvironment.getApplication()); // as MyApp's start does
            signedInAs("referred@mail.example");
            await(() -> Config.getRefCodeAlreadySent());
            assertTrue("the referral bonus is credited", servers.backend.charge("local:referred@mail.example", 5, "check"));
        } finally {
            ShadowPlayServices.installReferrer = null;
        }
    }

    @Test
    public void aNewAccountIsOfferedThePromocodeFirst() throws Exception {
        MainActivity activity = signedInAs("newcomer@mail.example");
        await(() -> activity.getCurrentFragment() instanceof PromocodeFragment);
    }

    @Test
    public void aBannedAccountGetsTheReasonAndTheLoginScreen() throws Exception {
        // The ban is set on the backend before the sign-in, so the login itself meets it.
        servers.backend.ban("user@mail.example", "multi accounts");
        try {
            MainActivity activity = signedInAs("user@mail.example");
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(Config.isBanned());
            ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
            // The login screen is started through the application, so its intent is read from the
            // application's shadow.
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        } finally {
            // Lifts the ban on the account even when the test fails.
            servers.backend.ban("user@mail.example", null);
        }
    }

    @Test
    public void withoutTheServerTheNoLoginScreenOffersToTryAgain() throws Exception {
        // The old value is kept so it can be put back twice: before the retry and in finally.
        String backend = System.getProperty("host.rewards-backend.example");
        // The test expects no backend to answer at this address, so the login fails and
        // NoLoginFragment is shown.
        System.setProperty("host.rewards-backend.example", "http://127.0.0.1:9");
        try {
            MainActivity activity = signedInAs("user@mail.example");
            await(() -> activity.getCurrentFragment() instanceof NoLoginFragment);
            // Restoring the host before the tap lets the retry reach the backend and open the tab
            // host.
            System.setProperty("host.rewards-backend.example", backend);
            activity.findViewById(R.id.makeAuthBtn).performClick();
            await(() -> activity.getCurrentFragment() instanceof FragmentWithBottomMenu);
        } finally {
            System.setProperty("host.rewards-backend.example", backend);
        }
    }
}
