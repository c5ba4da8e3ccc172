/*
 * Declares the row binding for the rating layout. It holds final references to the layout's views
 * and the RatingItem variable, while a subclass supplies setRatingItem and the binding pass. The
 * static inflate overloads build R.layout.rating_item through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Both routes return a binding whose view
 * fields are already filled, so callers reach child views through these fields instead of
 * findViewById.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingItem;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public abstract class RatingItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBorder;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final RelativeLayout listBreakView;

  @NonNull
  public final LinearLayoutCompat positionWrapper;

  @NonNull
  public final CardView ratingCard;

  @NonNull
  public final RelativeLayout ratingContentView;

  @NonNull
  public final RelativeLayout ratingItemParent;

  @NonNull
  public final TextView ratingPosition;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userBalanceRating;

  @NonNull
  public final AppCompatTextView userNameRating;

  @NonNull
  public final View verticalViewBottom;

  @NonNull
  public final View verticalViewTop;

  @NonNull
  public final View viewTop;

  @Bindable
  protected RatingItem mRatingItem;

  /**
   * Receives the views the subclass has already looked up and stores them once. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected RatingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, RelativeLayout avatarWrapper, RelativeLayout listBreakView,
      LinearLayoutCompat positionWrapper, CardView ratingCard, RelativeLayout ratingContentView,
      RelativeLayout ratingItemParent, TextView ratingPosition, RoundedImageView userAvatar,
      TextView userBalanceRating, AppCompatTextView userNameRating, View verticalViewBottom,
      View verticalViewTop, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.avatarWrapper = avatarWrapper;
    this.listBreakView = listBreakView;
    this.positionWrapper = positionWrapper;
    this.ratingCard = ratingCard;
    this.ratingContentView = ratingContentView;
    this.ratingItemParent = ratingItemParent;
    this.ratingPosition = ratingPosition;
    this.userAvatar = userAvatar;
    this.userBalanceRating = userBalanceRating;
    this.userNameRating = userNameRating;
    this.verticalViewBottom = verticalViewBottom;
    this.verticalViewTop = verticalViewTop;
    this.viewTop = viewTop;
  }

  /**
   * The subclass decides here whether storing the item also marks flags or requests a rebind.
   */
  public abstract void setRatingItem(@Nullable RatingItem ratingItem);

  @Nullable
  public RatingItem getRatingItem() {
    // Returns the last value set, or null before any set.
    return mRatingItem;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. A non-null root also supplies
    // the row's layout parameters.
    return ViewDataBinding.<RatingItemBinding>inflateInternal(inflater, R.layout.rating_item, root, attachToRoot, component);
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RatingItemBinding>inflateInternal(inflater, R.layout.rating_item, null, false, component);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.rating_item. The view passed in must
    // be the root of that layout for the cast to hold.
    return (RatingItemBinding)bind(component, view, R.layout.rating_item);
  }
}
