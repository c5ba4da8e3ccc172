/*
 * Drives the complaint dialog that OfferDetailsVM builds for offer 101 under Robolectric, with the
 * StandIns servers running. Utils gets the application, the device ANDROID_ID is fixed, Config and
 * the locale are loaded and the offer client is set up, all before the view model is built. Each
 * step fills the dialog through complain and reads the outcome from the error on the text field or
 * from the latest toast, which awaitToast waits for.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.BuildConfig;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.DeviceInfo;
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class OfferDetailsVMTest {

    /**
     * Picks the spinner position and types the text before the positive button is pressed, so the
     * dialog checks these values when it is clicked.
     */
    private static void complain(MaterialDialog dialog, int cause, String text) {
        ((Spinner) dialog.getCustomView().findViewById(R.id.complains_spinner)).setSelection(cause);
        ((TextView) dialog.getCustomView().findViewById(R.id.complains_et)).setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void awaitToast() throws InterruptedException {
        // Clearing the last toast first keeps a toast from an earlier step from ending the wait at
        // once.
        ShadowToast.reset();
        // Polls at most 200 times with 20 ms sleeps, about 4 s in all: the sleep gives the request
        // thread time and idle runs the main-thread work that shows the toast. On timeout the
        // method just returns, and the caller's assertion then fails.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Free text shorter than 20 characters is refused in the dialog; a proper complaint is sent once, a second one is refused. */
    @Test
    public void complaintNeedsADescriptionAndIsTakenOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.setApplicationContext(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-2");
        Config.init(app);
        Config.setLocaleO4A(BuildConfig.LOCALE);
        StandIns.start();
        OfferEmitter.getInstance().initOffersClient(new DeviceInfo(), "app-key", "client-2", "android-2", "test-agent");
        OfferDetailsVM vm = new OfferDetailsVM(app);
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);

        MaterialDialog dialog = vm.buildComplainDialog(context, 101);
        // "It fails" has eight characters, under the 20-character minimum, so nothing is sent and
        // the field shows the error.
        complain(dialog, 5, "It fails");
        TextView comment = dialog.getCustomView().findViewById(R.id.complains_et);
        assertEquals(app.getString(R.string.describe_the_problem_in_more_detail), comment.getError().toString());

        complain(dialog, 5, "The app closes at once after the first start");
        awaitToast();
        assertEquals(app.getString(R.string.success_send_offer_complain), ShadowToast.getTextOfLatestToast());

        // A new dialog for the same offer 101; the expected toast is the refusal of a repeat
        // complaint, not a field error.
        complain(vm.buildComplainDialog(context, 101), 1, "");
        awaitToast();
        assertEquals(app.getString(R.string.error_send_double_complain), ShadowToast.getTextOfLatestToast());
    }
}
