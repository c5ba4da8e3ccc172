/*
 * Reports REST service outcomes as an Action tag with an optional error code, message or User,
 * each set by a different constructor. Fields the chosen constructor does not set keep their
 * defaults: errorCode -1, newUser and message null.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;

/**
 * Events about RestService operation
 */
public class RestServiceEvent {

    public enum Action{
        ERROR,
        USER_BANNED,
        SERVICE_READY,
        DATA_LOADED,
        QUIZ_DATA_LOADED,
        LOGIN_SUCCESS,
        REQUEST_CREATED,
        REQUEST_ERROR,
        MESSAGE_SENDED,
        CONVERSATIONS_LOADED,
        REQUISITES_LOADED,
        REQUESTS_LOADED,
        ERROR_NEED_AUTH,
        GIFT_IS_SET,
        ERROR_SET_BIRTH_DATE,
        RATING_LOADED,
        REFERRALS_LOADED,
        FINISHED_GAMES_LOADED
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    /**
     * -1 marks no code; only the two- and three-argument constructors that take an int overwrite
     * it.
     */
    private int errorCode = -1;
    private User newUser;
    private String message;

    //----------------------------------------------------------------------------------------------
    // Constructors
    //----------------------------------------------------------------------------------------------

    public RestServiceEvent(Action action, int errorCode, String message) {
        this.action = action;
        this.errorCode = errorCode;
        this.message = message;
    }

    public RestServiceEvent(Action action) {
        this.action = action;
    }

    /**
     * The (Action, int) and (Action, User) constructors do not clash on null: an int cannot be
     * null, so new RestServiceEvent(action, null) picks the User constructor.
     */
    public RestServiceEvent(Action action, int errorCode) {
        this.action = action;
        this.errorCode = errorCode;
    }

    /**
     * The only constructor that sets newUser; it leaves errorCode at -1.
     */
    public RestServiceEvent(Action action, User newUser) {
        this.action = action;
        this.newUser = newUser;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public Action getAction() {
        return action;
    }

    public User getNewUser() {
        return newUser;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
