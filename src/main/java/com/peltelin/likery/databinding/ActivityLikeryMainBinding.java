/*
 * Names the main activity layout's two views, a FrameLayout container and a Toolbar. It offers the
 * static ways to get a binding for activity_likery_main: inflate it, with or without a parent, or
 * bind a view tree already inflated from it. The forms without a component pass DataBindingUtil's
 * default component to the forms that take one. Those forms reach ViewDataBinding helpers with the
 * layout id, which return the concrete subclass.
 */
package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.R;

public abstract class ActivityLikeryMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityLikeryMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLikeryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLikeryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root; the binding is returned in
        // both cases.
        return ViewDataBinding.<ActivityLikeryMainBinding>inflateInternal(inflater, R.layout.activity_likery_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLikeryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLikeryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach return the root unattached, for the caller to place.
        return ViewDataBinding.<ActivityLikeryMainBinding>inflateInternal(inflater, R.layout.activity_likery_main, null, false, component);
    }

    @NonNull
    public static ActivityLikeryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLikeryMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view's tree. The view should be the root of an
        // activity_likery_main tree, since the lookup uses that layout id.
        return (ActivityLikeryMainBinding) bind(component, view, R.layout.activity_likery_main);
    }
}
