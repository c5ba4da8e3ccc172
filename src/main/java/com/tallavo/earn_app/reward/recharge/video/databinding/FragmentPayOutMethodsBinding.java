/*
 * Holds the view handles for the payout-methods layout, a refresh layout with a placeholder text
 * and a RecyclerView, plus the static ways to get them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_pay_out_methods and each bind overload in
 * ViewDataBinding.bind, so the library picks the concrete subclass, which fills the final fields
 * through the protected constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentPayOutMethodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView payoutMethodsPlaceholder;

  @NonNull
  public final RecyclerView payoutMethodsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout payoutMethodsRefreshLayout;

  /**
   * Views arrive already located; _localFieldCount tells the base class how many observable slots
   * to track.
   */
  protected FragmentPayOutMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView payoutMethodsPlaceholder, RecyclerView payoutMethodsRecyclerView,
      SwipeRefreshLayout payoutMethodsRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payoutMethodsPlaceholder = payoutMethodsPlaceholder;
    this.payoutMethodsRecyclerView = payoutMethodsRecyclerView;
    this.payoutMethodsRefreshLayout = payoutMethodsRefreshLayout;
  }

  @NonNull
  public static FragmentPayOutMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOutMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayOutMethodsBinding>inflateInternal(inflater, R.layout.fragment_pay_out_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayOutMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayOutMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and the caller must add it
    // to a view tree.
    return ViewDataBinding.<FragmentPayOutMethodsBinding>inflateInternal(inflater, R.layout.fragment_pay_out_methods, null, false, component);
  }

  public static FragmentPayOutMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayOutMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_pay_out_methods.
    return (FragmentPayOutMethodsBinding)bind(component, view, R.layout.fragment_pay_out_methods);
  }
}
