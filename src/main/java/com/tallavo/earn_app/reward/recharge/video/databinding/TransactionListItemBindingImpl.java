/*
 * Keeps a transaction row's views in step with a TransactionViewModel that is registered as
 * observable slot 0. setTransaction and the model's change callbacks set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings takes and clears those bits, reads only
 * the getters whose masks match, and writes the date text, the amount text and colour, and the
 * description. The model bit 0x1 and the invalidateAll bit 0x10 are in every mask, so either one
 * refreshes all four outputs.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionViewModel;

public class TransactionListItemBindingImpl extends TransactionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public TransactionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array; index 0 is the root layout and index 3 is the text
        // view that shows the relative date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransactionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0 holds the transaction model. bindings[2] becomes
        // taskMoney and bindings[1] becomes taskText.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.taskMoney.setTag(null);
        this.taskText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the single bit 0x10, replacing the all-ones starting value; every
                // mask in executeBindings includes it, so the next pass rewrites every view.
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
        boolean variableSet = true;
        // Any id other than transaction is rejected with false and nothing changes.
        if (BR.transaction == variableId) {
            setTransaction((TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable TransactionViewModel Transaction) {
        // Registering the model in slot 0 sends its property changes to onFieldChange; bit 0x1
        // then refreshes every output because all masks contain it.
        updateRegistration(0, Transaction);
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransaction((TransactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransaction(TransactionViewModel Transaction, int fieldId) {
        // Field id 0 means every property changed and is treated like a new model. Each other
        // listed id sets one bit; for example, id 24 sets 0x2, which matches mask 0x13 but not
        // 0x11, 0x15 or 0x19, so only taskMoney's text is rewritten. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view writes is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionAmountString = null;
        java.lang.String transactionRelativeDate = null;
        int transactionTextColor = 0;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction transactionData = null;
        TransactionViewModel transaction = mTransaction;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                if (transaction != null) {
                    // read transaction.amountString
                    transactionAmountString = transaction.getAmountString();
                }
            }
            // The data object has no bit of its own, so it is read again only for a new or wholly
            // changed model (0x1) or invalidateAll (0x10).
            if ((dirtyFlags & 0x11L) != 0) {

                if (transaction != null) {
                    // read transaction.data
                    transactionData = transaction.getData();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (transaction != null) {
                    // read transaction.textColor
                    transactionTextColor = transaction.getTextColor();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (transaction != null) {
                    // read transaction.relativeDate
                    transactionRelativeDate = transaction.getRelativeDate();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no model the date view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transactionRelativeDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskMoney, transactionAmountString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null model leaves the colour at 0, and that value is still passed to setTextColor.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setTextColor(this.taskMoney, transactionTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // TransactionViewModel.getDescription writes taskText from the data object; it
            // receives null when there is no model.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionViewModel.getDescription(this.taskText, transactionData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): transaction.amountString
        flag 2 (0x4L): transaction.textColor
        flag 3 (0x8L): transaction.relativeDate
        flag 4 (0x10L): null
    flag mapping end*/
}
