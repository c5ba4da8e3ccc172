/*
 * A Realm-stored gift category parsed by Gson, holding a name, a discount, an end value and its
 * gifts as a RealmList. Its id is the primary key. equals and hashCode compare the same five
 * fields, so category objects can be used in hash-based collections. The rang field is kept
 * locally beside the JSON data and plays no part in equality.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class GiftCategory extends RealmObject {
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Filled from the JSON "presents" array; Realm stores the list's Gift objects as linked rows.
     */
    @SerializedName("presents")
    @Expose
    private RealmList<Gift> giftsList;
    @SerializedName("discount")
    @Expose
    private int discount;
    @SerializedName("end_in")
    @Expose
    private long endIn;
    private int rang;

    public GiftCategory() {
    }

    public GiftCategory(int id, String name, RealmList<Gift> giftsList, int discount, long endIn) {
        this.id = id;
        this.name = name;
        this.giftsList = giftsList;
        this.discount = discount;
        this.endIn = endIn;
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

    /**
     * Leaves out giftsList and rang, which keeps the output short even when the category holds
     * many gifts.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("name", name)

                .append("discount", discount)
                .append("endIn", endIn)
                .toString();
    }

    public RealmList<Gift> getGiftsList() {
        return giftsList;
    }

    public void setGiftsList(RealmList<Gift> giftsList) {
        this.giftsList = giftsList;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getEndIn() {
        return endIn;
    }

    public void setEndIn(long endIn) {
        this.endIn = endIn;
    }


    /**
     * Built from the same fields that equals compares, so two equal categories always give the
     * same hash; rang is left out of both.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(endIn)
                .append(name)
                .append(giftsList)
                .append(discount)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns true at once, before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof GiftCategory)) {
            return false;
        }

        GiftCategory rhs = (GiftCategory) obj;
        // giftsList is compared with the list's own equals, which checks the Gift elements in
        // order.
        return new EqualsBuilder()
                .append(id, rhs.id)
                .append(endIn, rhs.endIn)
                .append(name, rhs.name)
                .append(discount, rhs.discount)
                .append(giftsList, rhs.giftsList)
                .isEquals();
    }

    public int getRang() {
        return rang;
    }

    public void setRang(int rang) {
        this.rang = rang;
    }
}
