/*
 * Callback that receives the truncated star count after the user rates.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary;

public interface ReviewListener {
    void onReview(int rating);
}
