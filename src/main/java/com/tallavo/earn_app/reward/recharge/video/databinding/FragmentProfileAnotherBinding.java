/*
 * Typed access to the other-user profile layout: seventeen views, from the avatar and name to the
 * tab layout and view pager, plus one bindable UserStatViewModel. The concrete subclass finds the
 * views and hands them to the protected constructor, which stores each in a public final field.
 * That subclass also implements setUser, while getUser here only returns the stored model. Callers
 * get an instance through the static inflate and bind methods, whose short forms pass
 * DataBindingUtil's default component on to the long forms.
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

public abstract class FragmentProfileAnotherBinding extends ViewDataBinding {
    @NonNull
    public final com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView avatarProfile;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout badgeWrapper;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSendFrshipReq;
    @NonNull
    public final android.widget.ImageView eyeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftImageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftImageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftImageView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton makePresentBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton messagingBtn;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.TextView profileName;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout profileSwipeRefreshLayout;
    @NonNull
    public final com.google.android.material.tabs.TabLayout profileTabsLayout;
    @NonNull
    public final android.widget.TextView profileViews;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.RelativeLayout topViewProfile;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerProfile;

    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel mUser;

    /**
     * The views must arrive in exactly this parameter order, and each is stored unchanged in the
     * field of the same name. A swap of two views of the same type would compile but point the
     * fields at the wrong views.
     */
    protected FragmentProfileAnotherBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView avatarProfile, com.google.android.flexbox.FlexboxLayout badgeWrapper, androidx.appcompat.widget.AppCompatButton btnSendFrshipReq, android.widget.ImageView eyeIcon, androidx.appcompat.widget.AppCompatImageView giftImageView1, androidx.appcompat.widget.AppCompatImageView giftImageView2, androidx.appcompat.widget.AppCompatImageView giftImageView3, androidx.appcompat.widget.AppCompatImageButton makePresentBtn, androidx.appcompat.widget.AppCompatImageButton messagingBtn, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.TextView profileName, androidx.swiperefreshlayout.widget.SwipeRefreshLayout profileSwipeRefreshLayout, com.google.android.material.tabs.TabLayout profileTabsLayout, android.widget.TextView profileViews, android.widget.TextView statusText, android.widget.RelativeLayout topViewProfile, androidx.viewpager.widget.ViewPager viewPagerProfile) {
        // _localFieldCount tells the library how many observables the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarProfile = avatarProfile;
        this.badgeWrapper = badgeWrapper;
        this.btnSendFrshipReq = btnSendFrshipReq;
        this.eyeIcon = eyeIcon;
        this.giftImageView1 = giftImageView1;
        this.giftImageView2 = giftImageView2;
        this.giftImageView3 = giftImageView3;
        this.makePresentBtn = makePresentBtn;
        this.messagingBtn = messagingBtn;
        this.nestedScrollView = nestedScrollView;
        this.profileName = profileName;
        this.profileSwipeRefreshLayout = profileSwipeRefreshLayout;
        this.profileTabsLayout = profileTabsLayout;
        this.profileViews = profileViews;
        this.statusText = statusText;
        this.topViewProfile = topViewProfile;
        this.viewPagerProfile = viewPagerProfile;
    }

    /**
     * Implemented by the concrete binding; the argument may be null.
     */
    public abstract void setUser(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel user);

    /**
     * Returns the stored model, which is null when none is held.
     */
    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel getUser() {
        return mUser;
    }

    /**
     * Short form: it passes the default component on to the four-argument inflate.
     */
    @NonNull
    public static FragmentProfileAnotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileAnotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_profile_another and attaches it to root only when
        // attachToRoot is true. The cast relies on this layout's binding being a subclass of this
        // class.
        return (FragmentProfileAnotherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_another, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileAnotherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileAnotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is returned detached.
        return (FragmentProfileAnotherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_another, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static FragmentProfileAnotherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileAnotherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from fragment_profile_another, since the layout id decides which
        // binding is built and then cast.
        return (FragmentProfileAnotherBinding) bind(component, view, R.layout.fragment_profile_another);
    }
}
