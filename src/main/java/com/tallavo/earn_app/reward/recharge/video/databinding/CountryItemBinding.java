/*
 * Declares the binding for a country row: two public view references, the bindable Country record,
 * and static helpers that inflate or bind the country_item layout. Each helper without a component
 * argument passes DataBindingUtil's default component to its deprecated overload. A subclass
 * implements setCountry and fills the views.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;

public abstract class CountryItemBinding extends ViewDataBinding {

    /**
     * Holds the last Country passed to setCountry and is read back by getCountry; it is null until
     * one is set.
     */
    @Bindable
    protected Country mCountry;
    @NonNull
    public final AppCompatImageView countryIcon;
    @NonNull
    public final AppCompatTextView countryTitle;

    /**
     * The views arrive already resolved from the subclass and are only stored; _localFieldCount
     * tells the base how many observable fields the subclass tracks.
     */
    protected CountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView countryIcon, AppCompatTextView countryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryIcon = countryIcon;
        this.countryTitle = countryTitle;
    }

    public abstract void setCountry(@Nullable Country country);

    @Nullable
    public Country getCountry() {
        return mCountry;
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because country_item maps to this binding type.
        return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.country_item, root, attachToRoot, component);
    }

    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CountryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is returned detached.
        return (CountryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.country_item, null, false, component);
    }

    /**
     * Binds a view already inflated from country_item instead of creating one.
     */
    public static CountryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CountryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CountryItemBinding) bind(component, view, R.layout.country_item);
    }
}
