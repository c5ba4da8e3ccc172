/*
 * Binds one badge row of a list to a BadgeVM. It watches the view model, and on each rebind it
 * copies the badge's icons, title, description and color into the row's views. setBadgeVM, an
 * observed change and invalidateAll each raise bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits in one locked step and writes
 * every view when either bit was set. The constructor must end with invalidateAll so the first
 * pass runs even before any view model is set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;

public class BadgeListItemBindingImpl extends BadgeListItemBinding  {

    /**
     * Both statics stay null: there are no included layouts, and every bound view is found through
     * its binding tag rather than by id.
     */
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
    /**
     * The description text at slot 5 is not passed to the parent constructor, so this class keeps
     * its own reference to it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public BadgeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-slot array, slots 0 to 5,
        // with the tagged views; the private constructor then picks them out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BadgeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and setBadgeVM later uses slot 0 for the
        // view model. The casts must match the layout tags: 4 is the state icon, 1 the title, 3
        // the circle and 2 the striped view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.StripedView) bindings[2]
            );
        // Once mapping is done the marker tags are no longer needed, so each bound view's tag is
        // cleared.
        this.badgeStateIcon.setTag(null);
        this.badgeTitle.setTag(null);
        this.circleLt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.stripedView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the dirty bits and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 replaces all earlier bits, including the
                // all-ones start value. That is enough because executeBindings only tests the mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts, so a new view model or a full invalidation both report
            // pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the badgeVM id is handled; any other id leaves state untouched and returns false so
        // the caller can tell it was not applied.
        if (BR.badgeVM == variableId) {
            setBadgeVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBadgeVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM BadgeVM) {
        // Registers the new view model at observed slot 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, BadgeVM);
        this.mBadgeVM = BadgeVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.badgeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBadgeVM(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM BadgeVM, int fieldId) {
        // Field id 0 is the library's code for a change to all properties. A change to a single
        // property returns false and schedules no rebind.
        if (fieldId == 0) {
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
        // Reading and zeroing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.badges.BadgeVM badgeVM = mBadgeVM;
        int badgeDescription = 0;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.Badge badge = null;
        int badgeStateDrawable = 0;
        int badgeCircleIcon = 0;
        int badgeDefaultColor = 0;
        int badgeTitle = 0;

        // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the values are read even though only invalidation was set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, all five ints stay 0 and badge stays null, and those zeros
                // are what the views receive.
                if (badgeVM != null) {
                    // read badgeVM.getBadgeRoundIcon()
                    badgeCircleIcon = badgeVM.getBadgeRoundIcon();
                    // read badgeVM.getBadgeStateIcon()
                    badgeStateDrawable = badgeVM.getBadgeStateIcon();
                    // read badgeVM.badge
                    badge = badgeVM.getBadge();
                }


                // badge comes only from the view model, so this block is also skipped when the
                // view model is null.
                if (badge != null) {
                    // read badgeVM.badge.colorRes
                    badgeDefaultColor = badge.getColorRes();
                    // read badgeVM.badge.titleRes
                    badgeTitle = badge.getTitleRes();
                    // read badgeVM.badge.descriptionRes
                    badgeDescription = badge.getDescriptionRes();
                }
        }

        // The same mask guards the writes, so all five views are written together whenever
        // anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingConversions.setImageViewResource(this.badgeStateIcon, badgeStateDrawable);
            this.badgeTitle.setText(badgeTitle);
            BindingConversions.setBackGroundResource(this.circleLt, badgeCircleIcon);
            this.mboundView5.setText(badgeDescription);
            // The striped view's color goes through a static method on BadgeVM rather than a
            // setter on the view.
            BadgeVM.setBackGroundColor(this.stripedView, badgeDefaultColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
