/*
 * Builds a diagnostics entry describing the device, which ClientLogPool.send posts on its own to
 * device-info rather than batching it with other logs.
 */
package com.tallavo.earn_app.reward.recharge.video.network.client_log;

import android.content.Context;
import android.os.Build;

import com.tallavo.earn_app.reward.recharge.video.helpers.DeviceInfoHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RootUtil;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

/**
 * The device facts, sent alone to device-info (ClientLogPool.send).
 */
public class DeviceInfoClientLog extends ClientLog {
    /**
     * Matching this title lets ClientLogPool.removeClientLogBy drop a pending device entry.
     */
    public static final String TITLE = "Device Info";

    public DeviceInfoClientLog(Context context) {
        // Facts are read once here, so the message is a snapshot taken at construction; fields
        // join as key=value pairs separated by "; ", with screen as width x height.
        super(TITLE, "manufacturer=" + Build.MANUFACTURER
                + "; model=" + Build.MODEL
                + "; sdk=" + Build.VERSION.SDK_INT
                + "; android_id=" + Utils.getAndroidId(context)
                + "; ram=" + DeviceInfoHelper.getTotalRAM(context)
                + "; cpu=" + DeviceInfoHelper.getCpuNumber()
                + "; opengl=" + DeviceInfoHelper.getOpenGL(context)
                + "; screen=" + DeviceInfoHelper.getScreenWidth(context) + "x" + DeviceInfoHelper.getScreenHeight(context)
                + "; sim=" + DeviceInfoHelper.isSimExists(context)
                + "; root=" + RootUtil.isDeviceRooted());
    }
}
