/*
 * Gson-mapped holder for a birthday string and the number of birthday changes left, with a
 * toString built by ToStringBuilder.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class BirthDayResponse {
    /**
     * Kept as the raw string from the JSON key birthday; no date parsing happens here.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;
    /**
     * Maps the JSON key birthday_changes_left and stays 0 when that key is absent.
     */
    @Expose
    @SerializedName("birthday_changes_left")
    private int birthdayChangesLeft;

    public BirthDayResponse() {
    }

    public BirthDayResponse(String birthday, int birthdayChangesLeft) {
        this.birthday = birthday;
        this.birthdayChangesLeft = birthdayChangesLeft;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBirthdayChangesLeft() {
        return birthdayChangesLeft;
    }

    public void setBirthdayChangesLeft(int birthdayChangesLeft) {
        this.birthdayChangesLeft = birthdayChangesLeft;
    }

    /**
     * Produces ToStringBuilder's default style,
     * ClassName@hash[birthday=...,birthdayChangesLeft=...].
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("birthday", birthday)
                .append("birthdayChangesLeft", birthdayChangesLeft).toString();
    }
}
