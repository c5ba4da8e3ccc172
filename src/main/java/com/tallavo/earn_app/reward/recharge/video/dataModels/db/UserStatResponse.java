/*
 * Holds a player's public profile as the server sends it, with each field mapped from its JSON key
 * by Gson. The profile covers the name, pictures, view count, statistics, friendship state, chat
 * room, badges, gifts and birthday flag. The class does not extend RealmObject, so its lists are
 * ordinary Java lists. The getters and setters read and replace single fields, and isBirthday has
 * no setter.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserStatResponse {

    /**
     * id игрока
     */
    @SerializedName("public_token")
    private String public_token;

    /**
     * Имя игрока
     */
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Кол-во просмотров вашего профиля
     */
    @Expose
    @SerializedName("profile_views")
    private int profileViews;

    /**
     * URL фотки профиля
     */
    @Expose
    @SerializedName("picture")
    private String picture;

    /**
     * Фотка для просмотра
     */
    @SerializedName("picture_big")
    private String pictureBig;

    /**
     * Статистика по игроку
     */
    @Expose
    @SerializedName("statistic")
    private List<StatModel> statisticList;

    /**
     * Друг ли пользователь
     */
    @Expose
    @SerializedName("friend_status")
    private String friendStatus;

    /**
     * id комнаты чата
     */
    @Expose
    @SerializedName("roomId")
    private String roomId;

    /**
     * Статус человека
     */
    @SerializedName("status_text")
    private String statusText;

    /**
     * Все медали пользователя
     */
    @Expose
    @SerializedName("badges")
    private List<Integer> badges;

    /**
     * Список подарков
     */
    @Expose
    @SerializedName("presents")
    private List<Gift> presents;

    /**
     * Отмечен день рождения или нет
     */
    @Expose
    @SerializedName("is_birthday")
    private boolean isBirthday;

    /**
     * Пустой конструктор
     */
    public UserStatResponse() {
    }

    /**
     * Sets only the name, view count, picture, statistics, friendship status and presents.
     * public_token, pictureBig, roomId, statusText and badges stay null, and isBirthday stays
     * false. The lists are kept as passed in, not copied.
     */
    public UserStatResponse(String name, int profileViews, String picture, List<StatModel> statisticList, String friendStatus,
            List<Gift> presents) {
        this.name = name;
        this.profileViews = profileViews;
        this.picture = picture;
        this.statisticList = statisticList;
        this.friendStatus = friendStatus;
        this.presents = presents;
    }

    public String getPublic_token() {
        return public_token;
    }

    public void setPublic_token(String public_token) {
        this.public_token = public_token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProfileViews() {
        return profileViews;
    }

    public void setProfileViews(int profileViews) {
        this.profileViews = profileViews;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    /**
     * Returns the stored list itself, so any change the caller makes also changes this object. It
     * is null when the JSON has no such key.
     */
    public List<StatModel> getStatisticList() {
        return statisticList;
    }

    public void setStatisticList(List<StatModel> statisticList) {
        this.statisticList = statisticList;
    }

    /**
     * Both accessors work on friendStatus, which is read from the JSON key friend_status.
     */
    public String getFriendshipStatus() {
        return friendStatus;
    }

    public void setFriendshipStatus(String frinedStatus) {
        this.friendStatus = frinedStatus;
    }

    /**
     * Read from the camelCase JSON key roomId, unlike the snake_case keys of the other fields.
     */
    public String getRoomId() {
        return this.roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<Integer> getBadges() {
        return badges;
    }

    public void setBadges(List<Integer> badges) {
        this.badges = badges;
    }

    public String getPictureBig() {
        return pictureBig;
    }

    public void setPictureBig(String pictureBig) {
        this.pictureBig = pictureBig;
    }

    public List<Gift> getPresents() {
        return presents;
    }

    public void setPresents(List<Gift> presents) {
        this.presents = presents;
    }

    /**
     * False unless the server sends is_birthday as true, because a boolean field defaults to
     * false.
     */
    public boolean isBirthday() {
        return isBirthday;
    }
}
