package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A chat room of the room list; writing in a room with a cost above 0 is paid.
 */
public class Room extends RealmObject {
    @PrimaryKey
    private String id;
    private String name;
    private String icon;
    private float cost;
    private LastRoomMessage lastMessage;

    public Room() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public float getCost() {
        return cost;
    }

    public LastRoomMessage getLastMessage() {
        return lastMessage;
    }
}
