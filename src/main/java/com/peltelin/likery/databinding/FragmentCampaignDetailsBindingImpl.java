/*
 * Fills the campaign details views from an OfferDetailsVM and tracks what needs redrawing in a bit
 * set of dirty flags. setOfferVM, or a property change reported by the watched model, sets flags,
 * and requestRebind schedules executeBindings. executeBindings copies and clears the flags under
 * the lock, reads the model, and writes only the views those flags cover. Bit 0x1 marks a new
 * model, 0x2 a textLeftColor change and 0x4 a full refresh; 0x8 and 0x10 exist only inside one
 * pass and record whether the model is null.
 */
package com.peltelin.likery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.BR;
import com.peltelin.likery.R;

public class FragmentCampaignDetailsBindingImpl extends FragmentCampaignDetailsBinding {

    /**
     * No included layouts belong to this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 13 of the bindings array are found by these view ids; slots 0 to 8 are the
        // views with expressions, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.comment_wrapper, 10);
        sViewsWithIds.put(R.id.comment, 11);
        sViewsWithIds.put(R.id.task_card, 12);
        sViewsWithIds.put(R.id.status_wrapper, 13);
    }
    /**
     * Root LinearLayout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Status icon in slot 6; the base class has no field for it, so it is only reachable here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    /**
     * 14 is the size of the bindings array, one slot for each view cast in the constructor or
     * listed in sViewsWithIds.
     */
    public FragmentCampaignDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCampaignDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables; the view model uses local field slot 0. Each
        // index must agree with sViewsWithIds and the slots the layout assigns, or the cast gets
        // the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the tags that mapped these views to their slots, now that the fields hold them.
        this.btnGoToLink.setTag(null);
        this.checkBtn.setTag(null);
        this.goalTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.numberTv.setTag(null);
        this.offerIconImageView.setTag(null);
        this.rewardForTask.setTag(null);
        this.textLeftSave.setTag(null);
        // Tags the root with this binding so a later bind or DataBindingUtil.getBinding on the
        // same view can find it.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 masks in executeBindings, so every view is
                // rewritten; plain assignment drops older bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change is recorded that executeBindings has not yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but BR.offerVM so callers can tell the variable is not part of this
     * layout; an object of another type under BR.offerVM throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.offerVM == variableId) {
            setOfferVM((com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferVM(@Nullable com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM OfferVM) {
        // Moves the listener in slot 0 from the old model to this one, so later changes to the new
        // model reach onFieldChange and the old model's no longer do.
        updateRegistration(0, OfferVM);
        this.mOfferVM = OfferVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the new model before requestRebind schedules the pass
        // that carries flag 0x1.
        notifyPropertyChanged(BR.offerVM);
        super.requestRebind();
    }

    /**
     * Called when a watched observable reports a change; slot 0 is the view model, and returning
     * true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfferVM((com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferVM(com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM OfferVM, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new model and every
        // view is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textLeftColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null, 0 or false values whenever the model or its data is null,
        // and those values reach the views.
        java.lang.String offerVMGetStatus = null;
        java.lang.String offerVMGetAction = null;
        int offerVMTextLeftColor = 0;
        com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM OfferVM = mOfferVM;
        java.lang.String numberTvResourcesGetStringNumberDOfferVMId = null;
        java.lang.String offerVMImgUrl = null;
        long offerVMId = 0;
        long offerVMExpiredIn = 0;
        boolean offerVMIconVisibility = false;
        float offerVMReward = 0f;
        int offerVMStatusIcon = 0;
        com.peltelin.likery.models.Campaign offerVMData = null;
        boolean offerVMIsBtnEnabled = false;
        boolean offerVMNotNull = false;

        // 0x7 covers a new model, a color change and a full refresh, all of which need the null
        // check below.
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x5 (new model or full refresh) rereads every model property; a color-only
                // change (0x2) skips this.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (OfferVM != null) {
                            // read offerVM.statusIcon
                            offerVMStatusIcon = OfferVM.getStatusIcon();
                            // read offerVM.data
                            offerVMData = OfferVM.getData();
                            // read offerVM.iconVisibility
                            offerVMIconVisibility = OfferVM.getIconVisibility();
                            // read offerVM.imgUrl
                            offerVMImgUrl = OfferVM.getImgUrl();
                            // read offerVM.isBtnEnabled
                            offerVMIsBtnEnabled = OfferVM.isBtnEnabled();
                        }

                        // When data is null the id stays 0, so the number text is still built,
                        // from 0.
                        if (offerVMData != null) {
                            // read offerVM.data.status
                            offerVMGetStatus = offerVMData.getStatus();
                            // read offerVM.data.expiredIn
                            offerVMExpiredIn = offerVMData.getExpiredIn();
                            // read offerVM.data.reward
                            offerVMReward = offerVMData.getReward();
                            // read offerVM.data.action
                            offerVMGetAction = offerVMData.getAction();
                            // read offerVM.data.id
                            offerVMId = offerVMData.getId();
                        }
                        // read numberTv.getResources().getString(R.string.number_d, offerVM.data.id)
                        numberTvResourcesGetStringNumberDOfferVMId = numberTv.getResources().getString(R.string.number_d, offerVMId);
                }

                // read !(offerVM == null)
                offerVMNotNull = !(OfferVM == null);
                // Records the null check in the local copy only, as 0x10 or 0x8, so the color read
                // below can depend on it; a non-null model arriving with 0x1 turns the copy into
                // 0x11.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (offerVMNotNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
        }
        // textLeftColor is read only when the model is present.
        if ((dirtyFlags & 0x10L) != 0) {

            if (OfferVM != null) {
                // read offerVM.textLeftColor
                offerVMTextLeftColor = OfferVM.getTextLeftColor();
            }
        }

        // Nonzero whenever the text color must be reapplied: new model, color change or full
        // refresh.
        final long offerVM = dirtyFlags & 0x7L;
        int offerVMNotNullOfferVMTextLeftColorR_colorPrimaryTextBlack = 0;
        if (offerVM != 0) {

            // A null model falls back to the resource id R.color.primaryTextBlack; otherwise the
            // model's value is passed as it is.
            offerVMNotNullOfferVMTextLeftColorR_colorPrimaryTextBlack = (offerVMNotNull ? (offerVMTextLeftColor) : (R.color.primaryTextBlack));
        }
        // After setOfferVM the copy is 0x11, so this block rewrites the buttons, goal, status
        // icon, number, image, reward and time left, and the block below sets the color; a lone
        // 0x2 reaches only that color line.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnGoToLink.setEnabled(offerVMIsBtnEnabled);
            this.checkBtn.setEnabled(offerVMIsBtnEnabled);
            com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM.getActionName(this.goalTv, offerVMGetAction);
            com.peltelin.likery.helpers.BindingConversions.setImageViewResource(this.mboundView6, offerVMStatusIcon);
            this.mboundView6.setVisibility(com.peltelin.likery.helpers.BindingConversions.convertBooleanToVisibility(offerVMIconVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTv, numberTvResourcesGetStringNumberDOfferVMId);
            com.peltelin.likery.helpers.picasso.ImageViewBindingAdapter.loadImage(this.offerIconImageView, offerVMImgUrl);
            com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM.getReward(this.rewardForTask, offerVMReward);
            com.peltelin.likery.ui.modules.viewmodel.OfferDetailsVM.getLeftTime(this.textLeftSave, offerVMExpiredIn, offerVMGetStatus);
        }
        if (offerVM != 0) {

            com.peltelin.likery.helpers.BindingConversions.setTextColor(this.textLeftSave, offerVMNotNullOfferVMTextLeftColorR_colorPrimaryTextBlack);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; after
     * construction it is read and written under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerVM
        flag 1 (0x2L): offerVM.textLeftColor
        flag 2 (0x4L): null
        flag 3 (0x8L): !(offerVM == null) is false
        flag 4 (0x10L): !(offerVM == null) is true
    flag mapping end*/
}
