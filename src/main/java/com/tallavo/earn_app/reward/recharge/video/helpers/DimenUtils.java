package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.Context;

import androidx.annotation.DimenRes;

/**
 * Dimension resources in pixels.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * A dimension given in sp, scaled by the font scale and density: 14sp at density 2 is 28 px.
     */
    public static float pixelsFromSpResource(Context context, @DimenRes int resource) {
        return context.getResources().getDimension(resource);
    }
}
