/*
 * Declares how callers reach the profile_image_item binding and the UserPhoto it shows. inflate
 * and bind resolve the layout by id and cast the result to this type, and the forms without a
 * component fill in the default one first. After creating an instance, callers hand a photo to
 * setPicture, whose body is in ProfileImageItemBindingImpl.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.R;

/**
 * A photo of the profile's photo grid; the image view is the root. One variable, picture.
 */
public abstract class ProfileImageItemBinding extends ViewDataBinding {
    /**
     * Returned as is by getPicture, so it is null until a photo is set.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto mPicture;

    protected ProfileImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; in ProfileImageItemBindingImpl it stores the photo and schedules the thumbnail to
     * load.
     */
    public abstract void setPicture(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto picture);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto getPicture() {
        return mPicture;
    }

    @NonNull
    public static ProfileImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides both what is inflated and the type the result is cast to.
        return ViewDataBinding.<ProfileImageItemBinding>inflateInternal(inflater, R.layout.profile_image_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the cell is not attached; the caller adds it.
        return ViewDataBinding.<ProfileImageItemBinding>inflateInternal(inflater, R.layout.profile_image_item, null, false, component);
    }
    @NonNull
    public static ProfileImageItemBinding bind(@NonNull View view) {
        // Uses the default component, like the plain inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a profile_image_item layout, since that id drives the
        // lookup.
        return (ProfileImageItemBinding)bind(component, view, R.layout.profile_image_item);
    }
}
