/*
 * Declares the binding for the winner_list_item layout: eight view references and a bindable
 * QuizWinner whose setter a subclass implements. The subclass maps the views from the inflated
 * layout and passes them to the constructor, which only stores them. The inflate overloads build a
 * new row from the layout, and bind wraps an existing one. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class WinnerListItemBinding extends ViewDataBinding {
  /**
   * Receives a border image built from the winner's VIP data in the concrete binding.
   */
  @NonNull
  public final AppCompatImageView avatarBorder;

  /**
   * Found by id only; the concrete binding writes nothing to it. The same holds for medalIcon and
   * pictureContainer.
   */
  @NonNull
  public final TextView currAmountView;

  /**
   * Shows the winner's points as text.
   */
  @NonNull
  public final TextView currCostView;

  /**
   * Shows the winner's name.
   */
  @NonNull
  public final TextView currNameView;

  @NonNull
  public final AppCompatImageView medalIcon;

  @NonNull
  public final LinearLayout pictureContainer;

  /**
   * The root of the layout in the concrete binding (slot 0).
   */
  @NonNull
  public final CardView winnerCardView;

  /**
   * Holds the winner's picture, loaded from the picture string.
   */
  @NonNull
  public final RoundedImageView winnerPicture;

  /**
   * Holds the last value given to setWinner; getWinner returns it.
   */
  @Bindable
  protected QuizWinner mWinner;

  protected WinnerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, TextView currAmountView, TextView currCostView,
      TextView currNameView, AppCompatImageView medalIcon, LinearLayout pictureContainer,
      CardView winnerCardView, RoundedImageView winnerPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.currAmountView = currAmountView;
    this.currCostView = currCostView;
    this.currNameView = currNameView;
    this.medalIcon = medalIcon;
    this.pictureContainer = pictureContainer;
    this.winnerCardView = winnerCardView;
    this.winnerPicture = winnerPicture;
  }

  public abstract void setWinner(@Nullable QuizWinner winner);

  @Nullable
  public QuizWinner getWinner() {
    return mWinner;
  }

  @NonNull
  public static WinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes to inflation; when it is false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<WinnerListItemBinding>inflateInternal(inflater, R.layout.winner_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<WinnerListItemBinding>inflateInternal(inflater, R.layout.winner_list_item, null, false, component);
  }

  public static WinnerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinnerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a winner_list_item layout.
    return (WinnerListItemBinding)bind(component, view, R.layout.winner_list_item);
  }
}
