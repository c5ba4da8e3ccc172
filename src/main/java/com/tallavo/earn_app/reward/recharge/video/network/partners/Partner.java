/*
 * Base type for every offer source: subclasses set name and alertMessage in their constructors and
 * implement startActivity to open their own UI.
 */
package com.tallavo.earn_app.reward.recharge.video.network.partners;

import android.app.Activity;

public abstract class Partner {
    protected String alertMessage;
    protected String name;
    public abstract void startActivity(Activity context);

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getName() {
        return name;
    }
}
