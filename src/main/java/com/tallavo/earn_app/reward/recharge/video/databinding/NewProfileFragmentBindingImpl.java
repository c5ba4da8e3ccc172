/*
 * Binds a profile screen layout to a ProfileDataVM view model through the Android data binding
 * library. The constructor collects the views from the root, stores them in fields, creates three
 * numbered click callbacks and marks everything for a full refresh. setProfileVM and
 * property-change notifications set bits in the mDirtyFlags mask under the object's lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the mask, reads only
 * the view-model values whose bits are set, and writes them into views. Gift-image clicks reach
 * the view model through _internalCallbackOnClick by source id, and other clicks go through small
 * reusable listener objects that forward to the view model.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Implements the callback Listener interface so that the numbered OnClickListener instances built
 * in the constructor can call back into _internalCallbackOnClick with their source id.
 */
public class NewProfileFragmentBindingImpl extends NewProfileFragmentBinding implements com.tallavo.earn_app.reward.recharge.video.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 50 to
        // 65 sit above the slots of views with binding expressions. For example,
        // R.id.refresh_layout lands in bindings[50], which the constructor passes to the parent as
        // the SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 50);
        sViewsWithIds.put(R.id.nestedScrollView, 51);
        sViewsWithIds.put(R.id.top_view_profile, 52);
        sViewsWithIds.put(R.id.top_view_wrapper, 53);
        sViewsWithIds.put(R.id.progress_bar_top, 54);
        sViewsWithIds.put(R.id.btnBack, 55);
        sViewsWithIds.put(R.id.avatar_wrapper, 56);
        sViewsWithIds.put(R.id.views_wrapper, 57);
        sViewsWithIds.put(R.id.likes_wrapper, 58);
        sViewsWithIds.put(R.id.numbers_wrapper, 59);
        sViewsWithIds.put(R.id.referrals_wrapper, 60);
        sViewsWithIds.put(R.id.left_line, 61);
        sViewsWithIds.put(R.id.right_lime, 62);
        sViewsWithIds.put(R.id.show_all_photos_btn, 63);
        sViewsWithIds.put(R.id.achievementsTitle, 64);
        sViewsWithIds.put(R.id.badgesList, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Plain View whose look executeBindings sets through ProfileDataVM.showBackgroundScrim using
     * the profile's vipData.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    /**
     * Container whose visibility follows badgesPlaceHolderVisibility from the view model.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener objects are created lazily in executeBindings the first time a non-null view model
     * is seen. They are then reused on every pass, with setValue pointing them at the current view
     * model.
     */
    private com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl mProfileVMShowVipLikesMessageAndroidViewViewOnClickListener;
    private com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl5 mProfileVMShowProfileViewsAndroidViewViewOnClickListener;
    private com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl1 mProfileVMTotalIncomeClickedAndroidViewViewOnClickListener;
    private com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl2 mProfileVMShowLikesMessageAndroidViewViewOnClickListener;
    private com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl3 mProfileVMBalanceClickedAndroidViewViewOnClickListener;
    private com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl4 mProfileVMShowVipMessageAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 66 as the slot count, so bindings holds indices 0 to 65, covering the numbered
        // views in the layout and the id-only views at 50 to 65.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private NewProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable is tracked, the view model at local field id
        // 0. The casts must follow the parent constructor's parameter order, so reordering the
        // layout or the parent fields means reordering these arguments.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.view.View) bindings[61]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[51]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[50]
            , (android.view.View) bindings[62]
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            );
        // Each bound view has its tag reset to null once mapBindings has found it, so the tag the
        // layout gave it for lookup does not stay on the view.
        this.achievementsArrowBtn.setTag(null);
        this.achievementsCountBtn.setTag(null);
        this.achievementsTitleWrapper.setTag(null);
        this.addPhotosBtn.setTag(null);
        this.amountProfit.setTag(null);
        this.avatarBorder.setTag(null);
        this.avatarProfile.setTag(null);
        this.badgeCard.setTag(null);
        this.badgeTitle.setTag(null);
        this.btnMenu.setTag(null);
        this.btnSendFrshipReq.setTag(null);
        this.eyeIcon.setTag(null);
        this.giftImageView1.setTag(null);
        this.giftImageView2.setTag(null);
        this.giftImageView3.setTag(null);
        this.giftsArrowBtn.setTag(null);
        this.giftsCountBtn.setTag(null);
        this.giftsTitleWrapper.setTag(null);
        this.makeGiftHolderBtn.setTag(null);
        this.makePresentBtn.setTag(null);
        // The root LinearLayout and the other locally held views are pulled from the same bindings
        // array by their slot index.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.messagingBtn.setTag(null);
        this.photosArrowBtn.setTag(null);
        this.photosCountBtn.setTag(null);
        this.photosPlaceHolder.setTag(null);
        this.photosPlaceText.setTag(null);
        this.photosTitleWrapper.setTag(null);
        this.profileBalanceWrapper.setTag(null);
        this.profileName.setTag(null);
        this.profileViews.setTag(null);
        this.progressAvatar.setTag(null);
        this.showAchievementsBtn.setTag(null);
        this.showAllGiftsBtn.setTag(null);
        this.statusText.setTag(null);
        this.userPhotosList.setTag(null);
        this.vipBadgeImage.setTag(null);
        this.vipBanner.setTag(null);
        // Associates this binding with the root view so the library can find the binding again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tallavo.earn_app.reward.recharge.video.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tallavo.earn_app.reward.recharge.video.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.tallavo.earn_app.reward.recharge.video.generated.callback.OnClickListener(this, 3);
        // Ensures the first executeBindings pass writes every view, including the gift-image click
        // callbacks, which are attached only on a full refresh.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x100 instead of OR-ing it in. This drops nothing, because every
     * group mask tested in executeBindings (0x101, 0x103, 0x105, 0x109, 0x111, 0x121, 0x141, 0x181
     * and 0x100) contains 0x100. The pass after it therefore rereads and rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use. Any set bit, from a full invalidation or
     * a single property change, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.profileVM is accepted. Any other id returns false so the caller can tell the
     * variable is not used by this layout. A value of the wrong type for profileVM fails at the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileVM == variableId) {
            setProfileVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration with id 0 attaches this binding to the new view model as local field 0,
     * which is how its change notifications reach onFieldChange. Setting bit 0x1 afterwards makes
     * every data group in executeBindings reread from the new object, and passing null leaves all
     * views reset to their defaults on the next pass.
     */
    @Override
    public void setProfileVM(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM ProfileVM) {
        updateRegistration(0, ProfileVM);
        this.mProfileVM = ProfileVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileVM);
        super.requestRebind();
    }

    /**
     * Only local field id 0, the view model, is registered, so any other id falls through and
     * returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVM((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each handled fieldId sets one bit and returns true so the library schedules a rebind. Field
     * id 0 is treated like replacing the view model and sets 0x1, which rereads everything. The
     * other ids map to one bit each that refreshes a single text or visibility. Unlisted ids
     * return false and leave the views as they are.
     */
    private boolean onChangeProfileVM(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM ProfileVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // Bit 0x2 matches only the 0x103 group, so this change rereads profileViewsString and
            // updates the profileViews text alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Bit 0x4 feeds the 0x105 group: profileLikesString into mboundView10.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // Bit 0x8 feeds the 0x109 group: profileVipLikesString into mboundView12.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // Bit 0x10 feeds the 0x111 group, which sets only the visibility of statusText.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // Bit 0x20 feeds the 0x121 group: referralsString into mboundView18.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 72) {
            // Bit 0x40 feeds the 0x141 group: balanceString into mboundView20.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // Bit 0x80 feeds the 0x181 group, which rereads incomeString and sets the amountProfit
            // text.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two halves. First it reads view-model values for each group whose bits are set,
     * then it writes the views for those same groups. A group is selected by AND-ing the snapshot
     * with a mask of bit 0x1, bit 0x100 and at most one property bit. Example: a change that sets
     * only 0x4 gives 0x4 & 0x101 == 0, so the large block is skipped, while 0x4 & 0x105 != 0
     * updates just the likes text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views receive when the view model is null. Texts are set to
        // null, booleans are false, and the listeners are null, which removes the click handlers.
        boolean titleAchievementsVisibility = false;
        boolean me = false;
        boolean birthday = false;
        boolean addPhotoBtnVisibility = false;
        java.lang.String status = null;
        com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl ProfileVMShowVipLikesMessageAndroidViewViewOnClickListener = null;
        boolean avatarVisible = false;
        java.lang.String achievementsCountTitle = null;
        com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl4 ProfileVMShowVipMessageAndroidViewViewOnClickListener = null;
        int giftsPlaceHolderBtnTitle = 0;
        boolean avatarProgress = false;
        boolean giftsPlaceHolderVisibility = false;
        boolean badgesPlaceHolderVisibility = false;
        boolean buttonPhotosVisibility = false;
        boolean buttonGiftsVisibility = false;
        int giftsPlaceHolderTitle = 0;
        com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl2 ProfileVMShowLikesMessageAndroidViewViewOnClickListener = null;
        java.lang.String balanceString = null;
        boolean placeholderPhotosVisibility = false;
        com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl1 ProfileVMTotalIncomeClickedAndroidViewViewOnClickListener = null;
        boolean messBtnEnabled = false;
        java.lang.String name = null;
        java.lang.String vipBadge = null;
        int photosPlaceHolderTitle = 0;
        java.lang.String userAvatarBorder = null;
        java.lang.String referralsString = null;
        int giftsBtnTitle = 0;
        java.lang.String friendBtnText = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData profileData = null;
        com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl3 ProfileVMBalanceClickedAndroidViewViewOnClickListener = null;
        java.lang.String giftsCountTitle = null;
        boolean achievementsBtnVisible = false;
        boolean achievementsBtnVisibility = false;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData vipData = null;
        boolean vipBannerVisibility = false;
        java.lang.String photosCountTitle = null;
        com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl5 ProfileVMShowProfileViewsAndroidViewViewOnClickListener = null;
        // A single local copy is used so that one pass reads every value from the same view model,
        // even if setProfileVM swaps it meanwhile.
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM profileVM = mProfileVM;
        boolean titlePhotosVisibility = false;
        boolean titleGiftsVisibility = false;
        boolean photosBtnVisible = false;
        java.lang.String incomeString = null;
        java.lang.String profileViewsString = null;
        java.lang.String profileLikesString = null;
        java.lang.String profileVipLikesString = null;
        boolean statusVisibility = false;
        java.lang.String userBackground = null;
        java.lang.String userAvatar = null;
        boolean buttonsVisibility = false;

        // 0x1ff covers bits 0 through 8, so any pending bit at all means some value has to be
        // read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The general group is refreshed only on bit 0x1 or 0x100. Most display values are
            // reread here together, and the individual property bits never trigger this block on
            // their own.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.vipBannerVisibility()
                        vipBannerVisibility = profileVM.vipBannerVisibility();
                        // read ProfileVM.titleAchievementsVisibility()
                        titleAchievementsVisibility = profileVM.titleAchievementsVisibility();
                        // read ProfileVM.avatarProgress
                        avatarProgress = profileVM.getAvatarProgress();
                        // read ProfileVM.photosBtnVisible()
                        photosBtnVisible = profileVM.photosBtnVisible();
                        // read ProfileVM.vipBadge()
                        vipBadge = profileVM.vipBadge();
                        // read ProfileVM.showVipLikesMessage(null)
                        if (mProfileVMShowVipLikesMessageAndroidViewViewOnClickListener == null) {
                            // Each listener object is created once and kept in its field. The
                            // later call to setValue then points it at the current view model.
                            mProfileVMShowVipLikesMessageAndroidViewViewOnClickListener = new com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl();
                        }
                        // Inside this null check, setValue receives a non-null view model and so
                        // returns the listener itself, which is then attached to the views.
                        ProfileVMShowVipLikesMessageAndroidViewViewOnClickListener = mProfileVMShowVipLikesMessageAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.titlePhotosVisibility()
                        titlePhotosVisibility = profileVM.titlePhotosVisibility();
                        // read ProfileVM.totalIncomeClicked(null)
                        if (mProfileVMTotalIncomeClickedAndroidViewViewOnClickListener == null) {
                            mProfileVMTotalIncomeClickedAndroidViewViewOnClickListener = new com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl1();
                        }
                        ProfileVMTotalIncomeClickedAndroidViewViewOnClickListener = mProfileVMTotalIncomeClickedAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.messBtnEnabled()
                        messBtnEnabled = profileVM.messBtnEnabled();
                        // read ProfileVM.photosPlaceHolderTitle()
                        photosPlaceHolderTitle = profileVM.photosPlaceHolderTitle();
                        // read ProfileVM.userAvatar()
                        userAvatar = profileVM.userAvatar();
                        // read ProfileVM.giftsBtnTitle()
                        giftsBtnTitle = profileVM.giftsBtnTitle();
                        // read ProfileVM.userBackground()
                        userBackground = profileVM.userBackground();
                        // read ProfileVM.photosCountTitle()
                        photosCountTitle = profileVM.photosCountTitle();
                        // read ProfileVM.profileData
                        profileData = profileVM.getProfileData();
                        // read ProfileVM.achievementsBtnVisible()
                        achievementsBtnVisible = profileVM.achievementsBtnVisible();
                        // read ProfileVM.buttonsVisibility
                        buttonsVisibility = profileVM.getButtonsVisibility();
                        // read ProfileVM.isMe()
                        me = profileVM.isMe();
                        // read ProfileVM.giftsPlaceHolderVisibility()
                        giftsPlaceHolderVisibility = profileVM.giftsPlaceHolderVisibility();
                        // read ProfileVM.showLikesMessage(null)
                        if (mProfileVMShowLikesMessageAndroidViewViewOnClickListener == null) {
                            mProfileVMShowLikesMessageAndroidViewViewOnClickListener = new com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl2();
                        }
                        ProfileVMShowLikesMessageAndroidViewViewOnClickListener = mProfileVMShowLikesMessageAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.badgesPlaceHolderVisibility()
                        badgesPlaceHolderVisibility = profileVM.badgesPlaceHolderVisibility();
                        // read ProfileVM.placeholderPhotosVisibility()
                        placeholderPhotosVisibility = profileVM.placeholderPhotosVisibility();
                        // read ProfileVM.addPhotoBtnVisibility()
                        addPhotoBtnVisibility = profileVM.addPhotoBtnVisibility();
                        // read ProfileVM.balanceClicked(null)
                        if (mProfileVMBalanceClickedAndroidViewViewOnClickListener == null) {
                            mProfileVMBalanceClickedAndroidViewViewOnClickListener = new com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl3();
                        }
                        ProfileVMBalanceClickedAndroidViewViewOnClickListener = mProfileVMBalanceClickedAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.buttonGiftsVisibility()
                        buttonGiftsVisibility = profileVM.buttonGiftsVisibility();
                        // read ProfileVM.buttonPhotosVisibility()
                        buttonPhotosVisibility = profileVM.buttonPhotosVisibility();
                        // read ProfileVM.achievementsBtnVisibility()
                        achievementsBtnVisibility = profileVM.achievementsBtnVisibility();
                        // read ProfileVM.showVipMessage(null)
                        if (mProfileVMShowVipMessageAndroidViewViewOnClickListener == null) {
                            mProfileVMShowVipMessageAndroidViewViewOnClickListener = new com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl4();
                        }
                        ProfileVMShowVipMessageAndroidViewViewOnClickListener = mProfileVMShowVipMessageAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.giftsPlaceHolderBtnTitle()
                        giftsPlaceHolderBtnTitle = profileVM.giftsPlaceHolderBtnTitle();
                        // read ProfileVM.giftsPlaceHolderTitle()
                        giftsPlaceHolderTitle = profileVM.giftsPlaceHolderTitle();
                        // read ProfileVM.achievementsCountTitle()
                        achievementsCountTitle = profileVM.achievementsCountTitle();
                        // read ProfileVM.giftsCountTitle()
                        giftsCountTitle = profileVM.giftsCountTitle();
                        // read ProfileVM.userAvatarBorder()
                        userAvatarBorder = profileVM.userAvatarBorder();
                        // read ProfileVM.showProfileViews(null)
                        if (mProfileVMShowProfileViewsAndroidViewViewOnClickListener == null) {
                            mProfileVMShowProfileViewsAndroidViewViewOnClickListener = new com.tallavo.earn_app.reward.recharge.video.databinding.NewProfileFragmentBindingImpl.OnClickListenerImpl5();
                        }
                        ProfileVMShowProfileViewsAndroidViewViewOnClickListener = mProfileVMShowProfileViewsAndroidViewViewOnClickListener.setValue(profileVM);
                        // read ProfileVM.titleGiftsVisibility()
                        titleGiftsVisibility = profileVM.titleGiftsVisibility();
                        // read ProfileVM.friendBtnText()
                        friendBtnText = profileVM.friendBtnText();
                    }


                    // read !ProfileVM.avatarProgress
                    avatarVisible = !avatarProgress;
                    // profileData can be null even when the view model is not. In that case
                    // vipData, status and name stay null and birthday stays false for the writes
                    // below.
                    if (profileData != null) {
                        // read ProfileVM.profileData.vipData
                        vipData = profileData.getVipData();
                        // read ProfileVM.profileData.birthday
                        birthday = profileData.isBirthday();
                        // read ProfileVM.profileData.status
                        status = profileData.getStatus();
                        // read ProfileVM.profileData.name
                        name = profileData.getName();
                    }
            }

            // Example: a notification that sets only bit 0x2 gives 0x2 & 0x103 = 0x2, so only
            // profileViewsString is read. The following groups repeat this pattern with their own
            // bit.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.profileViewsString
                        profileViewsString = profileVM.getProfileViewsString();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.profileLikesString
                        profileLikesString = profileVM.getProfileLikesString();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.profileVipLikesString
                        profileVipLikesString = profileVM.getProfileVipLikesString();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.statusVisibility
                        statusVisibility = profileVM.getStatusVisibility();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.referralsString
                        referralsString = profileVM.getReferralsString();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.balanceString
                        balanceString = profileVM.getBalanceString();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (profileVM != null) {
                        // read ProfileVM.incomeString
                        incomeString = profileVM.getIncomeString();
                    }
            }
        }

        // Writes everything read in the general group. Visibility flags go through
        // BindingConversions.convertBooleanToVisibility, and image and style work is delegated to
        // static helpers on ProfileDataVM and the glide ImageViewBindingAdapter.
        if ((dirtyFlags & 0x101L) != 0) {

            this.achievementsArrowBtn.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(achievementsBtnVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementsCountBtn, achievementsCountTitle);
            this.achievementsTitleWrapper.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(titleAchievementsVisibility));
            this.addPhotosBtn.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(addPhotoBtnVisibility));
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.loadImage(this.avatarBorder, userAvatarBorder);
            this.avatarProfile.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(avatarVisible));
            // The avatar view receives two bindings, a border from vipData and then the image from
            // userAvatar, both driven by the same group.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setAvatarBorder(this.avatarProfile, vipData);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.avatarProfile, userAvatar);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setUserBadge(this.badgeCard, profileData);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setUserBadgeText(this.badgeTitle, profileData);
            this.btnMenu.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(me));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSendFrshipReq, friendBtnText);
            // eyeIcon and profileViews share one listener instance, so a tap on either calls
            // showProfileViews on the view model.
            this.eyeIcon.setOnClickListener(ProfileVMShowProfileViewsAndroidViewViewOnClickListener);
            // The three gift images are filled with slot indices 0, 1 and 2 from the same
            // profileData, together with the me flag.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setUserGift(this.giftImageView1, me, profileData, 0);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setUserGift(this.giftImageView2, me, profileData, 1);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setUserGift(this.giftImageView3, me, profileData, 2);
            this.giftsArrowBtn.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(buttonGiftsVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftsCountBtn, giftsCountTitle);
            this.giftsTitleWrapper.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(titleGiftsVisibility));
            // This int is passed to TextView.setText(int), which takes it as a string resource id
            // and not as text. The same applies to mboundView32, photosPlaceText and
            // showAllGiftsBtn.
            this.makeGiftHolderBtn.setText(giftsPlaceHolderBtnTitle);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setGiftBtnStyle(this.makePresentBtn, birthday);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.loadImageBackground(this.mboundView1, userBackground);
            this.mboundView10.setOnClickListener(ProfileVMShowLikesMessageAndroidViewViewOnClickListener);
            // mboundView11 and mboundView12 share the VIP-likes listener, so tapping either calls
            // showVipLikesMessage.
            this.mboundView11.setOnClickListener(ProfileVMShowVipLikesMessageAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(ProfileVMShowVipLikesMessageAndroidViewViewOnClickListener);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.showBackgroundScrim(this.mboundView2, vipData);
            // mboundView21 handles total-income taps, while profileBalanceWrapper further down
            // handles balance taps.
            this.mboundView21.setOnClickListener(ProfileVMTotalIncomeClickedAndroidViewViewOnClickListener);
            this.mboundView23.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(buttonsVisibility));
            this.mboundView31.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(giftsPlaceHolderVisibility));
            this.mboundView32.setText(giftsPlaceHolderTitle);
            this.mboundView48.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(badgesPlaceHolderVisibility));
            // mboundView9 and vipBadgeImage share the showVipMessage listener.
            this.mboundView9.setOnClickListener(ProfileVMShowVipMessageAndroidViewViewOnClickListener);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.setMessageBtnStyle(this.messagingBtn, messBtnEnabled);
            this.photosArrowBtn.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(photosBtnVisible));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photosCountBtn, photosCountTitle);
            this.photosPlaceHolder.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(placeholderPhotosVisibility));
            this.photosPlaceText.setText(photosPlaceHolderTitle);
            this.photosTitleWrapper.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(titlePhotosVisibility));
            this.profileBalanceWrapper.setOnClickListener(ProfileVMBalanceClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, name);
            this.profileViews.setOnClickListener(ProfileVMShowProfileViewsAndroidViewViewOnClickListener);
            this.progressAvatar.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(avatarProgress));
            this.showAchievementsBtn.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(achievementsBtnVisibility));
            this.showAllGiftsBtn.setText(giftsBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            this.userPhotosList.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(buttonPhotosVisibility));
            this.vipBadgeImage.setOnClickListener(ProfileVMShowVipMessageAndroidViewViewOnClickListener);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM.loadImage(this.vipBadgeImage, vipBadge);
            this.vipBanner.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(vipBannerVisibility));
        }
        // The amountProfit text is applied separately because incomeString has its own property
        // bit, 0x80.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountProfit, incomeString);
        }
        // The gift-image callbacks do not depend on the view model's values, so they are attached
        // only on a full refresh. They read mProfileVM when the tap happens.
        if ((dirtyFlags & 0x100L) != 0) {

            this.giftImageView1.setOnClickListener(mCallback1);
            this.giftImageView2.setOnClickListener(mCallback2);
            this.giftImageView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The likes text is kept apart from the click listener of the same view, which is set
            // in the general group. A likes-only change therefore does not touch the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, profileLikesString);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, profileVipLikesString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, referralsString);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, balanceString);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileViews, profileViewsString);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // statusText gets its text in the general group and its visibility here. A change that
            // sets only bit 0x10 toggles visibility without rewriting the text.
            this.statusText.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(statusVisibility));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM profileVM = mProfileVM;
        // One null-check flag is used per case, and only the flag of the case that runs is ever
        // set.
        boolean profileVMJavaLangObjectNull = false;
        boolean profileVMJavaLangObjectNull1 = false;
        boolean profileVMJavaLangObjectNull2 = false;



        // The source id given to each callback in the constructor is passed on unchanged. Example:
        // a tap on giftImageView2 fires mCallback2, which was built with id 2, so showGiftsList
        // runs with 2. These numbers are 1 to 3, while setUserGift receives 0 to 2 for the same
        // images.
        switch(sourceId) {
            case 3: {
                // ProfileVM != null
                profileVMJavaLangObjectNull2 = (profileVM) != (null);
                // The view model is checked for null from the local copy, so a tap with no view
                // model set does nothing.
                if (profileVMJavaLangObjectNull2) {


                    profileVM.showGiftsList(callbackArg_0, 3);
                }
                break;
            }
            case 2: {
                // ProfileVM != null
                profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {


                    profileVM.showGiftsList(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // ProfileVM != null
                profileVMJavaLangObjectNull1 = (profileVM) != (null);
                if (profileVMJavaLangObjectNull1) {


                    profileVM.showGiftsList(callbackArg_0, 1);
                }
                break;
            }
        }
    }

    // Listener Impl Classes
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value;
        /**
         * Stores the view model and returns this listener only when it is non-null.
         * executeBindings attaches the return value directly, so a null view model leaves the view
         * with no listener.
         */
        public OnClickListenerImpl5 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to showProfileViews. The view model is read from the field
            // at tap time, so it is the object from the most recent setValue call.
            value.showProfileViews(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value;
        /**
         * Follows the same null-to-null contract as the other listener classes. This keeps
         * executeBindings from attaching a listener that has no view model behind it.
         */
        public OnClickListenerImpl4 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Used for both vipBadgeImage and mboundView9, so showVipMessage receives whichever of
            // those views was tapped.
            value.showVipMessage(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value;
        /**
         * Called on every pass of the general group. It repoints this single reused instance at
         * the current view model instead of creating a new listener.
         */
        public OnClickListenerImpl3 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound only to profileBalanceWrapper, so balanceClicked always receives that view.
            value.balanceClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value;
        /**
         * Same contract as the others: a null view model yields a null listener.
         */
        public OnClickListenerImpl2 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView10, the view that also shows profileLikesString, so tapping the
            // likes count calls showLikesMessage.
            value.showLikesMessage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value;
        /**
         * Same contract as the others: a null view model yields a null listener.
         */
        public OnClickListenerImpl1 setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView21, so totalIncomeClicked receives that container when it is
            // tapped.
            value.totalIncomeClicked(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value;
        /**
         * Same contract as the others: a null view model yields a null listener.
         */
        public OnClickListenerImpl setValue(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.ProfileDataVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Shared by mboundView11 and mboundView12, so both views reach showVipLikesMessage
            // with the view that was actually tapped.
            value.showVipLikesMessage(arg0);
        }
    }

}
