/*
 * Wraps a Retrofit client for the ad API and exposes each endpoint as an Observable that does its
 * network work on the RxJava io scheduler and delivers results on the Android main thread. The
 * constructor stores clientId, clientOs and androidId, which each request places in its URL path,
 * and records itself in a static field read by getInstance, which returns null until a client has
 * been built.
 */
package com.peltelin.videoadprovider.net_work;

import com.peltelin.videoadprovider.data_models.VideoAd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AdClient {

    private static final String BASE_URL_LOCALE = "http://192.168.0.106/api/";
    private static final String BASE_URL = "http://ads.provider.example/api/";

    /**
     * Overwritten by each constructor call, so it always refers to the most recently built client.
     */
    private static AdClient _instance;


    private VideoAdApi api;
    private Retrofit retrofit;

    private String clientId;
    private int clientOs;
    private String androidId;

    public AdClient(String clientId, int clientOs, String androidId, String agent) {
        this.clientId = clientId;
        this.clientOs = clientOs;
        this.androidId = androidId;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Read, connect and write timeouts are each 60 seconds.
        httpClient.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        RequestInterceptor userAgentInterceptor = new RequestInterceptor(agent);


        httpClient.addNetworkInterceptor(userAgentInterceptor);


        Retrofit.Builder builder = new Retrofit.Builder();
        // The JVM system property host.ads.provider.example, when set, replaces the built-in base
        // URL; Retrofit requires the base URL to end in a slash so the relative endpoint paths
        // append after it.
        builder.baseUrl(System.getProperty("host.ads.provider.example", AdClient.BASE_URL));


        retrofit = builder
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        api = retrofit.create(VideoAdApi.class);
        _instance = this;
    }

    public static AdClient getInstance() {
        return _instance;
    }

    public static AdClient newInstance(String clientId, int clientOs, String androidId, String agent) {
        return new AdClient(clientId, clientOs, androidId, agent);
    }

    public Observable<VideoAd> getVideoAd() {
        // The Observable is cold: no request is sent until something subscribes, and each
        // subscription sends a new one.
        return api.getAd(clientId, clientOs, androidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<VideoAd> getPartnerAd() {
        return api.getPartnerAd(clientId, clientOs, androidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes immediately, so the request starts now; both consumers run on the main thread.
     */
    public void getVideoAd(Consumer<VideoAd> onSuccess, Consumer<Throwable> onError) {
        getVideoAd()
                .subscribe(onSuccess, onError);
    }

    public Observable<ResponseBody> makeVideoWatched(int impressionId) {
        return api.adWatched(impressionId, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
