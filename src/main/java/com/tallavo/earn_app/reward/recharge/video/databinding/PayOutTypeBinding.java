/*
 * Declares the binding for the pay_out_type layout: an image view, a card view and a Requisite
 * variable. Static inflate and bind overloads all resolve to R.layout.pay_out_type and cast the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). How the requisite reaches the views is decided by the
 * subclass that implements setRequisite.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;

public abstract class PayOutTypeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView payoutTypeImage;
    @NonNull
    public final CardView requisiteCardView;

    /**
     * Holds the Requisite as last passed to setRequisite; getRequisite returns it without
     * rebinding.
     */
    @Bindable
    protected Requisite mRequisite;

    /**
     * _localFieldCount sets how many observable slots the subclass may register; the two views are
     * stored as final fields.
     */
    protected PayOutTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView payoutTypeImage, CardView requisiteCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payoutTypeImage = payoutTypeImage;
        this.requisiteCardView = requisiteCardView;
    }

    public abstract void setRequisite(@Nullable Requisite requisite);

    @Nullable
    public Requisite getRequisite() {
        return mRequisite;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only uses root for layout
     * parameters.
     */
    @NonNull
    public static PayOutTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayOutTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PayOutTypeBinding)ViewDataBinding.inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.pay_out_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PayOutTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PayOutTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated detached and without container layout
        // parameters.
        return (PayOutTypeBinding)ViewDataBinding.inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.pay_out_type, null, false, bindingComponent);
    }
    /**
     * Binds to an existing view that was inflated from pay_out_type.
     */
    public static PayOutTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PayOutTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PayOutTypeBinding)bind(bindingComponent, view, com.tallavo.earn_app.reward.recharge.video.R.layout.pay_out_type);
    }

}
