/*
 * Shows a game session's winner. The session supplies a bank value, formatted into bankAmount
 * through R.string.bank, and a Participant whose name, picture and VIP data fill the other views.
 * setSession stores the session and requests a rebind. The session is not observed, so changes
 * inside it appear only after setSession or invalidateAll. executeBindings reads through two
 * levels, session and then winner, and guards each against null before writing all four views in
 * one step.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM;

public class WinnerViewBindingImpl extends WinnerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no binding expressions, so mapBindings finds them by id in
        // slots 5 to 8.
        sViewsWithIds.put(R.id.winner_image_wrapper, 5);
        sViewsWithIds.put(R.id.name_wrapper, 6);
        sViewsWithIds.put(R.id.winner_title, 7);
        sViewsWithIds.put(R.id.bank_label, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public WinnerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root layout, 1 the picture, 2 the border, 3 the name, 4 the bank
        // amount, then the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WinnerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[3]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[7]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held.
        this.avatarBorder.setTag(null);
        this.bankAmount.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.winnerName.setTag(null);
        this.winnerPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; calling this from the constructor makes the
                // first pass write every view.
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
        // Only BR.session is accepted; any other id returns false without changes.
        if (BR.session == variableId) {
            setSession((GameSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable GameSession Session) {
        this.mSession = Session;
        synchronized(this) {
            // Bit 0x1 and the invalidation bit share the mask 0x3, so a new session rewrites every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BankAmountString = null;
        Participant SessionGetWinner = null;
        int SessionGetBank = 0;
        java.lang.String WinnerPicture = null;
        VipData WinnerVipData = null;
        java.lang.String WinnerName = null;
        // Read once, so both levels of reads in this pass come from the same session.
        GameSession Session = mSession;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null session, the bank stays 0 and the winner stays null. The bank text
                // is still formatted: Integer.valueOf boxes the bank as getString's format
                // argument, so a bank of 0, or for example 500, is put into the bank string.
                if (Session != null) {
                    // read Session.bank
                    SessionGetBank = Session.getBank();
                    // read Session.winner
                    SessionGetWinner = Session.getWinner();
                }


                // read @string/bank formatted with Session.bank
                BankAmountString = bankAmount.getResources().getString(R.string.bank, Integer.valueOf(SessionGetBank));


                // A session without a winner leaves the name, picture and VIP data null, while the
                // bank text is still set.
                if (SessionGetWinner != null) {
                    // read Session.winner.picture
                    WinnerPicture = SessionGetWinner.getPicture();
                    // read Session.winner.vipData
                    WinnerVipData = SessionGetWinner.getVipData();
                    // read Session.winner.name
                    WinnerName = SessionGetWinner.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever either bit is set, with null values
            // passed to the helpers as read.
            VipDataVM.loadBorderImage(this.avatarBorder, WinnerVipData);
            TextViewBindingAdapter.setText(this.bankAmount, BankAmountString);
            TextViewBindingAdapter.setText(this.winnerName, WinnerName);
            ImageViewBindingAdapter.loadImage(this.winnerPicture, WinnerPicture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Session
        flag 1 (0x2L): null
    flag mapping end*/
}
