/*
 * Fills a payout-type card from a Requisite: the requisite's icon goes to payoutTypeImage through
 * the app's image adapter, and its title goes to the text view in slot 2. The card and image views
 * are handed to the parent constructor, and only the title view is kept here. setRequisite and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then writes both views when bit 0x1 or 0x2 was set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;

public class PayOutTypeBindingImpl extends PayOutTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView2;

  public PayOutTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns three slots: the card at 0, the image at 1 and the title text at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PayOutTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 and slot 0 become the fields this class later uses as payoutTypeImage and
    // requisiteCardView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[0]
        );
    this.mboundView2 = (TextView) bindings[2];
    // Clears the tags of all three views once they have been found.
    this.mboundView2.setTag(null);
    this.payoutTypeImage.setTag(null);
    this.requisiteCardView.setTag(null);
    // Stores this binding on the root card, so bind(root) finds it again.
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass; with no requisite yet, both views receive null on that
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2, which still passes the 0x3 test, so no write is lost.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a set or invalidate until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the requisite id is handled; the cast throws on a non-Requisite object, and any other
    // id returns false.
    if (BR.requisite == variableId) {
      setRequisite((Requisite) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRequisite(@Nullable Requisite Requisite) {
    this.mRequisite = Requisite;
    synchronized(this) {
      // OR keeps a pending 0x2; either bit triggers the same write.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the requisite property that it has changed, before the views are rebound.
    notifyPropertyChanged(BR.requisite);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together means a setRequisite made during the write schedules
    // its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String requisiteIcon = null;
    String requisiteTitle = null;
    Requisite requisite = mRequisite;

    // Example: after invalidateAll alone the flags are 0x2, so 0x2 & 0x3 is nonzero; with no
    // requisite both locals stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (requisite != null) {
        // read requisite.icon
        requisiteIcon = requisite.getIcon();
        // read requisite.title
        requisiteTitle = requisite.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs for either bit, passing the locals as they are, null included, to the image adapter
      // and setText.
      ImageViewBindingAdapter.loadImage(this.payoutTypeImage, requisiteIcon);
      TextViewBindingAdapter.setText(this.mboundView2, requisiteTitle);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): requisite
      flag 1 (0x2L): null
  flag mapping end*/
}
