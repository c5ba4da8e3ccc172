/*
 * Binds one gift record to a row made of a LinearLayout root and one image view, and loads the
 * record's image URL into that view. setGift or setVariable stores the record, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and passes
 * the URL to the image adapter. invalidateAll runs from the constructor, so a first pass happens
 * even if no record is ever set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class GiftByUserItemBindingImpl extends GiftByUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GiftByUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 is the root LinearLayout and slot 1 the gift
        // image view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GiftByUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.giftImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone marks a full refresh, and
                // executeBindings tests 0x3, so the image is reloaded even while the gift is null.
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
        // An id other than the gift id returns false and changes nothing, while a value of the
        // wrong type for the gift id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 8: the "gift" variable id
        if (BR.gift == variableId) {
            setGift((com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGift(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser gift = mGift;

        java.lang.String giftGiftImageUrl = null;

        // 0x3 covers both the gift bit and the full-refresh bit; with a null gift the URL stays
        // null and null is still handed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.imageUrl
                    giftGiftImageUrl = gift.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.giftImageView, giftGiftImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
