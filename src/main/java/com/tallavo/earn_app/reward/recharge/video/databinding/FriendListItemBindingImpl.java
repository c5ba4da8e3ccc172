/*
 * Concrete friend row binding. setFriend stores the friend, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads the name, picture URL and VIP data, and feeds them to the
 * border loader, the text setter and the image loader. Bit 0x2 comes from invalidateAll, which the
 * constructor calls, so the first pass runs even before any friend is set.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;

/**
 * Binds a Friend to the friend row: the picture, its VIP border and the name.
 */
public class FriendListItemBindingImpl extends FriendListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through the binding tags the layout
        // carries.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FriendListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three bound views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FriendListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[1]
            );
        // Clearing the tags used for mapping leaves each view's tag empty.
        this.avatarBorder.setTag(null);
        this.friendName.setTag(null);
        this.friendPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so if no friend has been set, the first executeBindings writes null values
        // to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending bits collapse to 0x2, which the 0x3
                // mask in executeBindings still covers.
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
        // An unknown id returns false. A value for BR.friend that is not a Friend fails the cast
        // with ClassCastException.
        if (BR.friend == variableId) {
            setFriend((com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            // ORed under the lock so the bit cannot be lost to a concurrent executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the friend property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.friend);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means a setFriend that arrives during this pass sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend friend = mFriend;
        java.lang.String friendName = null;
        java.lang.String friendPicture = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData friendGetVipData = null;

        // Mask 0x3 fires for a new friend (0x1) or a full invalidation (0x2). For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null friend the three locals stay null, and each adapter below receives
                // null.
                if (friend != null) {
                    // read friend.name
                    friendName = friend.getName();
                    // read friend.picture
                    friendPicture = friend.getPicture();
                    // read friend.getVipData()
                    friendGetVipData = friend.getVipData();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, friendGetVipData);
            // The name goes through the standard TextView adapter, which receives null when there
            // is no friend.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, friendName);
            // The picture URL, possibly null, is handed to the project's loadImage adapter for the
            // rounded image view.
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.friendPicture, friendPicture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
