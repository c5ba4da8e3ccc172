/*
 * A Realm-stored record of a gift a user has received, filled from JSON by Gson through the
 * @SerializedName keys and read and changed through plain getters and setters. Every field carries
 * @Expose, so a Gson built to require that annotation still maps all of them. Realm keeps at most
 * one stored row per id.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.apache.commons.lang3.builder.ToStringBuilder;

@SuppressWarnings("ALL")
public class GiftByUser extends RealmObject {
    /**
     * Primary key: writing a second object with the same id to Realm targets the same row instead
     * of adding a new one.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;
    @SerializedName("present_id")
    @Expose
    private int presentId;
    @SerializedName("parentId")
    @Expose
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
     * Stored as a long, although the full constructor takes an int and widens it on assignment.
     */
    @SerializedName("created_at")
    @Expose
    private long createdAt;
    /**
     * The full constructor does not set this flag, so objects built through it start with false
     * until setCanSend is called or Gson fills it.
     */
    @SerializedName("can_send")
    @Expose
    private boolean canSend;
    @SerializedName("sender")
    @Expose
    private Sender sender;


    /**
     * Realm and Gson both create instances through this public no-argument constructor before
     * setting the fields.
     */
    public GiftByUser() {
    }

    /**
     * Every field except canSend is set here; createdAt arrives as an int, so values above
     * Integer.MAX_VALUE can only come through setCreatedAt or Gson.
     */
    public GiftByUser(int id, int presentId, int parentId,
                      String publicToken, String imageUrl, String message,
                      int createdAt, Sender sender) {
        this.id = id;
        this.presentId = presentId;
        this.parentId = parentId;
        this.publicToken = publicToken;
        this.imageUrl = imageUrl;
        this.message = message;
        this.createdAt = createdAt;
        this.sender = sender;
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


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }

    /**
     * Lists every field except canSend; sender is printed through its own toString.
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
                .append("sender", sender)
                .toString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isCanSend() {
        return canSend;
    }

    public void setCanSend(boolean canSend) {
        this.canSend = canSend;
    }
}
