/*
 * Declares the binding for a processing-offer list item. It has three public views (icon, reward
 * and title), a bindable ProcessOfferVM field that subclasses fill, and static factories for
 * processing_offer_item. Callers set the view model through setProcessOffer and read it back with
 * getProcessOffer. The factories either inflate the layout or bind a view already inflated from
 * it.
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

public abstract class ProcessingOfferItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView offerIcon;
    @NonNull
    public final android.widget.TextView offerReward;
    @NonNull
    public final android.widget.TextView offerTitle;

    /**
     * Being bindable gives this field a BR id, which the subclass uses in setVariable and
     * notifyPropertyChanged.
     */
    @Bindable
    protected com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM mProcessOffer;

    protected ProcessingOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView offerIcon, android.widget.TextView offerReward, android.widget.TextView offerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerIcon = offerIcon;
        this.offerReward = offerReward;
        this.offerTitle = offerTitle;
    }

    /**
     * The subclass implements this by storing the value, marking it dirty and scheduling a rebind.
     */
    public abstract void setProcessOffer(@Nullable com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM processOffer);

    @Nullable
    public com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM getProcessOffer() {
        // Returns null until a view model is set.
        return mProcessOffer;
    }

    @NonNull
    public static ProcessingOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessingOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProcessingOfferItemBinding>inflateInternal(inflater, R.layout.processing_offer_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProcessingOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessingOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item root gets no layout parameters from a container.
        return ViewDataBinding.<ProcessingOfferItemBinding>inflateInternal(inflater, R.layout.processing_offer_item, null, false, component);
    }

    @NonNull
    public static ProcessingOfferItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProcessingOfferItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from processing_offer_item.
        return (ProcessingOfferItemBinding) bind(component, view, R.layout.processing_offer_item);
    }
}
