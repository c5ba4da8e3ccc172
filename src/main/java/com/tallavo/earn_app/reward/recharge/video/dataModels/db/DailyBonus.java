/*
 * Realm-stored daily bonus state read from JSON: whether a bonus can be claimed now, the time of
 * the next one, its amount and a creation stamp. The class declares no primary key, so Realm rows
 * of this type carry no identifying key of their own. The accessors only read and write fields.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class DailyBonus extends RealmObject {
    /**
     * This is a boxed Boolean, so both getters return null when JSON omits the key. Unboxing that
     * null in a condition throws NullPointerException.
     */
    @SerializedName("available")
    @Expose
    private Boolean available;
    @SerializedName("nextDate")
    @Expose
    private long nextDate;
    @SerializedName("amount")
    @Expose
    private float amount;
    @SerializedName("created_at")
    @Expose
    private long created_at;

    public Boolean isAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public long getNextDate() {
        return nextDate;
    }

    public void setNextDate(long nextDate) {
        this.nextDate = nextDate;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Reflection prints every declared field, so fields added later appear without any edit here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Returns the same field as isAvailable.
     */
    public Boolean getAvailable() {
        return available;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
