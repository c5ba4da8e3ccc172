/*
 * Callback that receives one int position through scrollTo, nothing else.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.interfaces;

public interface ScrollToListener {
    void scrollTo(int position);
}
