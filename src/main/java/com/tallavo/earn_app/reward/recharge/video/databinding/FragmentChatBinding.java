/*
 * Holds typed references to the views of the chat layout, so callers reach the message list, input
 * field, send and sticker buttons, loading indicator and typing text without lookups. The static
 * inflate and bind methods pass the fragment_chat layout to the data binding library, which builds
 * the concrete subclass. That subclass hands each view in through the protected constructor. No
 * bindable variables are declared here, so the binding exposes only views.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnStickers;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final RelativeLayout layoutForSend;

  @NonNull
  public final ProgressBar loadingAboveSendButton;

  @NonNull
  public final TextView newMessagesButton;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView typingTextView;

  @NonNull
  public final View viewForMenuBehind;

  @NonNull
  public final View viewForSettingBehind;

  /**
   * _localFieldCount is the number of observable slots the subclass needs. The view fields are
   * final and are assigned only here.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSend, ImageButton btnStickers, AppCompatEditText etMessage,
      RelativeLayout layoutForSend, ProgressBar loadingAboveSendButton,
      TextView newMessagesButton, RelativeLayout parentView, RecyclerView rvMessages,
      TextView typingTextView, View viewForMenuBehind, View viewForSettingBehind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnStickers = btnStickers;
    this.etMessage = etMessage;
    this.layoutForSend = layoutForSend;
    this.loadingAboveSendButton = loadingAboveSendButton;
    this.newMessagesButton = newMessagesButton;
    this.parentView = parentView;
    this.rvMessages = rvMessages;
    this.typingTextView = typingTextView;
    this.viewForMenuBehind = viewForMenuBehind;
    this.viewForSettingBehind = viewForSettingBehind;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. A null root means no parent
   * layout params are applied.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent registered, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat and returns the binding cast to this type.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of a fragment_chat inflation
   * for the cast to this type to hold.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
