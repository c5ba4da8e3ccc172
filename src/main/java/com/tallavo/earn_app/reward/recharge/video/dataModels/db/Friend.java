/*
 * Realm-stored friend entry parsed from JSON and keyed by public_token. It carries a display name,
 * a picture, a type string, a room id and nested VIP data. savingTime has no SerializedName or
 * Expose annotation, unlike the other fields, and is read and written through getSavingTime and
 * setSavingTime.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Friend extends RealmObject {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("picture")
    @Expose
    private String picture;
    /**
     * The public token is the primary key, so each stored friend needs a distinct token.
     */
    @PrimaryKey
    @SerializedName("public_token")
    @Expose
    private String publicToken;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("roomId")
    @Expose
    private String roomId;
    /**
     * Realm stores this as a link to a VipData object rather than as inline columns.
     */
    @SerializedName("vip_data")
    @Expose
    private VipData vipData;

    private long savingTime; // save time of friend

    public Friend() {
    }

    /**
     * This constructor leaves vipData null and savingTime at 0.
     */
    public Friend(String name, String picture, String publicToken, String type, String roomId) {
        this.name = name;
        this.picture = picture;
        this.publicToken = publicToken;
        this.type = type;
        this.roomId = roomId;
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

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getSavingTime() {
        return savingTime;
    }

    public void setSavingTime(long savingTime) {
        this.savingTime = savingTime;
    }

    public VipData getVipData() {
        return vipData;
    }

    public void setVipData(VipData vipData) {
        this.vipData = vipData;
    }
}
