/*
 * Serializable batch pairing one local timestamp with the apps to sync; the list is kept by
 * reference, not copied.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker;

import java.io.Serializable;
import java.util.List;

public class SyncRequest implements Serializable {

    public long localTime;
    public List<AppForSync> apps;

    public SyncRequest(long localTime, List<AppForSync> apps) {
        this.localTime = localTime;
        this.apps = apps;
    }
}
