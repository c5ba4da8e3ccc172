/*
 * Gives typed access to the three feedback buttons of the answer_result layout and holds the
 * QuestionResultVM that the layout reads. setResult is left to the subclass, which stores the
 * model and schedules the views to update. getResult returns whatever was last set, or null before
 * that. The inflate and bind overloads all end in inflateInternal or the base bind with the
 * answer_result layout.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.quiz.QuestionResultVM;

/**
 * Binding for R.layout.answer_result: the result of one quiz question, with its like, dislike and
 * incorrect buttons.
 */
public abstract class AnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton dislikeAnswerBtn;

  @NonNull
  public final ImageButton incorrectAnswerBtn;

  @NonNull
  public final ImageButton likeAnswerBtn;

  @Bindable
  protected QuestionResultVM mResult;

  /**
   * The local field count tells the base class how many observed objects the subclass registers.
   */
  protected AnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton dislikeAnswerBtn, ImageButton incorrectAnswerBtn, ImageButton likeAnswerBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dislikeAnswerBtn = dislikeAnswerBtn;
    this.incorrectAnswerBtn = incorrectAnswerBtn;
    this.likeAnswerBtn = likeAnswerBtn;
  }

  public abstract void setResult(@Nullable QuestionResultVM result);

  @Nullable
  public QuestionResultVM getResult() {
    return mResult;
  }

  @NonNull
  public static AnswerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component before deferring.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerResultBinding>inflateInternal(inflater, R.layout.answer_result, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnswerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnswerResultBinding>inflateInternal(inflater, R.layout.answer_result, null, false, component);
  }

  public static AnswerResultBinding bind(@NonNull View view) {
    // The view is handled as the root of an answer_result layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnswerResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnswerResultBinding)bind(component, view, R.layout.answer_result);
  }
}
