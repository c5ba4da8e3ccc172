/*
 * Publishes the placeholder text, list and refresh layout of fragment_gift_list as final fields
 * and supplies the ways to obtain a binding for that layout. Calls without a component fall
 * through to the component-taking overloads with DataBindingUtil's default component, and those
 * hand the fixed layout resource to ViewDataBinding, which builds the concrete subclass.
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
 * Holds the views of fragment_gift_list, a grid of gifts: the list in its refresh layout and the placeholder text.
 * There are no variables.
 */
public abstract class FragmentGiftListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView placeholderTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Fields are assigned in alphabetical order; the subclass passes bindings[3], [2] and [1] so
     * placeholder, list and refresh layout line up.
     */
    protected FragmentGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView placeholderTv
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderTv = placeholderTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftListBinding>inflateInternal(inflater, R.layout.fragment_gift_list, null, false, component);
    }
    @NonNull
    public static FragmentGiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGiftListBinding)bind(component, view, R.layout.fragment_gift_list);
    }
}
