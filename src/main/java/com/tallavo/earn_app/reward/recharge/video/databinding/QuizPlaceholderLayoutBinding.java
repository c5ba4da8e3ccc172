/*
 * Holds the view handles and the two bindable variables, user and quizLogin, for the quiz
 * placeholder layout, and leaves their setters to the concrete subclass. The user model supplies
 * the keys text, and the quiz login supplies the bank amount and whether that amount is shown. The
 * buttons, status image and container are exposed for callers to handle. Every inflate and bind
 * overload passes R.layout.quiz_placeholder_layout to ViewDataBinding and casts the result.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizLogin;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

/**
 * Binding for R.layout.quiz_placeholder_layout: the quiz's bank, the user's keys, the paid status
 * and the pay, rules and last quiz buttons.
 */
public abstract class QuizPlaceholderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView howGetKeys;

  @NonNull
  public final Button lastQuizBtn;

  @NonNull
  public final LinearLayout paidStatusContainer;

  @NonNull
  public final Button quizPaying;

  @NonNull
  public final Button quizRulesBtn;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  /**
   * This model is observed: the subclass registers a listener on it, so a change to its keysString
   * property alone triggers a rebind.
   */
  @Bindable
  protected NewUserViewModel mUser;

  /**
   * Has no change listener, so new data shows up only when it is passed through setQuizLogin
   * again.
   */
  @Bindable
  protected QuizLogin mQuizLogin;

  /**
   * Takes seven views in the same order as the fields, plus the count of observed objects, which
   * the subclass sets to 1 for the user model.
   */
  protected QuizPlaceholderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView howGetKeys, Button lastQuizBtn, LinearLayout paidStatusContainer, Button quizPaying, Button quizRulesBtn, ImageView statusImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howGetKeys = howGetKeys;
    this.lastQuizBtn = lastQuizBtn;
    this.paidStatusContainer = paidStatusContainer;
    this.quizPaying = quizPaying;
    this.quizRulesBtn = quizRulesBtn;
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  public abstract void setUser(@Nullable NewUserViewModel user);

  @Nullable
  public NewUserViewModel getUser() {
    return mUser;
  }

  public abstract void setQuizLogin(@Nullable QuizLogin quizLogin);

  @Nullable
  public QuizLogin getQuizLogin() {
    return mQuizLogin;
  }

  @NonNull
  public static QuizPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.quiz_placeholder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuizPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuizPlaceholderLayoutBinding>inflateInternal(inflater, R.layout.quiz_placeholder_layout, null, false, component);
  }

  /**
   * Expects a view inflated from quiz_placeholder_layout.
   */
  public static QuizPlaceholderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizPlaceholderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizPlaceholderLayoutBinding)bind(component, view, R.layout.quiz_placeholder_layout);
  }
}
