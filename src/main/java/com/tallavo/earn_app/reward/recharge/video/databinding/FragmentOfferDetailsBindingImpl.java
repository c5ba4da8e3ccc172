/*
 * Keeps the offer details screen's views in step with an OfferViewModel. Setting the model, or a
 * change the model reports, sets a dirty bit and schedules a rebind. executeBindings then copies
 * the offer's title, the reward string, the offer's comment and the icon into three text views and
 * the icon image. The state shared by the setter, the change listener and executeBindings is one
 * long, mDirtyFlags, always accessed under synchronized(this): bit 0x1 stands for the model and
 * 0x2 for a full invalidation. Six more views are found by id only; they are passed to the super
 * class and take no values.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views with these ids fill slots 5 to 10 of the array that mapBindings returns. Slots 0 to 4
    // hold the root and the four views that take values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_complain, 5);
    sViewsWithIds.put(R.id.btn_hide_offer, 6);
    sViewsWithIds.put(R.id.comment_wrapper, 7);
    sViewsWithIds.put(R.id.goals_rcv, 8);
    sViewsWithIds.put(R.id.warning_checking_offer_time, 9);
    sViewsWithIds.put(R.id.warning_launch, 10);
  }

  // views
  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public FragmentOfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count: five tagged views plus six looked up by id. mapBindings walks the view
    // tree once and returns them in an array, which the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. The only one is the view model, registered at
    // index 0 by setOfferVM.
    super(bindingComponent, root, 1
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (LinearLayout) bindings[7]
        , (SwipeRefreshLayout) bindings[0]
        , (RecyclerView) bindings[8]
        , (ImageView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    // Once the views are mapped their tags are cleared. setRootTag then stores this binding on the
    // root, so a later bind on the same view returns it.
    this.detailsRefreshLayout.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.offerIconImageView.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit so the first pass writes every view, even before a model is
    // set; with no model all four values are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: a full rebind covers whatever bits were pending, and 0x2
      // alone is enough because executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, model or full, means a pass of executeBindings is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the offerVM variable id is accepted. For any other id the value is ignored and false is
    // returned, so the caller can tell it was not taken.
    if (BR.offerVM == variableId) {
      setOfferVM((OfferViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOfferVM(@Nullable OfferViewModel OfferVM) {
    // Attaches the change listener at local field 0 and drops it from any previous model, so
    // onFieldChange hears only this model.
    updateRegistration(0, OfferVM);
    this.mOfferVM = OfferVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn that offerVM changed. executeBindings is then scheduled
    // rather than run at once.
    notifyPropertyChanged(BR.offerVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field. The returned flag tells the caller whether a
    // rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeOfferVM((OfferViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOfferVM(OfferViewModel OfferVM, int fieldId) {
    // A change of the whole model or of a property that a view reads rebinds the model's views.
    if (fieldId == BR._all || fieldId == BR.icon) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that lands while views are being
      // written sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String offerVMIcon = null;
    String offerVMRewardString = null;
    String offerVMOfferTitle = null;
    String offerVMOfferComment = null;
    Offer offerVMOffer = null;
    OfferViewModel offerVM = mOfferVM;

    // Either bit, model (0x1) or full (0x2), recomputes every value. With a null model all values
    // stay null and the views are given null rather than keeping old content.
    if ((dirtyFlags & 0x3L) != 0) {
      if (offerVM != null) {
        // read offerVM.icon
        offerVMIcon = offerVM.getIcon();
        // read offerVM.rewardString
        offerVMRewardString = offerVM.getRewardString();
        // read offerVM.offer
        offerVMOffer = offerVM.getOffer();
      }
      // A model whose getOffer() returns null still supplies its reward string and icon; only the
      // title and the comment become null.
      if (offerVMOffer != null) {
        // read offerVM.offer.title
        offerVMOfferTitle = offerVMOffer.getTitle();
        // read offerVM.offer.comment
        offerVMOfferComment = offerVMOffer.getComment();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, offerVMOfferTitle);
      TextViewBindingAdapter.setText(this.mboundView3, offerVMRewardString);
      TextViewBindingAdapter.setText(this.mboundView4, offerVMOfferComment);
      // loadImage gets the icon string exactly as read, null included.
      ImageViewBindingAdapter.loadImage(this.offerIconImageView, offerVMIcon);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): offerVM
      flag 1 (0x2L): null
  flag mapping end*/
}
