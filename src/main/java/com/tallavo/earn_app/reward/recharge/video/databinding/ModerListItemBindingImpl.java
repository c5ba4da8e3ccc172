/*
 * Fills a moderator list row from a ChatUser. setModer stores the user, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later reads the user's picture, name and VIP data and hands
 * them to the border loader, the name view and the image loader. The user is not registered as an
 * observable, so changes inside a ChatUser reach the views only when setModer is called again or
 * the binding is invalidated.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class ModerListItemBindingImpl extends ModerListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // avatar_wrapper has an id but no binding expression, so it is looked up by id and placed
        // at index 4, after the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_wrapper, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 avatar image, 2 border, 3 name, 4 wrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[1]
            );
        this.avatarBorder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; executeBindings accepts it through the 0x3 mask
                // together with the moder bit 0x1.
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
        if (BR.moder == variableId) {
            setModer((com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModer(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser Moder) {
        this.mModer = Moder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no field change can arrive to mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setModer call made during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moderName = null;
        java.lang.String moderPicture = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatUser moder = mModer;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData moderGetVipData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null moder leaves name, picture and VIP data null, and the three calls below
                // receive those nulls.
                if (moder != null) {
                    // read moder.picture
                    moderPicture = moder.getPicture();
                    // read moder.name
                    moderName = moder.getName();
                    // read moder.getVipData()
                    moderGetVipData = moder.getVipData();
                }
        }
        // Reading all values first means the border, name and avatar are set from the same
        // snapshot of the user.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, moderGetVipData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, moderName);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.userAvatar, moderPicture);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moder
        flag 1 (0x2L): null
    flag mapping end*/
}
