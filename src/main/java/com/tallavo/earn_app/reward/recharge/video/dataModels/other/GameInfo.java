/*
 * Gson-mapped pair holding the cost of one bet and a maximum count.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameInfo {

    /**
     * Gson matches the JSON key bet, not the field name, so renaming the field must keep this
     * annotation value.
     */
    @Expose
    @SerializedName("bet")
    private float betCost;
    @Expose
    @SerializedName("max_count")
    private int maxCount;



    public GameInfo() {
    }

    public GameInfo(float betCost, int maxCount) {
        this.betCost = betCost;
        this.maxCount = maxCount;
    }

    public float getBetCost() {
        return betCost;
    }

    public void setBetCost(float betCost) {
        this.betCost = betCost;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
