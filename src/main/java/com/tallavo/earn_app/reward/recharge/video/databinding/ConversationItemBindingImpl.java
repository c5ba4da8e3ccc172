/*
 * Fills one conversation row from a ConversationViewModel. It maps the row's fifteen views and
 * observes the view model. On each rebind it pulls texts, drawables, visibility flags and image
 * sources from the model and its Conversation data. setConvers or an observed change sets bit 0x1,
 * and invalidateAll sets 0x2, in mDirtyFlags under the object lock. executeBindings swaps the
 * flags for zero, reads every value first, then writes all views together. Three container views
 * carry no expressions and are located by id through sViewsWithIds instead of by tag.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;

public class ConversationItemBindingImpl extends ConversationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three layout ids map to slots 12, 13 and 14. These views are found by id because they
        // carry no binding tag; they get parent fields but receive no values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_icon_wrapper, 12);
        sViewsWithIds.put(R.id.avatar_wrapper, 13);
        sViewsWithIds.put(R.id.message_wrapper, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The linear layout at slot 10 and the unread-count text at slot 9 are bound but are not
     * passed to the parent, so this class keeps them privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ConversationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the tagged views 0 to 11 plus the id-mapped slots 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConversationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, for the view model. The casts follow the parent
        // constructor's argument order, not slot order; for example, avatarBorder comes from slot
        // 2 and userAvatar from slot 1.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[1]
            );
        // Only tagged views have their marker tags cleared; slots 12 to 14 were found by id and
        // are left alone.
        this.avatarBorder.setTag(null);
        this.badgeCard.setTag(null);
        this.badgeTitle.setTag(null);
        this.chatName.setTag(null);
        this.conversTime.setTag(null);
        this.lastMessTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myIcon.setTag(null);
        this.unreadCountWrapper.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set so the first pass writes every view, using default values if no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any previous bits; 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the convers id is handled; any other id returns false.
        if (BR.convers == variableId) {
            setConvers((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConvers(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.ConversationViewModel Convers) {
        // Moves observation at slot 0 to the new view model so its later notifications reach
        // onFieldChange.
        updateRegistration(0, Convers);
        this.mConvers = Convers;
        synchronized(this) {
            // Bit 0x1 marks the view model itself as replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.convers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field.
        switch (localFieldId) {
            case 0 :
                return onChangeConvers((com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.ConversationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConvers(com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.ConversationViewModel Convers, int fieldId) {
        // Field id 0 signals that all properties may have changed. A narrower property change
        // returns false and schedules nothing.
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
        // Taking and clearing the flags in one locked step means a change during this pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.dialogs.ConversationViewModel convers = mConvers;
        // Every value starts as null or false. When convers is null, the views receive these
        // defaults, and false goes to each visibility conversion.
        android.graphics.drawable.Drawable messageBackGround = null;
        boolean unseenCountWrapperVisibility = false;
        boolean myIconVisibility = false;
        android.graphics.drawable.Drawable setBadge1 = null;
        boolean badgeCardVisibility = false;
        java.lang.String myPicture = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation convers2Data = null;
        java.lang.String chatNameGetTitle = null;
        java.lang.String badgeTitleGetBadgeTitle = null;
        java.lang.String conversTimeGetRelativeDate = null;
        java.lang.String lastMessTvGetText = null;
        java.lang.String unseenCountGetUnseenCount = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData convers2DataGetVipData = null;
        java.lang.String convers2DataPicture = null;
        android.graphics.drawable.Drawable setBackground = null;

        // Mask 0x3 catches both the view-model bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // All twelve view-model reads happen here, before any view is touched, so the
                // writes below use values read in this one pass.
                if (convers != null) {
                    // read convers.commonBackground()
                    setBackground = convers.commonBackground();
                    // read convers.getUnseenCount()
                    unseenCountGetUnseenCount = convers.getUnseenCount();
                    // read convers.myIconVisibility()
                    myIconVisibility = convers.myIconVisibility();
                    // read convers.messageBackGround()
                    messageBackGround = convers.messageBackGround();
                    // read convers.data
                    convers2Data = convers.getData();
                    // read convers.getVisibilityBadge()
                    badgeCardVisibility = convers.getVisibilityBadge();
                    // read convers.getMyPicture()
                    myPicture = convers.getMyPicture();
                    // read convers.setBadge()
                    setBadge1 = convers.setBadge();
                    // read convers.getText()
                    lastMessTvGetText = convers.getText();
                    // read convers.indicatorVisibility()
                    unseenCountWrapperVisibility = convers.indicatorVisibility();
                    // read convers.getBadgeTitle()
                    badgeTitleGetBadgeTitle = convers.getBadgeTitle();
                    // read convers.getRelativeDate()
                    conversTimeGetRelativeDate = convers.getRelativeDate();
                }


                // Name, picture and VIP data come from the Conversation record, which is reached
                // only through convers. A null model or null data leaves all three null.
                if (convers2Data != null) {
                    // read convers.data.name
                    chatNameGetTitle = convers2Data.getName();
                    // read convers.data.picture
                    convers2DataPicture = convers2Data.getPicture();
                    // read convers.data.vipData
                    convers2DataGetVipData = convers2Data.getVipData();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // loadBorderImage is called even when the VIP data is null.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM.loadBorderImage(this.avatarBorder, convers2DataGetVipData);
            // The badge card gets its drawable from setBadge and, separately, its visibility from
            // getVisibilityBadge.
            BindingConversions.setBackGroundDrawable(this.badgeCard, setBadge1);
            this.badgeCard.setVisibility(BindingConversions.convertBooleanToVisibility(badgeCardVisibility));
            // TextViewBindingAdapter.setText receives each string as read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeTitle, badgeTitleGetBadgeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatName, chatNameGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversTime, conversTimeGetRelativeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessTv, lastMessTvGetText);
            // mboundView0 is the row root, so commonBackground sets the background of the whole
            // row, while messageBackGround goes to the layout at slot 10.
            BindingConversions.setBackGroundDrawable(this.mboundView0, setBackground);
            BindingConversions.setBackGroundDrawable(this.mboundView10, messageBackGround);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, unseenCountGetUnseenCount);
            this.myIcon.setVisibility(BindingConversions.convertBooleanToVisibility(myIconVisibility));
            // myIcon gets both a visibility and an image; its picture is loaded even when the icon
            // is hidden.
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.myIcon, myPicture);
            this.unreadCountWrapper.setVisibility(BindingConversions.convertBooleanToVisibility(unseenCountWrapperVisibility));
            // The user avatar uses the conversation's own picture, not getMyPicture.
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.userAvatar, convers2DataPicture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): convers
        flag 1 (0x2L): null
    flag mapping end*/
}
