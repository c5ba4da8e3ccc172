/*
 * Turns one StatModel into a card showing an icon, a display name, a count and a formatted amount.
 * setStatItem and invalidateAll set bits in a shared dirty mask under the object lock and request
 * a rebind. executeBindings then copies and clears the mask, reads the model once and writes to
 * the four bound views. Bit 0x1 (model changed) and bit 0x2 (full refresh) each cause a complete
 * pass. Bits 0x4 and 0x8 record whether the name matched "Offer4app".
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;
import com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter;

public class StatItemBindingImpl extends StatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earned_title, 5);
        sViewsWithIds.put(R.id.count_title, 6);
    }
    @NonNull
    private final CardView mboundView0;

    /**
     * Uses seven slots: slot 0 is the root CardView, slot 1 the icon, 2 the name, 3 the cost, 4
     * the amount, and 5 and 6 the two titles.
     */
    public StatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Tags are cleared only on the four bound views and the root. The two title views are left
        // as they are.
        this.currAmountView.setTag(null);
        this.currCostView.setTag(null);
        this.currImgView.setTag(null);
        this.currNameView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so every bound view is filled even before a StatModel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single full-refresh bit instead of
                // OR-ing into it.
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
        // Returns false for any id other than the stat item variable, so the caller knows the
        // value was not accepted.
        boolean variableSet = true;
        // 88 is the generated id of the "statItem" variable
        if (BR.stat_item == variableId) {
            setStatItem((StatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatItem(@Nullable StatModel StatItem) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit always reads the
        // new model.
        this.mStatItem = StatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stat_item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setStatItem arriving mid-pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statItemName = null;
        String statItemNameOffer4appCurrNameViewResourcesGetStringR_stringApp_name = null;
        float statItemAmount = 0f;
        String stringFormatCurrCostViewResourcesGetStringR_stringBalance_fStatItemAmount = null;
        boolean statItemNameOffer4app = false;
        String statItemIcon = null;
        String stringValueOfStatItemCount = null;
        int statItemCount = 0;
        StatModel statItem = mStatItem;
        String statItemNameOffer4appCurrNameViewResourcesGetStringR_stringApp_nameStatItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null statItem the count shows "0", the amount 0f is still formatted, and
                // the null name compares false, so the name view gets null text.
                if (statItem != null) {
                    // read StatItem.name
                    statItemName = statItem.getName();
                    // read StatItem.icon
                    statItemIcon = statItem.getIcon();
                    // read StatItem.count
                    statItemCount = statItem.getCount();
                    // read StatItem.amount
                    statItemAmount = statItem.getAmount();
                }


                // read StatItem.name.equals("Offer4app")
                statItemNameOffer4app = (statItemName) != (null) ? statItemName.equals("Offer4app") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(statItemNameOffer4app) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(StatItem.count)
                stringValueOfStatItemCount = String.valueOf(statItemCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read String.format(@string/balance_f, StatItem.amount)
            stringFormatCurrCostViewResourcesGetStringR_stringBalance_fStatItemAmount = String.format(currCostView.getResources().getString(R.string.balance_f), statItemAmount);
        }
        // The app_name resource is read only when the 0x8 branch was taken in this pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/app_name
            statItemNameOffer4appCurrNameViewResourcesGetStringR_stringApp_name = currNameView.getResources().getString(R.string.app_name);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read StatItem.name.equals("Offer4app") ? @string/app_name : StatItem.name
                statItemNameOffer4appCurrNameViewResourcesGetStringR_stringApp_nameStatItemName = ((statItemNameOffer4app) ? (statItemNameOffer4appCurrNameViewResourcesGetStringR_stringApp_name) : (statItemName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.currAmountView, stringValueOfStatItemCount);
            TextViewBindingAdapter.setText(this.currCostView, stringFormatCurrCostViewResourcesGetStringR_stringBalance_fStatItemAmount);
            ImageViewBindingAdapter.loadImage(this.currImgView, statItemIcon);
            TextViewBindingAdapter.setText(this.currNameView, statItemNameOffer4appCurrNameViewResourcesGetStringR_stringApp_nameStatItemName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
