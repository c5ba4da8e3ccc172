/*
 * Holds typed references to the views of the new_profile_fragment layout, plus one ProfileDataVM
 * variable, so a screen can reach each view without a lookup by id. The static inflate overloads
 * build the view tree from R.layout.new_profile_fragment through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view tree that already exists. Both return an instance of a concrete
 * subclass, because this class is abstract. The constructor receives every view already resolved
 * and only stores it, so all view fields are fixed once construction ends. The view model is
 * written through the abstract setProfileVM and read back through getProfileVM, which returns
 * whatever was last stored in mProfileVM.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because setProfileVM, and the binding work that follows from it, are left to a
 * subclass; ViewDataBinding supplies the rebind machinery that such a subclass relies on.
 */
public abstract class NewProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton achievementsArrowBtn;

  @NonNull
  public final AppCompatTextView achievementsCountBtn;

  @NonNull
  public final AppCompatTextView achievementsTitle;

  @NonNull
  public final RelativeLayout achievementsTitleWrapper;

  @NonNull
  public final AppCompatButton addPhotosBtn;

  @NonNull
  public final TextView amountProfit;

  @NonNull
  public final AppCompatImageView avatarBorder;

  /**
   * Typed as the app's RoundedImageView rather than a platform image view, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final RoundedImageView avatarProfile;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final LinearLayoutCompat badgeCard;

  @NonNull
  public final AppCompatTextView badgeTitle;

  /**
   * No adapter or layout manager is attached in this class, so the list shows nothing until a
   * caller sets one.
   */
  @NonNull
  public final RecyclerView badgesList;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final MaterialButton btnSendFrshipReq;

  @NonNull
  public final AppCompatImageView eyeIcon;

  @NonNull
  public final AppCompatImageView giftImageView1;

  @NonNull
  public final AppCompatImageView giftImageView2;

  @NonNull
  public final AppCompatImageView giftImageView3;

  @NonNull
  public final AppCompatImageButton giftsArrowBtn;

  @NonNull
  public final AppCompatTextView giftsCountBtn;

  @NonNull
  public final RelativeLayout giftsTitleWrapper;

  @NonNull
  public final AppCompatImageView gnomeImage;

  @NonNull
  public final View leftLine;

  @NonNull
  public final LinearLayout likesWrapper;

  @NonNull
  public final AppCompatButton makeGiftHolderBtn;

  @NonNull
  public final MaterialButton makePresentBtn;

  @NonNull
  public final MaterialButton messagingBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout numbersWrapper;

  @NonNull
  public final AppCompatImageButton photosArrowBtn;

  @NonNull
  public final AppCompatTextView photosCountBtn;

  @NonNull
  public final LinearLayout photosPlaceHolder;

  @NonNull
  public final AppCompatTextView photosPlaceText;

  @NonNull
  public final RelativeLayout photosTitleWrapper;

  @NonNull
  public final LinearLayout profileBalanceWrapper;

  @NonNull
  public final AppCompatTextView profileName;

  @NonNull
  public final TextView profileViews;

  @NonNull
  public final ProgressBar progressAvatar;

  @NonNull
  public final LinearLayout referralsWrapper;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View rightLime;

  @NonNull
  public final AppCompatButton showAchievementsBtn;

  @NonNull
  public final AppCompatTextView showAllGiftsBtn;

  @NonNull
  public final AppCompatTextView showAllPhotosBtn;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final RelativeLayout topViewProfile;

  @NonNull
  public final RelativeLayout topViewWrapper;

  @NonNull
  public final RecyclerView userPhotosList;

  @NonNull
  public final LinearLayout viewsWrapper;

  @NonNull
  public final AppCompatImageView vipBadgeImage;

  @NonNull
  public final AppCompatImageView vipBanner;

  @Bindable
  protected ProfileDataVM mProfileVM;

  /**
   * Parameters arrive in the same order as the fields they fill, so adding a view means a new
   * parameter and a new assignment in matching positions, both here and in the subclass that calls
   * this constructor.
   */
  protected NewProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton achievementsArrowBtn, AppCompatTextView achievementsCountBtn,
      AppCompatTextView achievementsTitle, RelativeLayout achievementsTitleWrapper,
      AppCompatButton addPhotosBtn, TextView amountProfit, AppCompatImageView avatarBorder,
      RoundedImageView avatarProfile, RelativeLayout avatarWrapper,
      LinearLayoutCompat badgeCard, AppCompatTextView badgeTitle, RecyclerView badgesList,
      AppCompatImageButton btnBack, AppCompatImageButton btnMenu, MaterialButton btnSendFrshipReq,
      AppCompatImageView eyeIcon, AppCompatImageView giftImageView1,
      AppCompatImageView giftImageView2, AppCompatImageView giftImageView3,
      AppCompatImageButton giftsArrowBtn, AppCompatTextView giftsCountBtn,
      RelativeLayout giftsTitleWrapper, AppCompatImageView gnomeImage, View leftLine,
      LinearLayout likesWrapper, AppCompatButton makeGiftHolderBtn, MaterialButton makePresentBtn,
      MaterialButton messagingBtn, NestedScrollView nestedScrollView,
      RelativeLayout numbersWrapper, AppCompatImageButton photosArrowBtn,
      AppCompatTextView photosCountBtn, LinearLayout photosPlaceHolder,
      AppCompatTextView photosPlaceText, RelativeLayout photosTitleWrapper,
      LinearLayout profileBalanceWrapper, AppCompatTextView profileName, TextView profileViews,
      ProgressBar progressAvatar, LinearLayout referralsWrapper,
      SwipeRefreshLayout refreshLayout, View rightLime, AppCompatButton showAchievementsBtn,
      AppCompatTextView showAllGiftsBtn, AppCompatTextView showAllPhotosBtn,
      AppCompatTextView statusText, RelativeLayout topViewProfile, RelativeLayout topViewWrapper,
      RecyclerView userPhotosList, LinearLayout viewsWrapper, AppCompatImageView vipBadgeImage,
      AppCompatImageView vipBanner) {
    // Passes the binding component, the root view and the count of observed local fields to
    // ViewDataBinding, which keeps them for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsArrowBtn = achievementsArrowBtn;
    this.achievementsCountBtn = achievementsCountBtn;
    this.achievementsTitle = achievementsTitle;
    this.achievementsTitleWrapper = achievementsTitleWrapper;
    this.addPhotosBtn = addPhotosBtn;
    this.amountProfit = amountProfit;
    this.avatarBorder = avatarBorder;
    this.avatarProfile = avatarProfile;
    this.avatarWrapper = avatarWrapper;
    this.badgeCard = badgeCard;
    this.badgeTitle = badgeTitle;
    this.badgesList = badgesList;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnSendFrshipReq = btnSendFrshipReq;
    this.eyeIcon = eyeIcon;
    this.giftImageView1 = giftImageView1;
    this.giftImageView2 = giftImageView2;
    this.giftImageView3 = giftImageView3;
    this.giftsArrowBtn = giftsArrowBtn;
    this.giftsCountBtn = giftsCountBtn;
    this.giftsTitleWrapper = giftsTitleWrapper;
    this.gnomeImage = gnomeImage;
    this.leftLine = leftLine;
    this.likesWrapper = likesWrapper;
    this.makeGiftHolderBtn = makeGiftHolderBtn;
    this.makePresentBtn = makePresentBtn;
    this.messagingBtn = messagingBtn;
    this.nestedScrollView = nestedScrollView;
    this.numbersWrapper = numbersWrapper;
    this.photosArrowBtn = photosArrowBtn;
    this.photosCountBtn = photosCountBtn;
    this.photosPlaceHolder = photosPlaceHolder;
    this.photosPlaceText = photosPlaceText;
    this.photosTitleWrapper = photosTitleWrapper;
    this.profileBalanceWrapper = profileBalanceWrapper;
    this.profileName = profileName;
    this.profileViews = profileViews;
    this.progressAvatar = progressAvatar;
    this.referralsWrapper = referralsWrapper;
    this.refreshLayout = refreshLayout;
    this.rightLime = rightLime;
    this.showAchievementsBtn = showAchievementsBtn;
    this.showAllGiftsBtn = showAllGiftsBtn;
    this.showAllPhotosBtn = showAllPhotosBtn;
    this.statusText = statusText;
    this.topViewProfile = topViewProfile;
    this.topViewWrapper = topViewWrapper;
    this.userPhotosList = userPhotosList;
    this.viewsWrapper = viewsWrapper;
    this.vipBadgeImage = vipBadgeImage;
    this.vipBanner = vipBanner;
  }

  /**
   * Null is accepted, per the annotation; the implementation decides how a new value reaches the
   * views.
   */
  public abstract void setProfileVM(@Nullable ProfileDataVM profileVM);

  /**
   * Returns null until a view model has been set, since nothing in this class assigns mProfileVM.
   */
  @Nullable
  public ProfileDataVM getProfileVM() {
    return mProfileVM;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null when none was set.
   * With attachToRoot true, the new view tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static NewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.new_profile_fragment with an explicit binding component; it is marked
   * deprecated, which steers callers to the three-argument form above.
   */
  @NonNull
  @Deprecated
  public static NewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewProfileFragmentBinding>inflateInternal(inflater, R.layout.new_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Convenience form for a tree that is not attached anywhere; it forwards with the default
   * component.
   */
  @NonNull
  public static NewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and LayoutInflater then has no
    // parent from which to build layout parameters for the root view.
    return ViewDataBinding.<NewProfileFragmentBinding>inflateInternal(inflater, R.layout.new_profile_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from new_profile_fragment, using the default component.
   */
  public static NewProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast narrows it to this
    // type so callers get the typed view fields.
    return (NewProfileFragmentBinding)bind(component, view, R.layout.new_profile_fragment);
  }
}
