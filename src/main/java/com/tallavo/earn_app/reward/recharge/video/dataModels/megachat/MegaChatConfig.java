/*
 * Value object for the chat to open. Each longer constructor chains to the three-argument one and
 * adds optional fields. The type number is decoded by the isCommonChat, isSupportChat and
 * isPrivateChat checks. As a Serializable, every field is written when it is serialized. Only
 * replyId can change after construction.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.megachat;

import java.io.Serializable;

/**
 * Which chat a MegaChatFragment shows. Type 1 is a common room, 2 the support chat, 3 a private conversation;
 * writing costs cost when it is above 0. replyId is a message to scroll to and answer.
 */
public class MegaChatConfig implements Serializable {
    private final int type;
    private final String roomId;
    private final String title;
    private String subTitle;
    /**
     * cost defaults to 0, so configs built by the three-argument or boolean constructors are never
     * paid.
     */
    private float cost;
    /**
     * canWrite starts as true, so only the boolean constructor can make a chat read-only.
     */
    private boolean canWrite = true;
    private String replyId;

    public MegaChatConfig(int type, String roomId, String title) {
        this.type = type;
        this.roomId = roomId;
        this.title = title;
    }

    public MegaChatConfig(int type, String roomId, String title, String subTitle, float cost) {
        this(type, roomId, title);
        this.subTitle = subTitle;
        this.cost = cost;
    }

    public MegaChatConfig(int type, String roomId, String title, String subTitle, boolean canWrite) {
        this(type, roomId, title);
        this.subTitle = subTitle;
        this.canWrite = canWrite;
    }

    /**
     * Delegates to the cost constructor, so canWrite stays true. For example, (1, "r", "T", null,
     * "m42", 2.5f) gives a paid common chat that scrolls to m42.
     */
    public MegaChatConfig(int type, String roomId, String title, String subTitle, String replyId, float cost) {
        this(type, roomId, title, subTitle, cost);
        this.replyId = replyId;
    }

    public int getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public float getCost() {
        return cost;
    }

    /**
     * The check is strictly above zero: a cost of 0 or below means the chat is free.
     */
    public boolean isPaid() {
        return cost > 0;
    }

    public boolean isCommonChat() {
        return type == 1;
    }

    public boolean isSupportChat() {
        return type == 2;
    }

    public boolean isPrivateChat() {
        return type == 3;
    }

    public boolean canWrite() {
        return canWrite;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }
}
