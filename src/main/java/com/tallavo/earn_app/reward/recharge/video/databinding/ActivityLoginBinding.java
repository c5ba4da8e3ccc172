/*
 * Exposes the views of the activity_login layout as typed fields and offers the static ways to
 * obtain a binding for it. Every inflate overload ends in inflateInternal with that layout, and
 * every bind overload ends in the base class's bind with the same layout. So what a caller gets
 * back already has its four view fields set. The fields are final and are filled once by the
 * subclass constructor.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * Holds the views of activity_login: the message, the sign-in button and the progress. There are no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout loginLayout;
    @NonNull
    public final android.widget.TextView loginMessage;
    @NonNull
    public final android.widget.ProgressBar loginProgress;
    @NonNull
    public final android.widget.Button signInBtn;

    /**
     * The subclass passes in the views it found in the inflated tree; the local field count goes
     * straight to the base class.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout loginLayout
        , android.widget.TextView loginMessage
        , android.widget.ProgressBar loginProgress
        , android.widget.Button signInBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.loginMessage = loginMessage;
        this.loginProgress = loginProgress;
        this.signInBtn = signInBtn;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and its layout parameters are not
        // resolved against one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        // The view is treated as the root of an activity_login layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
