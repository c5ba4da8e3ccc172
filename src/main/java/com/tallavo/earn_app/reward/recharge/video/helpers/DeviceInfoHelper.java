/*
 * Static readers of device facts: OpenGL ES major version, total RAM in megabytes, CPU count,
 * screen size in pixels, and SIM readiness. Each reads from a Context or from Runtime and keeps no
 * state. When the activity or telephony service is missing, the methods give 0 or false instead of
 * throwing.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device facts that the offer server filters offers by.
 */
public class DeviceInfoHelper {

    /**
     * The OpenGL ES version as its major number (0x20000 gives 2).
     */
    public static int getOpenGL(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        // reqGlEsVersion packs the major version in the high 16 bits and the minor version in the
        // low bits, so 0x30002 (version 3.2) shifted right by 16 gives 3.
        return info == null ? 0 : info.reqGlEsVersion >> 16;
    }

    /**
     * Total memory in megabytes.
     */
    public static long getTotalRAM(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(memoryInfo);
        }
        // When am is null, totalMem stays 0 and the method returns 0; the integer division
        // truncates, so 3.5 GiB gives 3584.
        return memoryInfo.totalMem / (1024 * 1024);
    }

    public static int getCpuNumber() {
        return Runtime.getRuntime().availableProcessors();
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values come from the Context's display metrics, so they follow its current
        // configuration.
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static boolean isSimExists(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts; an absent, locked or not yet ready SIM gives false.
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
