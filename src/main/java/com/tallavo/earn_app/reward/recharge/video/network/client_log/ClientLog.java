package com.tallavo.earn_app.reward.recharge.video.network.client_log;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the diagnostics that the app sends to its backend (POST client-log, device-info).
 */
public class ClientLog {
    @SerializedName("title")
    protected String title;
    @SerializedName("message")
    protected String message;
    @SerializedName("created_at")
    protected long createdAt = System.currentTimeMillis() / 1000;

    public ClientLog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
