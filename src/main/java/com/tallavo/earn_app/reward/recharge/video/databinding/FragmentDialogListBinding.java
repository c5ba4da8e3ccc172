/*
 * Exposes four views of the fragment_dialog_list layout as final fields and supplies the static
 * factories for a binding of it. Each inflate overload reaches inflateInternal with
 * fragment_dialog_list, and each bind overload reaches the base class's bind with that layout. The
 * binding handed back therefore has the list, refresh layout, placeholder and button already set;
 * the root is not among the fields.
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
 * Holds the views of fragment_dialog_list, the list of chat rooms and of conversations: the list in its refresh
 * layout and the placeholder with the button that opens the friends. There are no variables.
 */
public abstract class FragmentDialogListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout conversPlaceHolder;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout dialogsRefreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton openFriendsBtn;

    /**
     * Receives the views the subclass located; the fields are set only here, once.
     */
    protected FragmentDialogListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout conversPlaceHolder
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout dialogsRefreshLayout
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatButton openFriendsBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conversPlaceHolder = conversPlaceHolder;
        this.dialogsRefreshLayout = dialogsRefreshLayout;
        this.list = list;
        this.openFriendsBtn = openFriendsBtn;
    }

    @NonNull
    public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated forms let a caller pick the component themselves.
        return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialogListBinding>inflateInternal(inflater, R.layout.fragment_dialog_list, null, false, component);
    }
    @NonNull
    public static FragmentDialogListBinding bind(@NonNull View view) {
        // The view is handled as the root of a fragment_dialog_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDialogListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDialogListBinding)bind(component, view, R.layout.fragment_dialog_list);
    }
}
