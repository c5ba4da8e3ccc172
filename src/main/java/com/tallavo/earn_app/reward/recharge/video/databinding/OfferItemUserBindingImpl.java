/*
 * Binds an OfferViewModel to the offer_item_user views. setModel observes the model as slot 0, and
 * onFieldChange turns a whole-object change or field id 59 into dirty bits. executeBindings
 * consumes the bits under the lock and writes three texts and the icon. The text views and the
 * icon are refreshed on different masks, so some changes reload only the image.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class OfferItemUserBindingImpl extends OfferItemUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // offer_content is the only view located by id, in slot 5 of six.
        sViewsWithIds.put(R.id.offer_content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OfferItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OfferItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot (the model). Bindings slots 5, 3, 1, 4 and 2 go to the base class as
        // offerContent, offerGoal, offerIcon, offerReward and offerTitle, in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerGoal.setTag(null);
        this.offerIcon.setTag(null);
        this.offerReward.setTag(null);
        this.offerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and 0x7 masks, so the next pass rewrites every
                // view.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel Model) {
        // Moves the change listener from the old model to the new one before storing it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 and 59 are handled. Any other property change returns false and leaves the
     * views as they are.
     */
    private boolean onChangeModel(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String modelRewardString = null;
        java.lang.String modelTitleId = null;
        java.lang.String modelSubTitle = null;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.OfferViewModel model = mModel;
        java.lang.String modelIcon = null;

        // 0x7 covers all three bits; with none set, the model is not read.
        if ((dirtyFlags & 0x7L) != 0) {


            // The three texts are re-read only on a model swap or a full invalidate, never for bit
            // 0x2 alone.
            if ((dirtyFlags & 0x5L) != 0) {


                    if (model != null) {
                        // read model.rewardString
                        modelRewardString = model.getRewardString();
                        // read model.titleId
                        modelTitleId = model.getTitleId();
                        // read model.subTitle
                        modelSubTitle = model.getSubTitle();
                    }
            }
                // Read on any dirty bit. Example: field id 59 sets 0x2, so 0x2 & 0x5 is 0 and the
                // texts are skipped, while 0x2 & 0x7 is non-zero and the icon is reloaded.
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // A null model leaves all three strings null, and those nulls are written to the text
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerGoal, modelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerReward, modelRewardString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTitle, modelTitleId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.offerIcon, modelIcon);
        }
    }

}
