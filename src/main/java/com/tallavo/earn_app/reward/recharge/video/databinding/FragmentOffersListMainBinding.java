/*
 * Binding for the offers list layout that exposes its tab bar and view pager. It has no variables,
 * so the static inflate and bind methods only create or attach the binding and hand back the two
 * views. Each short overload falls through to the one that takes a component, passing
 * DataBindingUtil's default component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentOffersListMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout offerTabsLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerOffers;

    /**
     * Stores the two views that the concrete subclass found in the layout. _localFieldCount is how
     * many observables that subclass will watch.
     */
    protected FragmentOffersListMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout offerTabsLayout, androidx.viewpager.widget.ViewPager viewPagerOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offerTabsLayout = offerTabsLayout;
        this.viewPagerOffers = viewPagerOffers;
    }

    @NonNull
    public static FragmentOffersListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOffersListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and attaches it to root only when attachToRoot is
        // true. The cast holds because the binding built for this layout id extends this class.
        return (FragmentOffersListMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offers_list_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOffersListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOffersListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without layout params from
        // a parent.
        return (FragmentOffersListMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offers_list_main, null, false, component);
    }

    public static FragmentOffersListMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOffersListMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The layout id decides which binding is built, so
        // the view must come from fragment_offers_list_main.
        return (FragmentOffersListMainBinding) bind(component, view, R.layout.fragment_offers_list_main);
    }
}
