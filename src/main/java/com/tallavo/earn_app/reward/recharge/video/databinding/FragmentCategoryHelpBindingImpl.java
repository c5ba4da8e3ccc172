/*
 * Binds a support-category help screen: a title, an HTML answer inside a card that is hidden when
 * there is no description, and a go-to-support button whose visibility comes from the user view
 * model. The setters store a value, set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits under the lock and pushes only the affected values into the views. The
 * user model is also observed in slot 0, so its property changes reach onFieldChange and set bits
 * without any setter call.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter.BindingConversions;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel;

public class FragmentCategoryHelpBindingImpl extends FragmentCategoryHelpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The IDs map views that have no binding expressions to array slots 5–7. Slots 0–4 hold
        // the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.update_category_layout, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.help_list_recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public FragmentCategoryHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots, which must cover the
        // highest index used here (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only the user model uses one. Each
        // cast index must match the parameter order of the base constructor, or the wrong view
        // lands in a field or the cast fails.
        super(bindingComponent, root, 1
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clearing the tags removes the markers used to find these views while mapping.
        this.answer.setTag(null);
        this.goToSupport.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches both masks, 0xd and 0xa, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings; this binding has no
            // included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not used.
        if (BR.user == variableId) {
            setUser((NewUserViewModel) variable);
        }
        else if (BR.supportCategory == variableId) {
            setSupportCategory((com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable NewUserViewModel User) {
        // Moves the slot-0 observer from the previous model to the new one, or drops it when the
        // new model is null, so later property changes rebind this view.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setSupportCategory(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory SupportCategory) {
        // The category is not observed, so changes inside a SupportCategory object appear only
        // after this setter is called again.
        this.mSupportCategory = SupportCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.supportCategory);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((NewUserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(NewUserViewModel User, int fieldId) {
        // Property id 0 means all properties changed, so the whole user bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false, so the base class schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewUserViewModel user = mUser;
        SupportCategory supportCategory = mSupportCategory;
        boolean userSupportBtnVisibility = false;
        String supportCategoryDescription = null;
        String supportCategoryName = null;
        boolean supportCategoryDescriptionNotNull = false;

        // 0xd is user (0x1) plus supportBtnVisibility (0x4) plus full refresh (0x8). A null user
        // leaves the flag false.
        if ((dirtyFlags & 0xdL) != 0) {
            if (user != null) {
                // read user.supportBtnVisibility
                userSupportBtnVisibility = user.getSupportBtnVisibility();
            }
        }
        // 0xa is supportCategory (0x2) plus full refresh (0x8). A null category leaves both
        // strings null, so the title gets null text and the card gets false.
        if ((dirtyFlags & 0xaL) != 0) {
            if (supportCategory != null) {
                supportCategoryDescription = supportCategory.getDescription();
                supportCategoryName = supportCategory.getName();
            }
            // the answer card is shown only when there is a description
            supportCategoryDescriptionNotNull = supportCategoryDescription != null;
        }
        // Views are written only under the same masks as their values. For example, if only 0x4 is
        // set, 0x4 & 0xa is 0, so the title and answer are left alone, while 0x4 & 0xd is 4, so
        // the button updates.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingConversions.setHtmlText(this.answer, supportCategoryDescription);
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(supportCategoryDescriptionNotNull));
            TextViewBindingAdapter.setText(this.title, supportCategoryName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.goToSupport.setVisibility(BindingConversions.convertBooleanToVisibility(userSupportBtnVisibility));
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): supportCategory
        flag 2 (0x4L): user.supportBtnVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
