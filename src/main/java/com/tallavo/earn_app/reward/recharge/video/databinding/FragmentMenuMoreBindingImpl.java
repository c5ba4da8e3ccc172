/*
 * Keeps the menu header views in step with a NewUserViewModel. Calling setUserModel, or a property
 * change on the model, sets bits in mDirtyFlags, and requestRebind then schedules executeBindings.
 * executeBindings takes and clears those bits under the object lock, reads only the getters whose
 * bits are set and pushes the values into the views through binding adapters. Bit 0x10, set by
 * invalidateAll, refreshes every view; this is how the constructor does the first full bind.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class FragmentMenuMoreBindingImpl extends FragmentMenuMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no bound expression to their slots in the mapBindings array.
        // Slots 0 to 5 hold the root and the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_wrapper, 6);
        sViewsWithIds.put(R.id.go_to_profile, 7);
        sViewsWithIds.put(R.id.balance_header, 8);
        sViewsWithIds.put(R.id.menu_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five bound views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMenuMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the user model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag slot.
        this.avatarBorder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navHeaderBackground.setTag(null);
        this.navUserBalance.setTag(null);
        this.navUserName.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits; 0x10 makes every mask in executeBindings
                // match.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run, and again after any
            // model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33: userModel
        if (BR.userModel == variableId) {
            setUserModel((NewUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable NewUserViewModel UserModel) {
        // Moves the change listener from the previous model to this one; a null model only drops
        // the listener.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced, so every value read from it is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((NewUserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into a dirty bit and returns true so a rebind is
     * scheduled; unknown ids return false. Id 0 means the whole object changed. Ids 35, 44 and 72
     * set the bits that the flag mapping lists for pictureUrl, name and balanceString.
     */
    private boolean onChangeUserModel(NewUserViewModel UserModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change that arrives during binding
            // sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData userModelUserVipData = null;
        java.lang.String userModelPictureUrl = null;
        java.lang.String userModelName = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache userModelUser = null;
        java.lang.String userModelBalanceString = null;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel userModel = mUserModel;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x13 is the whole model (0x1), pictureUrl (0x2) or invalidate-all (0x10). For
                // example, a pictureUrl notification gives dirty 0x2: it passes here but fails
                // 0x15, 0x19 and 0x11, so only the avatar image reloads.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (userModel != null) {
                            // read userModel.pictureUrl
                            userModelPictureUrl = userModel.getPictureUrl();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (userModel != null) {
                            // read userModel.name
                            userModelName = userModel.getName();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (userModel != null) {
                            // read userModel.balanceString
                            userModelBalanceString = userModel.getBalanceString();
                        }
                }
                // No property bit covers user, so VIP data is read again only when the model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (userModel != null) {
                            // read userModel.user
                            userModelUser = userModel.getUser();
                        }


                        // A null model or null user leaves the VIP data null, and that null is
                        // still passed to the three adapters below.
                        if (userModelUser != null) {
                            // read userModel.user.vipData
                            userModelUserVipData = userModelUser.getVipData();
                        }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, userModelUserVipData);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBackgroundImage(this.navHeaderBackground, userModelUserVipData);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel.setAvatarBorder(this.userAvatar, userModelUserVipData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model the text is set to null, which clears the balance.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navUserBalance, userModelBalanceString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navUserName, userModelName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Receives a null URL when there is no model.
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.userAvatar, userModelPictureUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): userModel.pictureUrl
        flag 2 (0x4L): userModel.name
        flag 3 (0x8L): userModel.balanceString
        flag 4 (0x10L): null
    flag mapping end*/
}
