/*
 * Envelope for one socket message: a type string and a payload kept as raw text for a later,
 * type-specific parse.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class QuizSocketData {

    public static final String TYPE_QUESTION = "question";
    public static final String TYPE_RESULTS = "results";
    public static final String TYPE_QUESTION_RESULTS = "question_results";
    public static final String TYPE_QUIZ_NOT_READY = "quiz_not_ready";
    public static final String AUTH_ERROR = "auth_error";
    public static final String ANSWER_ACCEPTED = "accepted";

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("payload")
    private String payload;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * optString gives the empty string for a missing key. For a nested object or array it gives
     * that value's JSON text, so the payload can be fed to a fromJson method such as
     * Question.fromJson.
     */
    public static QuizSocketData fromJson(String input) throws JSONException {
        QuizSocketData res = new QuizSocketData();
        JSONObject object = new JSONObject(input);
        res.setType(object.optString("type"));
        res.setPayload(object.optString("payload"));
        return res;
    }
}
