/*
 * Worker that reports one app install or removal: it reads "type" and "bundleId" from its input,
 * builds an UpdateRequest, and sends it through AppTrackerClient. A send that returns completes
 * the work; a failed send is logged and retried.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.UpdateRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.UpdateType;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;

/**
 * Reports an installed or removed app ("bundleId", "type" as an UpdateType name) to the tracker.
 */
public class UpdateWorker extends Worker {
    public UpdateWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // UpdateType.valueOf needs the exact constant name; a null or unknown type throws here,
        // before the try, so the work fails instead of retrying.
        UpdateRequest request = new UpdateRequest(UpdateType.valueOf(getInputData().getString("type")),
                new AppForSync(getInputData().getString("bundleId")));
        try {
            AppTrackerClient.performRequest(AppTrackerClient.getInstance(Utils.getAndroidId(getApplicationContext()), 224).update(request));
            return Result.success();
        } catch (Exception e) {
            Utils.p("UpdateWorker", "update not sent", e);
            return Result.retry();
        }
    }
}
