/*
 * Event value that pairs an Action with an optional count; both fields are set only in the
 * constructors.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

/**
 * Events about gifts, posted by RestService. count is the size of the loaded list.
 */
public class GiftEvent {
    public enum Action {
        CATEGORY_LOADED,
        GIFTS_FOR_CLIENT_LOADED,
        GIFTS_IN_CATEGORY_LOADED,
        MESSAGE_DELETED,
        ERROR,
        ERROR_DELETE_MESSAGE,
        BUY_GIFT_SUCCESS,
        ERROR_BUY_GIFT
    }

    private Action action;
    /**
     * The one-argument constructor leaves count at 0, so a receiver cannot tell an empty list from
     * a count that was never given.
     */
    private int count;

    public GiftEvent(Action action) {
        this.action = action;
    }

    public GiftEvent(Action action, int count) {
        this.action = action;
        this.count = count;
    }

    public Action getAction() {
        return action;
    }

    public int getCount() {
        return count;
    }
}
