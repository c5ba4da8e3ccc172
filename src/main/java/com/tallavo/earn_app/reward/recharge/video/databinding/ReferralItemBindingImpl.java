/*
 * Binds a Referral to its list row. setReferral stores the model, sets dirty bit 0x1, notifies
 * BR.referral listeners and requests a rebind. executeBindings then reads picture, name and
 * vipData and pushes them through binding adapters to the avatar, name text and border. The
 * constructor maps six view slots, clears their binding tags and calls invalidateAll, so the first
 * pass runs on bit 0x2 even before any referral is set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class ReferralItemBindingImpl extends ReferralItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the wrapper and the amount text need id entries. Slots 1–3 (avatar, border, name)
        // are found through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.avatar_wrapper, 4);
        sViewsWithIds.put(R.id.ref_amount, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReferralItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReferralItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the bound views.
        this.avatarBorder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the 0x3 tests in executeBindings pass, so every bound view is
                // refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails at the cast. Any other id returns false.
        if (BR.referral == variableId) {
            setReferral((com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferral(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral Referral) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.mReferral = Referral;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that referral changed, then schedules the pass.
        notifyPropertyChanged(BR.referral);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setReferral during the pass sets bit 0x1 again and
            // earns another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralPicture = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData referralVipData = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral Referral = mReferral;
        java.lang.String referralName = null;

        // Either bit, 0x1 for a changed referral or 0x2 for invalidation, triggers the reads. With
        // a null referral all three locals stay null, and the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Referral != null) {
                    // read Referral.picture
                    referralPicture = Referral.getPicture();
                    // read Referral.name
                    referralName = Referral.getName();
                    // read Referral.vipData
                    referralVipData = Referral.getVipData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the border, name and avatar are written here; the amount text and the wrapper
            // get no value from this pass.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, referralVipData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, referralName);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.userAvatar, referralPicture);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Referral
        flag 1 (0x2L): null
    flag mapping end*/
}
