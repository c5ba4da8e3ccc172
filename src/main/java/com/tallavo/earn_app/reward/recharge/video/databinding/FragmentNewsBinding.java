/*
 * Gives typed access to the news screen's list, its placeholder text and the refresh container
 * that wraps them. The inflate and bind overloads all pass R.layout.fragment_news to
 * ViewDataBinding. ViewDataBinding returns the concrete FragmentNewsBindingImpl, already filled
 * through the protected constructor. Screen code switches between the list and the placeholder and
 * handles refresh through these fields.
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

/**
 * Binding for R.layout.fragment_news: the news list and the placeholder shown when it is empty.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsListRecyclerView;

  @NonNull
  public final TextView placeholderTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The views arrive in field-name order from the subclass, which reads them from slots 1, 2 and
   * 3. _localFieldCount is 0 because nothing observable is watched.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsListRecyclerView, TextView placeholderTv, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsListRecyclerView = newsListRecyclerView;
    this.placeholderTv = placeholderTv;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Supplies the default DataBindingComponent. With attachToRoot true the inflated tree is added
   * to root; with false, root only provides layout params.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view gets no layout params resolved from a container.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from fragment_news; the cast in the next overload
   * depends on it.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
