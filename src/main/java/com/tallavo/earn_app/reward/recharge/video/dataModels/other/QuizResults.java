/*
 * Holds the outcome of a finished quiz as mapped by Gson: a reward, the list of winners and a
 * points value.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Winner;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class QuizResults {

    @Expose
    @SerializedName("reward")
    private float reward;

    /**
     * Null when the JSON lacks this key. getWinners returns this list itself, not a copy.
     */
    @Expose
    @SerializedName("winners")
    private ArrayList<Winner> winners;

    @Expose
    @SerializedName("points")
    private int points;

    public QuizResults() {
    }

    /**
     * Takes reward as an int and widens it to float. points is not set here and stays 0.
     */
    public QuizResults(int reward, ArrayList<Winner> winners) {
        this.reward = reward;
        this.winners = winners;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public ArrayList<Winner> getWinners() {
        return winners;
    }

    public void setWinners(ArrayList<Winner> winners) {
        this.winners = winners;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Prints reward and winners only, leaving out points.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("reward", reward)
                .append("winners", winners)
                .toString();
    }
}
