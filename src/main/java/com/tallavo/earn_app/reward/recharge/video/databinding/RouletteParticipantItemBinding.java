/*
 * Gives typed access to the views of the roulette_participant_item layout, along with one bindable
 * Participant. Every inflate or bind factory ends in ViewDataBinding with that layout id. Callers
 * then supply the Participant through setParticipant, and the concrete subclass below decides how
 * that value reaches the avatar, border, name and bet views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

/**
 * Abstract so that the view fields and the factories are fixed here, while storing the Participant
 * and refreshing the views belong to the subclass.
 */
public abstract class RouletteParticipantItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarBorder;

  @NonNull
  public final RelativeLayout avatarWrapper;

  @NonNull
  public final TextView betCount;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final RoundedImageView userAvatar;

  /**
   * Holds the Participant last passed to setParticipant, and getParticipant returns it unchanged.
   * It may be null before any call or after a null is set.
   */
  @Bindable
  protected Participant mParticipant;

  /**
   * Receives views already located in the inflated hierarchy. The argument order must match the
   * slots the subclass reads from its bindings array. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected RouletteParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarBorder, RelativeLayout avatarWrapper, TextView betCount,
      TextView participantName, RoundedImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorder = avatarBorder;
    this.avatarWrapper = avatarWrapper;
    this.betCount = betCount;
    this.participantName = participantName;
    this.userAvatar = userAvatar;
  }

  public abstract void setParticipant(@Nullable Participant participant);

  @Nullable
  public Participant getParticipant() {
    return mParticipant;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so adapters registered there apply.
   * root and attachToRoot behave as they do with LayoutInflater.
   */
  @NonNull
  public static RouletteParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouletteParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RouletteParticipantItemBinding>inflateInternal(inflater, R.layout.roulette_participant_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container
   * until the caller adds the view.
   */
  @NonNull
  public static RouletteParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouletteParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouletteParticipantItemBinding>inflateInternal(inflater, R.layout.roulette_participant_item, null, false, component);
  }

  /**
   * The view must be the root of a roulette_participant_item hierarchy, because the binding is
   * looked up by that layout id and then cast to this type.
   */
  public static RouletteParticipantItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouletteParticipantItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RouletteParticipantItemBinding)bind(component, view, R.layout.roulette_participant_item);
  }
}
