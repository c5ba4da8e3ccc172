/*
 * Exposes the five views of fragment_friends_list as public final fields and offers the inflate
 * and bind entry points for that layout. The overloads without a component argument forward to
 * their component-taking counterparts with DataBindingUtil's default component, and only those
 * counterparts reach ViewDataBinding, which instantiates the concrete subclass. That subclass
 * locates each view and passes them to the protected constructor in the order of its parameters.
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
 * Holds the views of fragment_friends_list: the friends in their refresh layout, the placeholder with the button
 * that opens the chats, and the gnome. There are no variables.
 */
public abstract class FragmentFriendsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView friendRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout friendRefreshLayout;
    @NonNull
    public final android.widget.LinearLayout friendsPlaceHolder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gnomeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton openChatsBtn;

    /**
     * Parameters follow the fields' alphabetical order rather than slot order, so the concrete
     * subclass passes bindings[2], [1], [3], [5] and [4] to match the recycler view, refresh
     * layout, placeholder, gnome image and button.
     */
    protected FragmentFriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView friendRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout friendRefreshLayout
        , android.widget.LinearLayout friendsPlaceHolder
        , androidx.appcompat.widget.AppCompatImageView gnomeImage
        , androidx.appcompat.widget.AppCompatButton openChatsBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.friendRecyclerView = friendRecyclerView;
        this.friendRefreshLayout = friendRefreshLayout;
        this.friendsPlaceHolder = friendsPlaceHolder;
        this.gnomeImage = gnomeImage;
        this.openChatsBtn = openChatsBtn;
    }

    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_friends_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendsListBinding>inflateInternal(inflater, R.layout.fragment_friends_list, null, false, component);
    }
    @NonNull
    public static FragmentFriendsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFriendsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFriendsListBinding)bind(component, view, R.layout.fragment_friends_list);
    }
}
