/*
 * Declares the binding for the offer_item_user layout: five public views and an OfferViewModel
 * slot, plus static factories that inflate or attach the layout. Every factory ends in
 * inflateInternal or bind with R.layout.offer_item_user and casts the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Storing and observing
 * the model is left to the subclass's setModel.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel;

public abstract class OfferItemUserBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout offerContent;
    @NonNull
    public final AppCompatTextView offerGoal;
    @NonNull
    public final AppCompatImageView offerIcon;
    @NonNull
    public final AppCompatTextView offerReward;
    @NonNull
    public final AppCompatTextView offerTitle;

    @Bindable
    protected OfferViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected OfferItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout offerContent, AppCompatTextView offerGoal, AppCompatImageView offerIcon, AppCompatTextView offerReward, AppCompatTextView offerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerContent = offerContent;
        this.offerGoal = offerGoal;
        this.offerIcon = offerIcon;
        this.offerReward = offerReward;
        this.offerTitle = offerTitle;
    }

    public abstract void setModel(@Nullable OfferViewModel model);

    @Nullable
    public OfferViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static OfferItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfferItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (OfferItemUserBinding)ViewDataBinding.inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.offer_item_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfferItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root and false, so the view is inflated without a parent and is not attached
     * anywhere.
     */
    @NonNull
    @Deprecated
    public static OfferItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OfferItemUserBinding)ViewDataBinding.inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.offer_item_user, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from offer_item_user instead of inflating a new one.
     */
    public static OfferItemUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OfferItemUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OfferItemUserBinding)bind(bindingComponent, view, com.tallavo.earn_app.reward.recharge.video.R.layout.offer_item_user);
    }

}
