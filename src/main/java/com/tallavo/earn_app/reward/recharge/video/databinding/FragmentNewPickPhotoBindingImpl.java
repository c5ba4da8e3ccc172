/*
 * Finds the views of the photo-picking screen and keeps the dirty-flag state that ViewDataBinding
 * checks before it rebinds. The constructor maps the tree into seven slots with mapBindings. It
 * passes six of them to the parent constructor in the parent's parameter order and keeps slot 0 as
 * the root FrameLayout. It then tags the root and marks it dirty, so one rebind pass runs and
 * clears the flag.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Finds the views of fragment_new_pick_photo: the photo in its card, the progress, and the caption with the send
 * button. There are no variables.
 */
public class FragmentNewPickPhotoBindingImpl extends FragmentNewPickPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout, from the card at 1 to the send
        // button at 6. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.you_card_view, 1);
        sViewsWithIds.put(R.id.iv_camera_full_photo, 2);
        sViewsWithIds.put(R.id.progress_bar_loading, 3);
        sViewsWithIds.put(R.id.layout_for_send, 4);
        sViewsWithIds.put(R.id.et_message, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentNewPickPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewPickPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: the send ImageButton
        // from bindings[6] comes first, and the CardView from bindings[1] comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so later lookups on that view return it.
        setRootTag(root);
        // Leaves flag 0 set and schedules executeBindings, which is the only call that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
         // Accepts any variable id without storing anything, because this layout declares no
         // variables.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no case can match and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flag under one lock, so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here takes an expression.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
