/*
 * Keeps a copy of the current user's profile, balances and counters in a Realm table keyed by id,
 * with each field mapped to a JSON key by its Gson name. The second constructor fills every field
 * from a User and copies the badges into a fresh RealmList. The getters and setters then read or
 * change single fields. isBirthdayToday compares the start of the stored birthday string with a
 * date string the caller passes in.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Объект описывающий пользователя, для кеширования
 */
public class UserCache extends RealmObject {

    /**
     * Realm primary key, so the table holds at most one cached row per id.
     */
    @SerializedName("id")
    @PrimaryKey
    private String id;

    @SerializedName("public_token")
    private String public_token;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("picture")
    private String picture;

    @SerializedName("picture_big")
    private String pictureBig;

    /**
     * Stored as a float, so decimal amounts such as 0.1 are held only approximately.
     */
    @SerializedName("balance")
    private float balance;

    @SerializedName("created_at")
    private long created_at;

    /**
     * The JSON key is the camelCase isReferral, unlike the snake_case keys around it, so Gson
     * fills this field only when the server uses that exact spelling.
     */
    @SerializedName("isReferral")
    private boolean is_referral;

    @SerializedName("need_update")
    private boolean need_update;

    /**
     * Filled from the JSON key can_participate_in_game, while the Java field and its accessors use
     * the name canMakeBet.
     */
    @SerializedName("can_participate_in_game")
    private boolean canMakeBet;

    @SerializedName("verified")
    private boolean verified;

    @SerializedName("holded_balance")
    private float holdedBalance;

    @SerializedName("incoming_requests")
    private int incomingRequests;

    @SerializedName("new_messages")
    private int newMessagesCount;

    @SerializedName("server_time")
    private long serverTime;

    @SerializedName("keys")
    private int keys;

    @SerializedName("unread_support_messages_count")
    private int unreadSupportMessagesCount;

    @SerializedName("status_text")
    private String statusText;

    /**
     * A RealmList is used because Realm cannot store a plain java.util.List. Both setBadges and
     * the copy constructor build a new list instead of keeping the caller's.
     */
    @SerializedName("badges")
    private RealmList<Integer> badges;

    @SerializedName("quiz_start_in")
    private QuizStartIn quizStartIn;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("birthday_changes_left")
    private int birthdayChangesLeft;

    @SerializedName("fortune_wheel")
    private boolean fortuneWheel;

    @Expose
    @SerializedName("vip_data")
    private VipData vipData;

    /**
     * Realm requires a public no-argument constructor to create instances. need_update starts as
     * false.
     */
    public UserCache() {
        this.need_update = false;
    }

    /**
     * need_update is first set to false and then overwritten by user.isNeedUpdate(), so the user's
     * value is the one that remains.
     */
    public UserCache(User user) {
        need_update = false;
        id = user.getId();
        public_token = user.getPublicToken();
        name = user.getName();
        email = user.getEmail();
        picture = user.getPicture();
        pictureBig = user.getPictureBig();
        balance = user.getBalance();
        is_referral = user.is_referral();
        need_update = user.isNeedUpdate();
        created_at = user.getCreatedAt();
        canMakeBet = user.isCanMakeBet();
        verified = user.isVerified();
        holdedBalance = user.getHoldedBalance();
        incomingRequests = user.getIncomingRequests();
        newMessagesCount = user.getNewMessagesCount();
        serverTime = user.getServerTime();
        keys = user.getKeys();
        unreadSupportMessagesCount = user.getUnreadSupportMessagesCount();
        statusText = user.getStatusText();
        // A new RealmList is always created here, so badges is never null after this constructor.
        // It is simply left empty when the user's badges are null or empty.
        badges = new RealmList<>();
        if (user.getBadges() != null && user.getBadges().size() > 0) badges.addAll(user.getBadges());
        // quizStartIn and vipData are assigned by reference rather than copied, so this object and
        // the User point at the same instances.
        quizStartIn = user.getQuizStartIn();
        birthday = user.getBirthday();
        birthdayChangesLeft = user.getBirthdayChangesLeft();
        fortuneWheel = user.isFortuneWheel();
        vipData = user.getVipData();
    }

    public String getPublic_token() {
        return public_token;
    }

    public void setPublic_token(String public_token) {
        this.public_token = public_token;
    }

    public boolean isCanMakeBet() {
        return canMakeBet;
    }

    public void setCanMakeBet(boolean canMakeBet) {
        this.canMakeBet = canMakeBet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public boolean is_referral() {
        return is_referral;
    }

    public void setIs_referral(boolean is_referral) {
        this.is_referral = is_referral;
    }

    public boolean isNeed_update() {
        return need_update;
    }

    public void setNeed_update(boolean need_update) {
        this.need_update = need_update;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public float getHoldedBalance() {
        return holdedBalance;
    }

    public void setHoldedBalance(float holdedBalance) {
        this.holdedBalance = holdedBalance;
    }

    public int getIncomingRequests() {
        return incomingRequests;
    }

    public void setIncomingRequests(int incomingRequests) {
        this.incomingRequests = incomingRequests;
    }

    public int getNewMessagesCount() {
        return newMessagesCount;
    }

    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getKeys() {
        return keys;
    }

    public void setKeys(int keys) {
        this.keys = keys;
    }

    public int getUnreadSupportMessagesCount() {
        return unreadSupportMessagesCount;
    }

    public void setUnreadSupportMessagesCount(int unreadSupportMessagesCount) {
        this.unreadSupportMessagesCount = unreadSupportMessagesCount;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public RealmList<Integer> getBadges() {
        return badges;
    }

    /**
     * Replaces the list with a new RealmList that holds the given ids. Unlike the copy
     * constructor, this method does not check ids for null before addAll.
     */
    public void setBadges(List<Integer> ids) {
        badges = new RealmList<>();
        badges.addAll(ids);
    }

    @Override
    public String toString() {
        // Builds the text from all fields by reflection, so fields added later show up without any
        // change to this method.
        return ToStringBuilder.reflectionToString(this);
    }

    public String getPictureBig() {
        return pictureBig;
    }

    public void setPictureBig(String pictureBig) {
        this.pictureBig = pictureBig;
    }

    public QuizStartIn getQuizStartIn() {
        return quizStartIn;
    }

    public void setQuizStartIn(QuizStartIn quizStartIn) {
        this.quizStartIn = quizStartIn;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getBirthdayChangesLeft() {
        return birthdayChangesLeft;
    }

    public void setBirthdayChangesLeft(int birthdayChangesLeft) {
        this.birthdayChangesLeft = birthdayChangesLeft;
    }

    /**
     * Returns true when birthday starts with localTime. For birthday "12-05-1990" and localTime
     * "12-05", substring(0, 5) gives "12-05" and the result is true. An empty localTime always
     * matches. A birthday shorter than localTime makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public boolean isBirthdayToday(String localTime) {
        if (birthday == null) return false;
        else return birthday.substring(0, localTime.length()).equals(localTime);
    }

    public boolean isFortuneWheel() {
        return fortuneWheel;
    }

    public VipData getVipData() {
        return vipData;
    }

    public void setVipData(VipData vipData) {
        this.vipData = vipData;
    }
}
