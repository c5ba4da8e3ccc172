package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.tallavo.earn_app.reward.recharge.video.Host;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings (job S5): a change of language is kept and answered with RESULT_OK, so that the main
 * screen restarts in it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void aNewLanguageIsKeptAndReportedToTheMainScreen() throws Exception {
        Host.boot();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
        ListPreference language = settings.findPreference("app_language");

        language.callChangeListener("es");

        assertEquals("es", LocaleHelper.getLanguage(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
