/*
 * Single-method callback that hands one value of type T to the receiver.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces;

public interface Callback<T> {
    void call(T value);

}
