/*
 * Binds one OfferVM to a list-item layout, filling the icon, title and reward views from the view
 * model when it is replaced or reports a change. setOffer and whole-object change notices set bit
 * 0x1 of mDirtyFlags, invalidateAll sets 0x2, and each path asks for a rebind. executeBindings
 * then snapshots and clears the flags under the lock, reads the image URL, reward and action from
 * the view model and its data, and hands them to static adapter methods that update the views. A
 * null offer or null data leaves the defaults of null strings and a 0 reward, which are still
 * pushed to the views.
 */
package com.peltelin.likery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.likery.BR;
import com.peltelin.likery.R;

public class SocialOfferItemBindingImpl extends SocialOfferItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only offer_wrapper is found by id, at slot 4; the constructor's casts show the other
        // views filling slots 0 to 3.
        sViewsWithIds.put(R.id.offer_wrapper, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SocialOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SocialOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; only the offer is registered, at local field id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.offerIcon.setTag(null);
        this.offerReward.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings pass runs even before an offer is set, pushing the
        // default null and 0 values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 alone still passes the 0x3
                // mask in executeBindings, so every view is rebound anyway.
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
        if (BR.offer == variableId) {
            setOffer((com.peltelin.likery.ui.modules.viewmodel.OfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.peltelin.likery.ui.modules.viewmodel.OfferVM Offer) {
        // Registering under local id 0 routes the object's change notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, Offer);
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOffer((com.peltelin.likery.ui.modules.viewmodel.OfferVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOffer(com.peltelin.likery.ui.modules.viewmodel.OfferVM Offer, int fieldId) {
        // Only a whole-object change marks the binding dirty; a notice for a single property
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
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float offerDataReward = 0f;
        String offerDataAction = null;
        com.peltelin.likery.models.SocialOffer offerData = null;
        java.lang.String offerImgUrl = null;
        com.peltelin.likery.ui.modules.viewmodel.OfferVM offer = mOffer;

        // The 0x3 mask covers both the offer bit and the invalidate-all bit, so either one
        // re-reads all values.
        if ((dirtyFlags & 0x3L) != 0) {


                if (offer != null) {
                    // read offer.data
                    offerData = offer.getData();
                    // read offer.imgUrl
                    offerImgUrl = offer.getImgUrl();
                }


                if (offerData != null) {
                    // read offer.data.reward
                    offerDataReward = offerData.getReward();
                    // read offer.data.action
                    offerDataAction = offerData.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.peltelin.likery.helpers.picasso.ImageViewBindingAdapter.loadImage(this.offerIcon, offerImgUrl);
            com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM.getReward(this.offerReward, offerDataReward);
            com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM.getActionName(this.offerTitle, offerDataAction);
        }
    }
    /**
     * The all-ones start value marks every bit dirty until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
