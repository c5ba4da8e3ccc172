/*
 * Fills a friend-request row from two inputs. A Friend supplies the name and picture. A
 * NewUserViewModel supplies the incoming request count, which fills requestsCount and decides
 * whether viewAllFriends is visible. Each setter ORs its bit into mDirtyFlags and requests a
 * rebind. The view model is also registered in observable slot 0, so its change events reach
 * onFieldChange and set bits too. executeBindings snapshots the bits and updates only the view
 * groups whose inputs changed.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class FirstFriendItemBindingImpl extends FirstFriendItemBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // add_friend_btn and deny_request_btn are found by id and go into slots 5 and 6; slots 1
        // to 4 hold the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.add_friend_btn, 5);
        sViewsWithIds.put(com.tallavo.earn_app.reward.recharge.video.R.id.deny_request_btn, 6);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FirstFriendItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 7 slots: the root at 0, the bound views at 1 to 4 and the two buttons at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FirstFriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the NewUserViewModel registration made in
        // setUser.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        // Clears the mapping tags on the four bound views and the root; the two buttons were found
        // by id.
        this.friendName.setTag(null);
        this.friendPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestsCount.setTag(null);
        this.viewAllFriends.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks, 0xa and 0xd, so the
                // first pass runs every update.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; an unrecognized id returns false and leaves both variables
        // untouched.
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
    public void setFriend(@androidx.annotation.Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend Friend) {
        // No registration here. The Friend is a plain reference whose fields are read only when
        // bit 0x2 or 0x8 is set.
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friend);
        super.requestRebind();
    }
    @Override
    public void setUser(@androidx.annotation.Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User) {
        // Moves observable slot 0 to the new view model and drops the listener on the previous
        // one; a null argument leaves the slot empty.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot number falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User, int fieldId) {
        // Field id 0 means the whole object changed and sets the user bit. The other accepted id
        // sets 0x4, which the flag table maps to incomingRequests. Returning true tells the
        // library that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set by a setter or change
            // event during the pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend friend = mFriend;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel user = mUser;
        java.lang.String friendName = null;
        java.lang.String friendPicture = null;
        int userIncomingRequestsInt0 = 0;
        java.lang.String viewAndroidStringIncomeRequestNumbersViewIntToString = null;

        // 0xa = friend (0x2) | invalidate-all (0x8). A null friend leaves the name and picture
        // null, and those nulls are still applied to the views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (friend != null) {
                    // read friend.name
                    friendName = friend.getName();
                    // read friend.picture
                    friendPicture = friend.getPicture();
                }
        }
        // 0xd = user (0x1) | incomingRequests (0x4) | invalidate-all (0x8). With no user the count
        // stays 0, and the income_request_numbers string is still formatted with 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (user != null) {
                    // read user.incomingRequests
                    userIncomingRequestsInt0 = user.getIncomingRequests();
                }


            // read @string/income_request_numbers
            viewAndroidStringIncomeRequestNumbersViewIntToString = this.requestsCount.getResources().getString(R.string.income_request_numbers, java.lang.Integer.valueOf(userIncomingRequestsInt0));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendName, friendName);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.friendPicture, friendPicture);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestsCount, viewAndroidStringIncomeRequestNumbersViewIntToString);
            // Shown only for more than one request: a count of 2 gives VISIBLE, while a count of 1
            // or 0 gives GONE.
            this.viewAllFriends.setVisibility((userIncomingRequestsInt0 > 1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): friend
        flag 2 (0x4L): user.incomingRequests
        flag 3 (0x8L): null
    flag mapping end*/
}
