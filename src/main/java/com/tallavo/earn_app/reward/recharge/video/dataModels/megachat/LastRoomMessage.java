package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import io.realm.RealmObject;

/**
 * The latest message of a room, shown in the room list.
 */
public class LastRoomMessage extends RealmObject {
    private String id;
    private int type;
    private String text;

    public LastRoomMessage() {
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
