/*
 * A Realm-stored quiz winner parsed by Gson, holding a display name, a picture string, a place and
 * points. The public_token string is the primary key, so each token keeps at most one row.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class LastQuizWinner extends RealmObject {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("picture")
    @Expose
    private String picture;
    @SerializedName("place")
    @Expose
    private int place;
    @SerializedName("points")
    @Expose
    private int points;
    /**
     * Primary key taken from JSON "public_token"; saving another winner with the same token
     * targets the same row.
     */
    @SerializedName("public_token")
    @Expose
    @PrimaryKey
    private String publicToken;

    public LastQuizWinner() {
    }

    /**
     * place and points stay at 0 on objects built here until their setters are called or Gson
     * fills them.
     */
    public LastQuizWinner(String publicToken, String name, String picture) {
        this.publicToken = publicToken;
        this.name = name;
        this.picture = picture;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Prints only the token, name and picture; place and points are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("publicToken", publicToken)
                .append("name", name)
                .append("picture", picture)
                .toString();
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }
}
