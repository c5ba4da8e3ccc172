/*
 * Keeps the userBalance text of fragment_transactions_history in step with a NewUserViewModel.
 * setUserModel registers the model in observable slot 0 and sets dirty bit 0x1. A property change
 * on the model reaches onFieldChange and sets 0x1 or 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock, and if any is set it writes
 * getYourBalanceNoCurrency into userBalance, or null when no model is set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class FragmentTransactionsHistoryBindingImpl extends FragmentTransactionsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is userBalance. userBalance
        // is not listed here, so mapBindings finds it through its tag.
        sViewsWithIds.put(R.id.swipeContainerPays, 2);
        sViewsWithIds.put(R.id.balance_card, 3);
        sViewsWithIds.put(R.id.ten_label, 4);
        sViewsWithIds.put(R.id.transactions_list_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used by updateRegistration(0, ...). The casts
        // follow the superclass order, not slot order: balanceCard is bindings[3] because
        // R.id.balance_card maps to 3.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags and marks a full refresh. It falls inside
                // the 0x7 mask in executeBindings, so the balance text is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        // 33 is the userModel variable id
        if (BR.userModel == variableId) {
            setUserModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel UserModel) {
        // Moves the listener in slot 0 to the new model so that its property changes reach
        // onFieldChange. Passing null stops watching the old model.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel UserModel, int fieldId) {
        // Field id 0 signals a whole-object change, and 31 is the id behind flag 1 in the mapping
        // below. Returning true makes the base class request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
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
        // Taking and zeroing the bits under the lock means a change that arrives while views are
        // being written sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelYourBalanceNoCurrency = null;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel userModel = mUserModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (userModel != null) {
                    // read userModel.yourBalanceNoCurrency
                    userModelYourBalanceNoCurrency = userModel.getYourBalanceNoCurrency();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBalance, userModelYourBalanceNoCurrency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): userModel.yourBalanceNoCurrency
        flag mapping end*/
}
