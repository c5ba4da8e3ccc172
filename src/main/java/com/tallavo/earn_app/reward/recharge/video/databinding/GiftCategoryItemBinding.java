/*
 * Declares the typed view handles and the category view-model slot for the gift_category_item
 * layout, plus static factories that inflate that layout or bind an existing view. Each inflate or
 * bind overload without a component forwards to its deprecated counterpart with DataBindingUtil's
 * default component, and those call into ViewDataBinding with the layout id. A subclass such as
 * GiftCategoryItemBindingImpl supplies setCategoryVM and the binding logic; the view fields are
 * filled once in the constructor and are final.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM;

public abstract class GiftCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgeContainer;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final RecyclerView giftsInCategoryList;

  @NonNull
  public final TextView saleTitle;

  @NonNull
  public final LinearLayoutCompat saleView;

  @NonNull
  public final AppCompatButton showAllGiftsBtn;

  @NonNull
  public final TextView validUntilTitle;

  @NonNull
  public final LinearLayoutCompat validUntilView;

  @Bindable
  protected GiftCategoryVM mCategoryVM;

  /**
   * Every view argument is stored unchanged; _localFieldCount tells ViewDataBinding how many
   * observer slots the subclass will register.
   */
  protected GiftCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout badgeContainer, AppCompatTextView categoryTitle, RecyclerView giftsInCategoryList,
      TextView saleTitle, LinearLayoutCompat saleView, AppCompatButton showAllGiftsBtn,
      TextView validUntilTitle, LinearLayoutCompat validUntilView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.categoryTitle = categoryTitle;
    this.giftsInCategoryList = giftsInCategoryList;
    this.saleTitle = saleTitle;
    this.saleView = saleView;
    this.showAllGiftsBtn = showAllGiftsBtn;
    this.validUntilTitle = validUntilTitle;
    this.validUntilView = validUntilView;
  }

  public abstract void setCategoryVM(@Nullable GiftCategoryVM categoryVM);

  @Nullable
  public GiftCategoryVM getCategoryVM() {
    return mCategoryVM;
  }

  @NonNull
  public static GiftCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<GiftCategoryItemBinding>inflateInternal(inflater, R.layout.gift_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false, so the row is inflated on its own and must be added to
    // a parent by the caller.
    return ViewDataBinding.<GiftCategoryItemBinding>inflateInternal(inflater, R.layout.gift_category_item, null, false, component);
  }

  public static GiftCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to GiftCategoryItemBinding relies on the view having been inflated from
    // gift_category_item.
    return (GiftCategoryItemBinding)bind(component, view, R.layout.gift_category_item);
  }
}
