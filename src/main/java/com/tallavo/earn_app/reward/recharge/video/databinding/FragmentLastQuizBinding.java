/*
 * Gives typed access to the last-quiz screen's image, statistics list and pull-to-refresh
 * container. Each inflate and bind overload passes R.layout.fragment_last_quiz to ViewDataBinding.
 * ViewDataBinding returns a concrete subclass such as FragmentLastQuizBindingImpl, which has
 * already located the three views and handed them to the protected constructor. Callers then use
 * the final fields directly, because the layout binds no variables.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.fragment_last_quiz: the list of the last quiz's figures, winners and
 * participants.
 */
public abstract class FragmentLastQuizBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gnomeImage;

  @NonNull
  public final RecyclerView quizStatList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Only subclasses call this, once they have found the views in the inflated tree.
   * _localFieldCount is the number of observable fields to watch, and FragmentLastQuizBindingImpl
   * passes 0.
   */
  protected FragmentLastQuizBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gnomeImage, RecyclerView quizStatList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gnomeImage = gnomeImage;
    this.quizStatList = quizStatList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Supplies the app-wide default DataBindingComponent. With attachToRoot true the new tree is
   * added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentLastQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLastQuizBinding>inflateInternal(inflater, R.layout.fragment_last_quiz, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout params of the top view are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentLastQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLastQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLastQuizBinding>inflateInternal(inflater, R.layout.fragment_last_quiz, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_last_quiz, because the cast in the overload below
   * assumes that layout.
   */
  public static FragmentLastQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLastQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLastQuizBinding)bind(component, view, R.layout.fragment_last_quiz);
  }
}
