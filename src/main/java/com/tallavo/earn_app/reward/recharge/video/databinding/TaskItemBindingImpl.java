/*
 * Binds a goal row's views to a GoalViewModel. The model is set through setVariable or
 * setViewModel, and changes to the model, to its btnEnabled flag or to its textLeftVisibility flag
 * come back through onFieldChange. Each change ORs one bit into mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings later takes and clears those bits, reads only the
 * model getters whose masks match, and writes the affected views. Bit 0x100 comes from
 * invalidateAll and bit 0x4 from a new or wholly changed model, and every mask contains both, so
 * either one refreshes every view.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details.GoalViewModel;

public class TaskItemBindingImpl extends TaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // relativeLayout is registered under index 11 so mapBindings puts it in bindings[11], the
        // last slot of the 12-slot array, even though no expression writes to it.
        sViewsWithIds.put(R.id.relativeLayout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    public TaskItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-element array indexed by binding
        // slot; the private constructor then picks the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses: 0 for btnEnabled, 1 for
        // textLeftVisibility and 2 for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared on every located view so that, once mapBindings has found them, the
        // views carry no leftover tag.
        this.circleImage.setTag(null);
        this.goalNumber.setTag(null);
        this.goalStripe.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.taskActionBtn.setTag(null);
        this.taskCard.setTag(null);
        this.textLeftSave.setTag(null);
        this.userBalanceRating.setTag(null);
        this.userNameRating.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings write every view, even if
        // no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value with the
                // single bit 0x100; that bit is in every mask in executeBindings, so every group
                // is read and written again.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not yet taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((GoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoalViewModel ViewModel) {
        // Registering the model as slot 2 routes its property-change notifications to
        // onFieldChange with localFieldId 2; passing null leaves slot 2 with nothing to observe.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is present in every mask in executeBindings, so a new model, including null,
            // rewrites all views from its getters or from their defaults.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any slot other than 0, 1 or 2 is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextLeftVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((GoalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnabled(androidx.databinding.ObservableBoolean ViewModelBtnEnabled, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, so only that id marks bit 0x1,
        // which reaches just the 0x105 group that sets the action button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLeftVisibility(androidx.databinding.ObservableBoolean ViewModelTextLeftVisibility, int fieldId) {
        // Same rule for the textLeftVisibility flag; bit 0x2 reaches only the 0x106 group, which
        // sets textLeftSave's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GoalViewModel ViewModel, int fieldId) {
        // Field id 0 stands for every property, so it is treated like a new model (0x4). Each
        // other listed id sets a single bit that one group in executeBindings checks; for example,
        // a change reported with id 37 sets 0x8, which matches only mask 0x10c and rewrites
        // goalNumber's text colour. Unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared while the lock is held, so a change that arrives
            // while the views are being written sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model, or a part of it, is null:
        // false, 0, 0f or null.
        boolean viewModelBtnEnabledGet = false;
        boolean viewModelTextLeftVisibilityGet = false;
        float viewModelGoalElevation = 0f;
        java.lang.String viewModelTitle = null;
        int viewModelItemNumberColor = 0;
        java.lang.String viewModelBtnText = null;
        boolean viewModelGoalNumberVisibleGet = false;
        java.lang.String viewModelRewardString = null;
        int viewModelGoalOfferCircleBg = 0;
        boolean viewModelCheckIconVisibleGet = false;
        int viewModelTextLeftColor = 0;
        int viewModelIconGoal = 0;
        boolean goalRewardGreaterThan = false;
        java.lang.String viewModelGoalLeft_text = null;
        boolean viewModelKeyVisibility = false;
        androidx.databinding.ObservableBoolean viewModelBtnEnabled = null;
        int viewModelGoalStripeBg = 0;
        GoalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelTextLeftVisibility = null;
        float viewModelGoalRewardFloat = 0f;
        com.tallavo.earn_app.reward.recharge.video.dataModels.offer4app.Goal viewModelGoalGoal = null;

        // 0x1ff covers all nine bits, so when no bit is set nothing is read from the model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x104 covers only a new model or invalidateAll, so these getters, including the
            // goal itself, are read again only on those two events.
            if ((dirtyFlags & 0x104L) != 0) {

                if (viewModel != null) {
                    // read viewModel.goalElevation
                    viewModelGoalElevation = viewModel.getGoalElevation();
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.getBtnText();
                    // read viewModel.checkIconVisible
                    viewModelCheckIconVisibleGet = viewModel.checkIconVisible();
                    // read viewModel.goalNumberVisible
                    viewModelGoalNumberVisibleGet = viewModel.goalNumberVisible();
                    // read viewModel.offerCircleBg
                    viewModelGoalOfferCircleBg = viewModel.offerCircleBg();
                    // read viewModel.iconGoal
                    viewModelIconGoal = viewModel.getIconGoal();
                    // read viewModel.goal
                    viewModelGoalGoal = viewModel.getGoal();
                    // read viewModel.keyVisibility
                    viewModelKeyVisibility = viewModel.getKeyVisibility();
                    // read viewModel.goalStripeBg
                    viewModelGoalStripeBg = viewModel.goalStripeBg();
                }


                // When either the model or its goal is null the reward stays 0f. For example, a
                // reward of 2.5f makes goalRewardGreaterThan true, while 0f or a negative reward
                // makes it false; that result drives userBalanceRating's visibility.
                if (viewModelGoalGoal != null) {
                    // read viewModel.goal.reward
                    viewModelGoalRewardFloat = viewModelGoalGoal.getReward();
                }


                // read viewModel.goal.reward > 0f
                goalRewardGreaterThan = (viewModelGoalRewardFloat) > (0f);
            }

            if ((dirtyFlags & 0x10cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemNumberColor
                    viewModelItemNumberColor = viewModel.getItemNumberColor();
                }
            }

            // Mask 0x105 adds the btnEnabled bit, so the button state is read again when the
            // ObservableBoolean changes, not only when the model does.
            if ((dirtyFlags & 0x105L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btnEnabled
                    viewModelBtnEnabled = viewModel.btnEnabled;
                }
                // Re-registering on every pass keeps slot 0 watching the model's current
                // btnEnabled object; with a null model, null is registered and the button
                // visibility gets false.
                updateRegistration(0, viewModelBtnEnabled);


                if (viewModelBtnEnabled != null) {
                    // read viewModel.btnEnabled.get()
                    viewModelBtnEnabledGet = viewModelBtnEnabled.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textLeftVisibility
                    viewModelTextLeftVisibility = viewModel.textLeftVisibility;
                }
                // Slot 1 follows the model's current textLeftVisibility object in the same way, so
                // a replaced model's flag stops driving textLeftSave.
                updateRegistration(1, viewModelTextLeftVisibility);


                if (viewModelTextLeftVisibility != null) {
                    // read viewModel.textLeftVisibility.get()
                    viewModelTextLeftVisibilityGet = viewModelTextLeftVisibility.get();
                }
            }

            if ((dirtyFlags & 0x114L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }

            if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textLeftColor
                    viewModelTextLeftColor = viewModel.getTextLeftColor();
                }
            }

            if ((dirtyFlags & 0x124L) != 0) {

                if (viewModel != null) {
                    // read viewModel.left_text
                    viewModelGoalLeft_text = viewModel.getLeft_text();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rewardString
                    viewModelRewardString = viewModel.getRewardString();
                }
            }
        }
        // The view writes repeat the read masks, so each view is touched only when one of its
        // inputs may have changed; this block uses the values read under 0x104.
        if ((dirtyFlags & 0x104L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setBackGroundResource(this.circleImage, viewModelGoalOfferCircleBg);
            this.goalNumber.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(viewModelGoalNumberVisibleGet));
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setBackGroundResource(this.goalStripe, viewModelGoalStripeBg);
            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setImageViewResource(this.mboundView3, viewModelIconGoal);
            this.mboundView3.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(viewModelCheckIconVisibleGet));
            this.mboundView8.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(viewModelKeyVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskActionBtn, viewModelBtnText);
            // The goal elevation value is handed to GoalViewModel.setLayoutMarginEnd together with
            // taskCard, which decides how the card uses it.
            com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.offers.offer_details.GoalViewModel.setLayoutMarginEnd(this.taskCard, viewModelGoalElevation);
            this.userBalanceRating.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(goalRewardGreaterThan));
        }
        // goalNumber's text colour can change on its own through bit 0x8 without the other
        // goalNumber settings being rewritten.
        if ((dirtyFlags & 0x10cL) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setTextColor(this.goalNumber, viewModelItemNumberColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The action button is shown or hidden by btnEnabled's value; with no model or no flag
            // object the converter receives false.
            this.taskActionBtn.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(viewModelBtnEnabledGet));
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLeftSave, viewModelGoalLeft_text);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.setTextColor(this.textLeftSave, viewModelTextLeftColor);
        }
        // textLeftSave gets text, colour and visibility from three separate masks (0x124, 0x144,
        // 0x106), so each part can update on its own.
        if ((dirtyFlags & 0x106L) != 0) {

            this.textLeftSave.setVisibility(com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions.convertBooleanToVisibility(viewModelTextLeftVisibilityGet));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userBalanceRating, viewModelRewardString);
        }
        // userNameRating shows the model title, which is read again only under mask 0x114.
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameRating, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnEnabled
        flag 1 (0x2L): viewModel.textLeftVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.itemNumberColor
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.left_text
        flag 6 (0x40L): viewModel.textLeftColor
        flag 7 (0x80L): viewModel.rewardString
        flag 8 (0x100L): null
    flag mapping end*/
}
