/*
 * Retrofit declaration of the offers service: fetching a client's offers or a single offer,
 * requesting offers for a described device, calling an arbitrary URL, removing an offer, filing a
 * complaint and marking an offer reviewed. Every call except makeServe returns an Observable. Most
 * getOffers parameters correspond to fields gathered by DeviceInfo.
 */
package com.tallavo.earn_app.reward.recharge.video.network.offer4app;

import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.OfferComplain;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {

    @GET("client/{clientId}/offers")
    Observable<List<Offer>> getClientOffers(@Path("clientId") String clientId, @Query("rejected") int rejected);

    /**
     * Path values are bound by name, so putting offerId first in the parameter list does not
     * affect the URL.
     */
    @GET("client/{clientId}/offers/{offerId}")
    Observable<Offer> getOfferById(@Path("offerId") int offerId, @Path("clientId") String clientId);

    /**
     * Each argument becomes a query parameter under the name shown. Ints and booleans are sent as
     * text, for example ram=2048 or root=true.
     */
    @GET("offers")
    Observable<List<Offer>> getOffers(@Query("id") String id,
                                      @Query("os") int androidVersion,
                                      @Query("android_id") String androidId,
                                      @Query("google_aid") String aid,
                                      @Query("googleUserId") String userId,
                                      @Query("manufacturer") String manufacturer,
                                      @Query("model") String model,
                                      @Query("opengl") int opengl,
                                      @Query("ram") int ram,
                                      @Query("root") boolean root,
                                      @Query("lang") String systemLang,
                                      @Query("country") String country,
                                      @Query("hasSim") boolean hasSim,
                                      @Query("simCountryCode") String simCountryCode,
                                      @Query("screenWidth") int screenWidth,
                                      @Query("screenHeight") int screenHeight,
                                      @Query("cpuNumber") int cpuNumber,
                                      @Query("isTablet") boolean isTablet,
                                      @Query("pushToken") String pushToken,
                                      @Query("onesignalToken") String onesignalToken);

    /**
     * The full URL given at call time replaces the base URL. A Call is returned instead of an
     * Observable, so the caller must execute or enqueue it and pick the thread itself.
     */
    @GET
    Call<ResponseBody> makeServe(@Url String url);

    @DELETE("client/{clientId}/offers/{offerId}/{forever}")
    Observable<ResponseBody> makeOfferOld(@Path("offerId") int offerId, @Path("clientId") String clientId, @Path("forever") int forever);

    /**
     * The converter serializes the complaint into the request body, while id travels as a query
     * parameter.
     */
    @POST("offers/{offerId}/complaints")
    Observable<ResponseBody> postComplain(@Path("offerId") int offerId, @Query("id") String id, @Body OfferComplain complain);

    @POST("client/{clientId}/offers/{offerId}/review")
    Observable<ResponseBody> setReviewed(@Path("offerId") int offerId, @Path("clientId") String clientId);

}
