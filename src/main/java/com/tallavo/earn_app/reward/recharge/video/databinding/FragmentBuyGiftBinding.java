/*
 * Exposes the views of the fragment_buy_gift layout together with two bindable variables, a user
 * model and a GiftVM, whose values drive some of those views. The views include the gift image,
 * two price labels, a message field, two switches, a friend list and two buttons. Callers inflate
 * or bind through the static methods and then call both setters. The setters are abstract;
 * FragmentBuyGiftBindingImpl implements them to record the value and schedule a rebind. The
 * getters only return the last value stored, so they give null before the first set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public abstract class FragmentBuyGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addFriendBtn;

  @NonNull
  public final Switch anonimSwitch;

  @NonNull
  public final Switch chatSwitch;

  @NonNull
  public final RecyclerView friendRecyclerView;

  @NonNull
  public final AppCompatTextView giftCostTv;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final AppCompatEditText giftMessageEt;

  @NonNull
  public final AppCompatImageView gnomeImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView newGiftCostTv;

  @NonNull
  public final AppCompatButton sendGiftBtn;

  /**
   * Holds the value last passed to setUserModel; the subclass writes it so getUserModel can read
   * it back.
   */
  @Bindable
  protected NewUserViewModel mUserModel;

  /**
   * Holds the value last passed to setGiftVM, read back by getGiftVM.
   */
  @Bindable
  protected GiftVM mGiftVM;

  /**
   * The eleven view parameters follow the alphabetical order of the field names, and the subclass
   * casts each one from its own slot in the mapped bindings array, so any change in order here has
   * to be matched there.
   */
  protected FragmentBuyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addFriendBtn, Switch anonimSwitch, Switch chatSwitch,
      RecyclerView friendRecyclerView, AppCompatTextView giftCostTv, ImageView giftImageView,
      AppCompatEditText giftMessageEt, AppCompatImageView gnomeImage,
      NestedScrollView nestedScrollView, AppCompatTextView newGiftCostTv,
      AppCompatButton sendGiftBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendBtn = addFriendBtn;
    this.anonimSwitch = anonimSwitch;
    this.chatSwitch = chatSwitch;
    this.friendRecyclerView = friendRecyclerView;
    this.giftCostTv = giftCostTv;
    this.giftImageView = giftImageView;
    this.giftMessageEt = giftMessageEt;
    this.gnomeImage = gnomeImage;
    this.nestedScrollView = nestedScrollView;
    this.newGiftCostTv = newGiftCostTv;
    this.sendGiftBtn = sendGiftBtn;
  }

  /**
   * null is allowed; the subclass then reads isVerified as false for the visibility of the send
   * button and its partner view.
   */
  public abstract void setUserModel(@Nullable NewUserViewModel userModel);

  @Nullable
  public NewUserViewModel getUserModel() {
    return mUserModel;
  }

  /**
   * null is allowed; the subclass then writes null texts and a null image URL, and passes false
   * for the sale and discount visibilities.
   */
  public abstract void setGiftVM(@Nullable GiftVM giftVM);

  @Nullable
  public GiftVM getGiftVM() {
    return mGiftVM;
  }

  @NonNull
  public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so custom binding adapters supplied through a
    // component are not applied on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentBuyGiftBinding>inflateInternal(inflater, R.layout.fragment_buy_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view has no container layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentBuyGiftBinding>inflateInternal(inflater, R.layout.fragment_buy_gift, null, false, component);
  }

  public static FragmentBuyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the fragment_buy_gift id and the result is cast to this type, so the view
    // must come from that layout.
    return (FragmentBuyGiftBinding)bind(component, view, R.layout.fragment_buy_gift);
  }
}
