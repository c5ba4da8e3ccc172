/*
 * Exposes the gnome image and the chest and quiz buttons of fragment_keys, and holds the
 * NewUserViewModel the layout reads as its one variable. setUserModel is left to the concrete
 * subclass, which registers the model for change events and writes mUserModel; getUserModel
 * returns that field. Inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the ones that call ViewDataBinding with the fixed layout resource.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

/**
 * Binding for R.layout.fragment_keys: the user's keys and the ways to spend them, the chest and
 * the quiz.
 */
public abstract class FragmentKeysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gnomeImage;

  @NonNull
  public final Button openChest;

  @NonNull
  public final Button takePartInQuiz;

  @Bindable
  protected NewUserViewModel mUserModel;

  /**
   * _localFieldCount is the number of observable slots to reserve; the concrete subclass passes 1
   * for the model.
   */
  protected FragmentKeysBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gnomeImage, Button openChest, Button takePartInQuiz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gnomeImage = gnomeImage;
    this.openChest = openChest;
    this.takePartInQuiz = takePartInQuiz;
  }

  /**
   * Implementations also register the model so its property changes trigger a rebind.
   */
  public abstract void setUserModel(@Nullable NewUserViewModel userModel);

  @Nullable
  public NewUserViewModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static FragmentKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeysBinding>inflateInternal(inflater, R.layout.fragment_keys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKeysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentKeysBinding>inflateInternal(inflater, R.layout.fragment_keys, null, false, component);
  }

  /**
   * The view must root a fragment_keys tree, since the layout id passed on is fixed.
   */
  public static FragmentKeysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKeysBinding)bind(component, view, R.layout.fragment_keys);
  }
}
