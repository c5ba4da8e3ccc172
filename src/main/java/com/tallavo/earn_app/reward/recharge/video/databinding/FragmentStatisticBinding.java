/*
 * Declares the typed view holder for the statistics layout: a placeholder text, a RecyclerView and
 * a SwipeRefreshLayout. It also provides static factories that inflate R.layout.fragment_statistic
 * or bind to an existing view of it. The overloads that take no component delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStatisticBinding extends ViewDataBinding {
  /**
   * Views arrive in the order placeholder, list, refresh layout, so a subclass must pass them in
   * exactly that order.
   */
  protected FragmentStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statPlaceHolder, RecyclerView statisticRecyclerView,
      SwipeRefreshLayout userStatRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statPlaceHolder = statPlaceHolder;
    this.statisticRecyclerView = statisticRecyclerView;
    this.userStatRefreshLayout = userStatRefreshLayout;
  }

  @NonNull
  public final TextView statPlaceHolder;

  @NonNull
  public final RecyclerView statisticRecyclerView;

  @NonNull
  public final SwipeRefreshLayout userStatRefreshLayout;

  /**
   * Inflates against root and attaches only when attachToRoot is true.
   */
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches; the caller places the returned root.
   */
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticBinding>inflateInternal(inflater, R.layout.fragment_statistic, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated; the result is cast to this type.
   */
  public static FragmentStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticBinding)bind(component, view, R.layout.fragment_statistic);
  }
}
