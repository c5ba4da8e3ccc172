package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore;

import static com.tallavo.earn_app.reward.recharge.video.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.GameActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.KeysFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgesFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizMainFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.BecomeSantaFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.SantasGiftFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.CommonRVBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.TimeZone;

/**
 * Screens of the "more" grid and the offers list's contest rows, from the signed-in main screen.
 * Grid rows: 0 quiz, 1 wheel of fortune, 2 chest, 7 news, 11 games.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest extends SignedInTest {
    /** Signs in and taps the grid's row at that position, as the user does. */
    private void openRow(String email, int position) throws Exception {
        signIn(email);
        activity.selectTab(R.id.navigation_menu_list);
        clickRow(R.id.menu_list, position);
    }

    private void clickRow(int list, int position) throws Exception {
        await(() -> {
            RecyclerView rv = activity.findViewById(list);
            if (rv != null) rv.scrollToPosition(position);
            return rv != null && rv.findViewHolderForAdapterPosition(position) != null;
        });
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps the wheel's "take part" once its round has loaded. */
    private void takePart() throws Exception {
        await(() -> activity.findViewById(R.id.btn_take_part) != null && activity.findViewById(R.id.btn_take_part).isEnabled());
        activity.findViewById(R.id.btn_take_part).performClick();
    }

    private static void dialogButton(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    /** The news screen reads the admin news, the wheel's rounds and the quiz winners. */
    @Test
    public void newsShowsItsThreeTabs() throws Exception {
        openRow("maria@mail.example", 7);
        await(() -> showsText("Quiz tonight") && showsText("won the wheel of fortune") && showsText("The winner of the quiz"));
    }

    /** The profile's achievements open the list of badges. */
    @Test
    public void profileAchievementsListTheBadges() throws Exception {
        signIn("maria@mail.example");
        activity.selectTab(R.id.navigation_menu_list);
        await(() -> activity.findViewById(R.id.go_to_profile) != null);
        activity.findViewById(R.id.go_to_profile).performClick();
        await(() -> activity.findViewById(R.id.show_achievements_btn) != null);
        activity.findViewById(R.id.show_achievements_btn).performClick();
        await(() -> activity.getCurrentFragment() instanceof BadgesFragment);
        await(() -> ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
    }

    /** Ten of the keys open the chest for a reward; with fewer the chest stays shut and says how many there are. */
    @Test
    public void chestOpensWithTenKeysAndRefusesWithFewer() throws Exception {
        Config.setChestTutorialViewed(true);
        openRow("olga@mail.example", 2);
        await(() -> showsText("You have 11"));
        activity.findViewById(R.id.open_chest).performClick();
        dialogButton(DialogAction.POSITIVE);
        await(() -> showsText("You got") && Host.shows("You have 1"));
        dialogButton(DialogAction.POSITIVE);

        activity.findViewById(R.id.open_chest).performClick();
        assertEquals("You have only 1 keys. Do tasks to get more.", ShadowToast.getTextOfLatestToast());
    }

    /** "how to get keys" explains the keys and leads on to the quiz. */
    @Test
    public void keysScreenLeadsToTheQuiz() throws Exception {
        Config.setChestTutorialViewed(true);
        openRow("petr@mail.example", 2);
        await(() -> activity.findViewById(R.id.how_get_keys) != null);
        activity.findViewById(R.id.how_get_keys).performClick();
        await(() -> activity.getCurrentFragment() instanceof KeysFragment && showsText("1 / 20"));
        activity.findViewById(R.id.take_part_in_quiz).performClick();
        await(() -> activity.getCurrentFragment() instanceof QuizMainFragment);
    }

    /** Two bets raise the bank and the chance; the round's countdown starts. */
    @Test
    public void twoBetsRaiseTheBankAndStartTheCountdown() throws Exception {
        Config.setSpinnerRulesViewed(true);
        openRow("user@mail.example", 1);
        for (String bank : new String[]{"Bank: 5", "Bank: 10"}) {
            takePart();
            dialogButton(DialogAction.POSITIVE);
            await(() -> showsText(bank) && showsText("Chance to win: 100.0%"));
        }
        await(() -> showsText("The winner will be chosen in") && ((TextView) activity.findViewById(R.id.roulette_timer)).getText().length() > 0);
    }

    /** A balance below the bet's cost gets the "not enough coins" message, not the bet's confirmation. */
    @Test
    public void aBalanceBelowTheBetCostIsToldBeforeTheBet() throws Exception {
        Config.setSpinnerRulesViewed(true);
        openRow("petr@mail.example", 1);
        takePart();
        assertTrue(showsText("Not enough coins. A bet costs 5.00 coins."));
        assertFalse(showsText("Make a bet?"));
    }

    /** The countdown counts the minutes left, whatever the device's time zone (Kolkata is 5:30 ahead of UTC). */
    @Test
    public void theCountdownIsRightInAHalfHourTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Config.setSpinnerRulesViewed(true);
            openRow("maria@mail.example", 1);
            takePart();
            dialogButton(DialogAction.POSITIVE);
            TextView timer = activity.findViewById(R.id.roulette_timer);
            await(() -> timer.getText().length() > 0);
            assertTrue(timer.getText().toString(), timer.getText().toString().startsWith("00:"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** With the server's switch off, the grid has no wheel of fortune. */
    @Test
    public void theServerSwitchHidesTheWheel() throws Exception {
        servers.backend.setFortuneWheel(false);
        try {
            signIn("ivan@mail.example");
            activity.selectTab(R.id.navigation_menu_list);
            await(() -> activity.findViewById(R.id.menu_list) != null
                    && ((RecyclerView) activity.findViewById(R.id.menu_list)).getAdapter().getItemCount() == 11);
            assertTrue(Config.isTestMode());
        } finally {
            servers.backend.setFortuneWheel(true);
        }
    }

    /** The offers list's contest rows open the two Santa screens. */
    @Test
    public void santaRowsOpenTheEventScreens() throws Exception {
        signIn("user@mail.example");
        // the contests come after the sign-in; a task list shown before they are stored lists them when the user pulls it down
        await(() -> RealmHelper.getAllObjects(activity, FakeOffer.class).size() > 0 && activity.findViewById(R.id.my_offers_refresh_layout) != null);
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(activity.findViewById(R.id.my_offers_refresh_layout))).onRefresh();
        await(() -> contestRow(207) >= 0);
        clickRow(R.id.my_offers_list_recycler_view, contestRow(207));
        await(() -> activity.getCurrentFragment() instanceof BecomeSantaFragment && showsText("Gifts: "));
        activity.onBackPressed();
        await(() -> contestRow(208) >= 0);
        clickRow(R.id.my_offers_list_recycler_view, contestRow(208));
        await(() -> activity.getCurrentFragment() instanceof SantasGiftFragment && showsText("Gnomes: "));
    }

    /** A gnome hidden on the quiz's results, tapped, goes to the server, which counts it found. */
    @Test
    public void aGnomeTappedOnTheQuizResultsIsFound() throws Exception {
        openRow("ivan@mail.example", 0);
        Config.setGnomeState(5, 0); // as Santa's screen stores the server's gnomes: this one not found yet
        await(() -> activity.findViewById(R.id.last_quiz_btn) != null);
        activity.findViewById(R.id.last_quiz_btn).performClick();
        await(() -> activity.findViewById(R.id.gnome_image) != null && activity.findViewById(R.id.gnome_image).isShown());
        activity.findViewById(R.id.gnome_image).performClick();
        await(() -> Config.getGnomeState(5) == 1 && "You found a gnome!".equals(ShadowToast.getTextOfLatestToast()));
    }

    private int contestRow(int type) {
        RecyclerView list = activity.findViewById(R.id.my_offers_list_recycler_view);
        if (list == null) return -1;
        List<?> rows = ((CommonRVBindingAdapter<?>) list.getAdapter()).getListData();
        for (int i = 0; i < rows.size(); i++) {
            if (((Offer) rows.get(i)).getType() == type) return i;
        }
        return -1;
    }

    /** The games list shows the server's games, and a tap starts the game's page under its name. */
    @Test
    public void aGameRowStartsTheGame() throws Exception {
        openRow("ivan@mail.example", 11);
        clickRow(R.id.gamesRecyclerView, 1);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Snake", game.getStringExtra("TITLE"));
        assertTrue(game.getStringExtra("game_url").endsWith("/files/game_snake.html"));
    }
}
