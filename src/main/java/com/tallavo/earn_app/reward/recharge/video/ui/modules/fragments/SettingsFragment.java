/*
 * Shows the global preference screen and keeps each bound preference's summary in step with its
 * value through one shared change listener. The created flag is false from onCreatePreferences
 * until onActivityCreated finishes binding, and again between onPause and onResume. It lets the
 * listener tell a user change from the immediate call made while binding, so a language change
 * only applies the locale and restarts the activity while the screen is live. Turning the overlay
 * switch on opens PermissionFragment for the overlay settings action. EventBus events received
 * between onStart and onStop report birth-date errors or refresh that preference's summary.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;

import com.tallavo.earn_app.reward.recharge.video.MyApp;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.DialogManager;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings.DatePreference;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings.DatePreferenceDialog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings.SettingsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends PreferenceFragmentCompat {

    private boolean overlayStarted;
    /**
     * True only after binding and while resumed. The listener requires it before applying a
     * language change.
     */
    private boolean created;
    /**
     * Host activity, cached in onActivityCreated and used later by the delayed overlay
     * transaction.
     */
    private SettingsActivity settingsActivity;

    public SettingsFragment() {
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String s) {
        addPreferencesFromResource(R.xml.pref_global);
        // With readAgain false, defaults from the XML are applied only if they have never been
        // set, so stored user choices are kept.
        PreferenceManager.setDefaultValues(getContext(), R.xml.pref_global, false);

        Preference version = findPreference("version");
        // Summary reads as a version name followed by a build number in parentheses.
        version.setSummary(String
                .format("%1$s (%2$d)", "1.8.4.2", 224));

        // Reset so listener calls made during the upcoming binding are not treated as user
        // changes.
        created = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        created = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        created = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RestServiceEvent event) {
        // Birth-date changes rejected for being too frequent get a dedicated error dialog.
        if (event.getAction().equals(RestServiceEvent.Action.ERROR_SET_BIRTH_DATE)) {
            DialogManager.Instance.showErrorMessage(getContext(), R.string.error,
                    R.string.cant_change_birth_date_too_many_times, false);
        } else if (event.getAction().equals(RestServiceEvent.Action.ERROR)) {
            // On a general error, and below on DATA_LOADED, the change listener is rerun with the
            // stored birth date so the summary shows that value again.
            findPreference("prefs_date_of_birth_key")
                    .callChangeListener(Config.getBirthDate());
        } else if (event.getAction().equals(RestServiceEvent.Action.DATA_LOADED)) {
            findPreference("prefs_date_of_birth_key")
                    .callChangeListener(Config.getBirthDate());
        }
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        DialogFragment dialogFragment = null;
        // Date preferences open DatePreferenceDialog for their key. The target fragment links the
        // dialog back to this fragment, and other types use the default dialogs.
        if (preference instanceof DatePreference) {
            dialogFragment = DatePreferenceDialog.newInstance(preference.getKey());
            dialogFragment.setTargetFragment(this, 0);
            dialogFragment.show(getActivity().getSupportFragmentManager(),
                    DatePreferenceDialog.class.getSimpleName());
        } else {
            super.onDisplayPreferenceDialog(preference);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be SettingsActivity; the listener relies on this too.
        settingsActivity = ((SettingsActivity) getActivity());

        Preference progressStyle = findPreference("progress_style_new");
        bindPreferenceSummaryToValue(progressStyle);

        Preference language = findPreference("app_language");
        bindPreferenceSummaryToValue(language);

        bindPreferenceSummaryToValue(findPreference("prefs_date_of_birth_key"));

        // The overlay switch gets the listener only while the permission is missing. Once the
        // permission is granted, toggling it runs none of the code below.
        if (!Utils.checkPermissionOverLay(getContext())) {
            bindPreferenceSummaryToValue(findPreference("overlay_state"));
        }
        // Binding above ran with created false, so the immediate call for the stored language did
        // not restart the activity.
        created = true;
    }

    /**
     * A preference value change listener that updates the preference's summary to reflect its new
     * value.
     */
    public Preference.OnPreferenceChangeListener sBindPreferenceSummaryToValueListener =
            new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object value) {
                    // List and text preferences deliver strings. Checkbox and switch preferences
                    // deliver booleans and go to the second branch.
                    if (value instanceof String) {
                        String stringValue = value.toString();

                        if (preference instanceof ListPreference) {
                            Utils.p("onPreferenceChange key=" + preference.getKey() + " value " + value);
                            // For list preferences, look up the correct display value in
                            // the preference's 'entries' list.
                            ListPreference listPreference = (ListPreference) preference;
                            // Maps the stored value to its position in entryValues. It returns -1
                            // when absent, which clears the summary to null.
                            int index = listPreference.findIndexOfValue(stringValue);

                            // Set the summary to reflect the new value.
                            preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);

                            switch (preference.getKey()) {
                                case "overlay_state":
                                    break;
                                // Skipped while created is false. Otherwise the immediate call
                                // during binding would apply the stored language and restart the
                                // activity every time the screen opened.
                                case "app_language":
                                    //Set language
                                    if (created) {
                                        // Applies the locale to a new application context, clears
                                        // app and locale-dependent Realm data, then reports
                                        // RESULT_OK and restarts so the screens reload in the new
                                        // language.
                                        final Context context = LocaleHelper
                                                .setLocale(getContext().getApplicationContext(),
                                                        stringValue);
                                        Utils.setApplicationContext(context);
                                        MyApp.getInstance().clearCache();
                                        RealmHelper.clearLocaleDependentData(getActivity());
                                        Utils.showToast(R.string.restart_app);
                                        ((SettingsActivity) getActivity()).setRes(Activity.RESULT_OK);
                                        ((SettingsActivity) getActivity()).restartActivity();
                                    }
                                    break;
                            }

                        } else {
                            // For other preferences, set the summary to the value's simple string representation.
                            preference.setSummary(stringValue);
                        }
                    } else if (preference instanceof CheckBoxPreference
                            || preference instanceof SwitchPreferenceCompat) {
                        Boolean checked = (Boolean) value;
                        switch (preference.getKey()) {
                            case "geolocation_state":
                                break;
                            case "overlay_state":
                                if (checked) {
                                    // Runs 300 ms later, after this listener has returned true and
                                    // the switch's new value has been stored.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // For a checkbox or switch, a click toggles it back
                                            // and calls this listener with false, which does
                                            // nothing. The switch is therefore off again when the
                                            // permission screen opens.
                                            preference.performClick();
                                            FragmentTransaction ft =
                                                    settingsActivity.getSupportFragmentManager()
                                                            .beginTransaction();
                                            ft.replace(R.id.content_main,
                                                    PermissionFragment
                                                            .newInstance(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                                                    PermissionFragment.class.getSimpleName());
                                            // The back stack entry lets back navigation return
                                            // from PermissionFragment to these settings.
                                            ft.addToBackStack(PermissionFragment.class.getSimpleName());
                                            ft.commit();
                                        }
                                    }, 300);
                                }

                                // Enable overlay
                                break;
                        }
                    }
                    // Always accepting the change means every new value is persisted, including
                    // the overlay switch being turned on.
                    return true;
                }
            };

    /**
     * Binds a preference's summary to its value. More specifically, when the preference's value is
     * changed, its summary (line of text below the preference title) is updated to reflect the
     * value. The summary is also immediately updated upon calling this method. The exact display
     * format is dependent on the type of preference.
     *
     * @see #sBindPreferenceSummaryToValueListener
     */
    protected void bindPreferenceSummaryToValue(Preference preference) {
        // Set the listener to watch for value changes.
        preference.setOnPreferenceChangeListener(sBindPreferenceSummaryToValueListener);

        // Checkbox and switch preferences store booleans, and SharedPreferences.getString throws
        // ClassCastException on a boolean value, so they skip the immediate call.
        if (!(preference instanceof CheckBoxPreference) && !(preference instanceof SwitchPreferenceCompat)) {
            // Trigger the listener immediately with the preference's
            // current value.
            sBindPreferenceSummaryToValueListener.onPreferenceChange(preference,
                    PreferenceManager.getDefaultSharedPreferences(preference.getContext())
                            .getString(preference.getKey(), ""));
        }
    }
}
