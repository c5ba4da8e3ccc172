/*
 * Gson-mapped error body that reads only the @Expose fields by the named keys. code is 0, and
 * message and reason are null, when the body omits them; toString lists all three.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The body of an error answer of the backend; a ban (403) gives its reason.
 */
public class ErrorResponse {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("reason")
    private String reason;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        // The default style prints the class name and hash followed by
        // [code=403,message=...,reason=null].
        return new ToStringBuilder(this).append("code", code).append("message", message).append("reason", reason)
                .toString();
    }
}
