/*
 * Signs in and walks the money screens as a user reaches them: tabs, Maria's profile opened
 * straight, and entries of the "more" grid picked by position. texts and shows read every TextView
 * under the window into lines so a wait can look for a value; rows and tapRow drive RecyclerViews
 * by id; dialog yields only a showing MaterialDialog. Each step waits with Host.await before the
 * next, since screens fill in after they open.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import static com.tallavo.earn_app.reward.recharge.video.Host.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary.RateUtils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chat.MegaChatFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.NewProfileFragment;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.promocode.PromocodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The money screens after the sign-in: transactions, statistics, referrals,
 * promocode, rating, support categories and the rate dialog, opened as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest extends SignedInTest {
    /** Positions in the "more" grid (the server turns the wheel on): quiz, wheel, chest, rating, friends, gifts, affiliate, news, support, rate. */
    private static final int RATING = 3, AFFILIATE = 6, SUPPORT = 8, RATE = 9;
    /** All texts under the view, one a line. */
    static String texts(View v) {
        // A TextView ends the descent and gives one line; views of other kinds without children
        // add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        // Children are read depth-first in order; a row holding "Rank" and "2.00" yields
        // "Rank\n2.00\n", which shows(activity, "\n2.00\n") matches as a whole line.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    static boolean shows(MainActivity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    static int rows(MainActivity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        // Answers 0 while the list or its adapter is missing, so a wait can start before the
        // screen is built.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static void tapRow(MainActivity activity, int list, int position) throws Exception {
        RecyclerView rv = activity.findViewById(list);
        // The row may be off screen and exists only once it is bound after the scroll, hence the
        // wait before the click.
        rv.scrollToPosition(position);
        await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static MaterialDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is a showing MaterialDialog, so a wait on it ignores
        // dismissed ones.
        return d instanceof MaterialDialog && d.isShowing() ? (MaterialDialog) d : null;
    }

    private void openGridItem(int position) throws Exception {
        activity.selectTab(R.id.navigation_menu_list);
        // More than RATE rows means at least 10, so every named position up to RATE is present.
        await(() -> rows(activity, R.id.menu_list) > RATE);
        tapRow(activity, R.id.menu_list, position);
    }

    private void openMariasProfile() throws Exception {
        // Opens the profile directly by token instead of through the app's navigation, then waits
        // for the name to appear.
        activity.replaceFragmentAndDeepDown(NewProfileFragment.newInstance(new ProfileData("tok-maria")));
        await(() -> shows(activity, "Maria Moder"));
    }

    @Test
    public void myTransactionsAndAFriendsAreListed() throws Exception {
        signIn("user@mail.example");
        activity.selectTab(R.id.navigation_transactions);
        await(() -> shows(activity, "Daily bonus"));
        openMariasProfile();
        // Her balance opens her transactions, and exactly two rows are expected there.
        activity.findViewById(R.id.profile_balance_wrapper).performClick();
        await(() -> shows(activity, "From AdColony for task #103 (Install)"));
        assertEquals(2, rows(activity, R.id.transactions_list_recycler_view));
    }

    @Test
    public void aFriendsStatisticsShowTheIncomeByKind() throws Exception {
        signIn("user@mail.example");
        openMariasProfile();
        activity.findViewById(R.id.total_income_wrapper).performClick();
        // Waits for exactly two rows, then looks for "80.00" anywhere on screen.
        await(() -> rows(activity, R.id.statisticRecyclerView) == 2);
        assertTrue(shows(activity, "80.00"));
    }

    @Test
    public void theAffiliatePageShowsMyCodeAndLeadsToMyReferrals() throws Exception {
        signIn("user@mail.example");
        openGridItem(AFFILIATE);
        await(() -> shows(activity, "ALEX01"));
        activity.findViewById(R.id.btn_referrals).performClick();
        await(() -> rows(activity, R.id.userRefsRecyclerView) == 2);
        // With referrals listed, the empty-state view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.place_holder_view).getVisibility());
    }

    /** A new account; the promocode screen as the "promocode" push opens it, once the account's own code is stored. */
    private View promocodeScreen(String email) throws Exception {
        signIn(email);
        await(() -> RealmHelper.getAffiliate(activity) != null);
        PromocodeFragment screen = new PromocodeFragment();
        activity.replaceFragmentAndDeepDown(screen);
        // The send button must be enabled before the caller types, or the clicks below would do
        // nothing.
        await(() -> screen.getView() != null && screen.requireView().findViewById(R.id.btnSend).isEnabled());
        return screen.requireView();
    }

    @Test
    public void aWrongPromocodeIsRefusedAndAGoodOneOpensTheMainScreen() throws Exception {
        View screen = promocodeScreen("invited@mail.example"), send = screen.findViewById(R.id.btnSend);
        ((TextView) screen.findViewById(R.id.promocodeEditText)).setText("NOPE99");
        send.performClick();
        // The dialog's text is compared with the string resource, so the check holds in any app
        // language.
        await(() -> dialog() != null && dialog().getContentView().getText().toString().equals(activity.getString(R.string.error_promocode_not_found)));
        // Dismisses the error so the second attempt starts from the bare screen.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        ((TextView) screen.findViewById(R.id.promocodeEditText)).setText("IVAN03");
        send.performClick();
        // A right code leaves the promocode screen for the tab host and marks the referral code as
        // sent.
        await(() -> activity.getCurrentFragment() instanceof FragmentWithBottomMenu);
        assertTrue(Config.getRefCodeAlreadySent());
    }

    @Test
    public void aPromocodeOfAnotherLengthIsRefusedWithoutAsking() throws Exception {
        View screen = promocodeScreen("short@mail.example"), send = screen.findViewById(R.id.btnSend);
        ((TextView) screen.findViewById(R.id.promocodeEditText)).setText("ALEX1");
        // "ALEX1" has five characters against six in the codes above; it is refused with
        // incorrect_promo_code and the promocode screen stays.
        send.performClick();
        await(() -> dialog() != null);
        assertEquals(activity.getString(R.string.incorrect_promo_code), dialog().getContentView().getText().toString());
        assertTrue(activity.getCurrentFragment() instanceof PromocodeFragment);
    }

    @Test
    public void theRatingHasItsThreeTabs() throws Exception {
        signIn("user@mail.example");
        openGridItem(RATING);
        // "120.50" marks the first tab's data as loaded.
        await(() -> shows(activity, "120.50"));
        ((TabLayout) activity.findViewById(R.id.tabs_layout)).getTabAt(2).select();
        // The newlines make "2.00" match only as a whole line, not inside a longer value such as
        // "12.00".
        await(() -> shows(activity, "\n2.00\n"));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabs_layout)).getTabCount());
    }

    @Test
    public void supportCategoriesLeadToTheirAnswers() throws Exception {
        signIn("user@mail.example");
        openGridItem(SUPPORT);
        // Three categories; row 1 is the second one.
        await(() -> rows(activity, R.id.help_list_recycler_view) == 3);
        tapRow(activity, R.id.help_list_recycler_view, 1);
        await(() -> shows(activity, "An offer is credited after its goal is done"));
    }

    private void rate(int stars) throws Exception {
        openGridItem(RATE);
        // The first dialog holds the rating bar; its positive button sends the stars, and the
        // second dialog's positive button follows on to where the rating leads.
        await(() -> dialog() != null);
        ((RatingBar) dialog().getCustomView().findViewById(R.id.ratingBar)).setRating(stars);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> dialog() != null);
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void fiveStarsLeadToTheStorePage() throws Exception {
        signIn("user@mail.example");
        rate(5);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store intent is started through the application, so it is read from the
        // application's shadow.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        // RateUtils must report its stop flag as set after the five-star path.
        assertTrue(RateUtils.getStopTrack(activity));
    }

    @Test
    public void twoStarsLeadToTheSupportChat() throws Exception {
        signIn("user@mail.example");
        rate(2);
        // Two stars end in the support chat screen instead of the store.
        await(() -> activity.getCurrentFragment() instanceof MegaChatFragment);
    }
}
