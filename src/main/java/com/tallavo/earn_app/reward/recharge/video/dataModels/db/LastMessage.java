/*
 * A Realm-stored summary of a conversation's latest message, parsed by Gson, holding text, a time,
 * who sent it ("me") and whether it was viewed. There is no primary key, so Realm accepts
 * duplicate rows. equals and hashCode both use userID, text, created, viewed and me, so equal
 * objects always hash the same.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class LastMessage extends RealmObject {

    @SerializedName("created")
    @Expose
    private long created;
    @SerializedName("me")
    @Expose
    private boolean me;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * This class has no getter or setter for it, so Gson's field mapping fills it and only equals,
     * hashCode and toString read it.
     */
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("viewed")
    @Expose
    private boolean viewed;

    public LastMessage() {
    }

    /**
     * userID is left null. created is taken as an int and widened to the long field.
     */
    public LastMessage(String text, int created,
                       boolean me, boolean viewed) {

        this.text = text;
        this.created = created;
        this.me = me;
        this.viewed = viewed;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("text", text)
                .append("created", created)
                .append("me", me)
                .append("viewed", viewed)
                .append("userID", userID)
                .toString();
    }

    /**
     * Uses the same five fields as equals; if a field is added to one of them it has to be added
     * to the other as well.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(userID)
                .append(text)
                .append(created)
                .append(viewed)
                .append(me)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also returns false for null, because instanceof never matches null.
        if ((obj instanceof LastMessage) == false) {
            return false;
        }

        LastMessage rhs = ((LastMessage) obj);
        return new EqualsBuilder()
                .append(userID, rhs.userID)
                .append(text, rhs.text)
                .append(created, rhs.created)
                .append(viewed, rhs.viewed)
                .append(me, rhs.me)
                .isEquals();
    }
}
