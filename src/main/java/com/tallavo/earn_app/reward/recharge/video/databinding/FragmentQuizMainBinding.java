/*
 * Holds typed references to the quiz screen's views and the QuizFragmentVM bound to them, and
 * offers static factories that inflate R.layout.fragment_quiz_main or bind an existing view.
 * setModel is left abstract for the concrete binding, while getModel simply returns mModel, which
 * is null until a model has been stored.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuizFragmentVM;

public abstract class FragmentQuizMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answersContentView;

  @NonNull
  public final RelativeLayout answersWrapper;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView quizTimerTv;

  @NonNull
  public final RelativeLayout quizTopView;

  @Bindable
  protected QuizFragmentVM mModel;

  protected FragmentQuizMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout answersContentView, RelativeLayout answersWrapper, ImageView questionIv,
      TextView questionTv, TextView quizTimerTv, RelativeLayout quizTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersContentView = answersContentView;
    this.answersWrapper = answersWrapper;
    this.questionIv = questionIv;
    this.questionTv = questionTv;
    this.quizTimerTv = quizTimerTv;
    this.quizTopView = quizTopView;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model is stored and when the views
   * are refreshed.
   */
  public abstract void setModel(@Nullable QuizFragmentVM model);

  @Nullable
  public QuizFragmentVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizMainBinding>inflateInternal(inflater, R.layout.fragment_quiz_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizMainBinding>inflateInternal(inflater, R.layout.fragment_quiz_main, null, false, component);
  }

  public static FragmentQuizMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_quiz_main and casts it to this type.
    return (FragmentQuizMainBinding)bind(component, view, R.layout.fragment_quiz_main);
  }
}
