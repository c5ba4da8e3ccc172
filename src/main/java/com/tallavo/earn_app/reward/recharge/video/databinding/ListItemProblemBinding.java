/*
 * Declares the binding for list_item_problem, which shows one SupportOption in a single text view.
 * It exposes that view, a bindable SupportOption with a getter and an abstract setter, and inflate
 * and bind factories that all resolve through the layout id R.layout.list_item_problem.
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
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption;

public abstract class ListItemProblemBinding extends ViewDataBinding {
  @NonNull
  public final TextView listItemProblemText;

  /**
   * Set by the subclass setter; getSupportOption returns whatever was last assigned, which is null
   * before any call.
   */
  @Bindable
  protected SupportOption mSupportOption;

  protected ListItemProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemProblemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemProblemText = listItemProblemText;
  }

  /**
   * Implemented by the subclass, which also flags the text for rewriting on the next binding pass.
   */
  public abstract void setSupportOption(@Nullable SupportOption supportOption);

  @Nullable
  public SupportOption getSupportOption() {
    return mSupportOption;
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ListItemProblemBinding>inflateInternal(inflater, R.layout.list_item_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ListItemProblemBinding>inflateInternal(inflater, R.layout.list_item_problem, null, false, component);
  }

  public static ListItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (ListItemProblemBinding)bind(component, view, R.layout.list_item_problem);
  }
}
