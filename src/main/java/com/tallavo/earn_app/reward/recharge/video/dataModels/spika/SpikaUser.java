/*
 * Carries a user's id, name, picture and profile view count as a Realm object that can also be
 * passed in a Parcel. writeToParcel writes the values in a fixed order, and CREATOR reads them
 * back in that same order through the four-argument constructor. A field added on one side must
 * therefore be added on the other at the same position.
 */
package com.tallavo.earn_app.reward.recharge.video.dataModels.spika;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * A user whose profile ProfileAnotherFragment shows, handed to it as a Parcelable.
 */
public class SpikaUser extends RealmObject implements Parcelable {
    private String userID;
    private String name;
    private String picture;
    private int profileViews;

    /**
     * Realm requires this public no-argument constructor.
     */
    public SpikaUser() {
    }

    public SpikaUser(String userID, String name, String picture, int profileViews) {
        this.userID = userID;
        this.name = name;
        this.picture = picture;
        this.profileViews = profileViews;
    }

    public String getUserID() {
        return userID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userID);
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeInt(profileViews);
    }

    public static final Creator<SpikaUser> CREATOR = new Creator<SpikaUser>() {
        @Override
        public SpikaUser createFromParcel(Parcel in) {
            return new SpikaUser(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public SpikaUser[] newArray(int size) {
            return new SpikaUser[size];
        }
    };
}
