/*
 * Binds a profile screen layout to a UserStatViewModel. The constructor maps the inflated view
 * tree into typed fields, and setUser stores the model and schedules a rebind. executeBindings
 * then writes the name, texts, avatar, gift images, button drawable, alpha and click listeners
 * into the views. Changes reported to onFieldChange are recorded as bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the instance lock, then refreshes only the
 * view groups whose mask matches. The model is observed at local field 1, and its userStatResp
 * ObservableField at local field 0, which is re-registered on each matching pass so a replaced
 * field is still followed.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;

public class FragmentProfileAnotherBindingImpl extends FragmentProfileAnotherBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 12–17 of the bindings array; none of these views is written
        // in executeBindings, they are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileSwipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.top_view_profile, 14);
        sViewsWithIds.put(R.id.badge_wrapper, 15);
        sViewsWithIds.put(R.id.profile_tabs_layout, 16);
        sViewsWithIds.put(R.id.view_pager_profile, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mUserOnClickBtnMessageAndroidViewViewOnClickListener;
    /**
     * These listener fields cache one instance per click action. Each is created on the first pass
     * with a non-null model and re-pointed at the current model on every later pass, so a view
     * keeps receiving the same listener object.
     */
    @Nullable
    private OnClickListenerImpl1 mUserOnClickBtnFriendAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mUserShowProfileViewsAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mUserShowPhotoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mUserShowGiftsListAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mUserOnClickPresentBtnAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills an 18-slot array: slots 12–17 come from sViewsWithIds,
     * and the remaining slots hold the views cast below.
     */
    public FragmentProfileAnotherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAnotherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable slots used by updateRegistration
        // (0 and 1). The slot casts must line up with the parameter order of the base constructor.
        super(bindingComponent, root, 2
            , (RoundedImageView) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.avatarProfile.setTag(null);
        this.btnSendFrshipReq.setTag(null);
        this.eyeIcon.setTag(null);
        this.giftImageView1.setTag(null);
        this.giftImageView2.setTag(null);
        this.giftImageView3.setTag(null);
        this.makePresentBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagingBtn.setTag(null);
        this.profileName.setTag(null);
        this.profileViews.setTag(null);
        this.statusText.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x8 and schedules the first pass, so every
        // view group is written once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and passes every mask tested in executeBindings
                // (0xf, 0xa, 0xb, 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no child bindings, so only its own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel User) {
        // Registers the new model at local field 1, replacing any previous registration, so its
        // property changes reach onChangeUser; a null model only clears the slot.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 passes masks 0xa, 0xb and 0xe, so a new model refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the userStatResp
        // field and 1 for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeUserUserStatResp((androidx.databinding.ObservableField<com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse>) object, fieldId);
            case 1 :
                return onChangeUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserUserStatResp(androidx.databinding.ObservableField<com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse> UserStatResp, int fieldId) {
        // ObservableField reports a set() with field id 0. Any other id is ignored, and false
        // tells the caller no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 passes only mask 0xb, so a new UserStatResponse placed in the field redraws
            // just the three gift images.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeUser(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel User, int fieldId) {
        // Field id 0 means the whole model changed and is treated like a new setUser (0x2). For id
        // 49, bit 0x4 passes only mask 0xe, which refreshes the status text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock: a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when User is null. The views then get null texts, no
        // drawable, null listeners and an alpha of 0.85f, since the alpha choice below runs
        // outside the null check.
        boolean UserFriendBtnEnabled = false;
        OnClickListenerImpl mUserOnClickBtnMessageAndroidViewViewOnClickListener = null;
        boolean UserNeedDrawable = false;
        java.util.List<com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift> androidxDatabindingViewDataBindingSafeUnboxUserStatRespPresents = null;
        com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel User = mUser;
        float messagingBtnAndroidViewViewGetEnabled_descriptionAlpha = 0f;
        OnClickListenerImpl1 mUserOnClickBtnFriendAndroidViewViewOnClickListener = null;
        java.lang.String UserName = null;
        java.lang.String UserStatus = null;
        java.lang.String UserProfileViewsString = null;
        java.lang.String UserAvatarURL = null;
        android.graphics.drawable.Drawable UserNeedDrawableBtnSendFrshipReqAndroidDrawableIcArrowDropDownBtnSendFrshipReqAndroidContextThemeWrapperColorIcon = null;
        OnClickListenerImpl2 mUserShowProfileViewsAndroidViewViewOnClickListener = null;
        java.lang.String UserFriendBtnText = null;
        OnClickListenerImpl3 mUserShowPhotoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 mUserShowGiftsListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 mUserOnClickPresentBtnAndroidViewViewOnClickListener = null;
        boolean messagingBtnAndroidViewViewGetEnabled = false;
        ObservableField<UserStatResponse> UserStatUserStatResp = null;
        UserStatResponse UserStatUserStatRespGet = null;

        // 0xf is set when any of the bits 0x1, 0x2, 0x4 or 0x8 is present.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is 0x2|0x8, meaning the model was replaced or everything was invalidated; only
            // then are the model getters and listeners re-read.
            if ((dirtyFlags & 0xaL) != 0) {

                if (User != null) {
                    // read User::friendBtnEnabled
                    UserFriendBtnEnabled = User.friendBtnEnabled();
                    // read (User == null) ? null : User.onClickBtnMessage(androidxDatabindingViewDataBindingSafeUnboxUserOnClickBtnMessageAndroidViewView)
                    mUserOnClickBtnMessageAndroidViewViewOnClickListener = (this.mUserOnClickBtnMessageAndroidViewViewOnClickListener == null) ? (this.mUserOnClickBtnMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mUserOnClickBtnMessageAndroidViewViewOnClickListener;
                    // setValue re-points the cached listener at User and returns the listener
                    // itself, because User is non-null inside this branch.
                    mUserOnClickBtnMessageAndroidViewViewOnClickListener = mUserOnClickBtnMessageAndroidViewViewOnClickListener.setValue(User);
                    // read User::needDrawable
                    UserNeedDrawable = User.needDrawable();
                    // read (User == null) ? null : User.onClickBtnFriend(androidxDatabindingViewDataBindingSafeUnboxUserOnClickBtnFriendAndroidViewView)
                    mUserOnClickBtnFriendAndroidViewViewOnClickListener = (this.mUserOnClickBtnFriendAndroidViewViewOnClickListener == null) ? (this.mUserOnClickBtnFriendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mUserOnClickBtnFriendAndroidViewViewOnClickListener;
                    mUserOnClickBtnFriendAndroidViewViewOnClickListener = mUserOnClickBtnFriendAndroidViewViewOnClickListener.setValue(User);
                    // read User.name
                    UserName = User.getName();
                    // read User::messBtnEnabled
                    messagingBtnAndroidViewViewGetEnabled = User.messBtnEnabled();
                    // read User.profileViewsString
                    UserProfileViewsString = User.getProfileViewsString();
                    // read User.avatarURL
                    UserAvatarURL = User.getAvatarURL();
                    // read User.friendBtnText
                    UserFriendBtnText = User.friendBtnText();
                    // read (User == null) ? null : User.showProfileViews(androidxDatabindingViewDataBindingSafeUnboxUserShowProfileViewsAndroidViewView)
                    mUserShowProfileViewsAndroidViewViewOnClickListener = (this.mUserShowProfileViewsAndroidViewViewOnClickListener == null) ? (this.mUserShowProfileViewsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mUserShowProfileViewsAndroidViewViewOnClickListener;
                    mUserShowProfileViewsAndroidViewViewOnClickListener = mUserShowProfileViewsAndroidViewViewOnClickListener.setValue(User);
                    // read (User == null) ? null : User.showPhoto(androidxDatabindingViewDataBindingSafeUnboxUserShowPhotoAndroidViewView)
                    mUserShowPhotoAndroidViewViewOnClickListener = (this.mUserShowPhotoAndroidViewViewOnClickListener == null) ? (this.mUserShowPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mUserShowPhotoAndroidViewViewOnClickListener;
                    mUserShowPhotoAndroidViewViewOnClickListener = mUserShowPhotoAndroidViewViewOnClickListener.setValue(User);
                    // read (User == null) ? null : User.showGiftsList(androidxDatabindingViewDataBindingSafeUnboxUserShowGiftsListAndroidViewView)
                    mUserShowGiftsListAndroidViewViewOnClickListener = (this.mUserShowGiftsListAndroidViewViewOnClickListener == null) ? (this.mUserShowGiftsListAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mUserShowGiftsListAndroidViewViewOnClickListener;
                    mUserShowGiftsListAndroidViewViewOnClickListener = mUserShowGiftsListAndroidViewViewOnClickListener.setValue(User);
                    // read (User == null) ? null : User.onClickPresentBtn(androidxDatabindingViewDataBindingSafeUnboxUserOnClickPresentBtnAndroidViewView)
                    mUserOnClickPresentBtnAndroidViewViewOnClickListener = (this.mUserOnClickPresentBtnAndroidViewViewOnClickListener == null) ? (this.mUserOnClickPresentBtnAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : this.mUserOnClickPresentBtnAndroidViewViewOnClickListener;
                    mUserOnClickPresentBtnAndroidViewViewOnClickListener = mUserOnClickPresentBtnAndroidViewViewOnClickListener.setValue(User);
                }
            if ((dirtyFlags & 0xaL) != 0) {
                // needDrawable decides below whether the friend button gets ic_arrow_drop_down as
                // its end drawable or none. The 0x10/0x20 bits only record which branch was taken.
                if(UserNeedDrawable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // messBtnEnabled picks the messaging button alpha below: true gives 1f and false gives
            // 0.85f. For example, a model returning false leaves the button at 85% opacity.
            if ((dirtyFlags & 0xaL) != 0) {
                if(messagingBtnAndroidViewViewGetEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read UserNeedDrawable ? @drawable/ic_arrow_drop_down : @null
                UserNeedDrawableBtnSendFrshipReqAndroidDrawableIcArrowDropDownBtnSendFrshipReqAndroidContextThemeWrapperColorIcon = UserNeedDrawable ? getDrawableFromResource(btnSendFrshipReq, R.drawable.ic_arrow_drop_down) : null;
            // read User::messBtnEnabled ? 1f : 0.85f
            messagingBtnAndroidViewViewGetEnabled_descriptionAlpha = messagingBtnAndroidViewViewGetEnabled ? 1f : 0.85f;
            }
        }
        // 0xb is 0x1|0x2|0x8, so the gift list is re-read when the stat field's value changes as
        // well as on a new model.
        if ((dirtyFlags & 0xbL) != 0) {



                if (User != null) {
                    // read User.userStatResp
                    UserStatUserStatResp = User.getUserStatResp();
                }
                // Registering on every pass moves observation onto whichever field the current
                // model returns. When there is no model or the getter gives null, slot 0 is
                // cleared.
                updateRegistration(0, UserStatUserStatResp);


                if (UserStatUserStatResp != null) {
                    // read User.userStatResp.get()
                    UserStatUserStatRespGet = UserStatUserStatResp.get();
                }
                // presents stays null if either the field or its current value is null, and the
                // gift setters then receive null.
                if (UserStatUserStatRespGet != null) {
                    // read com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse.presents
                    androidxDatabindingViewDataBindingSafeUnboxUserStatRespPresents = UserStatUserStatRespGet.getPresents();
                }
        }
        // 0xe is 0x2|0x4|0x8, so a change to property 49 re-reads only the status.
        if ((dirtyFlags & 0xeL) != 0) {



                if (User != null) {
                    // read User.status
                    UserStatus = User.getStatus();
                }
        }
        // When User was null the listeners here are null, which removes the click handlers from
        // these views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.avatarProfile.setOnClickListener(mUserShowPhotoAndroidViewViewOnClickListener);
            ImageViewBindingAdapter.loadImage(this.avatarProfile, UserAvatarURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.btnSendFrshipReq, UserNeedDrawableBtnSendFrshipReqAndroidDrawableIcArrowDropDownBtnSendFrshipReqAndroidContextThemeWrapperColorIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendFrshipReq, UserFriendBtnText);
            // Attaches the friend listener and uses friendBtnEnabled as the clickable state, so a
            // false value stops clicks while the listener stays set.
            ViewBindingAdapter.setOnClick(this.btnSendFrshipReq, mUserOnClickBtnFriendAndroidViewViewOnClickListener, UserFriendBtnEnabled);
            this.eyeIcon.setOnClickListener(mUserShowProfileViewsAndroidViewViewOnClickListener);
            // All three gift images share one listener that opens the gift list.
            this.giftImageView1.setOnClickListener(mUserShowGiftsListAndroidViewViewOnClickListener);
            this.giftImageView2.setOnClickListener(mUserShowGiftsListAndroidViewViewOnClickListener);
            this.giftImageView3.setOnClickListener(mUserShowGiftsListAndroidViewViewOnClickListener);
            this.makePresentBtn.setOnClickListener(mUserOnClickPresentBtnAndroidViewViewOnClickListener);
            this.messagingBtn.setOnClickListener(mUserOnClickBtnMessageAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, UserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileViews, UserProfileViewsString);
            this.profileViews.setOnClickListener(mUserShowProfileViewsAndroidViewViewOnClickListener);
            // View.setAlpha exists only from API 11, so on older builds the alpha write is
            // skipped.
            if (getBuildSdkInt() >= 11) {

                this.messagingBtn.setAlpha(messagingBtnAndroidViewViewGetEnabled_descriptionAlpha);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Each setter receives the same list; which entry each image shows is decided inside
            // UserStatViewModel.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel.setFirstGift(this.giftImageView1, androidxDatabindingViewDataBindingSafeUnboxUserStatRespPresents);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel.setSecondGift(this.giftImageView2, androidxDatabindingViewDataBindingSafeUnboxUserStatRespPresents);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel.setThirdGift(this.giftImageView3, androidxDatabindingViewDataBindingSafeUnboxUserStatRespPresents);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, UserStatus);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, rewritten by setValue on each bind pass.
         */
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value;
        public OnClickListenerImpl setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, rather than one
            // that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null; executeBindings calls setValue only with a non-null
            // User.
            this.value.onClickBtnMessage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onClickBtnFriend.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value;
        public OnClickListenerImpl1 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBtnFriend(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to showProfileViews; it is used by both the eye icon and the
     * profile views text.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value;
        public OnClickListenerImpl2 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showProfileViews(arg0); 
        }
    }
    /**
     * Same pattern, forwarding avatar clicks to showPhoto.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value;
        public OnClickListenerImpl3 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPhoto(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on any of the three gift images to showGiftsList.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value;
        public OnClickListenerImpl4 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showGiftsList(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickPresentBtn.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value;
        public OnClickListenerImpl5 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.UserStatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPresentBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
