/*
 * Offers static inflate and bind methods for quiz_end_layout, and exposes its list view as
 * winnersList so callers can attach an adapter to it. Every path resolves the layout by id and
 * casts the result. The forms without a component fill in the default one and delegate.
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
 * Binding for R.layout.quiz_end_layout: the list of the quiz's winners.
 */
public abstract class QuizEndLayoutBinding extends ViewDataBinding {
  /**
   * Final, and set once from the view found under the winners_list id, so it names the same
   * RecyclerView for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView winnersList;

  protected QuizEndLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView winnersList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view comes from the subclass, which takes it from slot 1 of the mapped views.
    this.winnersList = winnersList;
  }

  @NonNull
  public static QuizEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so every inflate ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and what the result is typed as.
    return ViewDataBinding.<QuizEndLayoutBinding>inflateInternal(inflater, R.layout.quiz_end_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuizEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizEndLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the layout is not attached; the caller adds the root.
    return ViewDataBinding.<QuizEndLayoutBinding>inflateInternal(inflater, R.layout.quiz_end_layout, null, false, component);
  }

  public static QuizEndLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the plain inflate forms.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizEndLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a quiz_end_layout, since that id drives the lookup.
    return (QuizEndLayoutBinding)bind(component, view, R.layout.quiz_end_layout);
  }
}
