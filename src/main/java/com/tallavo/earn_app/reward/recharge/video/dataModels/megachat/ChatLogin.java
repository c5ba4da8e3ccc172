package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

/**
 * Payload of the socket event "login": who joins which room.
 */
public class ChatLogin {
    private String userId;
    private String roomId;

    public ChatLogin(String userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }
}
