package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Alpha animations of the chat screen's buttons.
 */
public class AnimUtils {

    /** Fades the view from one alpha to another over duration ms; listener may be null. */
    public static void fade(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).setListener(listener).start();
    }

    /** Fades the view after startDelay ms, then leaves it GONE when faded out, else VISIBLE. */
    public static void fadeThenGoneOrVisible(View view, float from, float to, long startDelay) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(from);
        view.animate().alpha(to).setStartDelay(startDelay).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(to == 0 ? View.GONE : View.VISIBLE);
            }
        }).start();
    }
}
