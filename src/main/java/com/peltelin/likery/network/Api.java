/*
 * Declares the backend REST endpoints as a Retrofit interface; LikeryClient turns it into a
 * working implementation and wraps each call so it runs off the main thread. Every method returns
 * an RxJava Observable, either of Gson-parsed models or of a raw ResponseBody whose content
 * callers read themselves.
 */
package com.peltelin.likery.network;

import com.peltelin.likery.models.ActiveSocialOffer;
import com.peltelin.likery.models.Campaign;
import com.peltelin.likery.models.ProcessingOffer;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.models.SocialService;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {


    /**
     * Both values travel as URL query parameters, not in a request body.
     */
    @POST("add-account")
    Observable<ResponseBody> addAccount(@Query("service") String service,
                                        @Query("token") String token);


    @GET("offers")
    Observable<List<SocialOffer>> getOffers();


    @GET("offers/active")
    Observable<List<ActiveSocialOffer>> getActiveOffers();


    @GET("offers/process")
    Observable<List<ProcessingOffer>> getProcessingOffers();


    @GET("services")
    Observable<List<SocialService>> getServices();


    @GET("campaign/{id}")
    Observable<Campaign> getOfferById(@Path("id") long id);


    @GET("campaign/check/{id}")
    Observable<ResponseBody> checkOfferById(@Path("id") long id);

}
