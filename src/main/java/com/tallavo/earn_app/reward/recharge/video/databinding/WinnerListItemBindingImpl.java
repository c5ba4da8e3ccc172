/*
 * Fills one winner row from a QuizWinner: name and points as text, the picture through the app's
 * ImageViewBindingAdapter, and an avatar border from the winner's VIP data through VipDataVM.
 * setWinner stores the object, sets the dirty bit and requests a rebind. The winner is not
 * observed, so the row refreshes only when setWinner or invalidateAll runs. When either bit is
 * set, executeBindings reads all four properties and writes all four views together.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile.VipDataVM;

public class WinnerListItemBindingImpl extends WinnerListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions, so mapBindings finds them by id
        // in slots 5 to 7.
        sViewsWithIds.put(R.id.picture_container, 5);
        sViewsWithIds.put(R.id.medal_icon, 6);
        sViewsWithIds.put(R.id.curr_amount_view, 7);
    }

    public WinnerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the card root, 1 the picture, 2 the border, 3 the name, 4 the points,
        // then the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WinnerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes inside the QuizWinner never reach onFieldChange.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (CardView) bindings[0]
            , (RoundedImageView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are held.
        this.avatarBorder.setTag(null);
        this.currCostView.setTag(null);
        this.currNameView.setTag(null);
        this.winnerCardView.setTag(null);
        this.winnerPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the constructor calls this so the first pass
                // writes every view.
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
        if (BR.winner == variableId) {
            setWinner((QuizWinner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWinner(@Nullable QuizWinner Winner) {
        // Bit 0x1 marks the winner as changed; both it and 0x2 fall inside the single mask 0x3, so
        // they trigger the same full update.
        this.mWinner = Winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int WinnerPoints = 0;
        java.lang.String WinnerPointsString = null;
        java.lang.String WinnerPicture = null;
        java.lang.String WinnerName = null;
        VipData WinnerVipData = null;
        // Read once, so all four views use the same winner even if setWinner runs during the pass.
        QuizWinner Winner = mWinner;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null winner, the locals stay null and points stays 0. The points are
                // still turned into text, so the cost view then shows "0"; 250 points would show
                // "250".
                if (Winner != null) {
                    // read Winner.picture
                    WinnerPicture = Winner.getPicture();
                    // read Winner.name
                    WinnerName = Winner.getName();
                    // read Winner.points
                    WinnerPoints = Winner.getPoints();
                    // read Winner.vipData
                    WinnerVipData = Winner.getVipData();
                }


                // read String.valueOf(Winner.points)
                WinnerPointsString = java.lang.String.valueOf(WinnerPoints);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The border helper and the image adapter receive the values as read, null included
            // when there is no winner.
            VipDataVM.loadBorderImage(this.avatarBorder, WinnerVipData);
            TextViewBindingAdapter.setText(this.currCostView, WinnerPointsString);
            TextViewBindingAdapter.setText(this.currNameView, WinnerName);
            ImageViewBindingAdapter.loadImage(this.winnerPicture, WinnerPicture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Winner
        flag 1 (0x2L): null
    flag mapping end*/
}
