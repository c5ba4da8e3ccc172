/*
 * Exposes the icon and title views of one quiz statistic row and has no bindable variables, so
 * callers fill the views themselves after inflating. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.quiz_stat_item and casts the result to this type.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.quiz_stat_item: one figure of a quiz, its icon and text.
 */
public abstract class QuizStatItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dataTypeIcon;

  @NonNull
  public final TextView dataTypeTitle;

  /**
   * _localFieldCount tells the base class how many observed objects to track. The subclass passes
   * 0 because this layout has no variables.
   */
  protected QuizStatItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dataTypeIcon, TextView dataTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataTypeIcon = dataTypeIcon;
    this.dataTypeTitle = dataTypeTitle;
  }

  @NonNull
  public static QuizStatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component path. With attachToRoot true the row is added to root; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizStatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizStatItemBinding>inflateInternal(inflater, R.layout.quiz_stat_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuizStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizStatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is built detached and without parent layout params.
    return ViewDataBinding.<QuizStatItemBinding>inflateInternal(inflater, R.layout.quiz_stat_item, null, false, component);
  }

  /**
   * Expects a view inflated from quiz_stat_item.
   */
  public static QuizStatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizStatItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizStatItemBinding)bind(component, view, R.layout.quiz_stat_item);
  }
}
