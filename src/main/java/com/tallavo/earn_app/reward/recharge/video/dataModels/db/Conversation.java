/*
 * Realm-persisted chat conversation keyed by its public token, holding a name and picture, room
 * id, unseen count, last message, badge, birthday flag, creation time and VIP data. Gson maps JSON
 * keys onto the fields through @SerializedName, and each public getter and setter forwards to the
 * realmGet$/realmSet$ accessors so a managed proxy reads and writes the database. toString,
 * hashCode and equals all work on the same eight values: room id, last message, write flag, name,
 * token, picture, unseen count and birthday flag.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ConversationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class Conversation extends RealmObject implements ConversationRealmProxyInterface {

    /**
     * Primary key: copyToRealm rejects a second conversation with the same token, while
     * copyToRealmOrUpdate replaces the stored one.
     */
    @Expose
    @PrimaryKey
    @SerializedName("public_token")
    private String publicToken;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("picture")
    private String picture;

    @Expose
    @SerializedName("roomID")
    private String roomID;

    @Expose
    @SerializedName("unseen")
    private int unseen;

    @Expose
    @SerializedName("lastMessage")
    private LastMessage lastMessage;

    @SerializedName("canWrite")
    private boolean canWrite;

    /**
     * The JSON key is badge; this value takes no part in toString, hashCode or equals.
     */
    @Expose
    @SerializedName("badge")
    private int badgeType;

    /**
     * Accessed through isBirthday and setBirthday; the setter name drops the is prefix.
     */
    @Expose
    @SerializedName("isBirthday")
    private boolean isBirthday;

    /**
     * Left out of toString, hashCode and equals.
     */
    @Expose
    @SerializedName("createdAt")
    private long createdAt;

    /**
     * Left out of toString, hashCode and equals, like badgeType and createdAt.
     */
    @Expose
    @SerializedName("vip_data")
    private VipData vipData;


    /**
     * Realm needs this no-argument constructor; the proxy check wires the context only for managed
     * copies.
     */
    public Conversation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets seven fields through the setters so a proxy stores them; canWrite and isBirthday stay
     * false, createdAt stays 0 and vipData stays null until set separately.
     */
    public Conversation(String name, String publicToken, String picture, String roomID, int unseen, int badgeType, LastMessage lastMessage) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setName(name);
        setPublicToken(publicToken);
        setPicture(picture);
        setRoomID(roomID);
        setUnseen(unseen);
        setBadgeType(badgeType);
        setLastMessage(lastMessage);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPublicToken() {
        return realmGet$publicToken();
    }

    public void setPublicToken(String publicToken) {
        realmSet$publicToken(publicToken);
    }

    public String getPicture() {
        return realmGet$picture();
    }

    public void setPicture(String picture) {
        realmSet$picture(picture);
    }

    public String getRoomID() {
        return realmGet$roomID();
    }

    public void setRoomID(String roomID) {
        realmSet$roomID(roomID);
    }

    public int getUnseen() {
        return realmGet$unseen();
    }

    public void setUnseen(int unseen) {
        realmSet$unseen(unseen);
    }

    public LastMessage getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(LastMessage lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    public boolean isCanWrite() {
        return realmGet$canWrite();
    }

    public void setCanWrite(boolean canWrite) {
        realmSet$canWrite(canWrite);
    }

    public int getBadgeType() {
        return realmGet$badgeType();
    }

    public void setBadgeType(int badgeType) {
        realmSet$badgeType(badgeType);
    }

    public boolean isBirthday() {
        return realmGet$isBirthday();
    }

    public void setBirthday(boolean birthday) {
        realmSet$isBirthday(birthday);
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    @Override
    public String toString() {
        // Lists eight values via realmGet$, so a managed object shows database values; badgeType,
        // createdAt and vipData are omitted.
        return new ToStringBuilder(this)
                .append("roomID", realmGet$roomID())
                .append("lastMessage", realmGet$lastMessage())
                .append("canWrite", realmGet$canWrite())
                .append("name", realmGet$name())
                .append("publicToken", realmGet$publicToken())
                .append("picture", realmGet$picture())
                .append("unseen", realmGet$unseen())
                .append("isBirthday", realmGet$isBirthday())
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight values that equals compares, so equal conversations hash alike;
        // changing any of them while the object sits in a HashSet or as a HashMap key makes it
        // unreachable there.
        return new HashCodeBuilder()
                .append(realmGet$picture())
                .append(realmGet$canWrite())
                .append(realmGet$isBirthday())
                .append(realmGet$name())
                .append(realmGet$lastMessage())
                .append(realmGet$publicToken())
                .append(realmGet$unseen())
                .append(realmGet$roomID())
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Uses instanceof rather than a class check, so a managed proxy subclass and an unmanaged
        // copy with the same values compare equal.
        if (!(obj instanceof Conversation))
            return false;
        Conversation et = (Conversation) obj;

        // Reads both sides through realmGet$, and lastMessage is compared with its own equals.
        // badgeType, createdAt and vipData are ignored, so two conversations differing only in
        // those are equal.
        return new EqualsBuilder()
                .append(realmGet$picture(), et.realmGet$picture())
                .append(realmGet$canWrite(), et.realmGet$canWrite())
                .append(realmGet$isBirthday(), et.realmGet$isBirthday())
                .append(realmGet$name(), et.realmGet$name())
                .append(realmGet$lastMessage(), et.realmGet$lastMessage())
                .append(realmGet$publicToken(), et.realmGet$publicToken())
                .append(realmGet$unseen(), et.realmGet$unseen())
                .append(realmGet$roomID(), et.realmGet$roomID())
                .isEquals();
    }

    public VipData getVipData() {
        return realmGet$vipData();
    }

    public void setVipData(VipData vipData) {
        realmSet$vipData(vipData);
    }

    /**
     * Plain field accessors for unmanaged objects; a managed proxy overrides each to use the
     * database, which is why the public methods must call these rather than the fields.
     */
    @Override
    public int realmGet$badgeType() {
        return badgeType;
    }

    @Override
    public boolean realmGet$canWrite() {
        return canWrite;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public boolean realmGet$isBirthday() {
        return isBirthday;
    }

    @Override
    public LastMessage realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$picture() {
        return picture;
    }

    @Override
    public String realmGet$publicToken() {
        return publicToken;
    }

    @Override
    public String realmGet$roomID() {
        return roomID;
    }

    @Override
    public int realmGet$unseen() {
        return unseen;
    }

    @Override
    public VipData realmGet$vipData() {
        return vipData;
    }

    @Override
    public void realmSet$badgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    @Override
    public void realmSet$canWrite(boolean canWrite) {
        this.canWrite = canWrite;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$isBirthday(boolean isBirthday) {
        this.isBirthday = isBirthday;
    }

    @Override
    public void realmSet$lastMessage(LastMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$picture(String picture) {
        this.picture = picture;
    }

    @Override
    public void realmSet$publicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    @Override
    public void realmSet$roomID(String roomID) {
        this.roomID = roomID;
    }

    @Override
    public void realmSet$unseen(int unseen) {
        this.unseen = unseen;
    }

    @Override
    public void realmSet$vipData(VipData vipData) {
        this.vipData = vipData;
    }
}
