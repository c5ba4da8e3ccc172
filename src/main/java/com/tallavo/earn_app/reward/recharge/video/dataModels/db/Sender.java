/*
 * Holds a record keyed by its public token, with a name, picture and VIP data. Gson annotations
 * fill it from JSON, and it is kept in Realm.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Sender extends RealmObject {
    /**
     * Primary key, so Realm keeps at most one Sender per token. RouletteNewsItem carries a field
     * under the same JSON name, public_token.
     */
    @Expose
    @SerializedName("public_token")
    @PrimaryKey
    private String publicToken;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("picture")
    private String picture;
    @Expose
    @SerializedName("vip_data")
    private VipData vipData;

    public Sender() {
    }

    /**
     * vipData stays null with this constructor until setVipData is called.
     */
    public Sender(String publicToken, String name, String picture) {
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

    public VipData getVipData() {
        return vipData;
    }

    public void setVipData(VipData vipData) {
        this.vipData = vipData;
    }

    @Override
    public String toString() {
        // Leaves vipData out of the text, so two senders that differ only in VIP data print the
        // same.
        return new ToStringBuilder(this)
                .append("publicToken", publicToken)
                .append("name", name)
                .append("picture", picture)
                .toString();
    }
}
