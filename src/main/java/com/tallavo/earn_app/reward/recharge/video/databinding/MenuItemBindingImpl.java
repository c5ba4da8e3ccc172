/*
 * Binds a menu row to a MenuMoreItemVM view model. The model is observed through local field slot
 * 0, and a change to it or a full invalidation sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears those bits under the lock and reads from the model the
 * indicator visibility, key visibility, padding need, indicator text, and the item's icon and
 * title. It pushes these into the mapped views. A null model still binds, leaving the indicator
 * invisible, no padding, null indicator text and zero title and icon ids.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class MenuItemBindingImpl extends MenuItemBinding  {

    /**
     * The layout has no included layouts and no views found only by id, so both lookup tables stay
     * null and mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Maps six views from root into an array with fixed indices: 0 root layout, 1 menu icon, 2
     * indicator container, 3 indicator text, 4 key icon, 5 title text.
     */
    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves slot 0 for the observed view model that
        // setItemVM registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.indicatorContainer.setTag(null);
        this.keyIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setItemVM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough, because executeBindings treats
                // it like a model change through its 0x3 mask.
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
        // Only the itemVM id is accepted; any other id returns false and leaves the binding
        // untouched.
        if (BR.itemVM == variableId) {
            setItemVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreItemVM ItemVM) {
        // Moves the slot 0 listener to the new model, so its later property changes arrive through
        // onFieldChange.
        updateRegistration(0, ItemVM);
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVM(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreItemVM ItemVM, int fieldId) {
        // Only field id 0, which signals a change to the whole object, sets the dirty bit; changes
        // reported with any other field id return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means changes that arrive during this
        // bind set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemVMItemTitle = 0;
        int itemVMItemIcon = 0;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.MenuItem itemVMItem = null;
        boolean itemVMKeyVisibility = false;
        boolean itemVMIndicatorVisibility = false;
        boolean itemVMNeedPadding = false;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.menumore.MenuMoreItemVM itemVM = mItemVM;
        java.lang.String itemVMIndicatorText = null;
        int itemVMIndicatorVisibilityViewVISIBLEViewINVISIBLE = 0;
        float itemVMNeedPaddingInt4Int0 = 0;

        // 0x3 covers a new or changed model (0x1) and invalidateAll (0x2); with neither bit set,
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemVM != null) {
                    // read itemVM.indicatorVisibility
                    itemVMIndicatorVisibility = itemVM.getIndicatorVisibility();
                    // read itemVM.keyVisibility
                    itemVMKeyVisibility = itemVM.getKeyVisibility();
                    // read itemVM.item
                    itemVMItem = itemVM.getItem();
                    // read itemVM.needPadding
                    itemVMNeedPadding = itemVM.getNeedPadding();
                    // read itemVM.indicatorText
                    itemVMIndicatorText = itemVM.getIndicatorText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVMIndicatorVisibility) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVMNeedPadding) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemVM.indicatorVisibility ? View.VISIBLE : View.INVISIBLE
                itemVMIndicatorVisibilityViewVISIBLEViewINVISIBLE = ((itemVMIndicatorVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read itemVM.needPadding ? 4 : 0
                itemVMNeedPaddingInt4Int0 = ((itemVMNeedPadding) ? (4) : (0));
            // item can be null even when the model is not; icon and title then stay 0.
            if (itemVMItem != null) {
                // read itemVM.item.icon
                itemVMItemIcon = itemVMItem.getIcon();
                // read itemVM.item.title
                itemVMItemTitle = itemVMItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.indicatorContainer.setVisibility(itemVMIndicatorVisibilityViewVISIBLEViewINVISIBLE);
            // The same value goes to the start and end padding: needPadding true gives 4 on each
            // side, false gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.indicatorContainer, itemVMNeedPaddingInt4Int0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.indicatorContainer, itemVMNeedPaddingInt4Int0);
            // Key visibility goes through the project's BindingConversions, while the indicator
            // uses VISIBLE or INVISIBLE directly, so a hidden indicator keeps its space.
            this.keyIcon.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(itemVMKeyVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemVMIndicatorText);
            this.mboundView5.setText(itemVMItemTitle);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setImageViewResource(this.menuIcon, itemVMItemIcon);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVM
        flag 1 (0x2L): null
        flag 2 (0x4L): itemVM.needPadding ? 4 : 0 == false
        flag 3 (0x8L): itemVM.needPadding ? 4 : 0 == true
        flag 4 (0x10L): itemVM.indicatorVisibility ? View.VISIBLE : View.INVISIBLE == false
        flag 5 (0x20L): itemVM.indicatorVisibility ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
