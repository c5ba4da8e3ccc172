/*
 * Pair of int values, problem and answer, that can pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor together define the parcel layout, and
 * CREATOR is what Android calls to rebuild instances from it.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpItem implements Parcelable {
    private int problem;
    private int answer;

    public HelpItem(int problem, int answer) {
        this.problem = problem;
        this.answer = answer;
    }

    /**
     * answer stays 0 with this constructor.
     */
    public HelpItem(int problem) {
        this.problem = problem;
    }

    /**
     * Reads must follow the order in which writeToParcel writes, problem first and then answer;
     * swapping them would exchange the two values.
     */
    protected HelpItem(Parcel in) {
        problem = in.readInt();
        answer = in.readInt();
    }

    /**
     * Parcelable requires this public static CREATOR; newArray only allocates an array of nulls.
     */
    public static final Creator<HelpItem> CREATOR = new Creator<HelpItem>() {
        @Override
        public HelpItem createFromParcel(Parcel in) {
            return new HelpItem(in);
        }

        @Override
        public HelpItem[] newArray(int size) {
            return new HelpItem[size];
        }
    };

    public int getProblem() {
        return problem;
    }

    public void setProblem(int problem) {
        this.problem = problem;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(problem);
        dest.writeInt(answer);
    }
}
