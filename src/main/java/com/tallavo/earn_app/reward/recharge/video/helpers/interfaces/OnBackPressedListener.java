/*
 * Callback whose goBack returns a boolean result chosen by the implementer.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces;

public interface OnBackPressedListener {
    boolean goBack();
}
