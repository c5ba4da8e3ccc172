/*
 * Builds a non-cancelable Material dialog holding a date picker. The picker starts at today and is
 * bounded from 1 January 1950 to 1 January five years before the current year. Callers register
 * the OK and "later" callbacks, then call show. The OK callback receives the picked date as a
 * dd-MM-yyyy string.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.Callback;
import com.tallavo.earn_app.reward.recharge.video.helpers.interfaces.SimpleCallback;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker.DatePicker;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker.OnDateChangedListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SelectDateDialog implements OnDateChangedListener {
    /**
     * Each listener setter adds to this builder, so the setters must run before show, which builds
     * the dialog from it.
     */
    private MaterialDialog.Builder builder;
    private DatePicker datePicker;

    public SelectDateDialog(final Context context) {
        final String service = Context.LAYOUT_INFLATER_SERVICE;
        final LayoutInflater inflate = (LayoutInflater)context.getSystemService(service);
        final View dialogView = inflate.inflate(R.layout.date_picker_dialog_container, null);
        final Calendar minDate = new GregorianCalendar(1950, Calendar.JANUARY, 1);
        final Calendar maxDate = new GregorianCalendar(
                Calendar.getInstance().get(Calendar.YEAR) - 5, Calendar.JANUARY, 1);
        final Calendar todayDate = Calendar.getInstance(Locale.getDefault());

        datePicker = new DatePicker((ViewGroup)dialogView, R.style.NumberPickerStyle);
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePicker.init(todayDate.get(Calendar.YEAR),
                todayDate.get(Calendar.MONTH),
                todayDate.get(Calendar.DAY_OF_MONTH), true, this);

        // cancelable(false) blocks dismissal by back press or outside touch, leaving the two
        // buttons as the only exits.
        builder = new MaterialDialog.Builder(context)
                .title(R.string.select_birth_date)
                .customView(datePicker, false)
                .positiveText(R.string.ok_btn)
                .negativeText(R.string.setup_later)
                .cancelable(false);
    }

    public void setOkListener(Callback<String> callback) {
        builder.onPositive((dialog, which) -> {
                    final int year = datePicker.getYear();
                    // The picker month is 0-based; adding 1 gives the calendar month, so index 0
                    // becomes 1.
                    final int month = datePicker.getMonth() + 1;
                    final int day = datePicker.getDayOfMonth();

                    // Uses the same dd-MM-yyyy layout that DatePreferenceDialog stores, with
                    // Locale.US for ASCII digits; day 7 and month 3 give "07-03-" plus the
                    // four-digit year.
                    callback.call(
                            String.format(Locale.US, "%02d-%02d-%04d",
                                    day, // day
                                    month, // month
                                    year)); // year
                }
        );
    }

    public void setOnCancelListener(SimpleCallback callback) {
        builder.onNegative((dialog, which) -> {
                    // The callback runs before the dialog is dismissed.
                    callback.call();

                    dialog.dismiss();
                }
        );
    }

    public void show() {
        // A fresh dialog is built on every call, from the builder's current state.
        builder.build().show();
    }

    /**
     * The picked date is read only when OK is pressed, so changes during picking are ignored.
     */
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }
}
