/*
 * Binds the roulette screen to three variables: a user view model, a game session and a click
 * handler. It turns their values into label text, view visibility and click listeners. Each setter
 * stores its value, sets one bit in mDirtyFlags (0x1 user, 0x2 session, 0x4 handler) and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock and recomputes
 * only the views that the set bits cover. Bit 0x8 stands for "everything", so the constructor's
 * call to invalidateAll makes the first pass fill every bound view.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;
import com.tallavo.earn_app.reward.recharge.video.R;

public class FragmentRuletkaBindingImpl extends FragmentRuletkaBinding {

    /**
     * No included layouts, so mapBindings only searches this layout's own view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 13–17 for views that are found by id rather than by binding
     * tag; each slot number must match the index the constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.roulette_top_view, 13);
        sViewsWithIds.put(R.id.roulette_timer, 14);
        sViewsWithIds.put(R.id.roulette_content_view, 15);
        sViewsWithIds.put(R.id.bank_label, 16);
        sViewsWithIds.put(R.id.bottom_wrapper, 17);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    // OnClickListener
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * Gathers 18 views into an array indexed by slot (0–17) and hands it to the private
     * constructor, which assigns them.
     */
    public FragmentRuletkaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the slots to the superclass in its parameter order, with 1 as the count of observed
     * local fields (the user). Slots 0 and 12 go into private fields because the base class has no
     * field for them.
     */
    private FragmentRuletkaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // Resets the tag of each view that receives a bound value or listener; the views mapped by
        // id in slots 13–17 are left as they are.
        this.bankAmount.setTag(null);
        this.btnTakePart.setTag(null);
        this.firstLineView.setTag(null);
        this.makeBetContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.participantsLabel.setTag(null);
        this.probabilityLabel.setTag(null);
        this.rouletteInfoView.setTag(null);
        this.rouletteParticipantsWrapper.setTag(null);
        this.secondLineView.setTag(null);
        this.thirdLineView.setTag(null);
        this.topLabel.setTag(null);
        // Attaches this binding to the root view; invalidateAll then marks everything dirty so the
        // first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x8 rather than OR-ing them in. Every mask in executeBindings
     * (0x9, 0xa, 0xc) includes 0x8, so the next pass recomputes the user, session and handler
     * parts together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit has not yet been consumed by executeBindings; it reads
     * under the same lock the setters write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the value by its BR id to the typed setter and returns false for any id this layout
     * doesn't declare; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) variable);
        } else if (BR.session == variableId) {
            setSession((com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession) variable);
        } else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the view model as observed local field 0 before storing it, so its later change
     * notifications reach onFieldChange.
     */
    @Override
    public void setUser(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * The session is not registered for observation, so changing fields inside the same
     * GameSession object updates nothing until setSession is called again.
     */
    @Override
    public void setSession(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession Session) {
        this.mSession = Session;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.session);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass rewire only the four click listeners.
     */
    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Only local field 0, the user, is ever registered; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the user dirty; any other property id returns
     * false, so no rebind follows.
     */
    private boolean onChangeUser(com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags inside the lock. A setter that runs during this pass sets
     * fresh bits and schedules another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel user = mUser;
        int androidxDatabindingViewDataBindingSafeUnboxUserVisibilit = 0;
        // Stays false when the view model or its getUser() result is null, so those cases show the
        // unverified state.
        boolean userUserVerified = false;
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession session = mSession;
        boolean sessionNotNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxSessionId = 0;
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl handlerOnClickListener = null;
        float androidxDatabindingViewDataBindingSafeUnboxSessionP = 0f;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache userVar = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProbabi = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTopText = null;
        boolean sessionIdGt01 = false;
        int androidxDatabindingViewDataBindingSafeUnboxUserVisibilit1 = 0;
        int sessionInfoVisibility = 0;
        boolean sessionProbabilityGe0 = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPartici = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTakePartAndroi1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBank = null;
        int androidxDatabindingViewDataBindingSafeUnboxSessionBank = 0;
        int androidxDatabindingViewDataBindingSafeUnboxSessionI = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProbabi1 = null;

        // Runs when the user is dirty (0x1) or everything is invalid (0x8).
        if ((dirtyFlags & 0x9L) != 0) {


                if (user != null) {
                    // read user.user
                    userVar = user.getUser();
                }


                if (userVar != null) {
                    // read user.user.verified
                    userUserVerified = userVar.isVerified();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(userUserVerified) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }


            // read user.user.verified ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxUserVisibilit = ((userUserVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read user.user.verified ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxUserVisibilit1 = ((userUserVerified) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read session != null
                sessionNotNull = session != null;
            if((dirtyFlags & 0xaL) != 0) {
                if(sessionNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }

        }
        // The wrapper is created once and then only re-pointed. With a null handler this block is
        // skipped, handlerOnClickListener stays null, and the four views get their listeners
        // removed.
        if ((dirtyFlags & 0xcL) != 0 && handler != null) {

            if (this.mHandlerOnClickAndroidViewViewOnClickListener == null) {
                this.mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickListener = this.mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
        }
        // Example: a probability of 0.0f counts as true here, while -1.0f is false.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (session != null) {
                    // read session.probability
                    androidxDatabindingViewDataBindingSafeUnboxSessionP = session.getProbability();
                }


                // read session.probability >= 0
                sessionProbabilityGe0 = (androidxDatabindingViewDataBindingSafeUnboxSessionP) >= (0.0f);
        }
        if ((dirtyFlags & 0x80L) != 0) {


                if (session != null) {
                    // read session.bank
                    androidxDatabindingViewDataBindingSafeUnboxSessionBank = session.getBank();
                }

                // read @string/bank
                androidxDatabindingViewDataBindingSafeUnboxBank = bankAmount.getResources().getString(R.string.bank, androidxDatabindingViewDataBindingSafeUnboxSessionBank);
        }
        if ((dirtyFlags & 0x200L) != 0) {


                if (session != null) {
                    // read session.id
                    androidxDatabindingViewDataBindingSafeUnboxSessionId = session.getId();
                }

                // read session.id > 0
                sessionIdGt01 = (androidxDatabindingViewDataBindingSafeUnboxSessionId) > (0);
        }
        if ((dirtyFlags & 0x80000L) != 0) {


                if (session != null) {
                    // read session.participantsCount
                    androidxDatabindingViewDataBindingSafeUnboxSessionI = session.getParticipantsCount();
                }

                // read @string/participants_d
                androidxDatabindingViewDataBindingSafeUnboxPartici = participantsLabel.getResources().getString(R.string.participants_d, androidxDatabindingViewDataBindingSafeUnboxSessionI);
        }
        // With no session, the bank and participant labels get the empty_string resource and both
        // conditions are forced false, so the screen falls back to its not-started state.
        if ((dirtyFlags & 0xaL) != 0) {

                if (!sessionNotNull) {
                    androidxDatabindingViewDataBindingSafeUnboxBank = this.bankAmount.getResources().getString(R.string.empty_string);
                    sessionIdGt01 = false;
                    sessionProbabilityGe0 = false;
                    androidxDatabindingViewDataBindingSafeUnboxPartici = this.participantsLabel.getResources().getString(R.string.empty_string);
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if(sessionIdGt01) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(sessionProbabilityGe0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }


            // read session.id > 0 ? @string/winner_will_be_chosen_through : @string/game_not_started
            androidxDatabindingViewDataBindingSafeUnboxTopText = sessionIdGt01 ? topLabel.getResources().getString(R.string.winner_will_be_chosen_through) : topLabel.getResources().getString(R.string.game_not_started);
            // read session.id > 0 ? View.VISIBLE : View.GONE
            sessionInfoVisibility = (sessionIdGt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


            // read session.probability >= 0 ? @string/increment_chans : @string/take_part
            androidxDatabindingViewDataBindingSafeUnboxTakePartAndroi1 = sessionProbabilityGe0 ? btnTakePart.getResources().getString(R.string.increment_chans) : btnTakePart.getResources().getString(R.string.take_part);
        }
        // Starts from the probability read above and re-reads it only when bit 0x20 marks it as
        // non-negative; the float is the format argument of winn_probability.
        float androidxDatabindingViewDataBindingSafeUnboxSessionP2 = androidxDatabindingViewDataBindingSafeUnboxSessionP;
        if ((dirtyFlags & 0x20L) != 0) {



                if (session != null) {
                    // read session.probability
                    androidxDatabindingViewDataBindingSafeUnboxSessionP2 = session.getProbability();
                }

            // read @string/winn_probability
            androidxDatabindingViewDataBindingSafeUnboxProbabi1 = probabilityLabel.getResources().getString(R.string.winn_probability, androidxDatabindingViewDataBindingSafeUnboxSessionP2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A negative probability or a null session puts the empty_string resource in the
                // probability label instead of the formatted value.
                if (sessionProbabilityGe0) {
                    androidxDatabindingViewDataBindingSafeUnboxProbabi = androidxDatabindingViewDataBindingSafeUnboxProbabi1;
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxProbabi = this.probabilityLabel.getResources().getString(R.string.empty_string);
                }
        }
        // All session-derived texts and the info visibility are written together whenever the
        // session part is dirty, even if only one of them changed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankAmount, androidxDatabindingViewDataBindingSafeUnboxBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTakePart, androidxDatabindingViewDataBindingSafeUnboxTakePartAndroi1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantsLabel, androidxDatabindingViewDataBindingSafeUnboxPartici);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.probabilityLabel, androidxDatabindingViewDataBindingSafeUnboxProbabi);
            this.rouletteInfoView.setVisibility(sessionInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLabel, androidxDatabindingViewDataBindingSafeUnboxTopText);
        }
        // The same wrapper, or null, goes on all four views, so they all forward to one handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.firstLineView.setOnClickListener(handlerOnClickListener);
            this.rouletteParticipantsWrapper.setOnClickListener(handlerOnClickListener);
            this.secondLineView.setOnClickListener(handlerOnClickListener);
            this.thirdLineView.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.makeBetContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserVisibilit);
            this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUserVisibilit1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
