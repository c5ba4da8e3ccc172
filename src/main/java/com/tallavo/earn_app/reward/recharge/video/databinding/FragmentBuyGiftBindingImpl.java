/*
 * Keeps the buy-gift screen in step with its two variables. Setters and observed property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, calls just the getters whose bits are set, and pushes the values into views.
 * userModel decides, through user.isVerified, the visibility of sendGiftBtn and mboundView6.
 * GiftVM supplies the two price texts, the gift image, the cost background and the sale and
 * discount visibilities. Observer slot 0 belongs to userModel and slot 1 to giftVM, matching the
 * switch in onFieldChange.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.TriangleLabelView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.GiftVM;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class FragmentBuyGiftBindingImpl extends FragmentBuyGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7–13 are views found by id; slots 0–6 are the root and the views whose values are
        // set in executeBindings, so the array passed around has 14 entries.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.friend_recycler_view, 8);
        sViewsWithIds.put(R.id.add_friend_btn, 9);
        sViewsWithIds.put(R.id.gift_message_et, 10);
        sViewsWithIds.put(R.id.anonim_switch, 11);
        sViewsWithIds.put(R.id.chat_switch, 12);
        sViewsWithIds.put(R.id.gnome_image, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TriangleLabelView mboundView2;
    @NonNull
    private final TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentBuyGiftBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBuyGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give the observer slots that updateRegistration(0, …) and
        // updateRegistration(1, …) use for userModel and giftVM.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[9]
            , (Switch) bindings[11]
            , (Switch) bindings[12]
            , (RecyclerView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[1]
            , (AppCompatEditText) bindings[10]
            , (AppCompatImageView) bindings[13]
            , (NestedScrollView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatButton) bindings[5]
            );
        // Clearing the layout tags on the views that receive values leaves their tags free once
        // binding is set up.
        this.giftCostTv.setTag(null);
        this.giftImageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TriangleLabelView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.newGiftCostTv.setTag(null);
        this.sendGiftBtn.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which is part of every mask tested in executeBindings, so the
        // first pass reads both models and writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 in the mapping below, the bit that stands for a full refresh
                // rather than any one variable.
                mDirtyFlags = 0x20L;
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
        // 33: userModel, 70: giftVM
        if (BR.userModel == variableId) {
            setUserModel((NewUserViewModel) variable);
        }
        else if (BR.giftVM == variableId) {
            setGiftVM((GiftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable NewUserViewModel UserModel) {
        // Moves the observer in slot 0 from the old model to the new one, so later changes on the
        // old model no longer mark this binding dirty.
        updateRegistration(0, UserModel);
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself, which is observable, that userModel was
        // replaced.
        notifyPropertyChanged(BR.userModel);
        // requestRebind schedules executeBindings rather than running it now, so setting both
        // variables in a row leads to one pass.
        super.requestRebind();
    }
    @Override
    public void setGiftVM(@Nullable GiftVM GiftVM) {
        updateRegistration(1, GiftVM);
        this.mGiftVM = GiftVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes
        // ViewDataBinding schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModel((NewUserViewModel) object, fieldId);
            case 1 :
                return onChangeGiftVM((GiftVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModel(NewUserViewModel UserModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftVM(GiftVM GiftVM, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // discountVisibility
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // prettySaleCost
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // prettyCost
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a change that arrives while this pass runs stay in mDirtyFlags and cause
            // another pass.
            mDirtyFlags = 0;
        }
        NewUserViewModel userModel = mUserModel;
        GiftVM giftVM = mGiftVM;
        // These defaults, false and null, are what reach the views whenever a model or a nested
        // object is null.
        boolean userModelIsVerified = false;
        String giftImageViewImageUrl = null;
        boolean giftVMDiscountVisibility = false;
        boolean userModelIsVerified_not = false;
        String giftVMPrettyCost = null;
        Gift giftVMData = null;
        String giftVMPrettySaleCost = null;
        boolean giftVMDataIsSaleExist = false;

        // 0x21 means userModel was replaced or changed, or a full refresh is due.
        if ((dirtyFlags & 0x21L) != 0) {

                if (userModel != null) {
                    // read userModel.user
                    UserCache userModelUser = userModel.getUser();

                    if (userModelUser != null) {
                        // read userModel.user.isVerified
                        userModelIsVerified = userModelUser.isVerified();
                    }
                }

                // read !userModel.user.isVerified
                userModelIsVerified_not = !userModelIsVerified;
        }
        // 0x3e covers the GiftVM bit, its three property bits and the full-refresh bit, so GiftVM
        // getters are skipped when only userModel changed.
        if ((dirtyFlags & 0x3eL) != 0) {

                if ((dirtyFlags & 0x32L) != 0) {

                    if (giftVM != null) {
                        // read giftVM.prettyCost
                        giftVMPrettyCost = giftVM.getPrettyCost();
                    }
                }

                if ((dirtyFlags & 0x26L) != 0) {

                    if (giftVM != null) {
                        // read giftVM.discountVisibility
                        giftVMDiscountVisibility = giftVM.getDiscountVisibility();
                    }
                }
                // data has no property bit of its own, so the image, sale flag and discount-label
                // background refresh only on a new GiftVM, a whole-GiftVM change or a full
                // refresh.
                if ((dirtyFlags & 0x22L) != 0) {

                    if (giftVM != null) {
                        // read giftVM.data
                        giftVMData = giftVM.getData();
                    }

                    // giftVMData stays null when giftVM is null, so this check also covers that
                    // case.
                    if (giftVMData != null) {
                        // read giftVM.data.saleExist
                        giftVMDataIsSaleExist = giftVMData.isSaleExist();
                        // read giftVM.data.imageUrl
                        giftImageViewImageUrl = giftVMData.getImageUrl();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                    if (giftVM != null) {
                        // read giftVM.prettySaleCost
                        giftVMPrettySaleCost = giftVM.getPrettySaleCost();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null prettyCost is passed through as the text.
            TextViewBindingAdapter.setText(this.giftCostTv, giftVMPrettyCost);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Two static GiftVM.setBackground methods are chosen by argument type: one takes the
            // sale flag for giftCostTv, the other takes the Gift for mboundView2.
            GiftVM.setBackground(this.giftCostTv, giftVMDataIsSaleExist);
            ImageViewBindingAdapter.loadImage(this.giftImageView, giftImageViewImageUrl);
            GiftVM.setBackground(this.mboundView2, giftVMData);
            // The sale price label's visibility follows the same saleExist flag that chose
            // giftCostTv's background.
            this.newGiftCostTv.setVisibility(BindingConversions.convertBooleanToVisibility(giftVMDataIsSaleExist));
        }
        if ((dirtyFlags & 0x26L) != 0) {

            this.mboundView2.setVisibility(BindingConversions.convertBooleanToVisibility(giftVMDiscountVisibility));
        }
        // mboundView6 and sendGiftBtn always receive opposite booleans, so only one of them gets
        // true.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(userModelIsVerified_not));
            this.sendGiftBtn.setVisibility(BindingConversions.convertBooleanToVisibility(userModelIsVerified));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Runs on the 0x8 prettySaleCost bit, independently of the 0x22 block that sets this
            // view's visibility.
            TextViewBindingAdapter.setText(this.newGiftCostTv, giftVMPrettySaleCost);
        }
    }

    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): giftVM
        flag 2 (0x4L): giftVM.discountVisibility
        flag 3 (0x8L): giftVM.prettySaleCost
        flag 4 (0x10L): giftVM.prettyCost
        flag 5 (0x20L): null
    flag mapping end*/
}
