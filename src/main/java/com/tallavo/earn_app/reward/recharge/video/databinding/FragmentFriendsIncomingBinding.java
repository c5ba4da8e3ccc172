/*
 * Gives typed access to the two views of fragment_friends_incoming and builds the binding in one
 * of two ways: by inflating that layout or by wrapping a view tree already inflated from it. Each
 * overload without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component. That overload hands the layout resource to ViewDataBinding,
 * which creates the concrete subclass and fills the final fields through the protected
 * constructor.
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
 * Holds the views of fragment_friends_incoming: the list of incoming friend requests in its refresh layout,
 * which is the root. There are no variables.
 */
public abstract class FragmentFriendsIncomingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView friendRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout friendRefreshLayout;

    /**
     * Subclasses pass the views already found in the inflated tree; _localFieldCount is the number
     * of observable slots ViewDataBinding reserves for this binding.
     */
    protected FragmentFriendsIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView friendRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout friendRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendRecyclerView = friendRecyclerView;
        this.friendRefreshLayout = friendRefreshLayout;
    }

    @NonNull
    public static FragmentFriendsIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendsIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsIncomingBinding>inflateInternal(inflater, R.layout.fragment_friends_incoming, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFriendsIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendsIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsIncomingBinding>inflateInternal(inflater, R.layout.fragment_friends_incoming, null, false, component);
    }
    @NonNull
    public static FragmentFriendsIncomingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendsIncomingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFriendsIncomingBinding)bind(component, view, R.layout.fragment_friends_incoming);
    }
}
