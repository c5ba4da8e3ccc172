/*
 * Holds one offer entry: an integer type code from the TYPE_ constants, plus an id, reward, title,
 * icon, link, app data and a list of Goal objects. Each constructor fills a different subset of
 * fields, so any field it does not take keeps its Java default (null, 0 or false); installDate is
 * also set to 0 explicitly. The goal helpers all read the shared goals list. isAchieved and
 * getFirstGoalByType cope with a null list, but getLatestDateInGoals, getGoalsByType and setGoal
 * need setGoals or the ten-argument constructor to have supplied a list first.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @see Goal
 */

@SuppressWarnings("unused")
public class Offer implements Serializable {

    /**
     * Type codes fall into separate ranges: 0 and 1, 200 to 208, TYPE_HEADER at 300 and
     * TYPE_PARTNER at 400. OfferPartner's provider constructor assigns TYPE_PARTNER itself.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_KEYWORDS = 1;
    public static final int TYPE_FAKE_OFFER = 200;
    public static final int TYPE_QUIZ = 201;
    public static final int TYPE_SPINNER = 202;
    public static final int TYPE_CONTEST = 203;
    public static final int TYPE_SOCIAL = 204;
    public static final int TYPE_GEO = 205;
    public static final int TYPE_NO_OFFERS = 206;
    public static final int TYPE_BECOME_SANTA = 207;
    public static final int TYPE_SANTAS_GIFT = 208;

    public static final int TYPE_HEADER = 300;

    public static final int TYPE_PARTNER = 400;

    protected int type;
    private int id;
    protected float reward;
    protected String title;
    protected String icon;
    private String url;
    private String appTitle;
    private String bundleId;
    private boolean status;
    private boolean isReviewed;
    private long installDate = 0;
    /**
     * May be null, because only setGoals and the ten-argument constructor assign it.
     */
    private List<Goal> goals;
    private int askToWriteReview;
    protected String comment;

    public Offer() {
    }

    public Offer(int id) {
        this.id = id;
    }

    public Offer(int type, String title, String icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public Offer(int type, String bundleId, String icon, float reward) {
        this.type = type;
        this.bundleId = bundleId;
        this.icon = icon;
        this.reward = reward;
    }

    public Offer(int id, String title, String url, String icon, int type) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.icon = icon;
        this.type = type;
    }

    public Offer(int id, String title, String url, String appTitle, String icon, String bundleId, float reward, long installDate, int type, List<Goal> goals) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.appTitle = appTitle;
        this.icon = icon;
        this.bundleId = bundleId;
        this.reward = reward;
        this.installDate = installDate;
        this.type = type;
        this.goals = goals;
    }

    /**
     * Returns true only when goals is non-null and every goal reports achieved. A null list gives
     * false, while an empty list skips the loop and gives true. Example: goals [achieved, not
     * achieved] returns false at index 1.
     */
    public boolean isAchieved() {
        if (goals == null) {
            return false;
        }
        for (int i = 0; i < goals.size(); i++) {
            if (!goals.get(i).isAchieved()) {
                return false;
            }
        }
        return true;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public long getInstallDate() {
        return installDate;
    }

    public void setInstallDate(long installDate) {
        this.installDate = installDate;
    }

    public List<Goal> getGoals() {
        return goals;
    }

    public void setGoals(List<Goal> goals) {
        this.goals = goals;
    }

    /**
     * Inserts rather than replaces: List.add(index, e) shifts later goals one place right, so
     * location must be in 0..size. goals must already be non-null, or a NullPointerException is
     * thrown.
     */
    public void setGoal(int location, Goal goal) {
        this.goals.add(location, goal);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isReviewed() {
        return isReviewed;
    }

    public void setReviewed(boolean reviewed) {
        isReviewed = reviewed;
    }

    /**
     * Returns the largest getUpdatedAt over all goals, starting from 0, so an empty list gives 0
     * and a value below 0 never wins. Example: 5, 9, 7 gives 9. Needs a non-null goals list.
     */
    public long getLatestDateInGoals() {
        long res = 0;
        for (Goal goal : goals) {
            res = res < goal.getUpdatedAt() ? goal.getUpdatedAt() : res;
        }
        return res;
    }

    /**
     * Scans in list order and returns the first goal whose type matches. Returns null when goals
     * is null or when no goal matches.
     */
    public Goal getFirstGoalByType(int type) {
        if (goals == null) {
            return null;
        }
        for (Goal goal : goals) {
            if (goal.getType() == type) {
                return goal;
            }
        }
        return null;
    }

    /**
     * Collects every matching goal, in list order, into a new ArrayList, which is empty when none
     * match. It iterates goals without a null check, so goals must be non-null.
     */
    public List<Goal> getGoalsByType(int type) {
        List<Goal> res = new ArrayList<>();
        for (Goal goal : goals) {
            if (goal.getType() == type) {
                res.add(goal);
            }
        }
        return res;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getAskToWriteReview() {
        return askToWriteReview;
    }

    public void setAskToWriteReview(int askToWriteReview) {
        this.askToWriteReview = askToWriteReview;
    }
}
