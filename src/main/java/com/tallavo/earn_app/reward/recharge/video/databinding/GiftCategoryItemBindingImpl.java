/*
 * Binds a gift category view model to a category row: the category name goes to the title, the
 * discount text to the sale title, and two booleans set whether the sale and valid-until panels
 * are visible. setCategoryVM registers the model in observer slot 0, so later property changes
 * come back through onFieldChange, which sets one dirty bit per changed property. executeBindings
 * then re-reads and applies only the values whose mask matches, so one property change updates one
 * view.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class GiftCategoryItemBindingImpl extends GiftCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its bindings slot; for example show_all_gifts_btn goes to
        // slot 5, which the private constructor casts to AppCompatButton and passes on as
        // showAllGiftsBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_all_gifts_btn, 5);
        sViewsWithIds.put(R.id.badge_container, 6);
        sViewsWithIds.put(R.id.valid_until_title, 7);
        sViewsWithIds.put(R.id.gifts_in_category_list, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GiftCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes bindings for slots 0 to 8: slot 0 is the root RelativeLayout, slots 1 to 4
        // hold the title, valid-until panel, sale panel and sale title, and slots 5 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        this.categoryTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saleTitle.setTag(null);
        this.saleView.setTag(null);
        this.validUntilView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so this one bit refreshes the
                // title, the sale title and both visibilities; for example 0x10 & 0x15 is
                // non-zero, so saleView is updated.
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
        // 80: the "categoryVM" variable id
        if (BR.categoryVM == variableId) {
            setCategoryVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM CategoryVM) {
        // Moves observer slot 0 from any earlier view model to this one, so onFieldChange hears
        // from the current model only.
        updateRegistration(0, CategoryVM);
        this.mCategoryVM = CategoryVM;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so replacing the view model refreshes all four
            // bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryVM(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM CategoryVM, int fieldId) {
        // 0: every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 63) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftCategoryVM categoryVM = mCategoryVM;
        java.lang.String categoryVMCategoryName = null;
        java.lang.String categoryVMDiscountText = null;
        boolean categoryVMSaleVisibility = false;
        boolean categoryVMValidUntilVisibility = false;

        // 0x1f is the union of all five bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x11 has no single-property bit, so the category name is re-read only when the
            // model is replaced, field id 0 arrives or invalidateAll runs; a null model or null
            // category leaves the name null.
            if ((dirtyFlags & 0x11L) != 0) {
                com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory categoryVMCategory = null;

                if (categoryVM != null) {
                    // read categoryVM.category
                    categoryVMCategory = categoryVM.getCategory();
                }

                if (categoryVMCategory != null) {
                    // read categoryVM.category.name
                    categoryVMCategoryName = categoryVMCategory.getName();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (categoryVM != null) {
                    // read categoryVM.discountText
                    categoryVMDiscountText = categoryVM.getDiscountText();
                }
            }
            // Example: with only 0x4 set, 0x4 & 0x15 is non-zero while 0x11, 0x19 and 0x13 give
            // zero, so only saleVisibility is read and only saleView changes.
            if ((dirtyFlags & 0x15L) != 0) {

                if (categoryVM != null) {
                    // read categoryVM.saleVisibility
                    categoryVMSaleVisibility = categoryVM.getSaleVisibility();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                // A null view model leaves both visibility booleans false, and false is what the
                // converter receives.
                if (categoryVM != null) {
                    // read categoryVM.validUntilVisibility
                    categoryVMValidUntilVisibility = categoryVM.getValidUntilVisibility();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTitle, categoryVMCategoryName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleTitle, categoryVMDiscountText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.saleView.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(categoryVMSaleVisibility));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.validUntilView.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(categoryVMValidUntilVisibility));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryVM
        flag 1 (0x2L): categoryVM.validUntilVisibility
        flag 2 (0x4L): categoryVM.saleVisibility
        flag 3 (0x8L): categoryVM.discountText
        flag 4 (0x10L): null
    flag mapping end*/
}
