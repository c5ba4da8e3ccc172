/*
 * Reports support-section outcomes as an Action tag plus either a SupportCategory or an int error
 * code, set by the matching constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;

public class SupportEvents {
    public enum Action{
        ERROR,
        DATA_LOADED,
        NEW_MESSAGE
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    private SupportCategory supportCategory;
    /**
     * Stays -1 unless the (Action, int) constructor is used.
     */
    private int errorCode = -1;
    private String message;

    public SupportEvents(Action action) {
        this.action = action;
    }

    public SupportEvents(Action action, SupportCategory supportCategory) {
        this.action = action;
        this.supportCategory = supportCategory;
    }

    /**
     * With a bare null second argument, overload resolution picks the SupportCategory constructor,
     * since an int cannot be null.
     */
    public SupportEvents(Action action, int errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public SupportCategory getSupportCategory() {
        return supportCategory;
    }

    public Action getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
