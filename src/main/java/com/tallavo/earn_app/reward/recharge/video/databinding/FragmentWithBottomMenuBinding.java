/*
 * Declares handles for the three views of fragment_with_bottom_menu, plus static entry points that
 * return a binding for it. The views are a BottomNavigationViewEx, a FrameLayout and the
 * RelativeLayout container. The inflate overloads inflate R.layout.fragment_with_bottom_menu
 * through inflateInternal, and bind wraps a view already inflated from that layout. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). No variable or setter is
 * declared here, so the binding only gives typed access to the views.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

public abstract class FragmentWithBottomMenuBinding extends ViewDataBinding {
    @NonNull
    public final com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx botNavigationView;
    @NonNull
    public final android.widget.FrameLayout bottomNavContainer;
    @NonNull
    public final android.widget.RelativeLayout container;

    /**
     * The subclass passes the views in this order after casting them out of its binding array. The
     * references are final and set only once.
     */
    protected FragmentWithBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx botNavigationView
        , android.widget.FrameLayout bottomNavContainer
        , android.widget.RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botNavigationView = botNavigationView;
        this.bottomNavContainer = bottomNavContainer;
        this.container = container;
    }
    @NonNull
    public static FragmentWithBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWithBottomMenuBinding>inflateInternal(inflater, R.layout.fragment_with_bottom_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWithBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and returns the detached root view.
        return ViewDataBinding.<FragmentWithBottomMenuBinding>inflateInternal(inflater, R.layout.fragment_with_bottom_menu, null, false, component);
    }
    @NonNull
    public static FragmentWithBottomMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWithBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWithBottomMenuBinding)bind(component, view, R.layout.fragment_with_bottom_menu);
    }
}
