/*
 * Shows the name of a SupportOption in the single text view of a list row. setSupportOption stores
 * the option, sets flag 0 and requests a rebind. executeBindings clears the flags under the lock
 * and, if flag 0 or the invalidate-all flag was set, writes the name. Nothing inside the option is
 * observed.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class ListItemProblemBindingImpl extends ListItemProblemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the LinearLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.listItemProblemText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) makes the first pass run even before any option is set; with no
                // option, the name read is null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of supportOption
        if (BR.supportOption == variableId) {
            setSupportOption((com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSupportOption(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption SupportOption) {
        // Replacing the option is the only way to refresh the row, because the binding registers
        // no observer on it.
        this.mSupportOption = SupportOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.supportOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field was registered for callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together, so a setter call during the pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String supportOptionName = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption supportOption = mSupportOption;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves the name null, so the text view is set with no text.
                if (supportOption != null) {
                    // read supportOption.name
                    supportOptionName = supportOption.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemProblemText, supportOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supportOption
        flag 1 (0x2L): null
    flag mapping end*/
}
