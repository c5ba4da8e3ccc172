/*
 * Gson-mapped model holding a client id, a present id, a message and two int flags, anonymous and
 * publish. Each field is read and written under its annotated JSON key, so a field can be renamed
 * without changing the JSON. Serializable, so an instance can also be passed whole through Java
 * serialization.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CreatePresentModel implements Serializable {

    @Expose
    @SerializedName("client_id")
    private String clientId;
    @Expose
    @SerializedName("present_id")
    private int presentId;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stored as an int rather than a boolean, so the JSON carries a number.
     */
    @Expose
    @SerializedName("anonymous")
    private int anonymous;
    /**
     * The field name differs from its JSON key: Gson reads and writes this field as publish.
     */
    @Expose
    @SerializedName("publish")
    private int publishInChat;

    public CreatePresentModel() {
    }

    public CreatePresentModel(String clientId, int presentId, String message, int anonymous, int publishInChat) {
        this.clientId = clientId;
        this.presentId = presentId;
        this.message = message;
        this.anonymous = anonymous;
        this.publishInChat = publishInChat;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getPresentId() {
        return presentId;
    }

    public void setPresentId(int presentId) {
        this.presentId = presentId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    /**
     * Covers clientId, presentId, message and anonymous; publishInChat does not appear in this
     * output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("clientId", clientId)
                .append("presentId", presentId).append("message", message)
                .append("anonymous", anonymous).toString();
    }

    public int getPublishInChat() {
        return publishInChat;
    }

    public void setPublishInChat(int publishInChat) {
        this.publishInChat = publishInChat;
    }
}
