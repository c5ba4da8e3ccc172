/*
 * Holds one user's profile as mapped by Gson from the JSON keys named in each @SerializedName:
 * balances, counters, friendship state, VIP decoration, presents and photos, with the nested Gift
 * type describing each present. The class implements Serializable, so a whole profile can be
 * written out as one object graph as long as the types of its lists and nested objects are
 * serializable too. The friendship predicates all read the single friendStatus string. isModer
 * reads the badges list, and addPhoto builds or grows the images container in place.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileData implements Serializable {

    @Expose
    @SerializedName("balance")
    private float balance;

    @Expose
    @SerializedName("balance_hold")
    private float holdedBalance;

    @Expose
    @SerializedName("total_income")
    private float totalIncome;

    @Expose
    @SerializedName("referrals_count")
    private int referralsCount;

    @Expose
    @SerializedName("profile_views")
    private int profileViews;

    @Expose
    @SerializedName("public_token")
    private String publicToken;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("picture")
    private String avatarUrl;

    /**
     * Drives every friendship predicate below. The shown code uses null, "undefined", "confirmed",
     * "incoming" and "outgoing", and only those exact lower-case strings match.
     */
    @Expose
    @SerializedName("friend_status")
    private String friendStatus;

    @Expose
    @SerializedName("roomId")
    private String roomId;

    @Expose
    @SerializedName("change_name_in")
    private int changeNameIn;

    /**
     * Null until JSON or setBadges supplies a list, so readers such as isModer must guard against
     * null.
     */
    @Expose
    @SerializedName("badges")
    private List<Integer> badges = null;

    /**
     * Also null by default. getPresents hands out this same list object, so changes made through
     * it show up in the profile.
     */
    @Expose
    @SerializedName("presents")
    private List<Gift> presents = null;

    @Expose
    @SerializedName("is_birthday")
    private boolean isBirthday;

    @Expose
    @SerializedName("picture_big")
    private String pictureBig;

    @Expose
    @SerializedName("vip_data")
    private VipData vipData;

    @Expose
    @SerializedName("vip_expire_in")
    private int expireIn;

    @Expose
    @SerializedName("gifts_count")
    private int giftsCount;


    /**
     * Stays null until deserialization fills it or addPhoto creates it, since there is no setter.
     */
    @Expose
    @SerializedName("images")
    private PhotosResponse images;

    @Expose
    @SerializedName("likes")
    private int likes;
    @Expose
    @SerializedName("likes_vip")
    private int likesVip;

    /**
     * Sets only the token, and every other field keeps its default. With friendStatus null, both
     * isMe and canBeFriend return true.
     */
    public ProfileData(String publicToken) {
        this.publicToken = publicToken;
    }

    /**
     * Sets friendStatus to "undefined", which matches none of the predicates, so the three friend
     * checks, canBeFriend and isMe all return false. A non-null vipData is rebuilt from its
     * border, badge and background into a new VipData, so the profile does not share that object
     * with the caller. A null one leaves vipData null.
     */
    public ProfileData(String publicToken, String name, String avatarUrl, VipData vipData) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.publicToken = publicToken;
        this.friendStatus = "undefined";
        if (vipData != null) {
            this.vipData = new VipData(vipData.getAvatarBorder(), vipData.getVipBadge(), vipData.getVipBackground());
        }
    }

    /**
     * Same as the four-argument form plus status, but friendStatus is left null, so isMe and
     * canBeFriend return true for a profile built this way.
     */
    public ProfileData(String publicToken, String name, String status, String avatarUrl, VipData vipData) {
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.status = status;
        this.publicToken = publicToken;
        if (vipData != null) {
            this.vipData = new VipData(vipData.getAvatarBorder(), vipData.getVipBadge(), vipData.getVipBackground());
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getReferralsCount() {
        return referralsCount;
    }

    public void setReferralsCount(int referralsCount) {
        this.referralsCount = referralsCount;
    }

    public int getProfileViews() {
        return profileViews;
    }

    public void setProfileViews(int profileViews) {
        this.profileViews = profileViews;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    /**
     * Returns the stored list itself, possibly null, not a copy.
     */
    public List<Gift> getPresents() {
        return presents;
    }

    public void setPresents(List<Gift> presents) {
        this.presents = presents;
    }


    public int getChangeNameIn() {
        return changeNameIn;
    }

    public void setChangeNameIn(int changeNameIn) {
        this.changeNameIn = changeNameIn;
    }

    public List<Integer> getBadges() {
        return badges;
    }

    public void setBadges(List<Integer> badges) {
        this.badges = badges;
    }

    public String getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(String friendStatus) {
        this.friendStatus = friendStatus;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public float getHoldedBalance() {
        return holdedBalance;
    }

    public void setHoldedBalance(float holdedBalance) {
        this.holdedBalance = holdedBalance;
    }

    /**
     * Each of these three checks is null-safe and compares with equals, so a profile whose
     * friendStatus is null returns false from all three.
     */
    public boolean isConfirmedFriend() {
        return friendStatus != null && friendStatus.equals("confirmed");
    }

    public boolean isIncoimingFriend() {
        return friendStatus != null && friendStatus.equals("incoming");
    }

    public boolean isOutgoingFriend() {
        return friendStatus != null && friendStatus.equals("outgoing");
    }

    /**
     * True exactly when friendStatus is null, the same condition isMe tests, so the two always
     * agree.
     */
    public boolean canBeFriend() {
        return friendStatus == null;
    }

    public boolean isMe() {
        return friendStatus == null;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public void setBirthday(boolean birthday) {
        isBirthday = birthday;
    }

    public String getPictureBig() {
        return pictureBig;
    }

    public void setPictureBig(String pictureBig) {
        this.pictureBig = pictureBig;
    }

    public VipData getVipData() {
        return vipData;
    }

    public void setVipData(VipData vipData) {
        this.vipData = vipData;
    }

    public int getExpireIn() {
        return expireIn;
    }

    public void setExpireIn(int expireIn) {
        this.expireIn = expireIn;
    }

    public int getGiftsCount() {
        return giftsCount;
    }

    public void setGiftsCount(int giftsCount) {
        this.giftsCount = giftsCount;
    }

    public PhotosResponse getImages() {
        return images;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikesVip() {
        return likesVip;
    }

    public void setLikesVip(int likesVip) {
        this.likesVip = likesVip;
    }

    /**
     * Ignores a null photo. The first photo creates a PhotosResponse holding a one-element list
     * with count 1. Later photos go to index 0, so the newest comes first, and the count rises by
     * one, for example from 3 to 4. That branch needs images.getPhotos() to return a modifiable
     * list, because add on an unmodifiable list throws.
     */
    public void addPhoto(UserPhoto photo) {
        if (photo != null) {
            if (images == null) {
                ArrayList<UserPhoto> photos = new ArrayList<>();
                photos.add(photo);
                images = new PhotosResponse(1, photos, false);
            } else {
                images.getPhotos().add(0, photo);
                images.setCount(images.getCount() + 1);
            }
        }
    }

    /**
     * True only when badges is non-null and contains the Integer 1. contains boxes the literal, so
     * it matches by value.
     */
    public boolean isModer() {
        return badges != null && badges.size() > 0 && badges.contains(1);
    }



    /**
     * A non-static inner class, so code outside ProfileData creates one with profileInstance.new
     * Gift(...). Each Gift keeps a reference to its enclosing profile, which Java serialization
     * also writes out along with the Gift.
     */
    public class Gift implements Serializable {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("present_id")
        private int presentId;

        @Expose
        @SerializedName("public_token")
        private String publicToken;

        @Expose
        @SerializedName("url")
        private String imageUrl;

        @Expose
        @SerializedName("message")
        private String message;

        /**
         * Stored as the int that arrives under "created_at", and this class does not interpret its
         * unit.
         */
        @Expose
        @SerializedName("created_at")
        private int createdAt;

        @Expose
        @SerializedName("cost_nominal")
        private float costNominal;

        @Expose
        @SerializedName("cost_actual")
        private float costActual;

        @Expose
        @SerializedName("discount")
        private int discount;

        public Gift() {
        }

        public Gift(int id, int presentId, String publicToken, String imageUrl, String message, int createdAt,
                    float costNominal, float costActual, int discount) {
            this.id = id;
            this.presentId = presentId;
            this.publicToken = publicToken;
            this.imageUrl = imageUrl;
            this.message = message;
            this.createdAt = createdAt;
            this.costNominal = costNominal;
            this.costActual = costActual;
            this.discount = discount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPresentId() {
            return presentId;
        }

        public void setPresentId(int presentId) {
            this.presentId = presentId;
        }

        public String getPublicToken() {
            return publicToken;
        }

        public void setPublicToken(String publicToken) {
            this.publicToken = publicToken;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public float getCostNominal() {
            return costNominal;
        }

        /**
         * The cast truncates toward zero, so 9.99 gives 9 and -1.5 gives -1.
         */
        public int getIntCost() {
            return (int) costNominal;
        }

        public void setCostNominal(float costNominal) {
            this.costNominal = costNominal;
        }

        public float getCostActual() {
            return costActual;
        }

        public void setCostActual(float costActual) {
            this.costActual = costActual;
        }

        /**
         * True when the actual price differs from the nominal one or any discount is set. For
         * example, nominal 10, actual 8 and discount 0 give true, while 10, 10 and 0 give false.
         * The float comparison is exact, so prices that differ only by rounding also count as a
         * sale.
         */
        public boolean isSaleExist() {
            return costActual != costNominal || discount != 0;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }
    }

}
