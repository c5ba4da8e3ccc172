/*
 * Turns one Participant into the row's avatar image, avatar border, name text and bet text.
 * setParticipant and invalidateAll set bits in a shared dirty mask under the object lock and then
 * request a rebind. executeBindings later copies and clears that mask, reads the participant once,
 * and pushes the values through the text and image adapters. Bit 0x1 (participant changed) and bit
 * 0x2 (full refresh) each trigger a complete pass. Bits 0x4 and 0x8 only record which side of the
 * bet > 1 choice was taken during that pass.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM;

public class RouletteParticipantItemBindingImpl extends RouletteParticipantItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_wrapper, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Uses six slots: slot 0 is the root RelativeLayout, slots 1 to 4 hold the avatar, border,
     * name and bet views, and slot 5 holds the wrapper.
     */
    public RouletteParticipantItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RouletteParticipantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[1]
            );
        // The tags of the bound views are cleared once their slots are filled. setRootTag then
        // stores this binding on the root, so bind() can find it again later.
        this.avatarBorder.setTag(null);
        this.betCount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.participantName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even before any Participant has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so the all-ones start value is replaced by the
                // single full-refresh bit.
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
        // Returns false for any other variable id, so the caller can tell the value was not
        // accepted.
        boolean variableSet = true;
        // 19 is the generated id of the "participant" variable
        if (BR.participant == variableId) {
            setParticipant((Participant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable Participant Participant) {
        // The field is written before bit 0x1 is set, so any pass that sees the bit also reads the
        // new participant.
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participant);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock, so a setParticipant arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String participantName = null;
        int participantBet = 0;
        String participantBetCountJavaLangStringParticipantBetBetCount = null;
        Participant participant = mParticipant;
        String betCountStringFormatBetX = null;
        String participantPicture = null;
        boolean participantBetGt1 = false;
        VipData participantVipData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null participant the defaults remain: name, picture and vip data stay
                // null and bet stays 0, which leads to the empty-text branch below.
                if (participant != null) {
                    // read participant.name
                    participantName = participant.getName();
                    // read Participant.bet
                    participantBet = participant.getBet();
                    // read Participant.picture
                    participantPicture = participant.getPicture();
                    // read Participant.vipData
                    participantVipData = participant.getVipData();
                }


                // read Participant.bet > 1
                participantBetGt1 = (participantBet) > (1);
            // Example: a bet of 3 gives true and bit 0x8, so bet_x is formatted with 3. A bet of 1
            // or 0 gives bit 0x4 and the empty_string resource.
            if((dirtyFlags & 0x3L) != 0) {
                if(participantBetGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The formatted bet string is built only when the bet > 1 branch was taken in this pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @{@string/bet_x(Participant.bet)}
            betCountStringFormatBetX = betCount.getResources().getString(R.string.bet_x, participantBet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read @{Participant.bet > 1 ? @string/bet_x(Participant.bet) : @string/empty_string}
                participantBetCountJavaLangStringParticipantBetBetCount = ((participantBetGt1) ? (betCountStringFormatBetX) : (betCount.getResources().getString(R.string.empty_string)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vip data value and a null picture are still passed on, so those adapters
            // decide what the border and avatar show in that case.
            VipDataVM.loadBorderImage(this.avatarBorder, participantVipData);
            TextViewBindingAdapter.setText(this.betCount, participantBetCountJavaLangStringParticipantBetBetCount);
            TextViewBindingAdapter.setText(this.participantName, participantName);
            ImageViewBindingAdapter.loadImage(this.userAvatar, participantPicture);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
