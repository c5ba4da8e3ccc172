/*
 * Gives typed access to the views of the stat_item layout, along with one bindable StatModel.
 * Every inflate or bind factory ends in ViewDataBinding with that layout id. setStatItem,
 * implemented by the subclass, stores the model and triggers the refresh of the views it fills.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;

/**
 * Abstract so that the view fields and factories are fixed here, while storing the StatModel and
 * refreshing the views belong to the subclass.
 */
public abstract class StatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView currAmountView;

  @NonNull
  public final TextView currCostView;

  @NonNull
  public final AppCompatImageView currImgView;

  @NonNull
  public final TextView currNameView;

  @NonNull
  public final TextView earnedTitle;

  /**
   * Holds the model last passed to setStatItem, and getStatItem returns it unchanged. It stays
   * null until a model is set.
   */
  @Bindable
  protected StatModel mStatItem;

  /**
   * Receives views already located in the inflated hierarchy. Their order must match the slots the
   * subclass passes from its bindings array.
   */
  protected StatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTitle, TextView currAmountView, TextView currCostView,
      AppCompatImageView currImgView, TextView currNameView, TextView earnedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTitle = countTitle;
    this.currAmountView = currAmountView;
    this.currCostView = currCostView;
    this.currImgView = currImgView;
    this.currNameView = currNameView;
    this.earnedTitle = earnedTitle;
  }

  public abstract void setStatItem(@Nullable StatModel statItem);

  @Nullable
  public StatModel getStatItem() {
    return mStatItem;
  }

  /**
   * Uses the default binding component from DataBindingUtil. root and attachToRoot behave as they
   * do with LayoutInflater.
   */
  @NonNull
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatItemBinding>inflateInternal(inflater, R.layout.stat_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the root to a container itself.
   */
  @NonNull
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatItemBinding>inflateInternal(inflater, R.layout.stat_item, null, false, component);
  }

  /**
   * The view must be the root of a stat_item hierarchy, since the binding is looked up by that
   * layout id and then cast to this type.
   */
  public static StatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatItemBinding)bind(component, view, R.layout.stat_item);
  }
}
