/*
 * Gives a typed handle to the news container screen, whose layout exposes no views by id. The
 * inflate and bind overloads pass R.layout.fragment_news_parent to ViewDataBinding, which returns
 * the concrete FragmentNewsParentBindingImpl. Callers use it for the root view, for example to
 * return it from a fragment's view creation.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.fragment_news_parent, a plain container; no view of it is looked up.
 */
public abstract class FragmentNewsParentBinding extends ViewDataBinding {
  /**
   * Takes no views, because nothing in the layout is mapped; only the component, root and
   * watched-field count are passed up.
   */
  protected FragmentNewsParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; root is only a parent for layout params unless
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentNewsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsParentBinding>inflateInternal(inflater, R.layout.fragment_news_parent, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so XML layout params on the top view are not applied yet.
   */
  @NonNull
  public static FragmentNewsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsParentBinding>inflateInternal(inflater, R.layout.fragment_news_parent, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_news_parent; the cast in the next overload assumes that
   * layout.
   */
  public static FragmentNewsParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsParentBinding)bind(component, view, R.layout.fragment_news_parent);
  }
}
