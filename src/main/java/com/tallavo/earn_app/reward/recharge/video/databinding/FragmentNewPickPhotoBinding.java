/*
 * Gives typed access to the views of the fragment_new_pick_photo layout: a send button, a message
 * field, a full-size photo image, a container for sending, a loading indicator and a card view. It
 * declares no bindable variables, so it only holds these view references. Instances come from the
 * inflate variants, which inflate fragment_new_pick_photo, or from bind on a view already inflated
 * from it. Variants without a component use the default data binding component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentNewPickPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final ImageView ivCameraFullPhoto;

  @NonNull
  public final RelativeLayout layoutForSend;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final CardView youCardView;

  /**
   * A concrete subclass supplies each view after finding it; the fields stay fixed afterwards.
   */
  protected FragmentNewPickPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSend, AppCompatEditText etMessage, ImageView ivCameraFullPhoto,
      RelativeLayout layoutForSend, ProgressBar progressBarLoading, CardView youCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivCameraFullPhoto = ivCameraFullPhoto;
    this.layoutForSend = layoutForSend;
    this.progressBarLoading = progressBarLoading;
    this.youCardView = youCardView;
  }

  @NonNull
  public static FragmentNewPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPickPhotoBinding>inflateInternal(inflater, R.layout.fragment_new_pick_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentNewPickPhotoBinding>inflateInternal(inflater, R.layout.fragment_new_pick_photo, null, false, component);
  }

  @NonNull
  public static FragmentNewPickPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPickPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; it is meant for a view inflated from
    // fragment_new_pick_photo.
    return (FragmentNewPickPhotoBinding)bind(component, view, R.layout.fragment_new_pick_photo);
  }
}
