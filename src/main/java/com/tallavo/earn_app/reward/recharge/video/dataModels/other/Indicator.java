package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A badge count of a menu item (GET counters), posted on the EventBus.
 */
public class Indicator {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("value")
    private int value;

    public Indicator(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
