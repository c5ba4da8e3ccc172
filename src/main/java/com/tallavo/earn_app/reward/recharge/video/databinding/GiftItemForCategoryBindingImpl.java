/*
 * Binds one gift row to a GiftVM: the gift image, the regular cost, a sale cost whose visibility
 * follows the gift's sale flag, and a triangle label whose visibility follows the view model.
 * Setting the view model, or a change to one of its watched properties, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose inputs changed, using masks built from the flag mapping at the end
 * of the class.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class GiftItemForCategoryBindingImpl extends GiftItemForCategoryBinding  {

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
    private final com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.TriangleLabelView mboundView2;

    public GiftItemForCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five view slots, which the private constructor unpacks by index;
        // slot 2 has no public field and becomes mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftItemForCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the GiftVM registered in
        // setGiftVM.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.giftContainer.setTag(null);
        this.giftCostTv.setTag(null);
        this.giftImageView.setTag(null);
        this.mboundView2 = (com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.TriangleLabelView) bindings[2];
        this.mboundView2.setTag(null);
        this.newGiftCostTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings, so this one bit
                // refreshes every view on the next pass, including the first pass started by the
                // constructor.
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
        // Any id other than giftVM returns false, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // variable id of giftVM
        if (BR.giftVM == variableId) {
            setGiftVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM GiftVM) {
        // Registering the view model as local field 0 routes its property callbacks to
        // onFieldChange.
        updateRegistration(0, GiftVM);
        this.mGiftVM = GiftVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftVM(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM GiftVM, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // giftVM.discountVisibility
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // giftVM.prettySaleCost
        else if (fieldId == 46) {
            // For example, a prettySaleCost change sets only 0x4, which matches the 0x15 mask
            // alone, so just the text of newGiftCostTv is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // giftVM.prettyCost
        else if (fieldId == 28) {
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
            // Reading and zeroing in one locked step lets a change that arrives during this pass
            // set fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGiftVMPrettyCost = null;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM giftVM = mGiftVM;
        java.lang.String javaLangStringGiftVMPrettySaleCost = null;
        boolean giftSaleExistGiftGetSaleExistGiftVMData = false;
        boolean giftVMDiscountVisibility = false;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift giftGet = null;
        java.lang.String giftImageUrl = null;

        // 0x1f covers all five flags, so the reads are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 joins the view model bit, the discountVisibility bit and the invalidate-all
            // bit; a null view model yields false.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read giftVM.discountVisibility
                    giftVMDiscountVisibility = ((giftVM != null) ? giftVM.getDiscountVisibility() : false);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read giftVM.prettyCost
                    javaLangStringGiftVMPrettyCost = ((giftVM != null) ? giftVM.getPrettyCost() : null);
            }
            // Mask 0x11 has no property bit, so data, saleExist and imageUrl are re-read only when
            // the view model is replaced or everything is invalidated. With a null view model or
            // null data, saleExist stays false and imageUrl stays null.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read giftVM.data
                    giftGet = ((giftVM != null) ? giftVM.getData() : null);


                    if (giftGet != null) {
                            // read giftVM.data.saleExist
                            giftSaleExistGiftGetSaleExistGiftVMData = giftGet.isSaleExist();
                            // read giftVM.data.imageUrl
                            giftImageUrl = giftGet.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read giftVM.prettySaleCost
                    javaLangStringGiftVMPrettySaleCost = ((giftVM != null) ? giftVM.getPrettySaleCost() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCostTv, javaLangStringGiftVMPrettyCost);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same sale flag sets the giftCostTv background and decides whether newGiftCostTv
            // is visible.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM.setBackground(this.giftCostTv, giftSaleExistGiftGetSaleExistGiftVMData);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.giftImageView, giftImageUrl);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM.setBackground(this.mboundView2, giftGet);
            this.newGiftCostTv.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(giftSaleExistGiftGetSaleExistGiftVMData));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(giftVMDiscountVisibility));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newGiftCostTv, javaLangStringGiftVMPrettySaleCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftVM
        flag 1 (0x2L): giftVM.discountVisibility
        flag 2 (0x4L): giftVM.prettySaleCost
        flag 3 (0x8L): giftVM.prettyCost
        flag 4 (0x10L): null
    flag mapping end*/
}
