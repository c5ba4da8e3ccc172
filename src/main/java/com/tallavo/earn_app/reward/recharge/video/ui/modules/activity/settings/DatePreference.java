/*
 * Holds a date string as a dialog-backed preference. The value is loaded from storage at startup
 * and saved through setDate. setDate persists every change and tells dependent preferences only
 * when their blocking state flips.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.activity.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.tallavo.earn_app.reward.recharge.video.R;

public class DatePreference extends DialogPreference {
    private String mDateValue;

    private CharSequence mSummary;

    public DatePreference(Context ctxt, AttributeSet attrs) {
        super(ctxt, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is kept as a raw string; no date parsing happens here.
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        // Uses the stored value if there is one, else the XML default, and routes it through
        // setDate so it is persisted and listeners are notified.
        setDate(getPersistedString((String)defaultValue));
    }

    public String getDate() {
        return mDateValue;
    }

    public void setDate(String date) {
        final boolean wasBlocking = shouldDisableDependents();
        mDateValue = date;

        persistString(date);

        final boolean isBlocking = shouldDisableDependents();
        if (isBlocking != wasBlocking) {
            notifyDependencyChange(isBlocking);
        }

        notifyChanged();
    }

    @Override
    public CharSequence getSummary() {
        return mSummary;
    }

    @Override
    public void setSummary(CharSequence summary) {

        // Notifies only on a real change, comparing in a null-safe way, so setting the same text
        // twice triggers no refresh.
        if ((summary == null && mSummary != null)
                || (summary != null && !summary.equals(mSummary))) {
            mSummary = summary;
            notifyChanged();
        }
    }

    @Override
    public int getDialogLayoutResource() {
        return R.layout.date_picker_dialog_container;
    }
}
