/*
 * Declares the binding for the last_quiz_list_item layout: public fields for its three text views
 * and its rounded picture, a bindable QuizWinner, and static inflate and bind factories. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.last_quiz_list_item, so the concrete
 * binding is picked by layout id.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class LastQuizListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currAmountView;

  @NonNull
  public final TextView currCostView;

  @NonNull
  public final TextView currNameView;

  @NonNull
  public final RoundedImageView picture;

  /**
   * Holds the winner last passed to setWinner; the subclass stores it here and then reads it in
   * its binding pass.
   */
  @Bindable
  protected QuizWinner mWinner;

  protected LastQuizListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currAmountView, TextView currCostView, TextView currNameView,
      RoundedImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currAmountView = currAmountView;
    this.currCostView = currCostView;
    this.currNameView = currNameView;
    this.picture = picture;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setWinner(@Nullable QuizWinner winner);

  @Nullable
  public QuizWinner getWinner() {
    return mWinner;
  }

  @NonNull
  public static LastQuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastQuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LastQuizListItemBinding>inflateInternal(inflater, R.layout.last_quiz_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LastQuizListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LastQuizListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LastQuizListItemBinding>inflateInternal(inflater, R.layout.last_quiz_list_item, null, false, component);
  }

  public static LastQuizListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastQuizListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for a view already inflated from
    // this layout; the result is cast to this type.
    return (LastQuizListItemBinding)bind(component, view, R.layout.last_quiz_list_item);
  }
}
