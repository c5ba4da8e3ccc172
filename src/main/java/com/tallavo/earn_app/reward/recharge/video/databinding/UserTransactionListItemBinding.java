/*
 * Declares the two text views and the bindable UserTransactionViewModel slot of the
 * user_transaction_list_item layout, plus the static ways to get a binding for it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those inflate R.layout.user_transaction_list_item through
 * ViewDataBinding.inflateInternal. bind wraps a view of that layout that is already inflated. A
 * subclass supplies setTransaction and the view updates.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.my.UserTransactionViewModel;

public abstract class UserTransactionListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView taskMoney;

  @NonNull
  public final AppCompatTextView taskText;

  @Bindable
  protected UserTransactionViewModel mTransaction;

  /**
   * _localFieldCount is the number of observable slots the subclass will register with the base
   * class.
   */
  protected UserTransactionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView taskMoney, AppCompatTextView taskText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskMoney = taskMoney;
    this.taskText = taskText;
  }

  public abstract void setTransaction(@Nullable UserTransactionViewModel transaction);

  @Nullable
  public UserTransactionViewModel getTransaction() {
    // This returns the model last given to setTransaction, or null if none has been set.
    return mTransaction;
  }

  @NonNull
  public static UserTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<UserTransactionListItemBinding>inflateInternal(inflater, R.layout.user_transaction_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserTransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserTransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<UserTransactionListItemBinding>inflateInternal(inflater, R.layout.user_transaction_list_item, null, false, component);
  }

  public static UserTransactionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTransactionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from user_transaction_list_item.
    return (UserTransactionListItemBinding)bind(component, view, R.layout.user_transaction_list_item);
  }
}
