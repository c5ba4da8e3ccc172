/*
 * Drives the payout tab of a signed-in MainActivity through the country, method and amount
 * screens. An amount below the minimum must bring an error dialog. A larger amount must pass
 * through a started permission activity and a confirmation dialog. The transactions tab must then
 * show the request as waiting and a lowered balance. The send helper fills the amount and presses
 * create, while the list and dialog helpers come from MoneyScreensTest. The steps depend on their
 * order: the second pass through the same screens must stop on the methods screen because the
 * first request is still unfinished.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import static com.tallavo.earn_app.reward.recharge.video.Host.await;
import static com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.MoneyScreensTest.dialog;
import static com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.MoneyScreensTest.rows;
import static com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.MoneyScreensTest.shows;
import static com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.MoneyScreensTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.karumi.dexter.DexterActivity;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.SignedInTest;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.PayOutCreateRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Payout: country, method, a request refused below the minimum and one sent, then the
 * history and the lowered balance; one unfinished request at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest extends SignedInTest {
    /**
     * Only the amount is set before clicking create; the phone number typed once before the first
     * call stays in place for the second.
     */
    private void send(MainActivity activity, String amount) {
        ((TextView) activity.findViewById(R.id.payout_amount_et)).setText(amount);
        activity.findViewById(R.id.create_payout_request).performClick();
    }

    @Test
    public void aRequestBelowTheMinimumIsRefusedAndOneAboveIsHeldFromTheBalance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants phone-state access on the Robolectric application shadow before sign-in, so any
        // check of it made while signing in or opening tabs finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signIn("user@mail.example");

        activity.selectTab(R.id.navigation_payout);
        // Five country rows must be bound before tapRow picks the second one (index 1); tapping
        // earlier could hit a list that is not yet filled.
        await(() -> rows(activity, R.id.countries_recycler_view) == 5);
        tapRow(activity, R.id.countries_recycler_view, 1);
        // The method list likewise waits for five rows before the first (index 0) is chosen; the
        // next wait expects the create-request fragment showing the QIWI label with its 100.00
        // minimum.
        await(() -> rows(activity, R.id.payout_methods_recycler_view) == 5);
        tapRow(activity, R.id.payout_methods_recycler_view, 0);
        await(() -> activity.getCurrentFragment() instanceof PayOutCreateRequestFragment && shows(activity, "QIWI (min. 100.00)"));
        ((TextView) activity.findViewById(R.id.masked_edit_text)).setText("79001234567");

        // 50 is below the 100.00 minimum, so the dialog content must equal the not-enough-money
        // string, and its positive button closes it before the next attempt.
        send(activity, "50");
        assertEquals(activity.getString(R.string.error_payout_not_enougth_money), dialog().getContentView().getText().toString());
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        // 150 clears the minimum; the positive click on the dialog it brings up leads the app to
        // start an activity, taken here as the next started intent.
        send(activity, "150");
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        Intent permission = shadowOf(app).getNextStartedActivity();
        // Robolectric records started activities rather than running them, so the DexterActivity
        // built from that intent is set up by hand before waiting for the create-withdrawal
        // confirmation dialog.
        Robolectric.buildActivity(DexterActivity.class, permission).setup();
        await(() -> dialog() != null && dialog().getTitleView().getText().toString().equals(activity.getString(R.string.alert_title_create_withdrawal_request)));
        dialog().getActionButton(DialogAction.POSITIVE).performClick();

        // Back must lead to a screen carrying the waiting-for-administrator text before the
        // balance is read on the transactions tab.
        activity.onBackPressed();
        await(() -> shows(activity, activity.getString(R.string.waiting_for_administrator)));
        activity.selectTab(R.id.navigation_transactions);
        // The balance text is matched exactly, two decimals included, so any change in its format
        // fails this check.
        await(() -> shows(activity, "Your balance: 284.00 coins"));

        // a second request waits until the first is done
        activity.selectTab(R.id.navigation_payout);
        await(() -> rows(activity, R.id.countries_recycler_view) == 5);
        tapRow(activity, R.id.countries_recycler_view, 1);
        await(() -> rows(activity, R.id.payout_methods_recycler_view) == 5);
        // With the first request unfinished, choosing the method again must raise the in-progress
        // toast and leave PayOutMethodsFragment as the current fragment instead of moving on.
        tapRow(activity, R.id.payout_methods_recycler_view, 0);
        assertEquals(activity.getString(R.string.tranract_in_progress), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getCurrentFragment() instanceof com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.PayOutMethodsFragment);
    }
}
