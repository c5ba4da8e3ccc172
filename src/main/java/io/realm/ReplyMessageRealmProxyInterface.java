/*
 * Declares a realmGet$/realmSet$ pair for each of thirteen fields that implementing proxies must
 * provide. Six fields are Strings (id, localId, hash, userId, text, roomId), type and status are
 * ints, createdAt is a long, and replied and expanded are booleans. The two remaining fields
 * reference other objects.
 */
package io.realm;

import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatPicture;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;

public interface ReplyMessageRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    /**
     * picture and user are object references of type ChatPicture and ChatUser, not plain values,
     * so their accessors take and return whole objects.
     */
    public ChatPicture realmGet$picture();
    public void realmSet$picture(ChatPicture value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public boolean realmGet$replied();
    public void realmSet$replied(boolean value);
    public ChatUser realmGet$user();
    public void realmSet$user(ChatUser value);
    public boolean realmGet$expanded();
    public void realmSet$expanded(boolean value);
}
