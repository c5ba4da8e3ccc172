/*
 * Abstract binding for the fragment_ruletka screen. It holds sixteen final references to its
 * labels, layouts and take-part button, plus three bindable variables: a NewUserViewModel, a
 * GameSession and a click listener. The setters are abstract, so storing a value, marking it dirty
 * and scheduling a rebind are left to a subclass, while the getters here just return the protected
 * fields. Instances come from the static inflate methods, which build a new tree, or from bind on
 * an existing tree of the same layout. The short overloads supply DataBindingUtil's default
 * component.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentRuletkaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bankAmount;
    @NonNull
    public final android.widget.TextView bankLabel;
    @NonNull
    public final android.widget.LinearLayout bottomWrapper;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTakePart;
    @NonNull
    public final android.widget.LinearLayout firstLineView;
    @NonNull
    public final android.widget.LinearLayout makeBetContainer;
    @NonNull
    public final android.widget.TextView participantsLabel;
    @NonNull
    public final android.widget.TextView probabilityLabel;
    @NonNull
    public final android.widget.RelativeLayout rouletteContentView;
    @NonNull
    public final android.widget.LinearLayout rouletteInfoView;
    @NonNull
    public final android.widget.LinearLayout rouletteParticipantsWrapper;
    @NonNull
    public final android.widget.TextView rouletteTimer;
    @NonNull
    public final android.widget.RelativeLayout rouletteTopView;
    @NonNull
    public final android.widget.LinearLayout secondLineView;
    @NonNull
    public final android.widget.LinearLayout thirdLineView;
    @NonNull
    public final android.widget.TextView topLabel;

    /**
     * Written by the subclass's setUser; getUser returns the last stored value, or null before any
     * value is set.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel mUser;

    /**
     * Current game session; it is stored and read back the same way as mUser.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession mSession;

    /**
     * Click listener stored through setHandler; this class attaches it to no view itself.
     */
    @Bindable
    protected android.view.View.OnClickListener mHandler;

    /**
     * Views arrive in alphabetical order of their field names, and a subclass must pass them in
     * exactly this order. Swapping two views of the same type would still compile but would put
     * the views into the wrong fields.
     */
    protected FragmentRuletkaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bankAmount, android.widget.TextView bankLabel, android.widget.LinearLayout bottomWrapper, com.google.android.material.button.MaterialButton btnTakePart, android.widget.LinearLayout firstLineView, android.widget.LinearLayout makeBetContainer, android.widget.TextView participantsLabel, android.widget.TextView probabilityLabel, android.widget.RelativeLayout rouletteContentView, android.widget.LinearLayout rouletteInfoView, android.widget.LinearLayout rouletteParticipantsWrapper, android.widget.TextView rouletteTimer, android.widget.RelativeLayout rouletteTopView, android.widget.LinearLayout secondLineView, android.widget.LinearLayout thirdLineView, android.widget.TextView topLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankAmount = bankAmount;
        this.bankLabel = bankLabel;
        this.bottomWrapper = bottomWrapper;
        this.btnTakePart = btnTakePart;
        this.firstLineView = firstLineView;
        this.makeBetContainer = makeBetContainer;
        this.participantsLabel = participantsLabel;
        this.probabilityLabel = probabilityLabel;
        this.rouletteContentView = rouletteContentView;
        this.rouletteInfoView = rouletteInfoView;
        this.rouletteParticipantsWrapper = rouletteParticipantsWrapper;
        this.rouletteTimer = rouletteTimer;
        this.rouletteTopView = rouletteTopView;
        this.secondLineView = secondLineView;
        this.thirdLineView = thirdLineView;
        this.topLabel = topLabel;
    }

    /**
     * Declared here and implemented by the subclass; null is accepted.
     */
    public abstract void setUser(@Nullable com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel user);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NewUserViewModel getUser() {
        return mUser;
    }

    /**
     * Follows the same contract as setUser, and null is accepted.
     */
    public abstract void setSession(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession session);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession getSession() {
        return mSession;
    }

    /**
     * Null is accepted; getHandler then returns null.
     */
    public abstract void setHandler(@Nullable android.view.View.OnClickListener handler);

    @Nullable
    public android.view.View.OnClickListener getHandler() {
        return mHandler;
    }

    /**
     * Default-component entry point; attachToRoot only has an effect when root is non-null.
     */
    @NonNull
    public static FragmentRuletkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because inflateInternal returns the binding registered for
     * R.layout.fragment_ruletka.
     */
    @Deprecated
    @NonNull
    public static FragmentRuletkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRuletkaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ruletka, root, attachToRoot, component);
    }

    /**
     * Builds a detached tree with no parent, so nothing is attached.
     */
    @NonNull
    public static FragmentRuletkaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRuletkaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRuletkaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ruletka, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_ruletka without inflating anything.
     */
    public static FragmentRuletkaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets the runtime pick the matching implementation before the cast.
     */
    @Deprecated
    public static FragmentRuletkaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRuletkaBinding) bind(component, view, R.layout.fragment_ruletka);
    }
}
