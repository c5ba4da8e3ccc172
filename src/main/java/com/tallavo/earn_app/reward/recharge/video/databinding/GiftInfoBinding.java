/*
 * Declares the view handles and the gift slot for the gift_info layout, along with factories that
 * inflate the layout or bind an existing view. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component, and those pass R.layout.gift_info to
 * ViewDataBinding. GiftInfoBindingImpl provides setGift and pushes the gift's image and message
 * into giftImageView and giftMessageTv; the other views are exposed here for callers to fill.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class GiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBorder;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final AppCompatTextView giftDateTv;

  @NonNull
  public final AppCompatImageView giftImageView;

  @NonNull
  public final AppCompatImageButton giftMenuButton;

  @NonNull
  public final AppCompatTextView giftMessageTv;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final RoundedImageView senderPicture;

  /**
   * This is null until setGift stores a GiftByUser; getGift returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected GiftByUser mGift;

  /**
   * The subclass casts each view from its bindings array before passing it here, so the argument
   * order must match the order of those casts.
   */
  protected GiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, RelativeLayout avatarWrapper, AppCompatTextView giftDateTv,
      AppCompatImageView giftImageView, AppCompatImageButton giftMenuButton,
      AppCompatTextView giftMessageTv, TextView senderName, RoundedImageView senderPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.avatarWrapper = avatarWrapper;
    this.giftDateTv = giftDateTv;
    this.giftImageView = giftImageView;
    this.giftMenuButton = giftMenuButton;
    this.giftMessageTv = giftMessageTv;
    this.senderName = senderName;
    this.senderPicture = senderPicture;
  }

  public abstract void setGift(@Nullable GiftByUser gift);

  @Nullable
  public GiftByUser getGift() {
    return mGift;
  }

  @NonNull
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<GiftInfoBinding>inflateInternal(inflater, R.layout.gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // This inflates with no parent and no attachment, so the caller adds the root view where it is
    // needed.
    return ViewDataBinding.<GiftInfoBinding>inflateInternal(inflater, R.layout.gift_info, null, false, component);
  }

  public static GiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to GiftInfoBinding, which relies on the view having been inflated from
    // gift_info.
    return (GiftInfoBinding)bind(component, view, R.layout.gift_info);
  }
}
