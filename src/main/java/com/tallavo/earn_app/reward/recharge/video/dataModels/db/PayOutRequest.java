package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A withdrawal request of the user. Status 10 is paid, 2 and 99 are closed otherwise; times are in seconds.
 * A card payout carries a code, the others the requisites they were sent to.
 */
public class PayOutRequest extends RealmObject {
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("amount")
    private float amount;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("created_at")
    private long createdAt;
    @Expose
    @SerializedName("updated_at")
    private long updatedAt;
    @Expose
    @SerializedName("data")
    private WithdrawalReqData requisiteData;

    public PayOutRequest() {
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public float getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public WithdrawalReqData getRequisiteData() {
        return requisiteData;
    }
}
