/*
 * Carries the result of a tracker operation as an Action tag with an optional error code and
 * message. Fields are set only through the constructors and read through getters.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

public class AppTrackerEvent {
    public enum Action {
        ERROR_SYNC,
        ERROR_SEND_UPDATE,
        ERROR_SEND_CUSTOM_EVENT,
        SYNC_SUCCESS,
        UPDATE_SUCCESS,
        CUSTOM_EVENT_SUCCESS
    }

    //----------------------------------------------------------------------------------------------


    private Action action;
    /**
     * A value of -1 means no code was given; the one-argument constructor leaves it untouched.
     */
    private int errorCode = -1;
    /**
     * Null unless the three-argument constructor is used.
     */
    private String message;

    public AppTrackerEvent(Action action, int errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }

    public AppTrackerEvent(Action action, int errorCode, String message) {
        this.action = action;
        this.errorCode = errorCode;
        this.message = message;
    }

    public AppTrackerEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
