/*
 * Kinds of package update, plus a lookup from broadcast action strings.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker;

public enum UpdateType {
    PACKAGE_ADDED, PACKAGE_REMOVED, PACKAGE_CUSTOM_EVENT, PACKAGE_INTERNAL_EVENT;

    /**
     * Two custom actions map directly; any other has "android.intent.action." removed and is
     * looked up by name, so "android.intent.action.PACKAGE_ADDED" gives PACKAGE_ADDED, while an
     * unknown name throws IllegalArgumentException.
     */
    public static UpdateType getByActionName(String action) {
        if (action.equals("com.peltelin.apptracker_sdk.action.CUSTOM_EVENT"))
            return PACKAGE_CUSTOM_EVENT;
        else if (action.equals("com.peltelin.apptracker_sdk.action.INTERNAL_EVENT"))
            return PACKAGE_INTERNAL_EVENT;
        else
            return UpdateType.valueOf(action.replace("android.intent.action.", ""));
    }
}
