/*
 * Wraps a Retrofit-generated Api for the offer service and binds every request to the client id
 * and device data given to the constructor. The constructor builds one OkHttp client and one
 * Retrofit instance with Gson and RxJava2 adapters. Each Observable method forwards to Api with
 * clientId filled in and passes the result through RxHelper.makeAsync. makeServe instead returns a
 * raw Call, which the caller must execute or enqueue itself.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferComplain;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RxHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class OffersClient {

    private Retrofit retrofit;
    private Api api;
    private String clientId;
    private String googleId;
    private DeviceInfo deviceInfo;
    private String androidID;

    /**
     * androidId must be non-null, because equals is called on it below; it only decides pinning,
     * while getOffers sends deviceInfo.getAndroidId() instead.
     */
    public OffersClient(String apiKey, String clientId, String googleId, String androidId, String userAgent, DeviceInfo deviceInfo) {
        this.clientId = clientId;
        this.googleId = googleId;
        this.androidID = androidId;
        this.deviceInfo = deviceInfo;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        // Added as a network interceptor, so it sees each request as it actually goes on the wire,
        // with the key, locale header and user agent.
        ApiKeyInterceptor interceptor = new ApiKeyInterceptor(apiKey,
                LocaleHelper.getSystemLocaleHeader(), userAgent);
        builder.addNetworkInterceptor(interceptor);
        // With redirects off, a 3xx response reaches the caller as is instead of being followed.
        builder.followRedirects(false);

        // Certificate pinning is added unless androidId equals one of the four listed values.
        if(!androidId.equals("e38795ddfd1537cb")
                && !androidId.equals("14e15f91119caa95")
                && !androidId.equals("22AB8AFB66DEF178")
                && !androidId.equals("a9112ae1a9782817")){
            CertificatePinner certificatePinner = new CertificatePinner.Builder()
                    .add("offer4app.com", "sha256/yCjCIFWUJzKplpbu8miE9IzDnhcPIGPazHVMsws374A=")
                    .build();
            builder.certificatePinner(certificatePinner);
        }

        // The logging interceptor is added at application level with BODY level, so full request
        // and response bodies are logged whenever Config enables logs.
        if (Config.isLogsEnabled()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Config.isLocaleO4A selects a fixed local address; otherwise the named system property
        // can override the default root. Both end in '/', which Retrofit requires of a base URL.
        if (Config.isLocaleO4A()) {
            retrofitBuilder.baseUrl("http://192.168.0.106:3000/");
        } else {
            retrofitBuilder.baseUrl(System.getProperty("host.offer4app.com", "https://offer4app.com/api/v1/"));
        }
        retrofit = retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
        // api is assigned only here, so the constructor must complete before any request method is
        // called.
        api = retrofit.create(Api.class);
    }

    /**
     * The FCM token and OneSignal id are read from Config on each call, so a token that changes
     * after construction is sent on the next request.
     */
    public Observable<List<Offer>> getOffers() {
        return RxHelper.makeAsync(api.getOffers(clientId,
                deviceInfo.getAndroidVersion(),
                deviceInfo.getAndroidId(),
                deviceInfo.getAid(),
                googleId,
                deviceInfo.getManufacturer(),
                deviceInfo.getModel(),
                deviceInfo.getOpengl(),
                deviceInfo.getRam(),
                deviceInfo.isRoot(),
                deviceInfo.getSystemLang(),
                deviceInfo.getCountry(),
                deviceInfo.isHasSim(),
                deviceInfo.getSimCountryCode(),
                deviceInfo.getScreenWidth(),
                deviceInfo.getScreenHeight(),
                deviceInfo.getCpuNumber(),
                deviceInfo.isTablet(),
                Config.getFcmToken(),
                Config.getOnesignalUserId())
        );
    }

    /**
     * subscribeOn(io) is applied to the raw Api Observable before makeAsync; rejected is passed
     * through unchanged as an int.
     */
    public Observable<List<Offer>> getClientOffers(int rejected) {
        return RxHelper.makeAsync(api.getClientOffers(clientId, rejected).subscribeOn(Schedulers.io()));
    }

    public Observable<Offer> getOfferById(int offerId) {
        return RxHelper.makeAsync(api.getOfferById(offerId, clientId));
    }

    public Observable<ResponseBody> postComplain(int id, OfferComplain offer) {
        return RxHelper.makeAsync(api.postComplain(id, clientId, offer));
    }

    /**
     * delay holds the server response for three seconds before makeAsync passes it on.
     */
    public Observable<ResponseBody> makeOfferOld(int id, int value) {
        return RxHelper.makeAsync(api.makeOfferOld(id, clientId, value).delay(3, TimeUnit.SECONDS));
    }

    public Observable<ResponseBody> setReviewed(int offerId) {
        return RxHelper.makeAsync(api.setReviewed(offerId, clientId));
    }

    /**
     * The link goes to Api.makeServe unchanged, and no scheduler is applied to the returned Call.
     */
    public Call<ResponseBody> makeServe(String link) {
        return api.makeServe(link);
    }
}
