/*
 * WorkManager worker that builds an EventRequest from its input data and sends it synchronously
 * through AppTrackerClient. A send that returns ends the work as successful; any exception is
 * logged and returns retry, so WorkManager runs the work again later.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerClient;

/**
 * Reports an event ("event") of an app ("bundleId") to the tracker; retried while it fails.
 */
public class EventWorker extends Worker {
    public EventWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A missing input key gives a null string, which is passed on unchanged.
        EventRequest request = new EventRequest(getInputData().getString("event"), getInputData().getString("bundleId"));
        try {
            // The request blocks on doWork's background thread; because Exception is caught
            // broadly, network and server failures both lead to a retry.
            AppTrackerClient.performRequest(AppTrackerClient.getInstance(Utils.getAndroidId(getApplicationContext()), 224).event(request));
            return Result.success();
        } catch (Exception e) {
            Utils.p("EventWorker", "event not sent", e);
            return Result.retry();
        }
    }
}
