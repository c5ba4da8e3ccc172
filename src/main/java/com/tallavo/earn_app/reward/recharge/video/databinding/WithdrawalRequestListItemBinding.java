/*
 * Abstract binding for withdrawal_request_list_item, exposing the status TextView and the bindable
 * PayOutRequestViewModel; the generated Impl class supplies setPayOutRequest and the view updates.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. bind wraps a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.PayOutRequestViewModel;

/**
 * Binding for R.layout.withdrawal_request_list_item: a payout request's title, amount, date,
 * status and requisite with its copy button.
 */
public abstract class WithdrawalRequestListItemBinding extends ViewDataBinding {
  /**
   * This is the only view exposed publicly; the Impl class sets both its text and its color from
   * the model.
   */
  @NonNull
  public final TextView statusText;

  /**
   * This field is set only through setPayOutRequest in the subclass, which also registers for the
   * model's change notifications; until then, getPayOutRequest returns null.
   */
  @Bindable
  protected PayOutRequestViewModel mPayOutRequest;

  protected WithdrawalRequestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
  }

  public abstract void setPayOutRequest(@Nullable PayOutRequestViewModel payOutRequest);

  @Nullable
  public PayOutRequestViewModel getPayOutRequest() {
    return mPayOutRequest;
  }

  @NonNull
  public static WithdrawalRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This non-deprecated form delegates to the component overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawalRequestListItemBinding>inflateInternal(inflater, R.layout.withdrawal_request_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawalRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawalRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created without a parent's layout
    // params, so the caller attaches it later, for example as a list row.
    return ViewDataBinding.<WithdrawalRequestListItemBinding>inflateInternal(inflater, R.layout.withdrawal_request_list_item, null, false, component);
  }

  public static WithdrawalRequestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalRequestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must have been inflated from
    // withdrawal_request_list_item for the cast to hold.
    return (WithdrawalRequestListItemBinding)bind(component, view, R.layout.withdrawal_request_list_item);
  }
}
