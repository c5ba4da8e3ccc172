/*
 * Holds the configured Retrofit client for the backend and exposes each Api call already scheduled
 * for Android: the work runs on the RxJava io scheduler and results arrive on the main thread. The
 * constructor builds the OkHttp stack with the key interceptor, creates the Api proxy and records
 * itself as the shared instance, so getInstance returns the most recently constructed client. When
 * none exists yet, getInstance builds one from Config.
 */
package com.peltelin.likery.network;

import com.peltelin.likery.helpers.Config;
import com.peltelin.likery.models.ActiveSocialOffer;
import com.peltelin.likery.models.Campaign;
import com.peltelin.likery.models.ProcessingOffer;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.models.SocialService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LikeryClient {

    /**
     * Written by every constructor call, not only by init().
     */
    private static LikeryClient _instance;

    private String apiKey;
    private String clientId;

    private Api api;
    private Retrofit retrofit;


    /**
     * @param apiKey current application api key, sent as "lkr-api-key"
     * @param clientId unique id for current user, sent as "lkr-token"
     */
    public LikeryClient(String apiKey, String clientId) {
        this.apiKey = apiKey;
        this.clientId = clientId;


        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Read, connect and write each wait up to 60 seconds before the call fails.
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        // As a network interceptor it sees each request as actually sent, including requests made
        // for redirects.
        okHttpClientBuilder.addNetworkInterceptor(new ApiKeyInterceptor(apiKey, clientId));

        Retrofit.Builder builder = new Retrofit.Builder();
        // A JVM system property can override the base URL; otherwise the built-in default is used.
        // Retrofit requires the base URL to end with a slash.
        builder.baseUrl(System.getProperty("host.backend.example", "https://backend.example/api/"));
        retrofit = builder.addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClientBuilder.build())
                .build();

        api = retrofit.create(Api.class);
        _instance = this;
    }

    /**
     * use internal static ApiKey and ApiToken stored in Config
     */
    public static LikeryClient init() {
        // Credentials come from Config; LikeryService calls Config.init in its onCreate before any
        // request reaches this path.
        return init(Config.getApiKey(), Config.getUserToken());
    }


    public static LikeryClient init(String apiKey, String clientId) {
        return new LikeryClient(apiKey, clientId);
    }

    public static LikeryClient getInstance() {
        if (_instance == null) {
            init();
        }
        return _instance;
    }

    /**
     * subscribeOn moves the HTTP call to the io pool, and observeOn delivers onNext and onError on
     * the Android main thread, so subscribers can touch the UI directly.
     */
    private <T> Observable<T> makeAsynk(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //region API REST



    public Observable<ResponseBody> addAccount(String service, String token) {
        return makeAsynk(api.addAccount(service, token));
    }


    public Observable<List<SocialOffer>> getOffers() {
        return makeAsynk(api.getOffers());
    }


    public Observable<List<ActiveSocialOffer>> getActiveOffers() {
        return makeAsynk(api.getActiveOffers());
    }


    public Observable<List<ProcessingOffer>> getProcessingOffers() {
        return makeAsynk(api.getProcessingOffers());
    }


    public Observable<List<SocialService>> getServices() {
        return makeAsynk(api.getServices());
    }


    public Observable<Campaign> getOfferById(long id) {
        return makeAsynk(api.getOfferById(id));
    }


    public Observable<ResponseBody> checkOfferById(long id) {
        return makeAsynk(api.checkOfferById(id));
    }

//endregion

}
