/*
 * Retrofit declaration of one GET call that sends a latitude and longitude as query parameters and
 * yields a parsed GeoCoderResponse.
 */
package com.tallavo.earn_app.reward.recharge.video.network.geocoder;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GeoCoderResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiGeoCoder {
    @GET("v2/get")
    Observable<GeoCoderResponse> getCountryCode(@Query("lat") double lat, @Query("lng") double lng);

}
