/*
 * Holds the reply to a quiz entry request as mapped by Gson: whether taking part is allowed, the
 * cost, the bank and the time until the start. It is plain data with no logic, and toString
 * reports all four fields.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class QuizLogin {

    @Expose
    @SerializedName("can_participate")
    private boolean canParticipate;

    /**
     * Stored as int, so Gson rejects a fractional number such as 1.5 for this key rather than
     * rounding it.
     */
    @Expose
    @SerializedName("cost")
    private int cost;

    @Expose
    @SerializedName("bank")
    private int bank;

    @Expose
    @SerializedName("start_in")
    private int startIn;

    public QuizLogin() {
    }

    /**
     * Lets callers build an instance directly. The no-argument constructor leaves false and zeros
     * for Gson to overwrite.
     */
    public QuizLogin(boolean canParticipate, int cost, int bank, int startIn) {
        this.canParticipate = canParticipate;
        this.cost = cost;
        this.bank = bank;
        this.startIn = startIn;
    }

    public boolean isCanParticipate() {
        return canParticipate;
    }

    public void setCanParticipate(boolean canParticipate) {
        this.canParticipate = canParticipate;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getBank() {
        return bank;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public int getStartIn() {
        return startIn;
    }

    public void setStartIn(int startIn) {
        this.startIn = startIn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("canParticipate", canParticipate)
                .append("cost", cost)
                .append("bank", bank)
                .append("startIn", startIn)
                .toString();
    }
}
