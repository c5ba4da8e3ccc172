/*
 * Starts the tracker's AppTrackerService as a foreground service with a sync action. It can also
 * check whether a given service class is among the running services that ActivityManager reports.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

@SuppressWarnings({"unused", "WeakerAccess"})
public class AppTrackerSDK {

    private static boolean serviceStarted = false;

    private AppTrackerSDK() {
    }

    public static void init(Context context) {
        Intent service = new Intent(context, AppTrackerService.class);
        service.setAction("com.peltelin.easymoneycore.ACTION_SYNC");

        // On Android 8 and later, the started service must call startForeground promptly or the
        // system stops it.
        ContextCompat.startForegroundService(context, service);
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Since Android 8, getRunningServices returns only the calling app's own services, so only
        // those can be matched.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
