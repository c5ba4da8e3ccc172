/*
 * Fills a games_item row from a GameItem: the row's image view gets the game's icon through the
 * app's image adapter, and its text view gets the name. setGame stores the item, sets dirty bit
 * 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears those bits and pushes the values to the views. Every method here touches mDirtyFlags only
 * inside synchronized(this).
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameItem;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;

public class GamesItemBindingImpl extends GamesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  public GamesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three views from the inflated tree, in the slot order the private
    // constructor reads: root, image, text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GamesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    // Clears each view's tag once it has been found, so the tags carry nothing into later use of
    // the row.
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    // Stores this binding on the root, so that a later bind(root) returns this instance instead of
    // building a new one.
    setRootTag(root);
    // Gives the first pass something to do even if setGame is never called: flags 0x2 pass the 0x3
    // test, and with no game both views receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR; any earlier bit is replaced by 0x2, which triggers the same full
      // write in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a setGame or invalidateAll until the next executeBindings resets the flags to
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the game id is accepted; the cast throws if the object is not a GameItem, while null
    // passes and clears the game.
    if (BR.game == variableId) {
      setGame((GameItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGame(@Nullable GameItem Game) {
    this.mGame = Game;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; either bit leads to the same write of both
      // views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.game);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields (local field count 0), so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying then zeroing under the lock means a setGame arriving during the write sets a fresh
    // bit and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String gameIcon = null;
    String gameName = null;
    GameItem game = mGame;

    // Example: after setGame the flags are 0x1, and 0x1 & 0x3 = 0x1, so the icon and name are
    // read. With flags 0 nothing is read.
    if ((dirtyFlags & 0x3L) != 0) {
      if (game != null) {
        // read game.icon
        gameIcon = game.getIcon();
        // read game.name
        gameName = game.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views are written from the locals, so with no game held null is passed to the image
      // adapter and to setText, rather than the write being skipped.
      ImageViewBindingAdapter.loadImage(this.mboundView1, gameIcon);
      TextViewBindingAdapter.setText(this.mboundView2, gameName);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
  flag mapping end*/
}
