/*
 * Two-outcome callback with no payload: onSuccess or onError, no arguments.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces;

public interface OnResponseListener {
    void onSuccess();

    void onError();
}
