/*
 * Fills a quiz winner card from a QuizWinner: the name text, the place and points converted to
 * strings, and a picture loaded through the Glide binding adapter. The winner is not observed, so
 * only setWinner or invalidateAll mark the binding dirty. executeBindings then reads all four
 * values at once and writes every view.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class LastQuizListItemBindingImpl extends LastQuizListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LastQuizListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: the card root at 0 and the four public views at 1 to 4, unpacked by
        // index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LastQuizListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.custom_views.RoundedImageView) bindings[1]
            );
        this.currAmountView.setTag(null);
        this.currCostView.setTag(null);
        this.currNameView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it shares the 0x3 mask with the winner bit, so
                // both cases take the same full refresh.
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
        // variable id of winner
        if (BR.winner == variableId) {
            setWinner((com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWinner(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner Winner) {
        // With no updateRegistration call, edits made inside the same QuizWinner object show up
        // only after setWinner is called again or the binding is invalidated.
        this.mWinner = Winner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.winner);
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
            // Clearing under the lock lets a setWinner from another thread set a new bit for the
            // following pass rather than having it erased.
            mDirtyFlags = 0;
        }
        java.lang.String placeJavaLangString = null;
        java.lang.String nameWinner = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner winner = mWinner;
        java.lang.String pointsJavaLangString = null;
        java.lang.String pictureWinner = null;
        int points = 0;
        int place = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When winner is null, name and picture stay null while place and points stay 0,
                // so the two number views show "0".
                if (winner != null) {
                    // read winner.picture
                    pictureWinner = winner.getPicture();
                    // read winner.name
                    nameWinner = winner.getName();
                    // read winner.place
                    place = winner.getPlace();
                    // read winner.points
                    points = winner.getPoints();
                }


                // read String.valueOf(winner.place)
                placeJavaLangString = java.lang.String.valueOf(place);
                // read String.valueOf(winner.points)
                pointsJavaLangString = java.lang.String.valueOf(points);
        }
        // This uses the same mask as the read block, so values are computed and written in one go
        // whenever either flag is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currAmountView, pointsJavaLangString);
            // currCostView receives the place and currAmountView the points, each as the decimal
            // string from String.valueOf; for place 3 and points 150 they show "3" and "150".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currCostView, placeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currNameView, nameWinner);
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.picture, pictureWinner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winner
        flag 1 (0x2L): null
    flag mapping end*/
}
