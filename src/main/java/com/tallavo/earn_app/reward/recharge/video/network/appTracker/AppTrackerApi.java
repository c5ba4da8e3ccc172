/*
 * Retrofit declaration of the tracker's three POST endpoints, sync, event and update, whose
 * request bodies are serialized by the client's converter. sync and event each come in two forms
 * for the same path: an RxJava Observable for reactive callers, and a Call for callers that
 * execute or enqueue it themselves.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.SyncRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.UpdateRequest;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppTrackerApi {
    @POST("sync")
    Observable<ResponseBody> sync(@Body SyncRequest body);

    @POST("sync")
    Call<ResponseBody> syncCall(@Body SyncRequest body);

    @POST("event")
    Observable<ResponseBody> eventObservable(@Body EventRequest body);

    @POST("event")
    Call<ResponseBody> event(@Body EventRequest body);

    @POST("update")
    Call<ResponseBody> update(@Body UpdateRequest body);
}
