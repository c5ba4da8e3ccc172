/*
 * Realm-stored chat user, one row per userId as primary key, holding display data and flags. No
 * setters are declared, so values come only from deserialization or Realm.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A user of the chat server: the signed-in user (POST login), a moderator, or the author of a message.
 */
public class ChatUser extends RealmObject {
    @PrimaryKey
    private String userId;
    private String name;
    private String picture;
    /**
     * Linked Realm object; it is null when the source gave no VIP data.
     */
    private VipData vipData;
    /**
     * These boolean flags default to false and the badge to 0 when the source omits them.
     */
    private boolean admin;
    private boolean verified;
    private boolean birthday;
    private int badge;

    public ChatUser() {
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public VipData getVipData() {
        return vipData;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isBirthday() {
        return birthday;
    }

    public int getBadge() {
        return badge;
    }
}
