/*
 * Holds the full name of the app's C2D_MESSAGE permission as a string constant.
 */
package com.tallavo.earn_app.reward.recharge.video;

public final class Manifest {
    public final static class permission {
        public static final String C2D_MESSAGE = "com.tallavo.earn_app.reward.recharge.video.permission.C2D_MESSAGE";
    }
}
