/*
 * Binds a ProcessOfferVM to a list item. The view model is observed as local field 0, and its data
 * and image URL are read on each pass. Four static adapters then push the left time, icon, reward
 * and action name into the views. Setting the view model, or a whole-object change to it, sets bit
 * 0x1; invalidateAll sets 0x2; either bit makes executeBindings redo all four updates.
 */
package com.peltelin.likery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.likery.BR;

public class ProcessingOfferItemBindingImpl extends ProcessingOfferItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ProcessingOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProcessingOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the view model is observed. The icon sits in slot 1,
        // the title in slot 2 and the reward in slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        // Slot 3 is kept privately as an AppCompatTextView and receives only the left-time value.
        this.mboundView3.setTag(null);
        this.offerIcon.setTag(null);
        this.offerReward.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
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
        if (BR.processOffer == variableId) {
            setProcessOffer((com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcessOffer(@Nullable com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM ProcessOffer) {
        // Ties local field 0 to the new view model, replacing any listener held for the previous
        // one, before the field itself changes.
        updateRegistration(0, ProcessOffer);
        this.mProcessOffer = ProcessOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.processOffer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setProcessOffer; no other local
                // field exists.
                return onChangeProcessOffer((com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcessOffer(com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM ProcessOffer, int fieldId) {
        // Only a whole-object notice marks the item dirty. A notice naming a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        float processOfferDataReward = 0f;
        long processOfferDataExpiredIn = 0;
        String processOfferDataAction = null;
        com.peltelin.likery.models.ProcessingOffer processOfferData = null;
        java.lang.String processOfferImgUrl = null;
        com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM processOffer = mProcessOffer;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves the data and URL null, which in turn skips the reads
                // below.
                if (processOffer != null) {
                    // read processOffer.data
                    processOfferData = processOffer.getData();
                    // read processOffer.imgUrl
                    processOfferImgUrl = processOffer.getImgUrl();
                }


                // Without data the adapters still run, with defaults: reward 0f, expiry 0 and a
                // null action.
                if (processOfferData != null) {
                    // read processOffer.data.reward
                    processOfferDataReward = processOfferData.getReward();
                    // read processOffer.data.expiredIn
                    processOfferDataExpiredIn = processOfferData.getExpiredIn();
                    // read processOffer.data.action
                    processOfferDataAction = processOfferData.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both flags fall in the 0x3 mask, so any dirty bit runs all four adapters together; a
            // change to one value rewrites every view.
            com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM.getLeftTime(this.mboundView3, processOfferDataExpiredIn);
            com.peltelin.likery.helpers.picasso.ImageViewBindingAdapter.loadImage(this.offerIcon, processOfferImgUrl);
            com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM.getReward(this.offerReward, processOfferDataReward);
            com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM.getActionName(this.offerTitle, processOfferDataAction);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): processOffer
        flag 1 (0x2L): null
    flag mapping end*/
}
