/*
 * Plain settings object, not a Realm type, that Gson reads from and writes to JSON. It holds two
 * sound flags, the except_notification string list and a loader style number.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsModel {
    @Expose
    @SerializedName("sound")
    private boolean sound;
    @Expose
    @SerializedName("coins_sound")
    private boolean coinsSound;

    @Expose
    @SerializedName("except_notification")
    private List<String> exceptNotification = null;

    /**
     * The JSON key loader_style maps to this field, so the key and the Java name differ.
     */
    @Expose
    @SerializedName("loader_style")
    private int progressStyle;

    public SettingsModel() {
    }

    /**
     * coinsSound and progressStyle keep their defaults, false and 0.
     */
    public SettingsModel(boolean sound, List<String> exceptNotification) {
        this.sound = sound;
        this.exceptNotification = exceptNotification;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public List<String> getExceptNotification() {
        return exceptNotification;
    }

    public void setExceptNotification(List<String> exceptNotification) {
        this.exceptNotification = exceptNotification;
    }

    @Override
    public String toString() {
        // The output uses the names from @SerializedName, such as loader_style rather than
        // progressStyle. Default Gson skips null fields, so a null exceptNotification is left out.
        return new Gson().toJson(this);
    }

    public boolean isCoinsSound() {
        return coinsSound;
    }

    public void setCoinsSound(boolean coinsSound) {
        this.coinsSound = coinsSound;
    }

    public int getProgressStyle() {
        return progressStyle;
    }

    public void setProgressStyle(int progressStyle) {
        this.progressStyle = progressStyle;
    }
}
