/*
 * Shows one active offer in a list row. When the bound offer is replaced, or announces a
 * whole-object change, the next binding pass reads the offer's image URL and its data's reward,
 * expiry and action. Each value goes to a static adapter that fills one view. Dirty state is a
 * two-bit mask: 0x1 for the offer and 0x2 for a full invalidate. Setters and change callbacks only
 * set bits and request a rebind. executeBindings takes and clears the mask under the object lock,
 * then updates the views outside it.
 */
package com.peltelin.likery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.likery.BR;

public class ActiveSocialOfferItemBindingImpl extends ActiveSocialOfferItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here carries a binding tag, so mapBindings finds all five by
     * tag and none by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ActiveSocialOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the casts below read them: the root LinearLayout at 0, the icon at 1, the
        // title at 2, the AppCompatTextView at 3 and the reward at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActiveSocialOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which tracks the offer.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags on each bound view, and then setting the root tag to this
        // binding, lets later lookups from the root return this object.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.offerIcon.setTag(null);
        this.offerReward.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
        // The first pass therefore runs even if no offer is ever set, and the views receive the
        // default values listed in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The 0x3 mask in executeBindings treats it the
                // same as an offer change, so every view is refreshed.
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
        // Only BR.activeOffer is accepted; any other id returns false, so the caller can tell the
        // value was ignored. A value of another type fails the cast with a ClassCastException.
        if (BR.activeOffer == variableId) {
            setActiveOffer((com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveOffer(@Nullable com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM ActiveOffer) {
        // Moves observation slot 0 from the previous offer to the new one before the field
        // changes, so later notices from the old object no longer dirty this binding. Passing null
        // ends observation.
        updateRegistration(0, ActiveOffer);
        this.mActiveOffer = ActiveOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its activeOffer property changed. The rebind
        // request then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.activeOffer);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so a callback for any other slot returns
                // false.
                return onChangeActiveOffer((com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveOffer(com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM ActiveOffer, int fieldId) {
        // Only a whole-object notice marks the offer dirty. A notice with BR._all sets bit 0x1 and
        // returns true. A notice carrying any other field id returns false and leaves the mask
        // unchanged, so no rebind follows.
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
        // These defaults reach the adapters whenever the offer or its data is null: reward 0f,
        // expiry 0, and a null action and image URL.
        float activeOfferDataReward = 0f;
        long activeOfferDataExpiredIn = 0;
        String activeOfferDataAction = null;
        com.peltelin.likery.models.ActiveSocialOffer activeOfferData = null;
        java.lang.String activeOfferImgUrl = null;
        com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM activeOffer = mActiveOffer;

        // 0x3 covers both the offer bit and the invalidate bit, so either one causes fresh reads.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null offer skips both reads, which leaves the data null, so the next block is
                // skipped as well.
                if (activeOffer != null) {
                    // read activeOffer.data
                    activeOfferData = activeOffer.getData();
                    // read activeOffer.imgUrl
                    activeOfferImgUrl = activeOffer.getImgUrl();
                }


                // An offer whose data is null still supplies its image URL, while reward, expiry
                // and action keep their defaults.
                if (activeOfferData != null) {
                    // read activeOffer.data.reward
                    activeOfferDataReward = activeOfferData.getReward();
                    // read activeOffer.data.expiredIn
                    activeOfferDataExpiredIn = activeOfferData.getExpiredIn();
                    // read activeOffer.data.action
                    activeOfferDataAction = activeOfferData.getAction();
                }
        }
        // Views are touched only when a bit in 0x3 was set. Each adapter receives the value read
        // above, which may be a default.
        if ((dirtyFlags & 0x3L) != 0) {

            com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM.getLeftTime(this.mboundView3, activeOfferDataExpiredIn);
            com.peltelin.likery.helpers.picasso.ImageViewBindingAdapter.loadImage(this.offerIcon, activeOfferImgUrl);
            com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM.getReward(this.offerReward, activeOfferDataReward);
            com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM.getActionName(this.offerTitle, activeOfferDataAction);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeOffer
        flag 1 (0x2L): null
    flag mapping end*/
}
