/*
 * Abstract binding for the friend_list_item row, exposing its three views and the one bindable
 * Friend. setFriend is left to the subclass, which stores the friend and schedules a rebind;
 * getFriend reads the stored field back. The static inflate overloads create a new row, and the
 * bind overloads wrap an existing one. Each shorter form fills in DataBindingUtil's default
 * component before delegating.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * The row of a confirmed friend: the picture with its VIP border and the name. One variable, friend.
 */
public abstract class FriendListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarBorder;
    @NonNull
    public final android.widget.TextView friendName;
    @NonNull
    public final com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView friendPicture;
    /**
     * Holds the last friend passed to setFriend, or null before the first call or after null is
     * set.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend mFriend;

    /**
     * The subclass passes array slots 2, 3 and 1 here, so the parameter order follows the field
     * names and not the slot numbers.
     */
    protected FriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarBorder
        , android.widget.TextView friendName
        , com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView friendPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBorder = avatarBorder;
        this.friendName = friendName;
        this.friendPicture = friendPicture;
    }

    /**
     * Null is accepted; the subclass then feeds null values to all three views.
     */
    public abstract void setFriend(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend friend);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend getFriend() {
        return mFriend;
    }

    /**
     * Passing a RecyclerView as root with attachToRoot false gives the row that parent's layout
     * params without adding it.
     */
    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in inflateInternal with R.layout.friend_list_item.
     */
    @NonNull
    @Deprecated
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FriendListItemBinding>inflateInternal(inflater, R.layout.friend_list_item, root, attachToRoot, component);
    }
    /**
     * Builds a detached row with no parent layout params.
     */
    @NonNull
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FriendListItemBinding>inflateInternal(inflater, R.layout.friend_list_item, null, false, component);
    }
    /**
     * Wraps a row view already inflated from friend_list_item; nothing is inflated.
     */
    @NonNull
    public static FriendListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the runtime returning the binding registered for this layout.
     */
    @NonNull
    @Deprecated
    public static FriendListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FriendListItemBinding)bind(component, view, R.layout.friend_list_item);
    }
}
