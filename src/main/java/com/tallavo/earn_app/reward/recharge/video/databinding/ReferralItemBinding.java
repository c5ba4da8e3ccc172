/*
 * Declares the row binding for a referral entry. It holds final references to the avatar border,
 * avatar wrapper, participant name, amount text and rounded avatar, plus the Referral variable
 * that a subclass binds. The static inflate overloads build R.layout.referral_item through
 * inflateInternal. The bind overloads wrap an existing view of that layout.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class ReferralItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBorder;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView refAmount;

  @NonNull
  public final RoundedImageView userAvatar;

  @Bindable
  protected Referral mReferral;

  /**
   * Stores the views the subclass located; the references never change afterwards.
   */
  protected ReferralItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, RelativeLayout avatarWrapper, TextView participantName,
      TextView refAmount, RoundedImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.avatarWrapper = avatarWrapper;
    this.participantName = participantName;
    this.refAmount = refAmount;
    this.userAvatar = userAvatar;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setReferral(@Nullable Referral referral);

  @Nullable
  public Referral getReferral() {
    return mReferral;
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise root, when given, only supplies
    // layout parameters.
    return ViewDataBinding.<ReferralItemBinding>inflateInternal(inflater, R.layout.referral_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ReferralItemBinding>inflateInternal(inflater, R.layout.referral_item, null, false, component);
  }

  @NonNull
  public static ReferralItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result. The view must be the root of R.layout.referral_item.
    return (ReferralItemBinding)bind(component, view, R.layout.referral_item);
  }
}
