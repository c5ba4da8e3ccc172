/*
 * Static entry points create this binding from the pick-photo layout, either by inflating it or by
 * attaching to an existing view. Each short overload passes DataBindingUtil's default component to
 * its longer twin, so all creation runs through inflateInternal or the library's bind.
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
 * The binding of fragment_pick_photo; no code reads a view of it. It holds no views and no variables.
 */
public abstract class FragmentPickPhotoBinding extends ViewDataBinding {

    /**
     * Only the root and the observed-field count reach the library; no view is stored here.
     */
    protected FragmentPickPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true. Otherwise a non-null root
        // still supplies the layout params.
        return ViewDataBinding.<FragmentPickPhotoBinding>inflateInternal(inflater, R.layout.fragment_pick_photo, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and has no layout params from a parent.
        return ViewDataBinding.<FragmentPickPhotoBinding>inflateInternal(inflater, R.layout.fragment_pick_photo, null, false, component);
    }
    @NonNull
    public static FragmentPickPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPickPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated from fragment_pick_photo, since the layout id picks the
        // binding that the cast expects.
        return (FragmentPickPhotoBinding)bind(component, view, R.layout.fragment_pick_photo);
    }
}
