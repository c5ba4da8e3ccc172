/*
 * Holds typed views of the chest-box layout, such as the animated chest image, key counts and the
 * open and how-to-get-keys buttons, along with the userModel variable. setUserModel is abstract
 * and is implemented by the concrete subclass. getUserModel returns the last value that subclass
 * stored. The static inflate and bind methods pass fragment_chest_box to the data binding library,
 * which builds that subclass.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentChestBoxBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView chestBox;

  @NonNull
  public final LinearLayout costContainer;

  @NonNull
  public final AppCompatButton howGetKeys;

  @NonNull
  public final ImageView keyIcon;

  @NonNull
  public final ImageView keyIconMy;

  @NonNull
  public final TextView keysCountTv;

  /**
   * Written only by the subclass setter; it is null until a model is set.
   */
  @Bindable
  protected NewUserViewModel mUserModel;

  @NonNull
  public final TextView myKeysCountTv;

  @NonNull
  public final AppCompatButton openChest;

  /**
   * _localFieldCount is the number of observable slots the subclass needs. Each view is stored
   * once in a final field.
   */
  protected FragmentChestBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView chestBox, LinearLayout costContainer, AppCompatButton howGetKeys,
      ImageView keyIcon, ImageView keyIconMy, TextView keysCountTv, TextView myKeysCountTv,
      AppCompatButton openChest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chestBox = chestBox;
    this.costContainer = costContainer;
    this.howGetKeys = howGetKeys;
    this.keyIcon = keyIcon;
    this.keyIconMy = keyIconMy;
    this.keysCountTv = keysCountTv;
    this.myKeysCountTv = myKeysCountTv;
    this.openChest = openChest;
  }

  /**
   * The concrete subclass stores the model here, observes it and requests a rebind.
   */
  public abstract void setUserModel(@Nullable NewUserViewModel userModel);

  @Nullable
  public NewUserViewModel getUserModel() {
    return mUserModel;
  }

  /**
   * With attachToRoot true, the layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentChestBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChestBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chest_box and casts the result to this binding type.
    return ViewDataBinding.<FragmentChestBoxBinding>inflateInternal(inflater, R.layout.fragment_chest_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChestBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChestBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChestBoxBinding>inflateInternal(inflater, R.layout.fragment_chest_box, null, false, component);
  }

  /**
   * Wraps an existing fragment_chest_box root view, using the default component.
   */
  public static FragmentChestBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChestBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChestBoxBinding)bind(component, view, R.layout.fragment_chest_box);
  }
}
