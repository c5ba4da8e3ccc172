/*
 * Holds one item keyed by id, with a name, picture, bank, bet, bet count, end time, VIP data and
 * public token. Gson annotations fill it from JSON, and it is kept in Realm. toString serialises
 * the whole object with a default Gson instance.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RouletteNewsItem extends RealmObject {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("picture")
    private String picture;
    @Expose
    @SerializedName("bank")
    private int bank;
    private long end_at;
    @Expose
    @SerializedName("bet")
    private int bet;
    @Expose
    @SerializedName("bet_count")
    private int betCount;
    @Expose
    @SerializedName("vip_data")
    private VipData vipData;
    @SerializedName("public_token")
    private String publicToken;

    public RouletteNewsItem() {
    }

    /**
     * Leaves bet, vipData and publicToken at their defaults, 0 and null.
     */
    public RouletteNewsItem(int id, String name, String picture, int bank, long end_at, int betCount) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.bank = bank;
        this.end_at = end_at;
        this.betCount = betCount;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    public int getBetCount() {
        return betCount;
    }

    public void setBetCount(int betCount) {
        this.betCount = betCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getBank() {
        return bank;
    }

    public void setBank(int bank) {
        this.bank = bank;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public int getBet() {
        return bet;
    }

    public void setBet(int bet) {
        this.bet = bet;
    }

    public VipData getVipData() {
        return vipData;
    }

    public void setVipData(VipData vipData) {
        this.vipData = vipData;
    }

    @Override
    public String toString() {
        // A plain new Gson() ignores @Expose, so every non-static, non-transient field appears in
        // the output, including end_at and publicToken.
        return new Gson().toJson(this);
    }
}
