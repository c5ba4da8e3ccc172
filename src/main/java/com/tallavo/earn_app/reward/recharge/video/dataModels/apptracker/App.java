/*
 * Serializable record of one installed app, keyed by bundle id, with its version code, system flag
 * and first-install and last-update times.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker;

import java.io.Serializable;

public class App implements Serializable {

    public String bundleId;
    public int versionCode;
    public int isSystem;
    public long firstInstallTime;
    public long lastUpdateTime;

    public App(String bundleId) {
        this.bundleId = bundleId;
    }
}
