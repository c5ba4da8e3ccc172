/*
 * Typed handle to the inflated roulette participant layout, exposing its image, list and
 * pull-to-refresh container as final fields. Callers get one through the static inflate methods,
 * which build a new view tree, or through bind, which wraps a tree already inflated from the same
 * layout. Each short overload fills in DataBindingUtil's default component and delegates to its
 * deprecated counterpart, so every path ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_roulette_participant_list.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Binding for R.layout.fragment_roulette_participant_list: the participants of a roulette round.
 */
public abstract class FragmentRouletteParticipantListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gnomeImage;

  /**
   * The list that holds the participant rows; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rouletteParticipantList;

  /**
   * Pull-to-refresh wrapper; this class registers no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout rouletteRefreshLayout;

  /**
   * Called by the subclass with views it located in the inflated tree; _localFieldCount is the
   * number of observable fields that subclass tracks.
   */
  protected FragmentRouletteParticipantListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView gnomeImage, RecyclerView rouletteParticipantList, SwipeRefreshLayout rouletteRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gnomeImage = gnomeImage;
    this.rouletteParticipantList = rouletteParticipantList;
    this.rouletteRefreshLayout = rouletteRefreshLayout;
  }

  /**
   * root supplies layout params for the new tree; attachToRoot only has an effect when root is
   * non-null.
   */
  @NonNull
  public static FragmentRouletteParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns the binding the data binding runtime
   * creates for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentRouletteParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRouletteParticipantListBinding>inflateInternal(inflater, R.layout.fragment_roulette_participant_list, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree: there is no parent, so nothing is attached and no container layout
   * params are applied.
   */
  @NonNull
  public static FragmentRouletteParticipantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouletteParticipantListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRouletteParticipantListBinding>inflateInternal(inflater, R.layout.fragment_roulette_participant_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_roulette_participant_list; nothing is inflated.
   */
  public static FragmentRouletteParticipantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the runtime resolves this layout id to this binding type.
   */
  @Deprecated
  public static FragmentRouletteParticipantListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRouletteParticipantListBinding)bind(component, view, R.layout.fragment_roulette_participant_list);
  }
}
