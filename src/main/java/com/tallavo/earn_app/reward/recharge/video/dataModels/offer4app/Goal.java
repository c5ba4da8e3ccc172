package com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app;

import java.io.Serializable;

/**
 * A step of an offer (GoalViewModel tells the types apart: 2 install, 3 keep the app, 4 write a review, 100 all
 * goals, ...). minTime and maxTime are in ms after the install; day is the day of a repeated launch.
 */
public class Goal implements Serializable {
    private String title;
    private int type;
    private boolean achieved;
    private boolean old;
    private float reward;
    private long minTime;
    private long maxTime;
    private int day;
    private long updatedAt;

    public Goal() {
    }

    public Goal(String title, int type, boolean achieved) {
        this.title = title;
        this.type = type;
        this.achieved = achieved;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public boolean isOld() {
        return old;
    }

    public float getReward() {
        return reward;
    }

    public long getMinTime() {
        return minTime;
    }

    public long getMaxTime() {
        return maxTime;
    }

    public int getDay() {
        return day;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
