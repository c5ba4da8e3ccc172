/*
 * Holds the rating layout's image and list as public final fields and offers static inflate and
 * bind methods to obtain it. There is no variable, so the binding serves only as typed view
 * access. The short overloads forward to the component-taking ones, passing DataBindingUtil's
 * default component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.fragment_rating: one rating list.
 */
public abstract class FragmentRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gnomeImage;

  @NonNull
  public final RecyclerView ratingsList;

  /**
   * The subclass passes the two views it found by id, and they are stored as given.
   */
  protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gnomeImage, RecyclerView ratingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gnomeImage = gnomeImage;
    this.ratingsList = ratingsList;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form: delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
  }

  public static FragmentRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rating for the cast to the binding to match.
    return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
  }
}
