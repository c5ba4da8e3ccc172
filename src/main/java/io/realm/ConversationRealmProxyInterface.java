/*
 * Declares the Realm accessors of a Conversation record: nine scalar fields for the room, its
 * display, timing, unread count and flags, plus two fields typed as other model classes.
 */
package io.realm;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;

/**
 * One realmGet$/realmSet$ pair per persisted field of Conversation.
 */
public interface ConversationRealmProxyInterface {
    public int realmGet$badgeType();
    public void realmSet$badgeType(int value);
    public boolean realmGet$canWrite();
    public void realmSet$canWrite(boolean value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public boolean realmGet$isBirthday();
    public void realmSet$isBirthday(boolean value);
    /**
     * lastMessage and vipData are the only fields whose type is a model class rather than a
     * primitive or a String.
     */
    public LastMessage realmGet$lastMessage();
    public void realmSet$lastMessage(LastMessage value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$picture();
    public void realmSet$picture(String value);
    public String realmGet$publicToken();
    public void realmSet$publicToken(String value);
    public String realmGet$roomID();
    public void realmSet$roomID(String value);
    public int realmGet$unseen();
    public void realmSet$unseen(int value);
    public VipData realmGet$vipData();
    public void realmSet$vipData(VipData value);
}
