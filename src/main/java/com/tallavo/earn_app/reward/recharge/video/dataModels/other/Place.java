/*
 * Gson-mapped wrapper around one int under the JSON key place, with no getter.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Place {
    @Expose
    @SerializedName("place")
    private int place;


    public Place(int place) {
        this.place = place;
    }
}
