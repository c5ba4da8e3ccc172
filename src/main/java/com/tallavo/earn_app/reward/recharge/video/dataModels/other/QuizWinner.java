/*
 * Holds one player's line in a quiz's results as a Realm object that Gson fills from JSON. Every
 * field carries @Expose and a @SerializedName giving its JSON key, so the fields are still read
 * when Gson is set to skip unexposed ones. There are no setters: values arrive only through
 * deserialization or from Realm.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * A player in the results of a quiz. Without a primary key: each LastQuizData stores its own rows.
 */
public class QuizWinner extends RealmObject {
    @Expose
    @SerializedName("public_token")
    private String publicToken;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("picture")
    private String picture;
    @Expose
    @SerializedName("place")
    private int place;
    @Expose
    @SerializedName("reward")
    private float reward;
    @Expose
    @SerializedName("points")
    private int points;
    @Expose
    @SerializedName("vip_data")
    private VipData vipData;

    /**
     * Realm requires a public no-argument constructor; Gson can use it as well.
     */
    public QuizWinner() {
    }

    public String getPublicToken() {
        return publicToken;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getPlace() {
        return place;
    }

    public float getReward() {
        return reward;
    }

    public int getPoints() {
        return points;
    }

    public VipData getVipData() {
        return vipData;
    }

    @Override
    public String toString() {
        // Leaves out the token, picture and VIP data.
        return new ToStringBuilder(this).append("name", name).append("place", place).append("reward", reward)
                .append("points", points).toString();
    }
}
