/*
 * Callback base with empty methods, so a subclass overrides only the outcome it needs; onResult
 * receives either the ID or the error.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

public abstract class AdvertisingIdCallback {
    public void onSuccess(String advertisingId) {}
    public void onError(Exception error) {}
    public void onResult(String advertisingId, Exception error) {}
}
