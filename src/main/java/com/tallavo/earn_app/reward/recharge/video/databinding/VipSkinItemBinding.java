/*
 * Declares the binding for the vip_skin_item layout: the skinImage view and a bindable image URL
 * whose setter a subclass supplies. The inflate overloads build a new view tree from the layout,
 * and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class VipSkinItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView skinImage;

  /**
   * Holds the last value given to setImgUrl; getImgUrl returns it.
   */
  @Bindable
  protected String mImgUrl;

  protected VipSkinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView skinImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skinImage = skinImage;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @NonNull
  public static VipSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes to inflation; when it is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<VipSkinItemBinding>inflateInternal(inflater, R.layout.vip_skin_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipSkinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipSkinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<VipSkinItemBinding>inflateInternal(inflater, R.layout.vip_skin_item, null, false, component);
  }

  public static VipSkinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipSkinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a vip_skin_item layout.
    return (VipSkinItemBinding)bind(component, view, R.layout.vip_skin_item);
  }
}
