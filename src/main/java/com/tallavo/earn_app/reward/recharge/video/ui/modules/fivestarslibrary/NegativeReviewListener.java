/*
 * Callback that receives the star count of a rating below the upper bound.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary;

public interface NegativeReviewListener {
    void onNegativeReview(int rating);
}
