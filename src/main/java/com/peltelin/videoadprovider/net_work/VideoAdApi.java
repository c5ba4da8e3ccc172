/*
 * Declares the ad endpoints for Retrofit: two GETs that each return one VideoAd for a client id,
 * OS code and device id, and a POST that reports an impression as watched and returns the raw
 * body. Each annotated parameter fills the matching {name} segment of the relative path.
 */
package com.peltelin.videoadprovider.net_work;

import com.peltelin.videoadprovider.data_models.VideoAd;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VideoAdApi {



    @GET("video/get/{clientId}/{clientOs}/{androidId}")
    Observable<VideoAd> getAd(
            @Path("clientId") String clientId,
            @Path("clientOs") int clientOs,
            @Path("androidId") String androidId
    );

    @GET("video/get-partner/{clientId}/{clientOs}/{androidId}")
    Observable<VideoAd> getPartnerAd(
        @Path("clientId") String clientId,
        @Path("clientOs") int clientOs,
        @Path("androidId") String androidId
    );

    @POST("video/watched/{impressionId}/{clientId}")
    Observable<ResponseBody> adWatched(@Path("impressionId") int impressionId, @Path("clientId") String clientId);
}
