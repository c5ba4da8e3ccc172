/*
 * Carries an offers-related Action tag and an optional int count.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

public class Offer4appEvent {
    public enum Action{
        READY,
        ALL_OFFERS_READY,
        DATA_LOADED,
        ERROR,
        SHOW_PLACE_HOLDER,
        ACTIVE_OFFERS
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    /**
     * Stays 0 when the one-argument constructor is used, so a receiver cannot tell an absent count
     * from a real zero.
     */
    private int count;

    public Offer4appEvent(Action action) {
        this.action = action;
    }

    public Offer4appEvent(Action action, int count) {
        this.action = action;
        this.count = count;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public Action getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }
}
