/*
 * Gives typed access to the views of the fragment_menu_more layout and to the user model shown in
 * its header. Callers get an instance from one of the inflate methods, or from bind on a view that
 * was already inflated. Every variant resolves to the fragment_menu_more resource, and variants
 * without a component use the data binding default component. The view fields are set once by the
 * constructor. The model lives in mUserModel and is replaced only through the abstract
 * setUserModel, which the concrete subclass implements so that it schedules a rebind.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public abstract class FragmentMenuMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBorder;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final TextView balanceHeader;

  @NonNull
  public final AppCompatButton goToProfile;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final AppCompatImageView navHeaderBackground;

  @NonNull
  public final TextView navUserBalance;

  @NonNull
  public final TextView navUserName;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * Model whose picture, name, balance and VIP data feed the header views. It is null until
   * setUserModel runs and may be set back to null later.
   */
  @Bindable
  protected NewUserViewModel mUserModel;

  /**
   * Receives views that the subclass has already found in the inflated hierarchy. The count passed
   * on tells the base class how many observable objects it may track.
   */
  protected FragmentMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, RelativeLayout avatarWrapper, TextView balanceHeader,
      AppCompatButton goToProfile, RecyclerView menuList, AppCompatImageView navHeaderBackground,
      TextView navUserBalance, TextView navUserName, RoundedImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.avatarWrapper = avatarWrapper;
    this.balanceHeader = balanceHeader;
    this.goToProfile = goToProfile;
    this.menuList = menuList;
    this.navHeaderBackground = navHeaderBackground;
    this.navUserBalance = navUserBalance;
    this.navUserName = navUserName;
    this.userAvatar = userAvatar;
  }

  /**
   * Implementations store the model, listen for its property changes and queue a rebind of the
   * header views.
   */
  public abstract void setUserModel(@Nullable NewUserViewModel userModel);

  @Nullable
  public NewUserViewModel getUserModel() {
    return mUserModel;
  }

  @NonNull
  public static FragmentMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuMoreBinding>inflateInternal(inflater, R.layout.fragment_menu_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentMenuMoreBinding>inflateInternal(inflater, R.layout.fragment_menu_more, null, false, component);
  }

  @NonNull
  public static FragmentMenuMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_menu_more instead of inflating a new one.
    return (FragmentMenuMoreBinding)bind(component, view, R.layout.fragment_menu_more);
  }
}
