/*
 * Periodic worker, built by WorkHelper.buildSyncWork, that collects the package names from
 * PackageManagerUtils.getAllForSync, wraps each one as an AppForSync, and sends them all in one
 * SyncRequest stamped with the current time. Only a send that returns records the sync time in
 * Config. A failed send is logged and retried, and the stored time is left as it was.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.SyncRequest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.PackageManagerUtils;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The periodic sync: sends the installed apps that are not system apps to the tracker.
 */
public class SyncAppsWorker extends Worker {
    public SyncAppsWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<AppForSync> apps = new ArrayList<>();
        // Exceptions thrown while listing the apps happen outside the try below, so they are not
        // turned into a retry.
        for (String bundleId : PackageManagerUtils.getAllForSync(getApplicationContext())) {
            apps.add(new AppForSync(bundleId));
        }
        try {
            AppTrackerClient.performRequest(AppTrackerClient.getInstance(Utils.getAndroidId(getApplicationContext()), 224)
                    .sync(new SyncRequest(System.currentTimeMillis(), apps)));
            // This is a second clock read, taken after the request returns, so it can be slightly
            // later than the timestamp sent in the request.
            Config.setSyncTime(System.currentTimeMillis());
            return Result.success();
        } catch (Exception e) {
            Utils.p("SyncAppsWorker", "sync not sent", e);
            return Result.retry();
        }
    }
}
