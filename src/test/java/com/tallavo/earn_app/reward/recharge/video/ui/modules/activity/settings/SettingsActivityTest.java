/*
 * Opens SettingsActivity after Host.boot and reaches its preference fragment to drive a birth date
 * through the spinner picker, a notification switch checked against real pushes, and the language
 * list. The birth-date case signs in through MainActivity first, and the Arabic case reruns it
 * under an "ar" locale, putting the default locale back afterwards. Language choices go through
 * the preference's change listener, and the activity's result is expected to be RESULT_OK.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.StandInsTest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.network.firebase.MyFirebaseMessagingService;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.main.MainActivity;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker.DatePicker;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.FragmentWithBottomMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

/**
 * Settings: the birth date from the spinner picker, a notification switch, the language.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends StandInsTest {
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;
    private PreferenceFragmentCompat settings;

    @Before
    public void openSettings() throws Exception {
        Host.boot();
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        // Assumes the preference fragment is the first one the fragment manager holds.
        settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aBirthDatePickedInTheSpinnersIsSavedOnTheServer() throws Exception {
        // Signs in as MainActivityTest does, so the save below has an account behind it.
        Config.setIntroViewed(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("local_google_sign_in", 0).edit().putString("email", "user@mail.example").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> main.getCurrentFragment() instanceof FragmentWithBottomMenu));

        settings.findPreference("prefs_date_of_birth_key").performClick();
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        // The picker below is found by type among the dialog's views and set to 12 May 1990;
        // Calendar.MAY is month 4 counted from zero, while the stored "12-05-1990" is
        // day-month-year with the month counted from one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) Host.find(dialog.getWindow().getDecorView(), DatePicker.class::isInstance)).init(1990, Calendar.MAY, 12, true, null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The toast marks the end of the save, so the preference is read only after it appears.
        assertTrue(Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("12-05-1990", PreferenceManager.getDefaultSharedPreferences(activity).getString("prefs_date_of_birth_key", null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Birth date saved"));
    }

    @Test
    public void aBirthDatePickedInAnArabicAppIsSavedOnTheServer() throws Exception {
        Locale device = Locale.getDefault();
        // Switches the activity to Arabic; the same "12-05-1990" is expected, so the stored date
        // keeps Western digits.
        LocaleHelper.setLocale(activity, "ar");
        try {
            aBirthDatePickedInTheSpinnersIsSavedOnTheServer();
        } finally {
            // Locale.setDefault is process-wide, so the device's default is put back even when the
            // rerun fails.
            Locale.setDefault(device);
        }
    }

    @Test
    public void aNotificationSwitchTurnedOffSilencesItsKindOfPush() {
        // The first click turns the switch off, the second click turns it back on.
        settings.findPreference("notifications_new_friend").performClick();
        assertFalse(Config.getNewFriendNotifications());
        Bundle friendRequest = new Bundle();
        friendRequest.putString("type", "friend_request");
        friendRequest.putString("payload", "{\"public_token\":\"tok-olga\"}");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);

        // With the switch off, the friend request shows nothing.
        service.onMessageReceived(new RemoteMessage(friendRequest));
        assertEquals(0, shadowOf(notifications).size());
        settings.findPreference("notifications_new_friend").performClick();
        service.onMessageReceived(new RemoteMessage(friendRequest));
        // With the switch back on, the same message shows exactly one notification.
        assertEquals(1, shadowOf(notifications).size());
    }

    @Test
    public void aNewLanguageIsKeptAndReportedToTheMainScreen() {
        ListPreference language = settings.findPreference("app_language");

        // Calls the listener directly, as a pick in the list would, without opening the list's
        // dialog.
        language.callChangeListener("es");

        assertEquals("es", LocaleHelper.getLanguage(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aLanguagePickedAfterTheScreenIsPausedAndResumedIsApplied() {
        // Pausing and resuming first checks that the listener still applies a choice afterwards.
        controller.pause().resume();
        ListPreference language = settings.findPreference("app_language");

        language.callChangeListener("es");

        assertEquals("es", LocaleHelper.getLanguage(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
