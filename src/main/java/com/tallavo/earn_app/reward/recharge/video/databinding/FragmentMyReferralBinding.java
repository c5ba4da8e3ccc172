/*
 * Gives typed access to the views of the fragment_my_referral layout: a refresh container around a
 * list, a placeholder block, a message text and a promo code button. It has no bindable variables,
 * so callers reach only views. Every inflate and bind variant resolves to the fragment_my_referral
 * resource and uses the default data binding component when none is passed.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentMyReferralBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout placeHolderView;

  @NonNull
  public final Button promoCodeBtn;

  @NonNull
  public final TextView userRefsMess;

  @NonNull
  public final RecyclerView userRefsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout userRefsRefreshLayout;

  /**
   * The subclass passes in views it has already found; they stay fixed for the binding's lifetime.
   */
  protected FragmentMyReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout placeHolderView, Button promoCodeBtn, TextView userRefsMess,
      RecyclerView userRefsRecyclerView, SwipeRefreshLayout userRefsRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolderView = placeHolderView;
    this.promoCodeBtn = promoCodeBtn;
    this.userRefsMess = userRefsMess;
    this.userRefsRecyclerView = userRefsRecyclerView;
    this.userRefsRefreshLayout = userRefsRefreshLayout;
  }

  @NonNull
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReferralBinding>inflateInternal(inflater, R.layout.fragment_my_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<FragmentMyReferralBinding>inflateInternal(inflater, R.layout.fragment_my_referral, null, false, component);
  }

  @NonNull
  public static FragmentMyReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_my_referral instead of inflating a new one.
    return (FragmentMyReferralBinding)bind(component, view, R.layout.fragment_my_referral);
  }
}
