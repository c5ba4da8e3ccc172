/*
 * Holds the single RecyclerView of the countries layout. The static inflate and bind methods pass
 * fragment_countries to the data binding library, which builds the concrete subclass. That
 * subclass hands the view in through the protected constructor. The layout exposes no bindable
 * variables, so this binding only gives typed access to the list.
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

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentCountriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countriesRecyclerView;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the list view is stored
   * once.
   */
  protected FragmentCountriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesRecyclerView = countriesRecyclerView;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountriesBinding>inflateInternal(inflater, R.layout.fragment_countries, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCountriesBinding>inflateInternal(inflater, R.layout.fragment_countries, null, false, component);
  }

  /**
   * Wraps an existing fragment_countries root view, using the default component.
   */
  public static FragmentCountriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCountriesBinding)bind(component, view, R.layout.fragment_countries);
  }
}
