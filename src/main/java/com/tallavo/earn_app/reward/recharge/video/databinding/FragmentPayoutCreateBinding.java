/*
 * Declares the view handles and the two bindable variables for the payout-request form, which
 * shows balance, wallet type, card selection, amount conversion and a masked wallet input. Callers
 * get it through an inflate or bind overload, which resolve to the concrete subclass for
 * R.layout.fragment_payout_create, then supply a NewUserViewModel and a CreateRequestFragmentVM
 * through the abstract setters. The subclass stores those in mUserModel and mFragmentVM, observes
 * them and reads them when it rebinds, while the getters here return the stored reference, null
 * until set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPayoutCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountInpLt;

  @NonNull
  public final TextView balance;

  @NonNull
  public final EditText cardAmountEt;

  @NonNull
  public final TextView cardAmountHeader;

  @NonNull
  public final LinearLayout conversionWrapper;

  @NonNull
  public final Button createPayoutRequest;

  @NonNull
  public final TextView currAmountEt;

  @NonNull
  public final TextView currAmountHeader;

  @NonNull
  public final LinearLayout editableConversationWrapper;

  /**
   * Its hint, input type and mask are all set from the fragment view model on each rebind.
   */
  @NonNull
  public final AutoCompleteTextView maskedEditText;

  @NonNull
  public final TextInputLayout maskedEditTextInpLt;

  @NonNull
  public final TextView numberPrefixTv;

  /**
   * Rebinding writes the user's balance without currency here, replacing whatever the user typed.
   */
  @NonNull
  public final EditText payoutAmountEt;

  @NonNull
  public final TextView selectCardHeader;

  @NonNull
  public final Spinner selectCardSpinner;

  @NonNull
  public final LinearLayout selectCardWrapper;

  @NonNull
  public final TextView walletHeader;

  @NonNull
  public final TextView walletType;

  @NonNull
  public final LinearLayout walletTypeWrapper;

  /**
   * Only the subclass setters write these; the getters below return them, null until set.
   */
  @Bindable
  protected NewUserViewModel mUserModel;

  @Bindable
  protected CreateRequestFragmentVM mFragmentVM;

  /**
   * Parameters come in field order, and the subclass must pass its slot array in this same order.
   */
  protected FragmentPayoutCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountInpLt, TextView balance, EditText cardAmountEt, TextView cardAmountHeader,
      LinearLayout conversionWrapper, Button createPayoutRequest, TextView currAmountEt,
      TextView currAmountHeader, LinearLayout editableConversationWrapper,
      AutoCompleteTextView maskedEditText, TextInputLayout maskedEditTextInpLt,
      TextView numberPrefixTv, EditText payoutAmountEt, TextView selectCardHeader,
      Spinner selectCardSpinner, LinearLayout selectCardWrapper, TextView walletHeader,
      TextView walletType, LinearLayout walletTypeWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInpLt = amountInpLt;
    this.balance = balance;
    this.cardAmountEt = cardAmountEt;
    this.cardAmountHeader = cardAmountHeader;
    this.conversionWrapper = conversionWrapper;
    this.createPayoutRequest = createPayoutRequest;
    this.currAmountEt = currAmountEt;
    this.currAmountHeader = currAmountHeader;
    this.editableConversationWrapper = editableConversationWrapper;
    this.maskedEditText = maskedEditText;
    this.maskedEditTextInpLt = maskedEditTextInpLt;
    this.numberPrefixTv = numberPrefixTv;
    this.payoutAmountEt = payoutAmountEt;
    this.selectCardHeader = selectCardHeader;
    this.selectCardSpinner = selectCardSpinner;
    this.selectCardWrapper = selectCardWrapper;
    this.walletHeader = walletHeader;
    this.walletType = walletType;
    this.walletTypeWrapper = walletTypeWrapper;
  }

  /**
   * The implementation stores the model, observes it on slot 0 and requests a rebind; null leaves
   * the balance texts empty after the next pass.
   */
  public abstract void setUserModel(@Nullable NewUserViewModel userModel);

  @Nullable
  public NewUserViewModel getUserModel() {
    return mUserModel;
  }

  /**
   * Same contract on slot 1; with null, every fragment-driven text is cleared and each visibility
   * is computed from false.
   */
  public abstract void setFragmentVM(@Nullable CreateRequestFragmentVM fragmentVM);

  @Nullable
  public CreateRequestFragmentVM getFragmentVM() {
    return mFragmentVM;
  }

  @NonNull
  public static FragmentPayoutCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is also added to root; either way the binding
    // is returned.
    return ViewDataBinding.<FragmentPayoutCreateBinding>inflateInternal(inflater, R.layout.fragment_payout_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayoutCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayoutCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentPayoutCreateBinding>inflateInternal(inflater, R.layout.fragment_payout_create, null, false, component);
  }

  public static FragmentPayoutCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayoutCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_payout_create.
    return (FragmentPayoutCreateBinding)bind(component, view, R.layout.fragment_payout_create);
  }
}
