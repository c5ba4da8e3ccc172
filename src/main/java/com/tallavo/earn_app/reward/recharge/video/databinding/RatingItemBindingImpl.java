/*
 * Concrete binding for the rating row. A static id table plus mapBindings locate the row's views
 * into a 14-slot array, and the constructor passes them to RatingItemBinding in that class's
 * parameter order. setVariable routes BR.ratingItem to setRatingItem, which only stores the
 * reference; it neither marks a dirty bit nor requests a rebind. executeBindings takes and clears
 * the flags and writes nothing to the views.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class RatingItemBindingImpl extends RatingItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0, the row root that
        // becomes ratingItemParent, has no id entry.
        sViewsWithIds.put(R.id.rating_content_view, 1);
        sViewsWithIds.put(R.id.vertical_view_top, 2);
        sViewsWithIds.put(R.id.vertical_view_bottom, 3);
        sViewsWithIds.put(R.id.rating_card, 4);
        sViewsWithIds.put(R.id.user_name_rating, 5);
        sViewsWithIds.put(R.id.user_balance_rating, 6);
        sViewsWithIds.put(R.id.avatar_wrapper, 7);
        sViewsWithIds.put(R.id.userAvatar, 8);
        sViewsWithIds.put(R.id.avatar_border, 9);
        sViewsWithIds.put(R.id.position_wrapper, 10);
        sViewsWithIds.put(R.id.rating_position, 11);
        sViewsWithIds.put(R.id.list_break_view, 12);
        sViewsWithIds.put(R.id.view_top, 13);
    }

    public RatingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RatingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // avatarBorder comes from slot 9 and ratingItemParent from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tag on the root view that mapBindings read.
        this.ratingItemParent.setTag(null);
        setRootTag(root);
        // Marks the binding invalid and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. The mapping below lists 0x1 for
                // RatingItem, but setRatingItem never sets it.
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
        // A value of the wrong type for BR.ratingItem fails at the cast with ClassCastException.
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (BR.ratingItem == variableId) {
            setRatingItem((com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingItem(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingItem RatingItem) {
        // Only the field changes; no flag is set and no rebind follows.
        this.mRatingItem = RatingItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock is the whole pass; no view receives a
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RatingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
