/*
 * Event object posted on the EventBus to report the outcome of an authentication step: an Action
 * plus an optional numeric error code and a message, with no setters.
 */
package com.peltelin.likery.network.eventbus;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class AuthEvent {

    public enum Action {
        CONFIRM_SUCCESS,
        CONFIRM_ERROR,
        REQUEST_SUCCESS,
        REQUEST_ERROR,
        ERROR,
    }


    private Action action;
    /**
     * Stays -1 when the one-argument constructor is used, marking that no error code was given.
     */
    private int errorCode = -1;
    private String message;

    public AuthEvent(Action action) {
        this.action = action;
    }

    public AuthEvent(Action action, int errorCode) {
        this.action = action;
        this.errorCode = errorCode;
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

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("action", action)
                .append("errorCode", errorCode)
                .append("message", message)
                .toString();
    }
}
