/*
 * Holds a user's profile, balances, counters and flags as a plain object rather than a Realm row,
 * filled either by Gson from snake_case JSON keys or by copying from a UserCache. The UserCache
 * constructor copies most fields but not refcode, birthday, birthdayChangesLeft or fortuneWheel,
 * which then keep their defaults of null, 0 and false. Apart from the prefix check in
 * isBirthdayToday and toString, each method only reads or writes one field, so no rule links
 * fields such as balance and holdedBalance.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@SuppressWarnings("WeakerAccess")
public class User
{
    public User()
    {
    }

    /**
     * Copies field by field, so userCache must not be null; the cache's getters with other
     * spellings (getPublic_token, is_referral, getCreated_at, isNeed_update) map onto the
     * camelCase fields here. Nested values such as badges, quizStartIn and vipData are assigned as
     * the cache getters return them, without copying in this constructor.
     */
    public User(UserCache userCache)
    {
        this.id = userCache.getId();
        this.publicToken = userCache.getPublic_token();
        this.name = userCache.getName();
        this.email = userCache.getEmail();
        this.picture = userCache.getPicture();
        this.pictureBig = userCache.getPictureBig();
        this.balance = userCache.getBalance();
        this.isReferral = userCache.is_referral();
        this.needUpdate = userCache.isNeed_update();
        this.createdAt = userCache.getCreated_at();
        this.canMakeBet = userCache.isCanMakeBet();
        this.verified = userCache.isVerified();
        this.holdedBalance = userCache.getHoldedBalance();
        this.incomingRequests = userCache.getIncomingRequests();
        this.newMessagesCount = userCache.getNewMessagesCount();
        this.serverTime = userCache.getServerTime();
        this.keys = userCache.getKeys();
        this.unreadSupportMessagesCount = userCache.getUnreadSupportMessagesCount();
        this.statusText = userCache.getStatusText();
        this.badges = userCache.getBadges();
        this.quizStartIn = userCache.getQuizStartIn();
        this.vipData = userCache.getVipData();
    }


    public void setBalance(float balance)
    {
        this.balance = balance;
    }

    public String getPublicToken()
    {
        return publicToken;
    }

    public void setPublicToken(String public_token)
    {
        this.publicToken = public_token;
    }

    public boolean isCanMakeBet()
    {
        return canMakeBet;
    }

    public void setCanMakeBet(boolean canMakeBet)
    {
        this.canMakeBet = canMakeBet;
    }

    public long getCreatedAt()
    {
        return createdAt;
    }

    @SerializedName("refcode")
    @Expose
    private String refcode;


    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getPicture()
    {
        return picture;
    }

    public void setPicture(String picture)
    {
        this.picture = picture;
    }

    public float getBalance()
    {
        return balance;
    }

    public void setCreatedAt(long createdAt)
    {
        this.createdAt = createdAt;
    }

    @SerializedName("id")
    private String id;

    @SerializedName("public_token")
    private String publicToken;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("picture")
    private String picture;

    @SerializedName("picture_big")
    private String pictureBig;

    @SerializedName("balance")
    private float balance;

    /**
     * Read from is_referral; its getter keeps the name is_referral() while the setter is
     * setReferral.
     */
    @SerializedName("is_referral")
    private boolean isReferral;

    /**
     * Set to false explicitly, the same as the boolean default, so a JSON body without need_update
     * leaves it false.
     */
    @SerializedName("need_update")
    private boolean needUpdate = false;

    @SerializedName("created_at")
    private long createdAt;

    /**
     * Mapped from can_participate_in_game, not from a key named after the field, and exposed
     * through isCanMakeBet.
     */
    @SerializedName("can_participate_in_game")
    private boolean canMakeBet;

    @SerializedName("verified")
    private boolean verified;

    /**
     * Stored apart from balance; nothing in this class moves amounts between the two, so each is
     * set on its own.
     */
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
     * Null rather than empty until set from JSON, setBadges or the UserCache copy, so callers must
     * check before iterating.
     */
    @SerializedName("badges")
    private List<Integer> badges = null;

    @SerializedName("quiz_start_in")
    private QuizStartIn quizStartIn;

    /**
     * Kept as a string and compared by prefix in isBirthdayToday, so its text must start in the
     * same format callers pass as date.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("birthday_changes_left")
    private int birthdayChangesLeft;

    /**
     * Has a getter but no setter, so apart from Gson this class offers no way to change it, and
     * the UserCache constructor leaves it false.
     */
    @SerializedName("fortune_wheel")
    private boolean fortuneWheel;

    @Expose
    @SerializedName("vip_data")
    private VipData vipData;

    public boolean is_referral()
    {
        return isReferral;
    }

    public void setReferral(boolean isReferral)
    {
        this.isReferral = isReferral;
    }


    public boolean isNeedUpdate()
    {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate)
    {
        this.needUpdate = needUpdate;
    }

    public void setVerified(boolean verified)
    {
        this.verified = verified;
    }

    public boolean isVerified()
    {
        return verified;
    }

    public float getHoldedBalance()
    {
        return holdedBalance;
    }

    public void setHoldedBalance(float holdedBalance)
    {
        this.holdedBalance = holdedBalance;
    }

    public int getIncomingRequests()
    {
        return incomingRequests;
    }

    public void setIncomingRequests(int incomingRequests)
    {
        this.incomingRequests = incomingRequests;
    }

    public int getNewMessagesCount()
    {
        return newMessagesCount;
    }

    public void setNewMessagesCount(int newMessagesCount)
    {
        this.newMessagesCount = newMessagesCount;
    }


    public long getServerTime()
    {
        return serverTime;
    }

    public void setServerTime(long serverTime)
    {
        this.serverTime = serverTime;
    }

    public int getKeys()
    {
        return keys;
    }

    public void setKeys(int keys)
    {
        this.keys = keys;
    }

    public int getUnreadSupportMessagesCount()
    {
        return unreadSupportMessagesCount;
    }

    public void setUnreadSupportMessagesCount(int unreadSupportMessagesCount)
    {
        this.unreadSupportMessagesCount = unreadSupportMessagesCount;
    }

    public String getStatusText()
    {
        return statusText;
    }

    public void setStatusText(String statusText)
    {
        this.statusText = statusText;
    }

    public List<Integer> getBadges()
    {
        return badges;
    }

    public void setBadges(List<Integer> badges)
    {
        this.badges = badges;
    }

    public String getPictureBig()
    {
        return pictureBig;
    }

    public void setPictureBig(String pictureBig)
    {
        this.pictureBig = pictureBig;
    }

    public QuizStartIn getQuizStartIn()
    {
        return quizStartIn;
    }

    public void setQuizStartIn(QuizStartIn quizStartIn)
    {
        this.quizStartIn = quizStartIn;
    }

    public String getBirthday()
    {
        return birthday;
    }

    /**
     * Returns true when date is a prefix of birthday: it cuts birthday to date.length() characters
     * and compares. For example, birthday "05-17-1990" with date "05-17" gives substring(0, 5) =
     * "05-17", a match, while "05-18" is not. A null birthday returns false and an empty date
     * matches any non-null birthday, but a null date throws NullPointerException and a date longer
     * than birthday makes substring throw StringIndexOutOfBoundsException.
     */
    public boolean isBirthdayToday(String date)
    {
        if (birthday == null)
            return false;

        String str = birthday.substring(0, date.length());
        return str.equals(date);
    }

    public void setBirthday(String birthday)
    {
        this.birthday = birthday;
    }

    public int getBirthdayChangesLeft()
    {
        return birthdayChangesLeft;
    }

    public void setBirthdayChangesLeft(int birthdayChangesLeft)
    {
        this.birthdayChangesLeft = birthdayChangesLeft;
    }


    public boolean isFortuneWheel()
    {
        return fortuneWheel;
    }



    @Override
    public String toString()
    {
        // Lists fields in a fixed order using ToStringStyle.DEFAULT_STYLE, including publicToken
        // and email as plain values, so the text shows them wherever it is printed.
        return new ToStringBuilder(this, ToStringStyle.DEFAULT_STYLE)
                .append("id", id)
                .append("refcode", refcode)
                .append("isReferral", isReferral)
                .append("email", email)
                .append("verified", verified)
                .append("name", name)
                .append("publicToken", publicToken)
                .append("createdAt", createdAt)
                .append("balance", balance)
                .append("holdedBalance", holdedBalance)
                .append("picture", picture)
                .append("pictureBig", pictureBig)
                .append("statusText", statusText)
                .append("badges", badges)
                .append("birthday", birthday)
                .append("birthdayChangesLeft", birthdayChangesLeft)
                .append("needUpdate", needUpdate)
                .append("canMakeBet", canMakeBet)
                .append("verified", verified)
                .append("incomingRequests", incomingRequests)
                .append("newMessagesCount", newMessagesCount)
                .append("serverTime", serverTime)
                .append("keys", keys)
                .append("unreadSupportMessagesCount", unreadSupportMessagesCount)
                .append("quizStartIn", quizStartIn)
                .append("fortuneWheel", fortuneWheel)
                .toString();
    }

    public VipData getVipData()
    {
        return vipData;
    }

    public void setVipData(VipData vipData)
    {
        this.vipData = vipData;
    }
}
