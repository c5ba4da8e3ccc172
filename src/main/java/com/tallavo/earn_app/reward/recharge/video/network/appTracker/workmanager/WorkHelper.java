package com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * The tracker's work requests: one-time reports when the network is up, and the sync of the
 * installed apps every 8 hours. Each request is tagged with its worker's simple name.
 */
public class WorkHelper {
    public static final String SYNC_WORK_ID = "sync_apps_work";
    private static final long SYNC_PERIOD_HOURS = 8;

    public static OneTimeWorkRequest buildOneTimeWorkRequest(Class<? extends ListenableWorker> worker, Data data, Constraints constraints) {
        return new OneTimeWorkRequest.Builder(worker)
                .setInputData(data)
                .setConstraints(constraints)
                .addTag(worker.getSimpleName())
                .build();
    }

    public static Constraints getNetworkConstraint() {
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }

    public static PeriodicWorkRequest buildSyncWork() {
        return new PeriodicWorkRequest.Builder(SyncAppsWorker.class, SYNC_PERIOD_HOURS, TimeUnit.HOURS)
                .setConstraints(getNetworkConstraint())
                .addTag(SyncAppsWorker.class.getSimpleName())
                .build();
    }
}
