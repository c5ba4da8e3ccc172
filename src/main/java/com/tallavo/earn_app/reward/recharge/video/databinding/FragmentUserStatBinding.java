/*
 * Declares the view handles and the ProfileData userModel variable for the fragment_user_stat
 * layout, along with the static entry points that produce a binding for it. Each inflate overload
 * inflates R.layout.fragment_user_stat through inflateInternal, and bind wraps a view that is
 * already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * subclass finds the ten views, passes them to the constructor and implements setUserModel, and
 * getUserModel returns whatever that call last stored.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class FragmentUserStatBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarBorder;
    @NonNull
    public final android.widget.RelativeLayout avatarWrapper;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView navHeaderBackground;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final TextView statPlaceHolder;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView statisticRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout topViewProfile;
    @NonNull
    public final RoundedImageView userAvatar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout userStatRefreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vipBadgeImage;
    /**
     * Only the subclass's setUserModel assigns this. It is null until then, and getUserModel
     * returns null in that case.
     */
    @Bindable
    protected ProfileData mUserModel;

    /**
     * Receives the ten views in a fixed order, and the subclass must match it argument for
     * argument. The types are checked only by the casts the subclass applies to its binding array.
     */
    protected FragmentUserStatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView avatarBorder
        , android.widget.RelativeLayout avatarWrapper
        , androidx.appcompat.widget.AppCompatImageView navHeaderBackground
        , TextView profileName
        , TextView statPlaceHolder
        , androidx.recyclerview.widget.RecyclerView statisticRecyclerView
        , android.widget.RelativeLayout topViewProfile
        , RoundedImageView userAvatar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout userStatRefreshLayout
        , androidx.appcompat.widget.AppCompatImageView vipBadgeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBorder = avatarBorder;
        this.avatarWrapper = avatarWrapper;
        this.navHeaderBackground = navHeaderBackground;
        this.profileName = profileName;
        this.statPlaceHolder = statPlaceHolder;
        this.statisticRecyclerView = statisticRecyclerView;
        this.topViewProfile = topViewProfile;
        this.userAvatar = userAvatar;
        this.userStatRefreshLayout = userStatRefreshLayout;
        this.vipBadgeImage = vipBadgeImage;
    }
    /**
     * Implementations store the model and schedule the views to be rewritten from it.
     */
    public abstract void setUserModel(@Nullable ProfileData userModel);
    @Nullable
    public ProfileData getUserModel() {
        return mUserModel;
    }
    @NonNull
    public static FragmentUserStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated tree to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserStatBinding>inflateInternal(inflater, R.layout.fragment_user_stat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<FragmentUserStatBinding>inflateInternal(inflater, R.layout.fragment_user_stat, null, false, component);
    }
    @NonNull
    public static FragmentUserStatBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserStatBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view by the fragment_user_stat layout id, and the cast
        // narrows the general ViewDataBinding result.
        return (FragmentUserStatBinding)bind(component, view, R.layout.fragment_user_stat);
    }
}
