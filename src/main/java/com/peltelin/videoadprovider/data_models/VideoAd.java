/*
 * Holds one video ad as returned by the ad endpoints: video id, title, image URLs, length, app
 * rating and rating count, click URL, impression id and an orientation code. Gson fills the fields
 * by the keys in @SerializedName, creating the object through the no-argument constructor, so any
 * key missing from the JSON leaves its field at the Java default (null, 0 or 0.0). Every field is
 * a primitive or a String, so default Java serialization covers the whole object when it is passed
 * as Serializable.
 */
package com.peltelin.videoadprovider.data_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class VideoAd implements Serializable {
    /**
     * Integer codes 0 and 1; videoOrientation is a plain int and nothing here checks it against
     * these, so any other value passes through unchanged.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    @SerializedName("youtubeVideoId")
    @Expose
    private String youtubeVideoId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("promoImgUrl")
    @Expose
    private String promoImgUrl;
    @SerializedName("iconImgUrl")
    @Expose
    private String iconImgUrl;
    @SerializedName("length")
    @Expose
    private int length;
    @SerializedName("appRating")
    @Expose
    private float appRating;
    @SerializedName("appRatingCount")
    @Expose
    private int appRatingCount;
    @SerializedName("clickUrl")
    @Expose
    private String clickUrl;
    @SerializedName("impressionId")
    @Expose
    private int impressionId;
    @SerializedName("videoOrientation")
    @Expose
    private int videoOrientation;

    public VideoAd() {
    }

    /**
     * The parameters rating and ratingCount land in appRating and appRatingCount; callers must
     * keep the argument order exactly, since four Strings come first and then int, float, int
     * neighbours that the compiler cannot tell apart by meaning.
     */
    public VideoAd(String youtubeVideoId, String title, String promoImgUrl, String iconImgUrl, int length, float rating, int ratingCount, String clickUrl, int impressionId, int videoOrientation) {
        this.youtubeVideoId = youtubeVideoId;
        this.title = title;
        this.promoImgUrl = promoImgUrl;
        this.iconImgUrl = iconImgUrl;
        this.length = length;
        this.appRating = rating;
        this.appRatingCount = ratingCount;
        this.clickUrl = clickUrl;
        this.impressionId = impressionId;
        this.videoOrientation = videoOrientation;
    }

    public String getYoutubeVideoId() {
        return youtubeVideoId;
    }

    public void setYoutubeVideoId(String youtubeVideoId) {
        this.youtubeVideoId = youtubeVideoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPromoImgUrl() {
        return promoImgUrl;
    }

    public void setPromoImgUrl(String promoImgUrl) {
        this.promoImgUrl = promoImgUrl;
    }

    public String getIconImgUrl() {
        return iconImgUrl;
    }

    public void setIconImgUrl(String iconImgUrl) {
        this.iconImgUrl = iconImgUrl;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public float getAppRating() {
        return appRating;
    }

    public void setAppRating(float appRating) {
        this.appRating = appRating;
    }

    public int getAppRatingCount() {
        return appRatingCount;
    }

    public void setAppRatingCount(int appRatingCount) {
        this.appRatingCount = appRatingCount;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public int getImpressionId() {
        return impressionId;
    }

    public void setImpressionId(int impressionId) {
        this.impressionId = impressionId;
    }

    public int getVideoOrientation() {
        return videoOrientation;
    }

    public void setVideoOrientation(int videoOrientation) {
        this.videoOrientation = videoOrientation;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name and identity hash followed by
        // name=value pairs in brackets, e.g. VideoAd@1b2c3d[youtubeVideoId=abc,title=Demo,...],
        // and null Strings print as <null>.
        return new ToStringBuilder(this).append("youtubeVideoId", youtubeVideoId).append("title", title).append("promoImgUrl", promoImgUrl).append("iconImgUrl", iconImgUrl).append("length", length).append("appRating", appRating).append("appRatingCount", appRatingCount).append("clickUrl", clickUrl).append("impressionId", impressionId).append("videoOrientation", videoOrientation).toString();
    }
}
