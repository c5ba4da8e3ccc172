package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

/**
 * Payload of the quiz socket event get_current_question: the Google ID token of the player.
 */
public class LoginMessage {
    private String token;

    public LoginMessage(String token) {
        this.token = token;
    }
}
