/*
 * Realm-stored copy of the message that a chat message quotes. Each public getter and setter goes
 * through a realmGet$/realmSet$ accessor rather than the field. A Realm proxy subclass that
 * overrides those accessors therefore serves managed data, while a plain instance uses its own
 * fields. localId, status, roomId and replied have accessors but no public getters. The
 * constructor injects the object context when the instance is a proxy.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import io.realm.RealmObject;
import io.realm.ReplyMessageRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * The message that a chat message answers, shown above it; expanded keeps whether its whole text is shown.
 */
public class ReplyMessage extends RealmObject implements ReplyMessageRealmProxyInterface {
    /**
     * id is the primary key, so Realm keeps at most one ReplyMessage row per quoted message id.
     */
    @PrimaryKey
    private String id;
    private String localId;
    private String hash;
    private int type;
    private ChatPicture picture;
    private String userId;
    private String text;
    private int status;
    private long createdAt;
    private String roomId;
    private boolean replied;
    /**
     * user is the linked author; ChatMessage.setLocalUserIdForAllStuff reads its id into the plain
     * userId field.
     */
    private ChatUser user;
    /**
     * Defaults to false, so a quoted text starts collapsed until setExpanded(true) is stored.
     */
    private boolean expanded;

    public ReplyMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getHash() {
        return realmGet$hash();
    }

    public int getType() {
        return realmGet$type();
    }

    public ChatPicture getPicture() {
        return realmGet$picture();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getText() {
        return realmGet$text();
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public ChatUser getUser() {
        return realmGet$user();
    }

    public boolean isExpanded() {
        return realmGet$expanded();
    }

    /**
     * This is the setter that ChatMessage.setLocalUserIdForAllStuff calls to copy the author's id
     * out of user, so the id is also stored in the plain field.
     */
    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * This writes through realmSet$, so on a managed object Realm requires the call to run inside
     * a write transaction.
     */
    public void setExpanded(boolean expanded) {
        realmSet$expanded(expanded);
    }

    /**
     * The text whose md5 the server sends as hash, as ChatMessage.getStringToCheckHash.
     */
    public String getStringToCheckHash() {
        // String concatenation turns a null part into "null". For example, id "a1", userId null
        // and text "hi" give "a1nullhi", so the userId should be filled in before this string is
        // compared with the hash.
        return realmGet$id() + realmGet$userId() + realmGet$text();
    }

    /**
     * These accessor pairs are the single path to each field; the public methods above rely on
     * them instead of touching fields directly.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public String realmGet$hash() {
        return hash;
    }

    @Override
    public void realmSet$hash(String hash) {
        this.hash = hash;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public ChatPicture realmGet$picture() {
        return picture;
    }

    @Override
    public void realmSet$picture(ChatPicture picture) {
        this.picture = picture;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public void realmSet$roomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean realmGet$replied() {
        return replied;
    }

    @Override
    public void realmSet$replied(boolean replied) {
        this.replied = replied;
    }

    @Override
    public ChatUser realmGet$user() {
        return user;
    }

    @Override
    public void realmSet$user(ChatUser user) {
        this.user = user;
    }

    @Override
    public boolean realmGet$expanded() {
        return expanded;
    }

    @Override
    public void realmSet$expanded(boolean expanded) {
        this.expanded = expanded;
    }
}
