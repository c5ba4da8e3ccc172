/*
 * Gives typed access to the tab bar and view pager of R.layout.fragment_offers_main, plus static
 * factories that inflate that layout or wrap a view already built from it. Each factory ends in
 * the data binding library's inflateInternal or bind with that layout id. The returned object is
 * the library's concrete binding for that layout.
 */
package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peltelin.likery.R;

public abstract class FragmentOffersMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout offerTabsLayout;

  @NonNull
  public final ViewPager viewPagerOffers;

  /**
   * The concrete class passes 0 for _localFieldCount, as it watches no observable.
   */
  protected FragmentOffersMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout offerTabsLayout, ViewPager viewPagerOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerTabsLayout = offerTabsLayout;
    this.viewPagerOffers = viewPagerOffers;
  }

  /**
   * Uses DataBindingUtil's default binding component, which is null when none has been registered.
   */
  @NonNull
  public static FragmentOffersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the top view even when attachToRoot is false and the view
   * is not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentOffersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersMainBinding>inflateInternal(inflater, R.layout.fragment_offers_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays unattached and gets no container layout parameters.
   */
  @NonNull
  public static FragmentOffersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersMainBinding>inflateInternal(inflater, R.layout.fragment_offers_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_offers_main instead of inflating a new one.
   */
  @NonNull
  public static FragmentOffersMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOffersMainBinding)bind(component, view, R.layout.fragment_offers_main);
  }
}
