/*
 * Exposes the providers layout's add-account text, scroll container, list, refresh container and
 * placeholder as typed fields, with static factories for R.layout.fragment_poviders. The
 * two-argument inflate and the one-argument bind use DataBindingUtil's default component and hand
 * over to the deprecated overloads, which call the data binding library's inflateInternal or bind
 * with that layout id. No bindable variable is declared, so nothing here fills the views with
 * data.
 */
package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltelin.likery.R;

public abstract class FragmentPovidersBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAccountTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPlaceHolder;

  /**
   * Receives the views already found by the concrete class; the argument order must match the
   * field order the concrete class casts in, or views land in the wrong fields.
   */
  protected FragmentPovidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAccountTv, NestedScrollView nestedScrollView, RecyclerView offersList,
      SwipeRefreshLayout refreshLayout, TextView tvPlaceHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountTv = addAccountTv;
    this.nestedScrollView = nestedScrollView;
    this.offersList = offersList;
    this.refreshLayout = refreshLayout;
    this.tvPlaceHolder = tvPlaceHolder;
  }

  /**
   * Uses the default binding component, which is null when none has been registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentPovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the top view; attachToRoot decides whether that view is
   * also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentPovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPovidersBinding>inflateInternal(inflater, R.layout.fragment_poviders, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static FragmentPovidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPovidersBinding>inflateInternal(inflater, R.layout.fragment_poviders, null, false, component);
  }

  /**
   * The view must already hold the fragment_poviders hierarchy, since the binding is looked up by
   * that layout id.
   */
  @NonNull
  public static FragmentPovidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPovidersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPovidersBinding)bind(component, view, R.layout.fragment_poviders);
  }
}
