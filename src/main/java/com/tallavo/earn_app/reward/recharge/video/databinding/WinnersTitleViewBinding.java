/*
 * Exposes the winners title text view of R.layout.winners_title_view and has no bindable
 * variables, so callers set its text directly. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with this
 * layout id, and each casts the result.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.winners_title_view: the title over the quiz's winners.
 */
public abstract class WinnersTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView winnersTV;

  /**
   * _localFieldCount is the number of objects the subclass observes. winnersTV is the view already
   * located in the inflated layout.
   */
  protected WinnersTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView winnersTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.winnersTV = winnersTV;
  }

  @NonNull
  public static WinnersTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnersTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WinnersTitleViewBinding>inflateInternal(inflater, R.layout.winners_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static WinnersTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnersTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<WinnersTitleViewBinding>inflateInternal(inflater, R.layout.winners_title_view, null, false, component);
  }

  public static WinnersTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit DataBindingComponent, typed as Object, and passes it to ViewDataBinding.bind
   * along with this layout id.
   */
  @Deprecated
  public static WinnersTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WinnersTitleViewBinding)bind(component, view, R.layout.winners_title_view);
  }
}
