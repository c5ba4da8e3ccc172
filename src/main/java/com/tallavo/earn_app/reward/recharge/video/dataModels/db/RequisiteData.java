/*
 * Stores the saved account identifier for one payout type, keyed by type, and getMainField picks
 * between its phone and wallet values.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class RequisiteData extends RealmObject implements Serializable {
    @Expose
    @SerializedName("type")
    @PrimaryKey
    private String type;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("wallet")
    private String wallet;

    public RequisiteData() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    /**
     * Phone takes precedence over wallet, and null or empty strings both count as absent. A phone
     * of "" with a wallet of R123 gives R123, and when both are empty the result is null.
     */
    public String getMainField() {
        if (!TextUtils.isEmpty(phone)) {
            return phone;
        } else if (!TextUtils.isEmpty(wallet)) {
            return wallet;
        } else {
            return null;
        }
    }
}
