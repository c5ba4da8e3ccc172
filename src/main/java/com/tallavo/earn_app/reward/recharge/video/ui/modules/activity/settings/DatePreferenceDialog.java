/*
 * Shows a date picker for a DatePreference and saves the chosen date. onCreate reads the stored
 * dd-MM-yyyy string, or a default of today minus five years, into 1-based day, month and year
 * fields. onBindDialogView builds the picker from those fields, so onCreate must run first.
 * onDialogClosed reads the picker back and formats it the same way. If the preference's change
 * listener accepts the value, it stores the date and passes it to a REST service helper.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceDialogFragmentCompat;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker.DatePicker;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker.OnDateChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePreferenceDialog extends PreferenceDialogFragmentCompat implements OnDateChangedListener {
    /**
     * Index positions in a date string split on '-', matching the dd-MM-yyyy order.
     */
    private static final int DAY_POSITION = 0;
    private static final int MONTH_POSITION = 1;
    private static final int YEAR_POSITION = 2;

    private DatePicker datePicker;
    private int mLastYear;
    private int mLastMonth;
    private int mLastDay;

    /**
     * The key goes under ARG_KEY, which the base fragment uses to find the preference that
     * getDatePreference casts.
     */
    public static DatePreferenceDialog newInstance(String key) {
        final DatePreferenceDialog fragment = new DatePreferenceDialog();
        final Bundle b = new Bundle(1);
        b.putString(ARG_KEY, key);
        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String date = getDatePreference().getDate();

        if (date == null || date.isEmpty()) {
            // With no stored date, the default keeps today's day and month and moves five years
            // back: day D, month M, year Y gives D-M-(Y-5).
            final Calendar calendar = new GregorianCalendar(
                    Calendar.getInstance().get(Calendar.YEAR) - 5,
                    Calendar.getInstance().get(Calendar.MONTH),
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

            final SimpleDateFormat formatter =
                    new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

            date = formatter.format(calendar.getTime());
        }

        // The month stays 1-based, as in the string; a stored month of 3 gives mLastMonth 3.
        mLastYear = getYear(date);
        mLastMonth = getMonth(date);
        mLastDay = getDay(date);
    }

    @Override
    protected View onCreateDialogView(Context context) {
        return super.onCreateDialogView(context);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        // The picker range runs from 1 January 1950 up to 1 January of the current year minus
        // five.
        final Calendar minDate = new GregorianCalendar(1950, Calendar.JANUARY, 1);
        final Calendar maxDate = new GregorianCalendar(
                Calendar.getInstance().get(Calendar.YEAR) - 5, Calendar.JANUARY, 1);
        // Calendar months are 0-based, hence mLastMonth - 1; month 3 becomes Calendar index 2.
        final Calendar todayDate = new GregorianCalendar(mLastYear, mLastMonth - 1, mLastDay);

        datePicker = new DatePicker((ViewGroup)view, R.style.NumberPickerStyle);
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());

        datePicker.init(
                todayDate.get(Calendar.YEAR),
                todayDate.get(Calendar.MONTH),
                todayDate.get(Calendar.DAY_OF_MONTH), true, this);
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            mLastYear = datePicker.getYear();
            // The picker month is 0-based, so adding 1 matches the stored string; index 2 becomes
            // 3.
            mLastMonth = datePicker.getMonth() + 1;
            mLastDay = datePicker.getDayOfMonth();

            // Locale.US keeps the digits ASCII, and zero padding gives fixed widths: day 7 and
            // month 3 become "07-03-" followed by a four-digit year.
            String date = String.format(Locale.US, "%02d-%02d-%04d",
                    mLastDay, // day
                    mLastMonth, // month
                    mLastYear); // year

            DatePreference datePreference = getDatePreference();

            // A change listener that returns false vetoes the change, and then nothing is stored
            // or sent.
            if (datePreference.callChangeListener(date)) {
                datePreference.setDate(date);

                // Passes the new date to the helper with an action name and the extra key DATA;
                // this is reached only after the preference has persisted the date.
                Utils.sendActionToRestService(this.getContext(),
                        "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_BIRTHDAY",
                        "DATA",
                        date);
            }
        }
    }

    private DatePreference getDatePreference() {
        return (DatePreference) getPreference();
    }

    private int getYear(String date) {
        String[] parts = date.split("-");
        return Integer.parseInt(parts[YEAR_POSITION]);

    }

    private int getMonth(String date) {
        String[] parts = date.split("-");
        return Integer.parseInt(parts[MONTH_POSITION]);
    }

    private int getDay(String date) {
        String[] parts = date.split("-");
        return Integer.parseInt(parts[DAY_POSITION]);
    }

    /**
     * Picker movements need no handling; the value is read once, when the dialog closes.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }
}
