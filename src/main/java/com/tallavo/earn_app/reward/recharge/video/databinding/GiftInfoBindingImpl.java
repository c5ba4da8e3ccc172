/*
 * Fills a gift detail layout from one gift record: the image URL goes to the image loader, the
 * message to the message view, and the message view's visibility follows whether the message is
 * non-null. setGift or setVariable stores the record and sets a dirty bit, and executeBindings
 * later snapshots and clears the bits and applies all three values together. No observer is
 * registered, so changes inside the record appear only after it is set again or invalidateAll
 * runs.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class GiftInfoBindingImpl extends GiftInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its bindings slot; the menu button, date, avatar wrapper, sender
        // picture, avatar border and sender name take slots 3 to 8, and executeBindings never
        // touches them.
        sViewsWithIds.put(R.id.giftMenuButton, 3);
        sViewsWithIds.put(R.id.gift_date_tv, 4);
        sViewsWithIds.put(R.id.avatar_wrapper, 5);
        sViewsWithIds.put(R.id.sender_picture, 6);
        sViewsWithIds.put(R.id.avatar_border, 7);
        sViewsWithIds.put(R.id.sender_name, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GiftInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers slot 0 for the root RelativeLayout, slots 1 and 2 for the gift image and
        // message views, and slots 3 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[6]
            );
        this.giftImageView.setTag(null);
        this.giftMessageTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction runs all
                // three updates even when no gift has been set.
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
        // Unknown ids return false with no side effects, while a value for the gift id that is not
        // a GiftByUser throws at the cast.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setGift that runs during this pass as a new dirty
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // variables
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser gift = mGift;

        java.lang.String giftGiftImageUrl = null;
        java.lang.String giftMessage = null;
        boolean giftMessageNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.imageUrl
                    giftGiftImageUrl = gift.getImageUrl();
                    // read gift.message
                    giftMessage = gift.getMessage();
                }


            // read gift.message != null
            giftMessageNotNull = (giftMessage) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.giftImageView, giftGiftImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftMessageTv, giftMessage);
            this.giftMessageTv.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(giftMessageNotNull));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
