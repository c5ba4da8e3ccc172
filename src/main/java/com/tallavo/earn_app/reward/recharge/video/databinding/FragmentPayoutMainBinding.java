/*
 * Gives callers a typed binding for the payout layout, through static methods that either inflate
 * the layout or wrap a view already inflated. Each method without a component delegates to the
 * overload that takes one, passing the default component. Every path therefore ends in
 * inflateInternal or the library's bind.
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

/**
 * Binding for R.layout.fragment_payout_main, a plain container; no view of it is looked up.
 */
public abstract class FragmentPayoutMainBinding extends ViewDataBinding {
  /**
   * Receives only the root and the count of observed fields; the concrete subclass passes 0.
   */
  protected FragmentPayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPayoutMainBinding>inflateInternal(inflater, R.layout.fragment_payout_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is returned detached.
    return ViewDataBinding.<FragmentPayoutMainBinding>inflateInternal(inflater, R.layout.fragment_payout_main, null, false, component);
  }

  public static FragmentPayoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_payout_main for the cast to hold.
    return (FragmentPayoutMainBinding)bind(component, view, R.layout.fragment_payout_main);
  }
}
