/*
 * Drives the payout-request form from two observables: a NewUserViewModel giving balance texts and
 * a CreateRequestFragmentVM giving labels, hints, visibilities and the selected Requisite. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes the flags under the lock, reads only the getters whose bits are set and writes the
 * matching views. There are five bits, one per variable, one per observed user-model property and
 * 0x10 for a full invalidate, which every mask in executeBindings includes so the first pass after
 * construction writes every view.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;

public class FragmentPayoutCreateBindingImpl extends FragmentPayoutCreateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions take slots 15 to 22; slots 0 to 14 hold the expression views
        // that mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.card_amount_header, 15);
        sViewsWithIds.put(R.id.card_amount_et, 16);
        sViewsWithIds.put(R.id.select_card_wrapper, 17);
        sViewsWithIds.put(R.id.select_card_spinner, 18);
        sViewsWithIds.put(R.id.amount_inp_lt, 19);
        sViewsWithIds.put(R.id.curr_amount_et, 20);
        sViewsWithIds.put(R.id.masked_edit_text_inp_lt, 21);
        sViewsWithIds.put(R.id.create_payout_request, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView12 and mboundView5 carry the wallet-input and card-wrapper visibilities, and
     * mboundView9 shares the conversion visibility with conversionWrapper.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public FragmentPayoutCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPayoutCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observable slot count: slot 0 for the user model, slot 1 for the fragment
        // view model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find each expression view; the root tag is then
        // replaced by setRootTag.
        this.balance.setTag(null);
        this.conversionWrapper.setTag(null);
        this.currAmountHeader.setTag(null);
        this.editableConversationWrapper.setTag(null);
        this.maskedEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.numberPrefixTv.setTag(null);
        this.payoutAmountEt.setTag(null);
        this.selectCardHeader.setTag(null);
        this.walletHeader.setTag(null);
        this.walletType.setTag(null);
        this.walletTypeWrapper.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first executeBindings writes every bound view even while both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending bits, but 0x10 alone passes every mask in
            // executeBindings, so each view is rewritten anyway.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell this layout lacks the variable; a non-null
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 33: userModel, 83: fragmentVM
        if (BR.userModel == variableId) {
            setUserModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) variable);
        }
        else if (BR.fragmentVM == variableId) {
            setFragmentVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel UserModel) {
        // Moves the slot 0 listener from any previous model to this one, so its property changes
        // reach onFieldChange; null only unregisters.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 is in masks 0x15 and 0x19, so both balance texts are reread on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }
    public void setFragmentVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM FragmentVM) {
        // Slot 1 matches case 1 in onFieldChange.
        updateRegistration(1, FragmentVM);
        this.mFragmentVM = FragmentVM;
        synchronized(this) {
            // Bit 0x2 together with 0x10 makes mask 0x12, so every fragment-driven view is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragmentVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by registration slot; true means the change marked a dirty bit and a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) object, fieldId);
            case 1 :
                return onChangeFragmentVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel UserModel, int fieldId) {
        // 0: whole object, 65: yourBalance, 47: balanceNoCurrency
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }
    private boolean onChangeFragmentVM(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM FragmentVM, int fieldId) {
        // Only a whole-object notification marks the fragment bit; a notification for a single
        // property returns false and leaves the fragment-driven views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets changes that arrive during this
        // pass set fresh bits for a later rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Working from snapshots keeps this pass consistent if a setter runs meanwhile; the
        // defaults of null, false and 0 are what a null variable produces.
        com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel userModel = mUserModel;
        java.lang.String userModelYourBalance = null;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM fragmentVM = mFragmentVM;
        java.lang.String userModelBalanceNoCurrency = null;
        java.lang.String fragmentVMPrefixText = null;
        boolean fragmentVMAmountVisible = false;
        java.lang.String fragmentVMAmountHeaderText = null;
        boolean fragmentVMConversationNeed = false;
        java.lang.String fragmentVMDescription = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite fragmentVMData = null;
        java.lang.String fragmentVMDataType = null;
        java.lang.String fragmentVMDataTitle = null;
        int fragmentVMAmountVisibility = 0;
        java.lang.String fragmentVMPaySystemType = null;
        boolean fragmentVMSelectCardWrapperVisible = false;
        int fragmentVMWalletInputVisibility = 0;
        java.lang.String fragmentVMHintText = null;
        int fragmentVMSelectCardWrapperVisibility = 0;
        boolean fragmentVMWalletInputVisible = false;
        int fragmentVMConversationNeedViewVISIBLEViewGONE = 0;
        int fragmentVMConversationWrapperVisibilityViewVISIBLEViewGONE = 0;
        boolean fragmentVMConversationWrapperVisible = false;

        // Mask 0x1d joins the three user-model bits with 0x10 and the inner masks split it.
        // Example: flags 0x8 pass 0x1d and 0x19 but not 0x15, so only getBalanceNoCurrency is
        // read.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (userModel != null) {
                        // read userModel.getBalanceNoCurrency()
                        userModelBalanceNoCurrency = userModel.getBalanceNoCurrency();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (userModel != null) {
                        // read userModel.getYourBalance()
                        userModelYourBalance = userModel.getYourBalance();
                    }
                }
        }
        // Every fragment getter is read under one mask, so any marked change on the fragment view
        // model refreshes all the views it drives.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null view model the booleans stay false and are still converted below, so
                // the related views take whatever visibility BindingConversions gives for false.
                if (fragmentVM != null) {
                    // read fragmentVM.getPrefixText()
                    fragmentVMPrefixText = fragmentVM.getPrefixText();
                    // read fragmentVM.isAmountVisible()
                    fragmentVMAmountVisible = fragmentVM.isAmountVisible();
                    // read fragmentVM.getAmountHeaderText()
                    fragmentVMAmountHeaderText = fragmentVM.getAmountHeaderText();
                    // read fragmentVM.isConversationNeed()
                    fragmentVMConversationNeed = fragmentVM.isConversationNeed();
                    // read fragmentVM.getDescription()
                    fragmentVMDescription = fragmentVM.getDescription();
                    // read fragmentVM.getData()
                    fragmentVMData = fragmentVM.getData();
                    // read fragmentVM.getPaySystemType()
                    fragmentVMPaySystemType = fragmentVM.getPaySystemType();
                    // read fragmentVM.isSelectCardWrapperVisible()
                    fragmentVMSelectCardWrapperVisible = fragmentVM.isSelectCardWrapperVisible();
                    // read fragmentVM.isWalletInputVisible()
                    fragmentVMWalletInputVisible = fragmentVM.isWalletInputVisible();
                    // read fragmentVM.getHintText()
                    fragmentVMHintText = fragmentVM.getHintText();
                    // read fragmentVM.isConversionWrapperVisible()
                    fragmentVMConversationWrapperVisible = fragmentVM.isConversionWrapperVisible();
                }


                // read BindingConversions.convertBooleanToVisibility(fragmentVMConversationNeed)
                fragmentVMConversationNeedViewVISIBLEViewGONE = BindingConversions.convertBooleanToVisibility(fragmentVMConversationNeed);
                // read BindingConversions.convertBooleanToVisibility(fragmentVMConversationWrapperVisible)
                fragmentVMConversationWrapperVisibilityViewVISIBLEViewGONE = BindingConversions.convertBooleanToVisibility(fragmentVMConversationWrapperVisible);
                // A null Requisite leaves type and title null; those nulls still reach the card
                // header text and the input type and mask helpers.
                if (fragmentVMData != null) {
                    // read fragmentVMData.getType()
                    fragmentVMDataType = fragmentVMData.getType();
                    // read fragmentVMData.getTitle()
                    fragmentVMDataTitle = fragmentVMData.getTitle();
                }
                // read BindingConversions.convertBooleanToVisibility(fragmentVMAmountVisible)
                fragmentVMAmountVisibility = BindingConversions.convertBooleanToVisibility(fragmentVMAmountVisible);
                // read BindingConversions.convertBooleanToVisibility(fragmentVMSelectCardWrapperVisible)
                fragmentVMSelectCardWrapperVisibility = BindingConversions.convertBooleanToVisibility(fragmentVMSelectCardWrapperVisible);
                // read BindingConversions.convertBooleanToVisibility(fragmentVMWalletInputVisible)
                fragmentVMWalletInputVisibility = BindingConversions.convertBooleanToVisibility(fragmentVMWalletInputVisible);
        }
        // Mask 0x15 is the same one that guarded reading userModelYourBalance, so balance is only
        // written after a fresh read.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, userModelYourBalance);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // conversionWrapper and mboundView9 share the isConversationNeed visibility, while
            // walletTypeWrapper uses isConversionWrapperVisible.
            this.conversionWrapper.setVisibility(fragmentVMConversationNeedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currAmountHeader, fragmentVMAmountHeaderText);
            this.editableConversationWrapper.setVisibility(fragmentVMAmountVisibility);
            this.maskedEditText.setHint(fragmentVMHintText);
            // Both helpers get the same Requisite type, null when no Requisite is set, with the
            // input type applied before the mask.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM.walletInputType(this.maskedEditText, fragmentVMDataType);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.payout.CreateRequestFragmentVM.setMaskInTextView(this.maskedEditText, fragmentVMDataType);
            this.mboundView12.setVisibility(fragmentVMWalletInputVisibility);
            this.mboundView5.setVisibility(fragmentVMSelectCardWrapperVisibility);
            this.mboundView9.setVisibility(fragmentVMConversationNeedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberPrefixTv, fragmentVMPrefixText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectCardHeader, fragmentVMDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletHeader, fragmentVMPaySystemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletType, fragmentVMDescription);
            this.walletTypeWrapper.setVisibility(fragmentVMConversationWrapperVisibilityViewVISIBLEViewGONE);
        }
        // Mask 0x19 pairs with the read of the balance without currency above.
        if ((dirtyFlags & 0x19L) != 0) {

            // Rewrites the amount field whenever the user model or its balance without currency
            // changes, replacing any text typed there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutAmountEt, userModelBalanceNoCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): fragmentVM
        flag 2 (0x4L): userModel.yourBalance
        flag 3 (0x8L): userModel.balanceNoCurrency
        flag 4 (0x10L): null
    flag mapping end*/
}
