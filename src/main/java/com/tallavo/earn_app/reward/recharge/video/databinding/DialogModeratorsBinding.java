/*
 * Holds the views of the dialog_moderators layout: five public final references set once by the
 * constructor, with no bindable variables, so callers use the views directly. Static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

public abstract class DialogModeratorsBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView modersRecyclerView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout placeHolder;
    @androidx.annotation.NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Receives views the concrete subclass has already located. _localFieldCount, the number of
     * observables the subclass may register, is passed straight to ViewDataBinding.
     */
    protected DialogModeratorsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, android.widget.ImageView closeButton, androidx.recyclerview.widget.RecyclerView modersRecyclerView, android.widget.RelativeLayout placeHolder, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.modersRecyclerView = modersRecyclerView;
        this.placeHolder = placeHolder;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static DialogModeratorsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogModeratorsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates the layout by id and returns its binding, typed through the
        // generic argument as DialogModeratorsBinding.
        return androidx.databinding.ViewDataBinding.<DialogModeratorsBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.dialog_moderators, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogModeratorsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogModeratorsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates without a parent, so nothing is attached and the caller must add the returned
        // root view itself.
        return androidx.databinding.ViewDataBinding.<DialogModeratorsBinding>inflateInternal(inflater, com.tallavo.earn_app.reward.recharge.video.R.layout.dialog_moderators, null, false, component);
    }

    public static DialogModeratorsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogModeratorsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps a view that is already inflated; the view must be the root of dialog_moderators
        // for the library to return this binding type.
        return (DialogModeratorsBinding)bind(component, view, com.tallavo.earn_app.reward.recharge.video.R.layout.dialog_moderators);
    }
}
