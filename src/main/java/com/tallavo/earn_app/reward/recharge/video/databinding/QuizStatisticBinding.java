/*
 * Exposes the RecyclerView of the quiz_statistic layout. The binding has no variables, so callers
 * give quizStatList its adapter and data themselves. Each inflate and bind overload reaches
 * ViewDataBinding with R.layout.quiz_statistic and casts the result.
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

/**
 * Binding for R.layout.quiz_statistic: the list of a quiz's figures.
 */
public abstract class QuizStatisticBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quizStatList;

  /**
   * quizStatList is the only view handle. _localFieldCount tells the base class how many observed
   * objects the subclass tracks.
   */
  protected QuizStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView quizStatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizStatList = quizStatList;
  }

  @NonNull
  public static QuizStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the app's default DataBindingComponent. root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizStatisticBinding>inflateInternal(inflater, R.layout.quiz_statistic, root, attachToRoot, component);
  }

  @NonNull
  public static QuizStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<QuizStatisticBinding>inflateInternal(inflater, R.layout.quiz_statistic, null, false, component);
  }

  /**
   * Expects a view inflated from quiz_statistic.
   */
  public static QuizStatisticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizStatisticBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizStatisticBinding)bind(component, view, R.layout.quiz_statistic);
  }
}
