package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.R;

public abstract class SocialOfferItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView offerIcon;
    @NonNull
    public final android.widget.TextView offerReward;
    @NonNull
    public final android.widget.TextView offerTitle;
    @NonNull
    public final android.widget.LinearLayout offerWrapper;

    @Bindable
    protected com.peltelin.likery.ui.modules.viewmodel.OfferVM mOffer;

    protected SocialOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView offerIcon, android.widget.TextView offerReward, android.widget.TextView offerTitle, android.widget.LinearLayout offerWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerIcon = offerIcon;
        this.offerReward = offerReward;
        this.offerTitle = offerTitle;
        this.offerWrapper = offerWrapper;
    }

    public abstract void setOffer(@Nullable com.peltelin.likery.ui.modules.viewmodel.OfferVM offer);

    @Nullable
    public com.peltelin.likery.ui.modules.viewmodel.OfferVM getOffer() {
        return mOffer;
    }

    @NonNull
    public static SocialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SocialOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_offer_item, root, attachToRoot, component);
    }

    @NonNull
    public static SocialOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SocialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SocialOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_offer_item, null, false, component);
    }

    public static SocialOfferItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SocialOfferItemBinding) bind(component, view, R.layout.social_offer_item);
    }
}
