/*
 * Holds the account profile layout's one named view, an avatar ImageView, and a bindable account
 * value. It also offers the static ways to inflate fragment_account_profile or bind a view tree
 * already built from it. Subclasses implement setAccount, which stores into mAccount; getAccount
 * returns whatever was last stored. The short overloads hand DataBindingUtil's default component
 * to the overloads that take one, and those reach ViewDataBinding helpers with the layout id.
 */
package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.R;

public abstract class FragmentAccountProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView profileAvatar;

    /**
     * Protected so the subclass setter can store the account; null until an account is set.
     */
    @Bindable
    protected com.peltelin.likery.models.Account mAccount;

    protected FragmentAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView profileAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileAvatar = profileAvatar;
    }

    /**
     * Abstract because the subclass, along with storing the value, updates change tracking and
     * requests a rebind.
     */
    public abstract void setAccount(@Nullable com.peltelin.likery.models.Account account);

    @Nullable
    public com.peltelin.likery.models.Account getAccount() {
        return mAccount;
    }

    @NonNull
    public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root; the binding for the new tree is
        // returned either way.
        return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attach returns the root unattached for the caller to place.
        return ViewDataBinding.<FragmentAccountProfileBinding>inflateInternal(inflater, R.layout.fragment_account_profile, null, false, component);
    }

    @NonNull
    public static FragmentAccountProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_account_profile tree, because the
        // binding is looked up by that layout id.
        return (FragmentAccountProfileBinding) bind(component, view, R.layout.fragment_account_profile);
    }
}
