package com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.spinnerdatepicker;

public interface OnDateChangedListener {
    /**
     * monthOfYear is 0-based, as in Calendar.
     */
    void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
}
