/*
 * Declares the container, the image and two cost text views of the gift_item_for_category layout
 * and a protected GiftVM slot, plus factories that inflate the layout or bind an existing view.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which hand R.layout.gift_item_for_category to ViewDataBinding. A subclass implements
 * setGiftVM and decides how the view model reaches these views.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM;

public abstract class GiftItemForCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final AppCompatTextView giftCostTv;

  @NonNull
  public final ImageView giftImageView;

  @NonNull
  public final AppCompatTextView newGiftCostTv;

  /**
   * This stays null until a subclass setter stores a view model; getGiftVM returns it unchanged.
   */
  @Bindable
  protected GiftVM mGiftVM;

  /**
   * The four views are stored once here and, since they are final, cannot be swapped afterwards.
   */
  protected GiftItemForCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout giftContainer, AppCompatTextView giftCostTv, ImageView giftImageView,
      AppCompatTextView newGiftCostTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContainer = giftContainer;
    this.giftCostTv = giftCostTv;
    this.giftImageView = giftImageView;
    this.newGiftCostTv = newGiftCostTv;
  }

  public abstract void setGiftVM(@Nullable GiftVM giftVM);

  @Nullable
  public GiftVM getGiftVM() {
    return mGiftVM;
  }

  @NonNull
  public static GiftItemForCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemForCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GiftItemForCategoryBinding>inflateInternal(inflater, R.layout.gift_item_for_category, root, attachToRoot, component);
  }

  @NonNull
  public static GiftItemForCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftItemForCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<GiftItemForCategoryBinding>inflateInternal(inflater, R.layout.gift_item_for_category, null, false, component);
  }

  public static GiftItemForCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftItemForCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from gift_item_for_category.
    return (GiftItemForCategoryBinding)bind(component, view, R.layout.gift_item_for_category);
  }
}
