/*
 * Declares the offer row's three views and its one bindable variable, an active-offer object. It
 * also offers static entry points that inflate active_social_offer_item or bind a tree already
 * built from it. Subclasses supply setActiveOffer, which has to store the value in mActiveOffer
 * for getActiveOffer to return it. The inflate and bind overloads all reach ViewDataBinding
 * helpers with that layout id, using DataBindingUtil's default component when none is given.
 */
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

public abstract class ActiveSocialOfferItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView offerIcon;
    @NonNull
    public final android.widget.TextView offerReward;
    @NonNull
    public final android.widget.TextView offerTitle;

    @Bindable
    protected com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM mActiveOffer;

    protected ActiveSocialOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView offerIcon, android.widget.TextView offerReward, android.widget.TextView offerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerIcon = offerIcon;
        this.offerReward = offerReward;
        this.offerTitle = offerTitle;
    }

    /**
     * Left abstract because the subclass, besides storing the value, updates change tracking and
     * requests a rebind.
     */
    public abstract void setActiveOffer(@Nullable com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM activeOffer);

    @Nullable
    public com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM getActiveOffer() {
        // Returns the value the setter last stored; nothing is read back from the views.
        return mActiveOffer;
    }

    @NonNull
    public static ActiveSocialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActiveSocialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root; the binding for the new tree is
        // returned either way.
        return ViewDataBinding.<ActiveSocialOfferItemBinding>inflateInternal(inflater, R.layout.active_social_offer_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActiveSocialOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActiveSocialOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns the root unattached for the caller to place.
        return ViewDataBinding.<ActiveSocialOfferItemBinding>inflateInternal(inflater, R.layout.active_social_offer_item, null, false, component);
    }

    @NonNull
    public static ActiveSocialOfferItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActiveSocialOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an active_social_offer_item tree, because the
        // binding is looked up by that layout id.
        return (ActiveSocialOfferItemBinding) bind(component, view, R.layout.active_social_offer_item);
    }
}
