/*
 * Exposes the offer wall layout's list, pull-to-refresh container and placeholder text as typed
 * fields, with static factories that inflate R.layout.fragment_offer_wall or wrap a view already
 * built from it. It declares no bindable variable, so nothing here fills the views with data.
 * Every factory ends in the data binding library's inflateInternal or bind with that layout id,
 * which returns the library's concrete binding for the layout.
 */
package com.peltelin.likery.databinding;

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

import com.peltelin.likery.R;

public abstract class FragmentOfferWallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * The concrete class passes 0 for _localFieldCount because it watches no observable.
   */
  protected FragmentOfferWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView offersList, SwipeRefreshLayout refreshLayout, TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersList = offersList;
    this.refreshLayout = refreshLayout;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  /**
   * root supplies layout parameters for the top view; attachToRoot decides whether that view is
   * also added to root.
   */
  @NonNull
  public static FragmentOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument version, but the caller picks the binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static FragmentOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferWallBinding>inflateInternal(inflater, R.layout.fragment_offer_wall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static FragmentOfferWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferWallBinding>inflateInternal(inflater, R.layout.fragment_offer_wall, null, false, component);
  }

  /**
   * The view must come from fragment_offer_wall, since the lookup is done by that layout id.
   */
  @NonNull
  public static FragmentOfferWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferWallBinding)bind(component, view, R.layout.fragment_offer_wall);
  }
}
