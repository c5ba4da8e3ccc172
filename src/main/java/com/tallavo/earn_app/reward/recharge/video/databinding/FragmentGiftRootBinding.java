/*
 * Entry points for obtaining a binding of fragment_gift_root, whose abstract class declares no
 * view fields. Every overload without a component reaches the component-taking one with
 * DataBindingUtil's default component, and that one passes the fixed layout resource to
 * ViewDataBinding to build the concrete subclass.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * The binding of fragment_gift_root. GiftRootFragment shows its tabs through TabsFragment's own layout, so this
 * binding holds no views and no variables.
 */
public abstract class FragmentGiftRootBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no views to store.
     */
    protected FragmentGiftRootBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentGiftRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftRootBinding>inflateInternal(inflater, R.layout.fragment_gift_root, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGiftRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftRootBinding>inflateInternal(inflater, R.layout.fragment_gift_root, null, false, component);
    }
    @NonNull
    public static FragmentGiftRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftRootBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGiftRootBinding)bind(component, view, R.layout.fragment_gift_root);
    }
}
