/*
 * Declares the typed view holder for the select-friend layout: a list, its swipe-to-refresh
 * container and a placeholder text. It also provides static factories to create it. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_select_friend. The overloads that take no component pass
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

public abstract class FragmentSelectFriendBinding extends ViewDataBinding {
  /**
   * Receives views the subclass has already located and stores them in the public final fields;
   * the count of observed fields goes to the superclass.
   */
  protected FragmentSelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView friendRecyclerView, SwipeRefreshLayout friendRefreshLayout,
      TextView friendsPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendRecyclerView = friendRecyclerView;
    this.friendRefreshLayout = friendRefreshLayout;
    this.friendsPlaceHolder = friendsPlaceHolder;
  }

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final SwipeRefreshLayout friendRefreshLayout;

  @NonNull
  public final TextView friendsPlaceHolder;

  /**
   * Inflates the layout against root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFriendBinding>inflateInternal(inflater, R.layout.fragment_select_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root to a view
   * tree itself.
   */
  @NonNull
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFriendBinding>inflateInternal(inflater, R.layout.fragment_select_friend, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, and casts
   * the result to this type.
   */
  public static FragmentSelectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectFriendBinding)bind(component, view, R.layout.fragment_select_friend);
  }
}
