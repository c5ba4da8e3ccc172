/*
 * Gives typed access to the views of the badge_list_item layout (a state icon, a title, a circle
 * layout and a StripedView) and holds the BadgeVM that the layout reads. setBadgeVM is left to the
 * subclass. getBadgeVM returns whatever was last set, or null before that. The inflate overloads
 * end in inflateInternal with badge_list_item, and the bind overloads end in the base class's bind
 * with the same layout; each result is cast to this type.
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

public abstract class BadgeListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeStateIcon;
    @NonNull
    public final android.widget.TextView badgeTitle;
    @NonNull
    public final android.widget.LinearLayout circleLt;
    @NonNull
    public final com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.StripedView stripedView;

    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM mBadgeVM;

    /**
     * The subclass passes the views it located and the number of objects it observes.
     */
    protected BadgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView badgeStateIcon, android.widget.TextView badgeTitle, android.widget.LinearLayout circleLt, com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.StripedView stripedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeStateIcon = badgeStateIcon;
        this.badgeTitle = badgeTitle;
        this.circleLt = circleLt;
        this.stripedView = stripedView;
    }

    public abstract void setBadgeVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM badgeVM);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM getBadgeVM() {
        return mBadgeVM;
    }

    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, then defers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BadgeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.badge_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and its layout parameters are not resolved against
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BadgeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BadgeListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.badge_list_item, null, false, component);
    }

    public static BadgeListItemBinding bind(@NonNull View view) {
        // The view is taken as the root of a badge_list_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BadgeListItemBinding) bind(component, view, R.layout.badge_list_item);
    }
}
