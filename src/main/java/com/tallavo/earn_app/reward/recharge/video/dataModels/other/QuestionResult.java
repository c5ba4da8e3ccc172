/*
 * Holds the outcome of one answered question, built by Gson or by fromJson: whether it was
 * correct, the points, a client count and answer statistics.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionResult {
    @Expose
    @SerializedName("isCorrect")
    private boolean isCorrect;

    @Expose
    @SerializedName("points")
    private int points;

    @Expose
    @SerializedName("clients_count")
    private int clientsCount;

    @Expose
    @SerializedName("stat")
    private Stat stat;

    /**
     * Has a getter only, and fromJson does not set it, so it is non-null only when Gson fills it.
     */
    @Expose
    @SerializedName("id")
    private String id;

    public QuestionResult() {

    }

    public QuestionResult(boolean isCorrect, int points, int clientsCount, Stat stat) {
        this.isCorrect = isCorrect;
        this.points = points;
        this.clientsCount = clientsCount;
        this.stat = stat;
    }

    public boolean isIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public Stat getStat() {
        return stat;
    }

    public void setStat(Stat stat) {
        this.stat = stat;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getClientsCount() {
        return clientsCount;
    }

    public void setClientsCount(int clientsCount) {
        this.clientsCount = clientsCount;
    }

    public String getId() {
        return id;
    }

    /**
     * Prints correctness, points and stat only, leaving out clientsCount and id.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("isCorrect", isCorrect)
                .append("points", points)
                .append("stat", stat)
                .toString();
    }

    /**
     * A missing isCorrect reads as false and missing numbers read as 0. "stat" must be present as
     * an object, or getJSONObject throws JSONException. Its "answers" and "correct" counts default
     * to 0.
     */
    public static QuestionResult fromJson(String input) throws JSONException {
        QuestionResult res = new QuestionResult();
        JSONObject object = new JSONObject(input);
        res.setIsCorrect(object.optBoolean("isCorrect"));
        res.setPoints(object.optInt("points"));
        res.setClientsCount(object.optInt("clients_count"));
        JSONObject o = object.getJSONObject("stat");
        res.setStat(new Stat(o.optInt("answers"), o.optInt("correct")));
        return res;
    }

}
