/*
 * Declares the binding for one conversation row: public references to its twelve views, the
 * bindable convers view model, and static factories that inflate or bind the conversation_item
 * layout. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated overload. That overload casts the result of the library's inflate or bind call to
 * this type. A subclass supplies setConvers and does the actual binding work.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.ConversationViewModel;

public abstract class ConversationItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarBorder;
    @NonNull
    public final RelativeLayout avatarWrapper;
    @NonNull
    public final LinearLayoutCompat badgeCard;
    @NonNull
    public final TextView badgeTitle;
    @NonNull
    public final LinearLayout chatIconWrapper;
    @NonNull
    public final TextView chatName;
    @NonNull
    public final TextView conversTime;
    @NonNull
    public final TextView lastMessTv;
    @NonNull
    public final RelativeLayout messageWrapper;
    @NonNull
    public final RoundedImageView myIcon;
    @NonNull
    public final RelativeLayout unreadCountWrapper;
    @NonNull
    public final RoundedImageView userAvatar;
    @Bindable
    protected ConversationViewModel mConvers;

    /**
     * _localFieldCount tells the base how many observable fields the subclass tracks. The view
     * arguments arrive already resolved and are stored unchanged.
     */
    protected ConversationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarBorder, RelativeLayout avatarWrapper, LinearLayoutCompat badgeCard, TextView badgeTitle, LinearLayout chatIconWrapper, TextView chatName, TextView conversTime, TextView lastMessTv, RelativeLayout messageWrapper, RoundedImageView myIcon, RelativeLayout unreadCountWrapper, RoundedImageView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBorder = avatarBorder;
        this.avatarWrapper = avatarWrapper;
        this.badgeCard = badgeCard;
        this.badgeTitle = badgeTitle;
        this.chatIconWrapper = chatIconWrapper;
        this.chatName = chatName;
        this.conversTime = conversTime;
        this.lastMessTv = lastMessTv;
        this.messageWrapper = messageWrapper;
        this.myIcon = myIcon;
        this.unreadCountWrapper = unreadCountWrapper;
        this.userAvatar = userAvatar;
    }

    /**
     * The implementation stores the model in mConvers and schedules a rebind; getConvers only
     * reads that field back, and it returns null until a model is set.
     */
    public abstract void setConvers(@Nullable ConversationViewModel convers);

    @Nullable
    public ConversationViewModel getConvers() {
        return mConvers;
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on conversation_item being bound to this class.
        return (ConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached.
        return (ConversationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_item, null, false, component);
    }

    /**
     * Binds a view already inflated from conversation_item instead of inflating a new one.
     */
    public static ConversationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind, which takes the component first; the layout
        // id selects this binding type.
        return (ConversationItemBinding) bind(component, view, R.layout.conversation_item);
    }
}
