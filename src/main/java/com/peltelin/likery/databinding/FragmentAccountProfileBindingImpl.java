/*
 * Binds an Account to a profile screen. The view tree is mapped into five slots, and the account's
 * full name, country and city are written into three text views whenever a rebind runs. Setting
 * the account or invalidating sets dirty bits under a lock and schedules a rebind; executeBindings
 * later takes and clears those bits before it touches any view.
 */
package com.peltelin.likery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.likery.BR;
import com.peltelin.likery.R;

public class FragmentAccountProfileBindingImpl extends FragmentAccountProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has an id but no binding tag, so it is located by id into slot 4. Slots 0 to
        // 3 hold the root layout and the three text views, which are found through their tags;
        // this is why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.profile_avatar, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentAccountProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x2 falls inside the 0x3 mask checked by executeBindings, so the first pass writes
        // all three texts even if no account is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the account id is accepted. Any other id changes nothing and returns false.
        if (BR.account == variableId) {
            setAccount((com.peltelin.likery.models.Account) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * An Account is not observable: a later change shows only when it is set again.
     */
    @Override
    public void setAccount(@Nullable com.peltelin.likery.models.Account Account) {
        this.mAccount = Account;
        synchronized(this) {
            // After this call alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the next pass
            // reads the account again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during this
            // pass therefore marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountFullName = null;
        java.lang.String accountCountry = null;
        java.lang.String accountCity = null;
        com.peltelin.likery.models.Account account = mAccount;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null account all three strings stay null and are still handed to the text
                // views.
                if (account != null) {
                    // read account.fullName
                    accountFullName = account.getFullName();
                    // read account.country
                    accountCountry = account.getCountry();
                    // read account.city
                    accountCity = account.getCity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountCity);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
