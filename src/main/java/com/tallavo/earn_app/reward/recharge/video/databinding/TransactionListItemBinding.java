/*
 * Declares the two text views and the bindable TransactionViewModel slot of the
 * transaction_list_item layout, plus the static ways to get a binding for it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those inflate R.layout.transaction_list_item through
 * ViewDataBinding.inflateInternal. bind attaches to a view of that layout that is already
 * inflated. A subclass supplies setTransaction and the view updates.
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
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionViewModel;

public abstract class TransactionListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView taskMoney;

  @NonNull
  public final AppCompatTextView taskText;

  @Bindable
  protected TransactionViewModel mTransaction;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the concrete class passes 1.
   */
  protected TransactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView taskMoney, AppCompatTextView taskText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskMoney = taskMoney;
    this.taskText = taskText;
  }

  public abstract void setTransaction(@Nullable TransactionViewModel transaction);

  @Nullable
  public TransactionViewModel getTransaction() {
    // This returns the model last stored by setTransaction, or null if none has been set.
    return mTransaction;
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<TransactionListItemBinding>inflateInternal(inflater, R.layout.transaction_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view is not attached
    // to any parent.
    return ViewDataBinding.<TransactionListItemBinding>inflateInternal(inflater, R.layout.transaction_list_item, null, false, component);
  }

  public static TransactionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from transaction_list_item.
    return (TransactionListItemBinding)bind(component, view, R.layout.transaction_list_item);
  }
}
