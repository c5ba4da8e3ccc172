package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A chat message. Types: 1 text, 2 image, 3 gift, 4 chest, 5 roulette win, 6 GIF, 1000/1001 join/leave,
 * 1002 ban, 1003 quiz start. A message written here is stored at once under its local id (id = localId, status 1)
 * and replaced by the server's echo, which carries the same localId. progress stays true until the older
 * messages before this one are known to be loaded.
 */
public class ChatMessage extends RealmObject {
    @PrimaryKey
    private String id;
    private String localId;
    private String userId;
    private String roomId;
    private int type;
    private int status;
    private String text;
    private long createdAt;
    private String hash;
    private ChatUser user;
    private ChatPicture picture;
    private ReplyMessage replyTo;
    private MessagePayload payload;
    private ChatUser admin;
    private ChatUser bannedUser;
    private boolean deleted;
    private boolean replied;
    private boolean progress = true;
    private int bank;
    private String currency;

    /**
     * Day of the year and year of createdAt, worked out by the list when it first compares two messages.
     */
    @Ignore
    public int yearOfCreated = -1;
    @Ignore
    public int dayOfYearCreated;

    public ChatMessage() {
    }

    public ChatMessage(String localId, String userId, String roomId, int type, int status, String text,
                       long createdAt, ChatUser user) {
        this.id = localId;
        this.localId = localId;
        this.userId = userId;
        this.roomId = roomId;
        this.type = type;
        this.status = status;
        this.text = text;
        this.createdAt = createdAt;
        this.user = user;
    }

    /**
     * Copies the ids of the authors into the plain userId fields of this message and of the message it
     * answers, so that they are stored with it.
     */
    public void setLocalUserIdForAllStuff() {
        if (user != null) {
            userId = user.getUserId();
        }
        if (replyTo != null && replyTo.getUser() != null) {
            replyTo.setUserId(replyTo.getUser().getUserId());
        }
    }

    /**
     * The text whose md5 the server sends as hash.
     */
    public String getStringToCheckHash() {
        return id + userId + text;
    }

    public String getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getUserId() {
        return userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getHash() {
        return hash;
    }

    public ChatUser getUser() {
        return user;
    }

    public ChatPicture getPicture() {
        return picture;
    }

    public ReplyMessage getReplyTo() {
        return replyTo;
    }

    public MessagePayload getPayload() {
        return payload;
    }

    public ChatUser getAdmin() {
        return admin;
    }

    public ChatUser getBannedUser() {
        return bannedUser;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isReplied() {
        return replied;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
    }

    public int getBank() {
        return bank;
    }

    public String getCurrency() {
        return currency;
    }
}
