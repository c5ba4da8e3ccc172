package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

/**
 * Payload of the socket event "count": the users online in the room.
 */
public class CountUsersInChat {
    private int count;

    public int getCount() {
        return count;
    }
}
