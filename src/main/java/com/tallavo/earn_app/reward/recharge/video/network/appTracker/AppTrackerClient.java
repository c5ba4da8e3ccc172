/*
 * Builds and holds a shared Retrofit client for the tracker service and wraps its endpoints. The
 * constructor sets timeouts, optional certificate pinning, the header interceptor, optional body
 * logging and a base URL chosen by locale mode, then stores itself as the shared instance.
 * Observable wrappers run on the IO scheduler and deliver on the Android main thread, while Call
 * wrappers are returned unexecuted. performRequest runs such a Call synchronously and turns any
 * unsuccessful response into ErrorRequestException.
 */
package com.tallavo.earn_app.reward.recharge.video.network.appTracker;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.EventRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.SyncRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.UpdateRequest;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppTrackerClient {

    private static AppTrackerClient _instance;
    private final AppTrackerApi api;

    /**
     * The arguments only matter on the first call; later calls return the existing instance even
     * with a different key or orientation.
     */
    public static AppTrackerClient getInstance(final String apiKey, final int orientation) {
        if (_instance == null) {
            _instance = new AppTrackerClient(apiKey, orientation);
        }
        return _instance;
    }

    /**
     * Because the constructor is public and also assigns the shared instance, the most recently
     * built client is the one getInstance returns.
     */
    public AppTrackerClient(final String apiKey, final int orientation) {
        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        httpClient.readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);

        // Certificate pinning is skipped for these keys
        if (!apiKey.equals("API_KEY_PLACEHOLDER_1") && !apiKey.equals("API_KEY_PLACEHOLDER_2") && !apiKey.equals("API_KEY_PLACEHOLDER_3") && !apiKey.equals("API_KEY_PLACEHOLDER_4")) {
            // For every key not listed above, connections to the tracker host fail unless its
            // certificate chain contains a key matching this pin.
            httpClient.certificatePinner(new CertificatePinner.Builder()
                    .add("tracker-host.example", "sha256/y+44Gdn5dEHJn2r5r/cmQkVnZzxPsoJ2BNafT1GVSqo=")
                    .build());
        }

        // Added as a network interceptor, so its headers are set on each request actually sent,
        // including retries and redirects.
        httpClient.addNetworkInterceptor(new TokenInterceptor(apiKey, orientation));

        if (Config.isLogsEnabled()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The logger is an application interceptor, which runs before network interceptors, so
            // logged requests do not show the headers added above.
            httpClient.addInterceptor(logging);
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        if (Config.isLocaleO4A()) {
            retrofitBuilder.baseUrl("http://192.168.0.101:3666/");
        } else {
            // A system property with this name overrides the default host. The base URL ends in a
            // slash so the relative endpoint paths resolve beneath it.
            retrofitBuilder.baseUrl(System.getProperty("host.tracker-host.example", "https://tracker-host.example/"));
        }

        Retrofit retrofit = retrofitBuilder
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        api = retrofit.create(AppTrackerApi.class);
        _instance = this;
    }

    public void sync(List<AppForSync> apps, Consumer<ResponseBody> onSuccess, Consumer<Throwable> onError) {
        // The request is stamped with Utils.getRightTime(), and subscribing here starts the call
        // at once.
        api.sync(new SyncRequest(Utils.getRightTime(), apps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public Observable<ResponseBody> sync(List<AppForSync> apps) {
        return api.sync(new SyncRequest(Utils.getRightTime(), apps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void sync(SyncRequest syncRequest, Consumer<ResponseBody> onSuccess, Consumer<Throwable> onError) {
        api.sync(syncRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Returns the Call unexecuted, for use with performRequest or enqueue.
     */
    public Call<ResponseBody> sync(SyncRequest syncRequest) {
        return api.syncCall(syncRequest);
    }

    public Observable<ResponseBody> eventObservable(EventRequest eventRequest) {
        return api
                .eventObservable(eventRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Call<ResponseBody> event(EventRequest eventRequest) {
        Utils.p("OkHttp", "AppTrackerClient.event " + eventRequest.getEvent() + " -> " + eventRequest.getLocalTime() + " -> " + eventRequest.getBundleId());
        return api.event(eventRequest);
    }

    /**
     * enqueue runs the call on OkHttp's own threads and reports to the callback without blocking
     * the caller.
     */
    public void event(EventRequest eventRequest, Callback<ResponseBody> callback) {
        api.event(eventRequest).enqueue(callback);
    }

    public Call<ResponseBody> update(UpdateRequest updateRequest) {
        return api.update(updateRequest);
    }

    public static <T> T performRequest(Call<T> call) throws IOException, ErrorRequestException {
        // execute blocks the calling thread, so this must not run on the Android main thread.
        Response<T> res = call.execute();
        // Any non-2xx status or error body raises ErrorRequestException carrying the response; a
        // 2xx response with no content returns a null body.
        if (!(res != null && res.isSuccessful() && res.errorBody() == null)) {
            throw new ErrorRequestException(res);
        }

        return res.body();
    }
}
