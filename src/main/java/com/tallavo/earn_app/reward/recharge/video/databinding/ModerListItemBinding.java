/*
 * Declares the binding for the moder_list_item layout. It exposes the avatar border, avatar
 * wrapper, participant name and rounded avatar views as public fields, and holds the bindable
 * ChatUser in mModer. Every static inflate and bind factory resolves through the data binding
 * library with this layout id. The library returns the generated subclass, which implements
 * setModer.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class ModerListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarBorder;
    @NonNull
    public final RelativeLayout avatarWrapper;
    @NonNull
    public final TextView participantName;
    @NonNull
    public final RoundedImageView userAvatar;
    @Bindable
    protected ChatUser mModer;

    /**
     * Only stores view references that the subclass has already located; the local field count
     * tells the base class how many observable slots to reserve.
     */
    protected ModerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView avatarBorder, RelativeLayout avatarWrapper,
        TextView participantName, RoundedImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBorder = avatarBorder;
        this.avatarWrapper = avatarWrapper;
        this.participantName = participantName;
        this.userAvatar = userAvatar;
    }

    /**
     * Implemented by the subclass, which stores the user and schedules a rebind.
     */
    public abstract void setModer(@Nullable ChatUser Moder);

    @Nullable
    public ChatUser getModer() {
        return mModer;
    }

    @NonNull
    public static ModerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ModerListItemBinding>inflateInternal(inflater, R.layout.moder_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ModerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<ModerListItemBinding>inflateInternal(inflater, R.layout.moder_list_item, null, false, component);
    }
    @NonNull
    public static ModerListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ModerListItemBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        // The cast depends on view having been inflated from moder_list_item, the layout id passed
        // here.
        return (ModerListItemBinding)bind(component, view, R.layout.moder_list_item);
    }
}
