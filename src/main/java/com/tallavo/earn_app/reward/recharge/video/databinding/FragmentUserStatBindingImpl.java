/*
 * Fills the fragment_user_stat header from a ProfileData: the name text, the avatar image loaded
 * from its URL, and the border, background and badge images drawn from its VipData. setUserModel
 * stores the model and sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is set,
 * executeBindings reads name, vipData and avatarUrl and passes them to TextViewBindingAdapter,
 * ImageViewBindingAdapter and three VipDataVM loaders. The model is not registered as an
 * observable, so edits inside a ProfileData show up only after another setUserModel or
 * invalidateAll.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class FragmentUserStatBindingImpl extends FragmentUserStatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the model-bound image and text views, which are found by their tags,
        // so the id-mapped views start at 6. That is why mapBindings sizes the array to 11.
        sViewsWithIds.put(R.id.user_stat_refresh_layout, 6);
        sViewsWithIds.put(R.id.top_view_profile, 7);
        sViewsWithIds.put(R.id.avatar_wrapper, 8);
        sViewsWithIds.put(R.id.statisticRecyclerView, 9);
        sViewsWithIds.put(R.id.stat_place_holder, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange is never reached by a model change.
        // The arguments follow the superclass order, not slot order: avatarBorder is bindings[3]
        // while navHeaderBackground is bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Only the root and the five model-bound views were found by tag. Their tags are cleared
        // once mapping is done, and the id-mapped views are left untouched.
        this.avatarBorder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navHeaderBackground.setTag(null);
        this.profileName.setTag(null);
        this.userAvatar.setTag(null);
        this.vipBadgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings covers it.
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
        // 33 is the userModel variable id
        if (BR.userModel == variableId) {
            setUserModel((com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData UserModel) {
        // Stores a plain reference without registering a listener on the model.
        // notifyPropertyChanged tells anyone observing this binding that userModel changed, and
        // requestRebind schedules the pass.
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelName = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData userModelVipData = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData userModel = mUserModel;
        java.lang.String userModelAvatarUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three values stay null and every adapter below receives
                // null. The three VipDataVM calls all get the same vipData object.
                if (userModel != null) {
                    // read userModel.name
                    userModelName = userModel.getName();
                    // read userModel.vipData
                    userModelVipData = userModel.getVipData();
                    // read userModel.avatarUrl
                    userModelAvatarUrl = userModel.getAvatarUrl();
                }
        }
        // For example, after invalidateAll the bits are 0x2, and 0x2 & 0x3 is nonzero, so all five
        // views are rewritten together. No bit updates a single view on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, userModelVipData);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBackgroundImage(this.navHeaderBackground, userModelVipData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, userModelName);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.userAvatar, userModelAvatarUrl);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBadgeImage(this.vipBadgeImage, userModelVipData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): null
        flag mapping end*/
}
