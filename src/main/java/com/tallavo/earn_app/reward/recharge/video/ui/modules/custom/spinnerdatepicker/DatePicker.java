package com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A date picker of three spinners (day, month, year) that adds itself to the given container.
 * The date stays between the minimum and the maximum date. Months are 0-based, as in Calendar.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker daySpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker yearSpinner;
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private final Calendar current = Calendar.getInstance();
    private OnDateChangedListener listener;

    public DatePicker(ViewGroup root, int styleRes) {
        super(new ContextThemeWrapper(root.getContext(), styleRes));
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        minDate.set(1900, Calendar.JANUARY, 1);
        maxDate.set(2100, Calendar.DECEMBER, 31);
        daySpinner = addSpinner();
        monthSpinner = addSpinner();
        monthSpinner.setMinValue(0);
        monthSpinner.setMaxValue(11);
        monthSpinner.setDisplayedValues(new DateFormatSymbols().getShortMonths());
        yearSpinner = addSpinner();
        root.addView(this);
    }

    private NumberPicker addSpinner() {
        NumberPicker spinner = new NumberPicker(getContext());
        spinner.setOnValueChangedListener((picker, oldVal, newVal) -> {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(yearSpinner.getValue(), monthSpinner.getValue(), 1);
            date.set(Calendar.DAY_OF_MONTH, Math.min(daySpinner.getValue(), date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            setDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (listener != null) {
                listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
            }
        });
        addView(spinner);
        return spinner;
    }

    public void setMinDate(long minDate) {
        this.minDate.setTimeInMillis(minDate);
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    public void setMaxDate(long maxDate) {
        this.maxDate.setTimeInMillis(maxDate);
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    public void init(int year, int monthOfYear, int dayOfMonth, boolean showDay, OnDateChangedListener listener) {
        this.listener = listener;
        daySpinner.setVisibility(showDay ? VISIBLE : GONE);
        setDate(year, monthOfYear, dayOfMonth);
    }

    private void setDate(int year, int month, int day) {
        current.clear();
        current.set(year, month, day);
        if (current.before(minDate)) {
            current.setTimeInMillis(minDate.getTimeInMillis());
        } else if (current.after(maxDate)) {
            current.setTimeInMillis(maxDate.getTimeInMillis());
        }
        yearSpinner.setMinValue(minDate.get(Calendar.YEAR));
        yearSpinner.setMaxValue(maxDate.get(Calendar.YEAR));
        yearSpinner.setValue(current.get(Calendar.YEAR));
        monthSpinner.setValue(current.get(Calendar.MONTH));
        daySpinner.setMinValue(1);
        daySpinner.setMaxValue(current.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setValue(current.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
