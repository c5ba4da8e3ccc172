/*
 * One row of a quiz list, tagged with an ITEM_ type constant and an optional payload that the
 * getters cast to the type they need.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

public class QuizListItem {

    public static final int ITEM_STATISTIC = 1;
    public static final int ITEM_HEADER = 2;
    public static final int ITEM_WINNERS = 3;
    public static final int ITEM_ALL_PARTICIPANTS = 4;


    private int type;
    private Object someData;

    public QuizListItem(int type) {
        this.type = type;
    }

    public QuizListItem(int type, Object data) {
        this.type = type;
        this.someData = data;
    }

    public int getListItemType(){
        return type;
    }

    /**
     * Throws ClassCastException unless the payload is an Integer, and NullPointerException if no
     * payload was given.
     */
    public int getTitleRes(){
        return (int)someData;
    }

    public QuizWinner getQuizWinner(){
        return (QuizWinner)someData;
    }
}
