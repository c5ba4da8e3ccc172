package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz;

import static com.tallavo.earn_app.reward.recharge.video.Host.await;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The live quiz, opened from the first row of the "more" grid after the sign-in; playing is QuizSocketManagerTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizMainFragmentTest extends SignedInTest {
    private void openQuiz(String email) throws Exception {
        Config.setQuizTutorialViewed(true);
        signIn(email);
        activity.selectTab(R.id.navigation_menu_list);
        await(() -> {
            RecyclerView rv = activity.findViewById(R.id.menu_list);
            return rv != null && rv.findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) activity.findViewById(R.id.menu_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> activity.getCurrentFragment() instanceof QuizMainFragment
                && activity.findViewById(R.id.status_text) != null && activity.findViewById(R.id.status_text).isShown());
    }

    private void pay() {
        activity.findViewById(R.id.quiz_paying).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Before the start the quiz counts down, shows the bank and that a pass is needed; its results button shows the last quiz's winners. */
    @Test
    public void countdownPassStateAndTheLastQuiz() throws Exception {
        openQuiz("petr@mail.example");
        await(() -> showsText("The quiz starts in") && showsText("Bank: 100") && showsText(activity.getString(R.string.status_need_paying)));
        activity.findViewById(R.id.last_quiz_btn).performClick();
        await(() -> activity.getCurrentFragment() instanceof LastQuizFragment && showsText("Prize fund") && showsText("Maria Moder"));
    }

    /** The pass is bought with a key and the player may take part. */
    @Test
    public void passIsBoughtWithKeys() throws Exception {
        openQuiz("olga@mail.example");
        pay();
        await(() -> showsText(activity.getString(R.string.quiz_paid_status)) && showsText("10 / 20"));
    }

    /** Without enough keys the pass is refused and nothing is paid. */
    @Test
    public void passIsRefusedWithoutKeys() throws Exception {
        openQuiz("ivan@mail.example");
        pay();
        await(() -> showsText(activity.getString(R.string.not_enough_keys_to_pay)));
        assertTrue(showsText(activity.getString(R.string.status_need_paying)));
    }
}
