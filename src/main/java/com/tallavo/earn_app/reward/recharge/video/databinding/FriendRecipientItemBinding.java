/*
 * Abstract binding for the friend_recipient_item row, exposing the delete button, the name and the
 * picture, plus one bindable Friend. setFriend is implemented by the subclass, which stores the
 * value and schedules a rebind; getFriend returns the stored field. The static inflate overloads
 * build a new row and the bind overloads wrap an existing one. The short forms supply
 * DataBindingUtil's default component.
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
 * The chosen recipient of a gift: picture, name and the button that removes them. One variable, friend.
 */
public abstract class FriendRecipientItemBinding extends ViewDataBinding {
    /**
     * The subclass takes this button from array slot 3, which it finds by id rather than by
     * binding tag.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton deleteFriendBtn;
    @NonNull
    public final android.widget.TextView friendName;
    @NonNull
    public final com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView friendPicture;
    /**
     * Last friend passed to setFriend; null until one is set.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend mFriend;

    /**
     * Parameter order follows the field names, while the subclass supplies array slots 3, 2 and 1
     * in that order.
     */
    protected FriendRecipientItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton deleteFriendBtn
        , android.widget.TextView friendName
        , com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView friendPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteFriendBtn = deleteFriendBtn;
        this.friendName = friendName;
        this.friendPicture = friendPicture;
    }

    /**
     * Null is accepted and results in null values reaching the name and picture.
     */
    public abstract void setFriend(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend friend);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend getFriend() {
        return mFriend;
    }

    /**
     * root only provides layout params unless attachToRoot is true and root is non-null.
     */
    @NonNull
    public static FriendRecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate paths end in inflateInternal with R.layout.friend_recipient_item.
     */
    @NonNull
    @Deprecated
    public static FriendRecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FriendRecipientItemBinding>inflateInternal(inflater, R.layout.friend_recipient_item, root, attachToRoot, component);
    }
    /**
     * Builds a detached row with no parent.
     */
    @NonNull
    public static FriendRecipientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FriendRecipientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FriendRecipientItemBinding>inflateInternal(inflater, R.layout.friend_recipient_item, null, false, component);
    }
    /**
     * Wraps an existing friend_recipient_item view without inflating.
     */
    @NonNull
    public static FriendRecipientItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the runtime resolving this layout id to this binding type.
     */
    @NonNull
    @Deprecated
    public static FriendRecipientItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FriendRecipientItemBinding)bind(component, view, R.layout.friend_recipient_item);
    }
}
