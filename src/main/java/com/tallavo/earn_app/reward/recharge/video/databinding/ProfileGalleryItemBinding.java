/*
 * Offers static inflate and bind methods that turn the profile_gallery_item layout into a binding
 * of this type, each through the layout id and a cast. The forms without a component fill in the
 * default one and delegate to the forms that take it.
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
 * The binding of profile_gallery_item; no code binds it to data. It holds no views and no variables.
 */
public abstract class ProfileGalleryItemBinding extends ViewDataBinding {

    /**
     * The local field count goes straight to ViewDataBinding; ProfileGalleryItemBindingImpl passes
     * 0.
     */
    protected ProfileGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProfileGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id alone decides what is inflated and what the result is typed as.
        return ViewDataBinding.<ProfileGalleryItemBinding>inflateInternal(inflater, R.layout.profile_gallery_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the view unattached for the caller to add.
        return ViewDataBinding.<ProfileGalleryItemBinding>inflateInternal(inflater, R.layout.profile_gallery_item, null, false, component);
    }
    @NonNull
    public static ProfileGalleryItemBinding bind(@NonNull View view) {
        // Uses the default component, the same as the plain inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a profile_gallery_item layout, since that id is used for
        // the lookup.
        return (ProfileGalleryItemBinding)bind(component, view, R.layout.profile_gallery_item);
    }
}
