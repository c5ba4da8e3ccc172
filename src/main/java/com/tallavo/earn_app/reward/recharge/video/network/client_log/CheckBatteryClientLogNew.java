/*
 * ClientLog entry titled "Battery", whose message is built once, at construction, from the sticky
 * battery-changed broadcast.
 */
package com.tallavo.earn_app.reward.recharge.video.network.client_log;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery level and whether the device is charging.
 */
public class CheckBatteryClientLogNew extends ClientLog {
    public CheckBatteryClientLogNew(Context context) {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns its last
        // broadcast without subscribing to later ones.
        super("Battery", describe(context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED))));
    }

    private static String describe(Intent battery) {
        if (battery == null) {
            return "unknown";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int plugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // The level is scaled to a percentage, so level 45 on scale 50 gives 90; a scale of zero
        // or less keeps the raw level, and a missing level stays -1. Any nonzero plug type counts
        // as charging.
        return "level=" + (scale > 0 ? level * 100 / scale : level) + "%; charging=" + (plugged != 0);
    }
}
