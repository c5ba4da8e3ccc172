/*
 * Gives typed access to the icon, reward text, title and wrapper views of the offer4app_item
 * layout, and holds a CompositeOfferViewModel for them. The static inflate overloads inflate
 * R.layout.offer4app_item, and the bind overloads wrap an existing tree. Each returns a concrete
 * subclass that implements setModel. getModel only returns what that setter stored in mModel, or
 * null if nothing was set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel;

public abstract class Offer4appItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final AppCompatTextView offerReward;

  @NonNull
  public final AppCompatTextView offerTitle;

  /**
   * Typed as LinearLayout, so layout-specific methods are reachable without a cast.
   */
  @NonNull
  public final LinearLayout offerWrapper;

  @Bindable
  protected CompositeOfferViewModel mModel;

  protected Offer4appItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView offerIcon, AppCompatTextView offerReward, AppCompatTextView offerTitle,
      LinearLayout offerWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerIcon = offerIcon;
    this.offerReward = offerReward;
    this.offerTitle = offerTitle;
    this.offerWrapper = offerWrapper;
  }

  public abstract void setModel(@Nullable CompositeOfferViewModel model);

  @Nullable
  public CompositeOfferViewModel getModel() {
    return mModel;
  }

  /**
   * Default-component form; with attachToRoot false, root only supplies layout parameters for the
   * inflated tree.
   */
  @NonNull
  public static Offer4appItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Offer4appItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Offer4appItemBinding>inflateInternal(inflater, R.layout.offer4app_item, root, attachToRoot, component);
  }

  @NonNull
  public static Offer4appItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Offer4appItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Offer4appItemBinding>inflateInternal(inflater, R.layout.offer4app_item, null, false, component);
  }

  /**
   * Wraps a tree already inflated from offer4app_item, using the default component.
   */
  public static Offer4appItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Offer4appItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (Offer4appItemBinding)bind(component, view, R.layout.offer4app_item);
  }
}
