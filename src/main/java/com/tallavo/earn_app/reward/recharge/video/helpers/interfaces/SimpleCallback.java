/*
 * Argument-free counterpart of Callback: one call method, no value passed.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces;

public interface SimpleCallback {
    void call();

}
