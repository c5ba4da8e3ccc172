/*
 * Fills a friend row from a Friend. setFriend stores it, sets bit 0x2 and schedules a rebind.
 * executeBindings then reads the name, picture and VIP data and passes them to the name view, the
 * image loader and the border loader. setUser only stores its model. Bit 0x1, which onChangeUser
 * sets, lies outside the 0x6 mask that executeBindings checks, so user changes alone update no
 * view. The buttons and wrapper are looked up by id, and nothing is bound to them here.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class NewFriendItemBindingImpl extends NewFriendItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no binding expressions, so they take indices 4 to 6,
        // after the root and the three bound views.
        sViewsWithIds.put(R.id.top_view_friend_wrapper, 4);
        sViewsWithIds.put(R.id.add_friend_btn, 5);
        sViewsWithIds.put(R.id.deny_request_btn, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewFriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 picture, 2 name, 3 border, 4 wrapper, 5 add button, 6 deny
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which onFieldChange routes to onChangeUser.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.avatarBorder.setTag(null);
        this.friendName.setTag(null);
        this.friendPicture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate bit is 0x4, because 0x1 belongs to user and 0x2 to friend.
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
        // Both variable ids are accepted; any other id returns false.
        if (BR.friend == variableId) {
            setFriend((com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) variable);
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
            // Bit 0x2 falls inside the 0x6 mask, so a new friend always refreshes the three bound
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friend);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User) {
        // Stores the model without registering it, setting a dirty bit or requesting a rebind;
        // executeBindings never reads it.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User, int fieldId) {
        // A change to the whole object (field id 0) sets bit 0x1. Because that bit is outside the
        // 0x6 mask, the views are not updated unless a friend or invalidate bit is also pending.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps bits set during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendName = null;
        java.lang.String friendPicture = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend friend = mFriend;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData friendGetVipData = null;

        // 0x6 combines the friend bit 0x2 and the invalidate bit 0x4. For example, flags 0x1 give
        // 0x1 & 0x6 = 0, so the views keep their old values.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null friend leaves name, VIP data and picture null, and those nulls are passed
                // on below.
                if (friend != null) {
                    // read friend.name
                    friendName = friend.getName();
                    // read friend.getVipData()
                    friendGetVipData = friend.getVipData();
                    // read friend.picture
                    friendPicture = friend.getPicture();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, friendGetVipData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, friendName);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.friendPicture, friendPicture);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): friend
        flag 2 (0x4L): null
    flag mapping end*/
}
