/*
 * Keeps the views of the offer4app item layout in step with a CompositeOfferViewModel. setModel
 * registers the model as observable slot 0 and sets dirty bit 0x1. When the model reports a
 * change, onFieldChange maps each known field id to its own dirty bit. requestRebind then
 * schedules executeBindings, which takes and clears the dirty word under the lock, re-reads only
 * the model values behind the set bits, and writes them to text, visibility, image and click
 * targets. Every access to mDirtyFlags is synchronized on this, so a bit set while a rebind runs
 * is kept for the next pass.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class Offer4appItemBindingImpl extends Offer4appItemBinding  {

    /**
     * No included layouts; sViewsWithIds gives mapBindings the one view it must locate by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // offer_wrapper lands in slot 7 of the eight-slot bindings array; slots 0 to 6 are filled
        // without an id entry.
        sViewsWithIds.put(R.id.offer_wrapper, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    private OnClickListenerImpl mModelShowToastForKeysAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 8 slots, indices 0 to 7, matching the highest index used below.
     */
    public Offer4appItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private Offer4appItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and only slot 0 (the model) is used. Bindings
        // slots 3, 6, 4 and 7 go to the base class, which exposes them as the named views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.offerIcon.setTag(null);
        this.offerReward.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view even though no model has been set yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20. Every mask tested in executeBindings (0x21, 0x23, 0x25, 0x29,
     * 0x31) contains 0x20, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only BR.model is accepted; any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel Model) {
        // Moves the change listener from the previous model to this one; a null model simply drops
        // the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules the
        // rebind that bit 0x1 asks for.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and reuses bit 0x1. The other ids each set one
     * bit: 61 sets 0x2 (title), 59 sets 0x4 (icon), 12 sets 0x8 (titleId) and 84 sets 0x10
     * (rewardString), going by the masks in executeBindings. Returning true lets the base class
     * request a rebind, while an unknown id returns false and changes nothing.
     */
    private boolean onChangeModel(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so bits set after this point are handled by a
            // later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelRewardString = null;
        java.lang.String modelTitleId = null;
        java.lang.String modelIcon = null;
        int modelOfferType = 0;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel model = mModel;
        android.view.View.OnClickListener modelShowToastForKeysAndroid8View = null;
        boolean modelRewardVisibility = false;
        boolean modelKeysVisibility = false;
        boolean modelIsHeader = false;
        com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Offer modelOffer = null;

        // 0x3f covers all six bits; with none set, no model getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs only when the model was replaced or everything was invalidated. Offer, both
            // visibility flags, the header flag and the click listener are read together here.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.offer
                        modelOffer = model.getOffer();
                        // read model.rewardVisibility()
                        modelRewardVisibility = model.rewardVisibility();
                        // read model.keysVisibility
                        modelKeysVisibility = model.getKeysVisibility();
                        // read model.isHeader
                        modelIsHeader = model.isHeader();
                        // read model::showToastForKeys
                        modelShowToastForKeysAndroid8View = ((mModelShowToastForKeysAndroidViewViewOnClickListener == null) ? (mModelShowToastForKeysAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelShowToastForKeysAndroidViewViewOnClickListener).setValue(model);
                    }


                    // A null offer leaves the type at 0, and that 0 is what setBold receives.
                    if (modelOffer != null) {
                        // read model.offer.type
                        modelOfferType = modelOffer.getType();
                    }
            }
            // Example: a change on field id 84 sets only 0x10. 0x10 & 0x31 is non-zero, so
            // rewardString is re-read, while 0x21, 0x23, 0x25 and 0x29 all give zero and their
            // values stay untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.rewardString
                        modelRewardString = model.getRewardString();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.icon
                        modelIcon = model.getIcon();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.titleId
                        modelTitleId = model.getTitleId();
                    }
            }
        }

        // The model's title goes to the header text view mboundView1. offerTitle receives titleId
        // further down.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The header text and the row body receive opposite booleans, so isHeader decides
            // which of the two is shown.
            this.mboundView1.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(modelIsHeader));
            this.mboundView2.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(!modelIsHeader));
            // With a null model the listener value stays null, which removes any earlier click
            // handler from mboundView5.
            this.mboundView5.setOnClickListener(modelShowToastForKeysAndroid8View);
            this.mboundView5.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(modelKeysVisibility));
            this.offerReward.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(modelRewardVisibility));
            // setBold is handed the offer type, which is 0 when either the model or its offer is
            // null.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel.setBold(this.offerTitle, modelOfferType);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The image is requested through ImageViewBindingAdapter.loadImage; a null model
            // passes a null icon.
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.offerIcon, modelIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerReward, modelRewardString);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, modelTitleId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel value;
        public OnClickListenerImpl setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.CompositeOfferViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view is given no listener at all rather than
            // one with nothing to call.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showToastForKeys(arg0); 
        }
    }

}
