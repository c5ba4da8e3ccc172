/*
 * Declares the binding for the menu_item layout, exposing an indicator container, a key icon, a
 * menu icon and a bindable MenuMoreItemVM. The static inflate and bind overloads all funnel into
 * ViewDataBinding calls keyed by R.layout.menu_item. The versions without a component argument
 * pass the default binding component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreItemVM;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final AppCompatImageView keyIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  /**
   * Filled when the view model is set and returned by getItemVM; null until then.
   */
  @Bindable
  protected MenuMoreItemVM mItemVM;

  /**
   * Stores the three views handed over by the subclass after the library has looked them up in the
   * inflated layout.
   */
  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorContainer, AppCompatImageView keyIcon, AppCompatImageView menuIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorContainer = indicatorContainer;
    this.keyIcon = keyIcon;
    this.menuIcon = menuIcon;
  }

  /**
   * Left to the concrete binding for this layout.
   */
  public abstract void setItemVM(@Nullable MenuMoreItemVM itemVM);

  @Nullable
  public MenuMoreItemVM getItemVM() {
    return mItemVM;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an Object; the non-deprecated overload supplies
    // DataBindingUtil's default.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from menu_item and casts it to this type.
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
