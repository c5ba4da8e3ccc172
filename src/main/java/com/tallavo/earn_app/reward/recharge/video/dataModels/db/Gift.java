/*
 * Realm-stored gift keyed by id and parsed from JSON. It holds a present id, a public token, an
 * image URL, a message, a creation time, a nominal and an actual cost, and a discount. parentId
 * has no JSON annotation and is filled through the constructor or setParentId. equals and hashCode
 * compare only id, both costs, imageUrl and discount, so gifts that differ only in message,
 * presentId, parentId, publicToken or createdAt count as equal. isSaleExist and getIntCost derive
 * values from the cost fields.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Gift extends RealmObject {
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;
    @SerializedName("present_id")
    @Expose
    private int presentId;
    /**
     * Unlike its neighbours, this field carries no SerializedName or Expose annotation.
     */
    private int parentId;
    @SerializedName("public_token")
    @Expose
    private String publicToken;
    @SerializedName("url")
    @Expose
    private String imageUrl;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * This is an int, whereas DailyBonus keeps created_at as a long.
     */
    @SerializedName("created_at")
    @Expose
    private int createdAt;
    @SerializedName("cost_nominal")
    @Expose
    private float costNominal;
    @SerializedName("cost_actual")
    @Expose
    private float costActual;
    @SerializedName("discount")
    @Expose
    private int discount;

    public Gift() {
    }

    public Gift(int id,
                int presentId,
                int parentId,
                String publicToken,
                String imageUrl,
                String message,
                int createdAt,
                float costNominal, float costActual, int discount) {
        this.id = id;
        this.presentId = presentId;
        this.parentId = parentId;
        this.publicToken = publicToken;
        this.imageUrl = imageUrl;
        this.message = message;
        this.createdAt = createdAt;
        this.costNominal = costNominal;
        this.costActual = costActual;
        this.discount = discount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPresentId() {
        return presentId;
    }

    public void setPresentId(int presentId) {
        this.presentId = presentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Discount is left out, so gifts that differ only in discount print the same text.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("presentId", presentId)
                .append("parentId", parentId)
                .append("publicToken", publicToken)
                .append("imageUrl", imageUrl)
                .append("message", message)
                .append("createdAt", createdAt)
                .append("costNominal", costNominal)
                .append("costActual", costActual)
                .toString();
    }

    public float getCostNominal() {
        return costNominal;
    }

    /**
     * The cast drops the fraction toward zero: 9.99f gives 9, and -1.5f gives -1.
     */
    public int getIntCost() {
        return (int) costNominal;
    }

    public void setCostNominal(float costNominal) {
        this.costNominal = costNominal;
    }

    public float getCostActual() {
        return costActual;
    }

    public void setCostActual(float costActual) {
        this.costActual = costActual;
    }

    /**
     * @return true if actual cost != cost nominal or discount != 0
     */
    public boolean isSaleExist() {
        // Floats are compared exactly. Nominal 10.0 with actual 9.5 and discount 0 gives true.
        // Equal costs of 10.0 with discount 0 give false. Equal costs with discount 5 give true.
        return costActual != costNominal || discount != 0;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    /**
     * Hashes exactly the five fields that equals compares, so equal gifts hash alike. A field
     * added to one method must be added to the other as well.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(costActual)
                .append(imageUrl)
                .append(costNominal)
                .append(discount)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut avoids the builder, and instanceof also rejects null.
        if (other == this) return true;
        if (!(other instanceof Gift)) return false;
        Gift child = (Gift) other;
        // EqualsBuilder compares the float fields by their bit patterns. As a result, NaN equals
        // NaN, and 0.0f differs from -0.0f.
        return new EqualsBuilder()
                .append(this.id, child.id)
                .append(this.costActual, child.costActual)
                .append(this.imageUrl, child.imageUrl)
                .append(this.costNominal, child.costNominal)
                .append(this.discount, child.discount)
                .isEquals();
    }
}
