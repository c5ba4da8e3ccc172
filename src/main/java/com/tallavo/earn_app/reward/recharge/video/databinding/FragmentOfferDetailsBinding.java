/*
 * Gives typed access to the offer-details screen and holds the OfferViewModel that its layout
 * expressions read. The inflate and bind overloads pass R.layout.fragment_offer_details to
 * ViewDataBinding. ViewDataBinding returns a concrete subclass, which finds the eight views and
 * passes them to the protected constructor. Screen code reads those fields and supplies the model
 * through setOfferVM, which the subclass implements, and getOfferVM returns whatever model was
 * last stored.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel;

/**
 * Binding for R.layout.fragment_offer_details: an offer's icon, title, reward and comment, its
 * goals and its hide and complain buttons.
 */
public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplain;

  @NonNull
  public final Button btnHideOffer;

  @NonNull
  public final LinearLayout commentWrapper;

  @NonNull
  public final SwipeRefreshLayout detailsRefreshLayout;

  @NonNull
  public final RecyclerView goalsRcv;

  @NonNull
  public final ImageView offerIconImageView;

  @NonNull
  public final TextView warningCheckingOfferTime;

  @NonNull
  public final TextView warningLaunch;

  @Bindable
  protected OfferViewModel mOfferVM;

  /**
   * The views arrive in alphabetical order of field name, from btnComplain to warningLaunch. A
   * subclass has to pass them in exactly this order.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnComplain, Button btnHideOffer, LinearLayout commentWrapper, SwipeRefreshLayout detailsRefreshLayout, RecyclerView goalsRcv, ImageView offerIconImageView, TextView warningCheckingOfferTime, TextView warningLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplain = btnComplain;
    this.btnHideOffer = btnHideOffer;
    this.commentWrapper = commentWrapper;
    this.detailsRefreshLayout = detailsRefreshLayout;
    this.goalsRcv = goalsRcv;
    this.offerIconImageView = offerIconImageView;
    this.warningCheckingOfferTime = warningCheckingOfferTime;
    this.warningLaunch = warningLaunch;
  }

  /**
   * Abstract so that each concrete binding can store the model and trigger its own rebind of the
   * expressions that depend on it. null is allowed and clears the model.
   */
  public abstract void setOfferVM(@Nullable OfferViewModel offerVM);

  @Nullable
  public OfferViewModel getOfferVM() {
    return mOfferVM;
  }

  /**
   * Supplies the default DataBindingComponent. With attachToRoot false, root only provides layout
   * params for the top view.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the XML layout params are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_offer_details view. The model still has to be set before
   * the expressions show any data.
   */
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}
