/*
 * Binds one user transaction row. A UserTransactionViewModel supplies the amount text, its color,
 * the relative date and a UserTransaction that a TransactionViewModel helper turns into the
 * description in taskText. setTransaction stores the model, observes it as local field 0 and
 * requests a rebind. Later property changes reach onFieldChange, which sets one bit of mDirtyFlags
 * for each property. executeBindings takes and clears those bits under the object lock and
 * rewrites only the views whose mask matches. The 0x10 bit set by invalidateAll matches every
 * mask.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.my.UserTransactionViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others.TransactionViewModel;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;

public class UserTransactionListItemBindingImpl extends UserTransactionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone: all four views are reached through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView3;

    public UserTransactionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, 1 and 2 are the text views the
        // base class exposes, and 3 is the date text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserTransactionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, holds the model
        // registered in setTransaction.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tags that mapBindings read to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.taskMoney.setTag(null);
        this.taskText.setTag(null);
        setRootTag(root);
        // The first pass must write every view, so the constructor ends by marking everything
        // dirty and scheduling a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the last bit in the flag mapping, and every mask in executeBindings
                // includes it, so this refreshes all four view updates.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.transaction == variableId) {
            setTransaction((UserTransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable UserTransactionViewModel Transaction) {
        // Registers the model as observed local field 0, replacing any earlier registration in
        // that slot, so its property changes arrive in onFieldChange.
        updateRegistration(0, Transaction);
        this.mTransaction = Transaction;
        synchronized(this) {
            // Bit 0x1 means the whole model changed, and every mask includes it, so each view is
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransaction((UserTransactionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change to all properties and sets 0x1. Each of the other three ids sets
     * the single bit that the flag mapping lists, so only views reading that property update. Any
     * other id returns false, and no rebind is requested for it.
     */
    private boolean onChangeTransaction(UserTransactionViewModel Transaction, int fieldId) {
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
        // Snapshot and clear under the lock, so a change made while views are being written sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionGetAmountString = null;
        java.lang.String transactionRelativeDate = null;
        int transactionGetTextColor = 0;
        UserTransaction transactionGetData = null;
        // Read once, so every view in this pass uses the same model even if setTransaction runs
        // meanwhile.
        UserTransactionViewModel Transaction = mTransaction;

        // 0x1f is all five bits. With a null model, each local keeps null or 0, so the texts
        // receive null and the color receives 0.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x13 is 0x10|0x02|0x01: the amount is read on full invalidation, on a
                // whole-model change or on an amountString change, and a change that sets only 0x4
                // skips it.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (Transaction != null) {
                            // read Transaction.amountString
                            transactionGetAmountString = Transaction.getAmountString();
                        }
                }
                // 0x11 has no property bit of its own, so data is read again only on a whole-model
                // change or invalidation.
                if ((dirtyFlags & 0x11L) != 0) {
                        if (Transaction != null) {
                            // read Transaction.data
                            transactionGetData = Transaction.getData();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (Transaction != null) {
                            // read Transaction.textColor
                            transactionGetTextColor = Transaction.getTextColor();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Transaction != null) {
                            // read Transaction.relativeDate
                            transactionRelativeDate = Transaction.getRelativeDate();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, transactionRelativeDate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.taskMoney, transactionGetAmountString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The color goes through the app's BindingConversions helper and receives 0 when there
            // is no model.
            BindingConversions.setTextColor(this.taskMoney, transactionGetTextColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A static TransactionViewModel helper builds the description from the
            // UserTransaction, which is null when there is no model.
            TransactionViewModel.getDescription(this.taskText, transactionGetData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Transaction.all
        flag 1 (0x2L): Transaction.amountString
        flag 2 (0x4L): Transaction.textColor
        flag 3 (0x8L): Transaction.relativeDate
        flag 4 (0x10L): null
    flag mapping end*/
}
