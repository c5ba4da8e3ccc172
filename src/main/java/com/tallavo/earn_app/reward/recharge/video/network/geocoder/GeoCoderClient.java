/*
 * Builds a Retrofit client for the geocoding service and exposes its single country-code lookup as
 * an Observable that does its work on the IO scheduler and delivers on the Android main thread.
 * getInstance lazily creates one shared client. The constructor sets timeouts, optional body
 * logging and the base URL, then creates the ApiGeoCoder proxy that the lookup goes through.
 */
package com.tallavo.earn_app.reward.recharge.video.network.geocoder;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GeoCoderResponse;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GeoCoderClient {

    private final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private ApiGeoCoder apiGeoCoder;
    private static GeoCoderClient _instance;

    public GeoCoderClient() {
        httpClient.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);

        if (Config.isLogsEnabled()) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addNetworkInterceptor(interceptor);
        }

        // Redirect responses are handed back to the caller as they are instead of being followed
        // to a new location.
        httpClient.followRedirects(false);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("host.geocoder", "http://203.0.113.1:3001/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();

        apiGeoCoder = retrofit.create(ApiGeoCoder.class);
    }

    private <T> Observable<T> makeAsync(Observable<T> o) {
        return o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates the shared client on the first call and returns that same object afterwards.
     */
    public static GeoCoderClient getInstance() {
        if(_instance == null) {
            _instance = new GeoCoderClient();
        }

        return _instance;
    }

    public Observable<GeoCoderResponse> getCountryCode(double lat, double lng) {
        return makeAsync(apiGeoCoder.getCountryCode(lat, lng));
    }
}
