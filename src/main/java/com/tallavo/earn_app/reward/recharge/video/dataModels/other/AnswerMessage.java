/*
 * Quiz answer payload: the constructor sets the token, question id and answer, and no getters or
 * setters are declared.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

/**
 * Payload of the quiz socket event answer.
 */
public class AnswerMessage {
    private String token;
    private int questionId;
    private String answer;

    public AnswerMessage(String token, int questionId, String answer) {
        this.token = token;
        this.questionId = questionId;
        this.answer = answer;
    }
}
