/*
 * Generated binding that fills one withdrawal row from a PayOutRequestViewModel: title, amount,
 * relative date, status text and color, requisite text, requisite row visibility, and the copy
 * icon's click. setPayOutRequest stores the model, observes it in local slot 0 and sets dirty bit
 * 0x1; later property changes reach onChangePayOutRequest through onFieldChange and set the same
 * bit. executeBindings, which runs after requestRebind, takes and clears the flags under the lock,
 * reads each getter once, and writes the results into the views. Bit 0x2, set by invalidateAll,
 * forces a full pass even when no model is set.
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
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.PayOutRequestViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;

public class WithdrawalRequestListItemBindingImpl extends WithdrawalRequestListItemBinding {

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
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final LinearLayout mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final ImageView mboundView7;

  public WithdrawalRequestListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 7 hold the tagged views; slot 4 is statusText, which goes to the base class, and
    // the others are kept in this class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WithdrawalRequestListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: the model in slot 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The mask 0x3 in executeBindings includes 0x2, so an invalidation rewrites every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the payOutRequest id is accepted; for any other id, false is returned and nothing
    // changes.
    if (BR.payOutRequest == variableId) {
      setPayOutRequest((PayOutRequestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPayOutRequest(@Nullable PayOutRequestViewModel PayOutRequest) {
    // updateRegistration drops the listener from the previous model and listens on the new one;
    // passing null only unregisters.
    updateRegistration(0, PayOutRequest);
    this.mPayOutRequest = PayOutRequest;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's own payOutRequest property hear about the swap; requestRebind
    // schedules executeBindings instead of binding at once.
    notifyPropertyChanged(BR.payOutRequest);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field, so any other id is ignored.
        return onChangePayOutRequest((PayOutRequestViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangePayOutRequest(PayOutRequestViewModel PayOutRequest, int fieldId) {
    // A change of the whole model or of a property that a view reads rebinds the model's views.
    if (fieldId == BR._all || fieldId == BR.title || fieldId == BR.amount || fieldId == BR.relativeDate || fieldId == BR.textStatus || fieldId == BR.statusColor || fieldId == BR.requisite || fieldId == BR.requisiteVisibility) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String payOutRequestTitle = null;
    String payOutRequestAmount = null;
    String payOutRequestRelativeDate = null;
    String payOutRequestTextStatus = null;
    int payOutRequestStatusColor = 0;
    String payOutRequestRequisite = null;
    boolean payOutRequestRequisiteVisibility = false;
    View.OnClickListener payOutRequestCopyAndroidViewViewOnClickListener = null;
    PayOutRequestViewModel payOutRequest = mPayOutRequest;

    // When the model is null, every local keeps its default, so the views get null text, color 0,
    // the visibility for false, and no click listener.
    if ((dirtyFlags & 0x3L) != 0) {
      // A single OnClickListenerImpl is created lazily and reused across rebinds; setValue swaps
      // in the current model.
      if (payOutRequest != null) {
        // read payOutRequest.title
        payOutRequestTitle = payOutRequest.getTitle();
        // read payOutRequest.amount
        payOutRequestAmount = payOutRequest.getAmount();
        // read payOutRequest.relativeDate
        payOutRequestRelativeDate = payOutRequest.getRelativeDate();
        // read payOutRequest.textStatus
        payOutRequestTextStatus = payOutRequest.getTextStatus();
        // read payOutRequest.statusColor
        payOutRequestStatusColor = payOutRequest.getStatusColor();
        // read payOutRequest.requisite
        payOutRequestRequisite = payOutRequest.getRequisite();
        // read payOutRequest.requisiteVisibility
        payOutRequestRequisiteVisibility = payOutRequest.getRequisiteVisibility();
        // read payOutRequest::copy
        payOutRequestCopyAndroidViewViewOnClickListener = (((mPayOutRequestCopyAndroidViewViewOnClickListener == null) ? (mPayOutRequestCopyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPayOutRequestCopyAndroidViewViewOnClickListener).setValue(payOutRequest));
      }
    }
    // When neither bit 0x1 nor bit 0x2 is set, the method ends without touching a view.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, payOutRequestTitle);
      TextViewBindingAdapter.setText(this.mboundView2, payOutRequestAmount);
      TextViewBindingAdapter.setText(this.mboundView3, payOutRequestRelativeDate);
      TextViewBindingAdapter.setText(this.statusText, payOutRequestTextStatus);
      BindingConversions.setTextColor(this.statusText, payOutRequestStatusColor);
      // The requisite row's visibility comes from the model's boolean through BindingConversions.
      this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(payOutRequestRequisiteVisibility));
      TextViewBindingAdapter.setText(this.mboundView6, payOutRequestRequisite);
      // A null listener removes any click handler left on a recycled row's copy icon.
      this.mboundView7.setOnClickListener(payOutRequestCopyAndroidViewViewOnClickListener);
    }
  }

  /**
   * This field is cached so that rebinding a row does not allocate a new listener.
   */
  private OnClickListenerImpl mPayOutRequestCopyAndroidViewViewOnClickListener;

  public static class OnClickListenerImpl implements View.OnClickListener {
    private PayOutRequestViewModel value;

    public OnClickListenerImpl setValue(PayOutRequestViewModel value) {
      this.value = value;
      // Returning null for a null model means the view gets no listener, instead of one whose
      // onClick would call copy on null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // The clicked view is handed to the model's copy; the listener is attached only while value
      // is non-null.
      this.value.copy(arg0);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): payOutRequest
      flag 1 (0x2L): null
  flag mapping end*/
}
