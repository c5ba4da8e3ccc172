/*
 * Finds all seven affiliate views by id through mapBindings, hands them to the superclass in field
 * order and keeps the root ScrollView privately. Nothing is bound from data: executeBindings only
 * clears the single dirty flag, so outside code sets all content through the public fields.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

public class FragmentAffiliateBindingImpl extends FragmentAffiliateBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot numbers are the indices used in the private constructor: welcome_affiliate 1,
        // affiliate_code_tv 2, affiliate_user_stat 3, btn_copy 4, btn_share 5, btn_referrals 6,
        // btn_info 7. Adding a view needs a new slot here, a larger count for mapBindings and a
        // new constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.welcome_affiliate, 1);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.affiliate_code_tv, 2);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.affiliate_user_stat, 3);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.btn_copy, 4);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.btn_share, 5);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.btn_referrals, 6);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.btn_info, 7);
    }

    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAffiliateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 8 slots: the root at 0 plus the seven ids above, so the count must exceed the highest
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAffiliateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so btn_info (slot 7) comes before
        // btn_referrals (slot 6) and btn_share (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit; setting it makes hasPendingBindings return true until the
                // next pass.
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
        // The local field count is 0, so no observable can report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass; no view is updated from data.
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
