package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import static com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MoreScreensTest.await;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandIns;

/**
 * The live quiz (jobs Q1, Q2, Q5), opened from the first row of the "more" grid after the sign-in; playing is QuizSocketManagerTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizMainFragmentTest {
    private static StandIns servers;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServers() {
        servers = StandIns.start();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private void openQuiz(String email) throws Exception {
        Host.boot();
        Config.setIntroViewed(true);
        Config.setQuizTutorialViewed(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("local_google_sign_in", 0).edit().putString("email", email).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> activity.getCurrentFragment() instanceof FragmentWithBottomMenu);
        activity.selectTab(R.id.navigation_menu_list);
        await(() -> {
            RecyclerView rv = activity.findViewById(R.id.menu_list);
            return rv != null && rv.findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) activity.findViewById(R.id.menu_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> activity.getCurrentFragment() instanceof QuizMainFragment
                && activity.findViewById(R.id.status_text) != null && activity.findViewById(R.id.status_text).isShown());
    }

    private boolean shows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return find(activity.getWindow().getDecorView(), text) != null
                || d != null && d.isShowing() && find(d.getWindow().getDecorView(), text) != null;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private void pay() {
        activity.findViewById(R.id.quiz_paying).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Q1, Q5: before the start the quiz counts down, shows the bank and that a pass is needed; its results button shows the last quiz's winners. */
    @Test
    public void countdownPassStateAndTheLastQuiz() throws Exception {
        openQuiz("petr@mail.example");
        await(() -> shows("The quiz starts in") && shows("Bank: 100") && shows(activity.getString(R.string.status_need_paying)));
        activity.findViewById(R.id.last_quiz_btn).performClick();
        await(() -> activity.getCurrentFragment() instanceof LastQuizFragment && shows("Prize fund") && shows("Maria Moder"));
    }

    /** Q2: the pass is bought with a key and the player may take part. */
    @Test
    public void passIsBoughtWithKeys() throws Exception {
        openQuiz("olga@mail.example");
        pay();
        await(() -> shows(activity.getString(R.string.quiz_paid_status)) && shows("10 / 20"));
    }

    /** Q2: without enough keys the pass is refused and nothing is paid. */
    @Test
    public void passIsRefusedWithoutKeys() throws Exception {
        openQuiz("ivan@mail.example");
        pay();
        await(() -> shows(activity.getString(R.string.not_enough_keys_to_pay)));
        assertTrue(shows(activity.getString(R.string.status_need_paying)));
    }
}
