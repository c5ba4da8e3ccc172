/*
 * Declares the binding for the winner_view layout: eight view references and a bindable
 * GameSession whose setter a subclass implements. The subclass maps the views from the inflated
 * layout and hands them to the constructor, which stores them. The inflate overloads create a new
 * view tree from the layout, and bind wraps an existing one. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class WinnerViewBinding extends ViewDataBinding {
  /**
   * Receives a border image built from the winner's VIP data in the concrete binding.
   */
  @NonNull
  public final AppCompatImageView avatarBorder;

  /**
   * Shows the session's bank, formatted through the bank string resource.
   */
  @NonNull
  public final TextView bankAmount;

  /**
   * Found by id only and not written by the concrete binding, like nameWrapper, winnerImageWrapper
   * and winnerTitle.
   */
  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final LinearLayout nameWrapper;

  @NonNull
  public final RelativeLayout winnerImageWrapper;

  /**
   * Shows the winning participant's name.
   */
  @NonNull
  public final TextView winnerName;

  /**
   * Holds the winner's picture, loaded from the picture string.
   */
  @NonNull
  public final RoundedImageView winnerPicture;

  @NonNull
  public final TextView winnerTitle;

  /**
   * Holds the last value given to setSession; getSession returns it.
   */
  @Bindable
  protected GameSession mSession;

  protected WinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, TextView bankAmount, TextView bankLabel,
      LinearLayout nameWrapper, RelativeLayout winnerImageWrapper, TextView winnerName,
      RoundedImageView winnerPicture, TextView winnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.bankAmount = bankAmount;
    this.bankLabel = bankLabel;
    this.nameWrapper = nameWrapper;
    this.winnerImageWrapper = winnerImageWrapper;
    this.winnerName = winnerName;
    this.winnerPicture = winnerPicture;
    this.winnerTitle = winnerTitle;
  }

  public abstract void setSession(@Nullable GameSession session);

  @Nullable
  public GameSession getSession() {
    return mSession;
  }

  @NonNull
  public static WinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes to inflation; when it is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<WinnerViewBinding>inflateInternal(inflater, R.layout.winner_view, root, attachToRoot, component);
  }

  @NonNull
  public static WinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<WinnerViewBinding>inflateInternal(inflater, R.layout.winner_view, null, false, component);
  }

  public static WinnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinnerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a winner_view layout.
    return (WinnerViewBinding)bind(component, view, R.layout.winner_view);
  }
}
