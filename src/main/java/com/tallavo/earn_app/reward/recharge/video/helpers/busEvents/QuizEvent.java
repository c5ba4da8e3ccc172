/*
 * Reports quiz outcomes as an Action tag plus either a String data payload or a QuizLogin, picked
 * by the constructor. Unlike the other fields, quizLogin can also be replaced after construction
 * through setQuizLogin.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers.busEvents;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizLogin;

/**
 * EventBus object
 */
public class QuizEvent {
    public enum Action{
        ERROR,
        SEND_ANSWER,
        DISABLE_UI_LIKE_SEND,
        LIKE,
        DISLIKE,
        INCORRECT,
        LOGIN_SUCCESS,
        ERROR_LOGIN,
        SUCCESS_PAY_QUIZ_PASS,
        ERROR_PAY_QUIZ_PASS,
        NOT_ENOUGH_KEYS
    }

    //----------------------------------------------------------------------------------------------

    private Action action;
    private String data;
    private QuizLogin quizLogin;

    /**
     * The String and QuizLogin constructors each take one reference argument, so passing a bare
     * null is a compile error; cast it to choose one.
     */
    public QuizEvent(Action action, String data) {
        this.action = action;
        this.data = data;
    }

    /**
     * Leaves data and quizLogin null.
     */
    public QuizEvent(Action action) {
        this.action = action;
    }

    public QuizEvent(Action action, QuizLogin quizLogin) {
        this.action = action;
        this.quizLogin = quizLogin;
    }

    //----------------------------------------------------------------------------------------------
    // Getters
    //----------------------------------------------------------------------------------------------

    public Action getAction() {
        return action;
    }

    public String getData() {
        return data;
    }

    public QuizLogin getQuizLogin() {
        return quizLogin;
    }

    //----------------------------------------------------------------------------------------------
    // Setters
    //----------------------------------------------------------------------------------------------

    public void setQuizLogin(QuizLogin quizLogin) {
        // The only mutator among these event classes; every holder of this same event object sees
        // the new value.
        this.quizLogin = quizLogin;
    }
}
