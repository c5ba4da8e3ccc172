/*
 * Wraps the single MaterialButton of R.layout.winners_button_view, a layout with no bindable
 * variables, and leaves click handling to callers through discussButton. The inflate and bind
 * overloads all pass this layout id to ViewDataBinding and cast the result.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.winners_button_view: the button that opens the chat under the quiz's
 * winners.
 */
public abstract class WinnersButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton discussButton;

  /**
   * In the subclass, discussButton is the layout's root view, so it is both the handle and the
   * view that getRoot returns.
   */
  protected WinnersButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton discussButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussButton = discussButton;
  }

  @NonNull
  public static WinnersButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the button is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnersButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WinnersButtonViewBinding>inflateInternal(inflater, R.layout.winners_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static WinnersButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnersButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the button detached from any parent.
    return ViewDataBinding.<WinnersButtonViewBinding>inflateInternal(inflater, R.layout.winners_button_view, null, false, component);
  }

  /**
   * Expects a view inflated from winners_button_view.
   */
  public static WinnersButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinnersButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WinnersButtonViewBinding)bind(component, view, R.layout.winners_button_view);
  }
}
