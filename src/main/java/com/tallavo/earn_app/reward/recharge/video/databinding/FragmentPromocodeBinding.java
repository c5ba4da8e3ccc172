/*
 * Holds typed references to the four views of the promo code layout and offers static factories
 * that inflate R.layout.fragment_promocode or bind an existing view to it, each resolving the
 * concrete binding through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentPromocodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNoCode;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText promocodeEditText;

  @NonNull
  public final TextView promocodeTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots the concrete
   * subclass uses.
   */
  protected FragmentPromocodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNoCode, AppCompatButton btnSend, AppCompatEditText promocodeEditText,
      TextView promocodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoCode = btnNoCode;
    this.btnSend = btnSend;
    this.promocodeEditText = promocodeEditText;
    this.promocodeTitle = promocodeTitle;
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromocodeBinding>inflateInternal(inflater, R.layout.fragment_promocode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromocodeBinding>inflateInternal(inflater, R.layout.fragment_promocode, null, false, component);
  }

  public static FragmentPromocodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromocodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type; the cast assumes the view
    // was inflated from R.layout.fragment_promocode.
    return (FragmentPromocodeBinding)bind(component, view, R.layout.fragment_promocode);
  }
}
