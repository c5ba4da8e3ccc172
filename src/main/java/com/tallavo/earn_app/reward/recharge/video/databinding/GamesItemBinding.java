/*
 * Gives callers typed entry points to the games_item row. The static inflate and bind methods
 * build a binding of this type for that layout, or attach one to an existing view. The game held
 * in mGame is what the subclass writes into the views. Callers get an instance from inflate or
 * bind, then call setGame, whose abstract body leaves the redraw to the subclass.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameItem;

/**
 * Binding for R.layout.games_item: a game's icon and name.
 */
public abstract class GamesItemBinding extends ViewDataBinding {
  /**
   * Returned as is by getGame, so it stays null until a game has been passed to setGame.
   */
  @Bindable
  protected GameItem mGame;

  protected GamesItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a caller only stores the game here; GamesItemBindingImpl records it and schedules
   * the views to be rewritten.
   */
  public abstract void setGame(@Nullable GameItem game);

  @Nullable
  public GameItem getGame() {
    return mGame;
  }

  @NonNull
  public static GamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then delegates, so every inflate path
    // ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is typed to this class by the
    // generic argument.
    return ViewDataBinding.<GamesItemBinding>inflateInternal(inflater, R.layout.games_item, root, attachToRoot, component);
  }

  @NonNull
  public static GamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new row is not attached anywhere; the caller must
    // add the root view itself.
    return ViewDataBinding.<GamesItemBinding>inflateInternal(inflater, R.layout.games_item, null, false, component);
  }

  public static GamesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a games_item layout, since that layout id is what the lookup
    // and the cast rest on.
    return (GamesItemBinding)bind(component, view, R.layout.games_item);
  }
}
