package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The requisites a payout request was sent to, keyed by the id of that request (set after loading).
 */
public class WithdrawalReqData extends RealmObject {
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("wallet")
    private String wallet;

    public WithdrawalReqData() {
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * As RequisiteData.getMainField: a non-empty phone, else a non-empty wallet, else null.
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
