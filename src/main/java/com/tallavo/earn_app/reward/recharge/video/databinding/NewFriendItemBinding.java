/*
 * Declares the binding for the new_friend_item layout. It exposes the add and deny buttons, avatar
 * border, friend name, rounded picture and wrapper as public fields. It holds two bindable
 * variables, a NewUserViewModel and a Friend, whose abstract setters the generated subclass
 * implements. Each static inflate and bind factory ends in a data binding library call with
 * R.layout.new_friend_item. The default-component overloads forward to the deprecated ones that
 * take an explicit component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public abstract class NewFriendItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addFriendBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarBorder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton denyRequestBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friendName;
    @NonNull
    public final RoundedImageView friendPicture;
    @NonNull
    public final LinearLayoutCompat topViewFriendWrapper;
    @Bindable
    protected NewUserViewModel mUser;
    @Bindable
    protected Friend mFriend;

    /**
     * The subclass finds the views and passes them in; this constructor only keeps the references
     * and forwards the local field count to the base class.
     */
    protected NewFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton addFriendBtn,
        androidx.appcompat.widget.AppCompatImageView avatarBorder,
        androidx.appcompat.widget.AppCompatButton denyRequestBtn,
        androidx.appcompat.widget.AppCompatTextView friendName, RoundedImageView friendPicture,
        LinearLayoutCompat topViewFriendWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFriendBtn = addFriendBtn;
        this.avatarBorder = avatarBorder;
        this.denyRequestBtn = denyRequestBtn;
        this.friendName = friendName;
        this.friendPicture = friendPicture;
        this.topViewFriendWrapper = topViewFriendWrapper;
    }

    /**
     * Implemented by the subclass; the getter below returns whatever was last stored.
     */
    public abstract void setUser(@Nullable NewUserViewModel User);

    @Nullable
    public NewUserViewModel getUser() {
        return mUser;
    }

    /**
     * Implemented by the subclass, which marks the friend dirty and schedules a rebind.
     */
    public abstract void setFriend(@Nullable Friend Friend);

    @Nullable
    public Friend getFriend() {
        return mFriend;
    }

    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated; the library builds the matching subclass.
        return ViewDataBinding.<NewFriendItemBinding>inflateInternal(inflater, R.layout.new_friend_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewFriendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no container layout params.
        return ViewDataBinding.<NewFriendItemBinding>inflateInternal(inflater, R.layout.new_friend_item, null, false, component);
    }
    @NonNull
    public static NewFriendItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewFriendItemBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The cast depends on view having been inflated from new_friend_item.
        return (NewFriendItemBinding)bind(component, view, R.layout.new_friend_item);
    }
}
