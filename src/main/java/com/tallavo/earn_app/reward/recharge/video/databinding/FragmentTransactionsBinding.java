/*
 * Declares the typed view holder for the transactions layout: a SwipeRefreshLayout and the
 * RecyclerView of transactions. Its static factories inflate R.layout.fragment_transactions or
 * bind to an existing view of it, all ending in ViewDataBinding.inflateInternal or bind. The
 * overloads that take no component delegate with DataBindingUtil.getDefaultComponent().
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  /**
   * Stores the already-located views in the public final fields, with the refresh layout first and
   * the list second.
   */
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView transactionsListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.transactionsListRecyclerView = transactionsListRecyclerView;
  }

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView transactionsListRecyclerView;

  /**
   * Inflates against root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new one; the result
   * is cast to this type.
   */
  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
