/*
 * Gives typed access to the three views of the fragment_all_withdrawal_requests layout: a
 * placeholder text, a list and a pull-to-refresh container. It builds that access either by
 * inflating the layout or by attaching to a view already inflated from it. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to its component-taking
 * twin, and that twin hands the layout id to ViewDataBinding. The concrete subclass fills the
 * final fields through the protected constructor, and no variables are declared, so the class only
 * holds view references.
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

public abstract class FragmentAllWithdrawalRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRequestsPlaceholder;

  @NonNull
  public final RecyclerView allRequestsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout allRequestsRefreshLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots it tracks;
   * the view arguments are stored once in final fields, so they must already be the views mapped
   * from this layout.
   */
  protected FragmentAllWithdrawalRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allRequestsPlaceholder, RecyclerView allRequestsRecyclerView,
      SwipeRefreshLayout allRequestsRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRequestsPlaceholder = allRequestsPlaceholder;
    this.allRequestsRecyclerView = allRequestsRecyclerView;
    this.allRequestsRefreshLayout = allRequestsRefreshLayout;
  }

  @NonNull
  public static FragmentAllWithdrawalRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllWithdrawalRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true, it becomes a child of root.
    return ViewDataBinding.<FragmentAllWithdrawalRequestsBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_all_withdrawal_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllWithdrawalRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllWithdrawalRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentAllWithdrawalRequestsBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_all_withdrawal_requests, null, false, component);
  }

  public static FragmentAllWithdrawalRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllWithdrawalRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by this layout id and the result is cast to this type, so the view passed in
    // must have been inflated from fragment_all_withdrawal_requests.
    return (FragmentAllWithdrawalRequestsBinding)bind(component, view, com.tallavo.earn_app.reward.recharge.video.R.layout.fragment_all_withdrawal_requests);
  }
}
