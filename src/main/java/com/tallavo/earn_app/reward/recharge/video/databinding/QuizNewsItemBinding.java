/*
 * Declares the typed view handles and the news variable for the quiz_news_item layout, and leaves
 * setNews to a concrete subclass that also tracks dirty state. Callers get an instance through an
 * inflate overload, or wrap an existing view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the casts
 * rely on that id mapping to this binding type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews;

/**
 * Binding for R.layout.quiz_news_item: the text of a past quiz and the list of its winners.
 */
public abstract class QuizNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView newsTextTv;

  /**
   * Holds the bound QuizNews. The subclass's setNews writes it and marks it dirty, while getNews
   * only reads it, so assigning the field directly skips the rebind.
   */
  @Bindable
  protected QuizNews mNews;

  /**
   * _localFieldCount is the number of observable objects the subclass will watch. list and
   * newsTextTv are views already found in the inflated layout.
   */
  protected QuizNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView newsTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.newsTextTv = newsTextTv;
  }

  public abstract void setNews(@Nullable QuizNews news);

  @Nullable
  public QuizNews getNews() {
    return mNews;
  }

  @NonNull
  public static QuizNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizNewsItemBinding>inflateInternal(inflater, R.layout.quiz_news_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuizNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is built detached and gets no layout params from a parent.
    return ViewDataBinding.<QuizNewsItemBinding>inflateInternal(inflater, R.layout.quiz_news_item, null, false, component);
  }

  public static QuizNewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizNewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizNewsItemBinding)bind(component, view, R.layout.quiz_news_item);
  }
}
