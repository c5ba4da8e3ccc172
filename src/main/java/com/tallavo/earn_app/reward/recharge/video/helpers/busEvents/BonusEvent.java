/*
 * Carries a bonus outcome: an Action tag and, when built with the two-argument constructor, a
 * reward amount.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

/**
 * Event for bonus
 */
public class BonusEvent {
    public enum Action{
        ERROR,
        BONUS_TAKEN
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    /**
     * Boxed Float so it can be absent. It is null after the one-argument constructor, and unboxing
     * getReward() into a float then throws NullPointerException.
     */
    private Float reward;

    public BonusEvent(Action action, Float reward) {
        this.action = action;
        this.reward = reward;
    }

    public BonusEvent(Action action) {
        this.action = action;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public Action getAction() {
        return action;
    }

    public Float getReward() {
        return reward;
    }
}
