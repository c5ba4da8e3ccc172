/*
 * Reports the outcome of a user-statistics request as an Action tag, with a UserStatResponse
 * attached only when built through the two-argument constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse;

public class UserStatEvent {
    public enum Action{
        SEND_GET,
        FAILED,
        SUCCESS,
        REQUEST_CREATED,
        CONFIRMED_SUCCESSFUL,
        DENIED_SUCCESSFUL,
        REQUEST_ERROR
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    /**
     * Null after the one-argument constructor, so check the action before reading
     * getStatResponse().
     */
    private UserStatResponse statResponse;

    public UserStatEvent(Action action, UserStatResponse statResponse) {
        this.action = action;
        this.statResponse = statResponse;
    }

    public UserStatEvent(Action action) {
        this.action = action;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public UserStatResponse getStatResponse() {
        return statResponse;
    }

    public Action getAction() {
        return action;
    }
}
