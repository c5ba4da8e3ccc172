/*
 * Finds the moderators dialog's five id-bearing views and its root RelativeLayout through
 * mapBindings and passes the children to the superclass. The class keeps only a single dirty flag.
 * There are no expressions to evaluate, so executeBindings only clears that flag and a rebind pass
 * changes nothing on screen.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

public class DialogModeratorsBindingImpl extends DialogModeratorsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the bindings array: cardView 1, refresh_layout 2, place_holder
        // 3, modersRecyclerView 4, closeButton 5. The constructor takes these slots in a different
        // order, so the two must be edited together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.cardView, 1);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.place_holder, 3);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.modersRecyclerView, 4);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.closeButton, 5);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogModeratorsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 6 slots: index 0 for the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogModeratorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root tag is cleared; the five children are located through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it records that a pass is pending.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the count passed to super is 0), so nothing can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the pending flag. There is nothing to bind, so hasPendingBindings returns false
        // after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
