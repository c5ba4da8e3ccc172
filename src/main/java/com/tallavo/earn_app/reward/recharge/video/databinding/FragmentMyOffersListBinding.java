/*
 * Gives typed access to the views of the fragment_my_offers_list layout: a refresh container, a
 * list, an empty-state block with its button, and a message text. It declares no bindable
 * variables, so an instance only exposes views. Every inflate and bind variant resolves to the
 * fragment_my_offers_list resource and uses the default data binding component when none is
 * passed.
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

public abstract class FragmentMyOffersListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo2vk;

  @NonNull
  public final RecyclerView myOffersListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myOffersRefreshLayout;

  @NonNull
  public final LinearLayout noOffers;

  @NonNull
  public final TextView noPinnedOffers;

  /**
   * The subclass passes in views it has already found; the fields never change afterwards.
   */
  protected FragmentMyOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo2vk, RecyclerView myOffersListRecyclerView,
      SwipeRefreshLayout myOffersRefreshLayout, LinearLayout noOffers, TextView noPinnedOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo2vk = btnGo2vk;
    this.myOffersListRecyclerView = myOffersListRecyclerView;
    this.myOffersRefreshLayout = myOffersRefreshLayout;
    this.noOffers = noOffers;
    this.noPinnedOffers = noPinnedOffers;
  }

  @NonNull
  public static FragmentMyOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOffersListBinding>inflateInternal(inflater, R.layout.fragment_my_offers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentMyOffersListBinding>inflateInternal(inflater, R.layout.fragment_my_offers_list, null, false, component);
  }

  @NonNull
  public static FragmentMyOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOffersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_my_offers_list instead of inflating a new one.
    return (FragmentMyOffersListBinding)bind(component, view, R.layout.fragment_my_offers_list);
  }
}
