/*
 * Holds typed references to the views of the campaign details layout and to the OfferDetailsVM
 * that drives them, and offers static factories that inflate that layout or attach to a view
 * already built from it. Each inflate or bind call ends in the data binding library's
 * inflateInternal or bind with R.layout.fragment_campaign_details, so the object returned is the
 * library's concrete binding for that layout. setOfferVM is abstract so that the concrete class
 * stores the model, watches it and schedules a rebind.
 */
package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltelin.likery.R;
import com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM;

public abstract class FragmentCampaignDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnGoToLink;

  @NonNull
  public final AppCompatButton checkBtn;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentWrapper;

  @NonNull
  public final AppCompatTextView goalTv;

  @NonNull
  public final AppCompatTextView numberTv;

  @NonNull
  public final ImageView offerIconImageView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rewardForTask;

  @NonNull
  public final LinearLayout statusWrapper;

  @NonNull
  public final CardView taskCard;

  @NonNull
  public final AppCompatTextView textLeftSave;

  @Bindable
  protected OfferDetailsVM mOfferVM;

  /**
   * Receives the views the subclass has already found in the inflated hierarchy; _localFieldCount
   * is how many observables the binding can watch, and the concrete class passes 1 here, for the
   * view model.
   */
  protected FragmentCampaignDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGoToLink, AppCompatButton checkBtn, TextView comment,
      LinearLayout commentWrapper, AppCompatTextView goalTv, AppCompatTextView numberTv,
      ImageView offerIconImageView, SwipeRefreshLayout refreshLayout, TextView rewardForTask,
      LinearLayout statusWrapper, CardView taskCard, AppCompatTextView textLeftSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToLink = btnGoToLink;
    this.checkBtn = checkBtn;
    this.comment = comment;
    this.commentWrapper = commentWrapper;
    this.goalTv = goalTv;
    this.numberTv = numberTv;
    this.offerIconImageView = offerIconImageView;
    this.refreshLayout = refreshLayout;
    this.rewardForTask = rewardForTask;
    this.statusWrapper = statusWrapper;
    this.taskCard = taskCard;
    this.textLeftSave = textLeftSave;
  }

  /**
   * Implementations store the model, move the change listener onto it and request a rebind; null
   * is accepted and makes the bound views fall back to empty and zero values.
   */
  public abstract void setOfferVM(@Nullable OfferDetailsVM offerVM);

  @Nullable
  public OfferDetailsVM getOfferVM() {
    return mOfferVM;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null when none has been
   * registered.
   */
  @NonNull
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the layout's top view; attachToRoot decides whether that
   * view is also added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignDetailsBinding>inflateInternal(inflater, R.layout.fragment_campaign_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignDetailsBinding>inflateInternal(inflater, R.layout.fragment_campaign_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_campaign_details instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentCampaignDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCampaignDetailsBinding)bind(component, view, R.layout.fragment_campaign_details);
  }
}
