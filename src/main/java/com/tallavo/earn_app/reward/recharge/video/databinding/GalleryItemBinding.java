/*
 * Abstract binding for the gallery_item cell, whose root is the single image view, with one
 * bindable UserPhoto. setUserPhoto is implemented by the subclass, which stores the value and
 * schedules a rebind, while getUserPhoto returns the stored field. New cells come from the inflate
 * overloads and existing ones from bind; the short forms supply DataBindingUtil's default
 * component.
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
 * A photo cell of the user's gallery; the image view is the root. One variable, userPhoto.
 */
public abstract class GalleryItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Last photo passed to setUserPhoto; null until one is set.
     */
    @Bindable
    protected com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto mUserPhoto;

    /**
     * The subclass passes array slot 0, the root itself, as imageView.
     */
    protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Null is accepted and leads to a null URL reaching the image adapter.
     */
    public abstract void setUserPhoto(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto userPhoto);

    @Nullable
    public com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto getUserPhoto() {
        return mUserPhoto;
    }

    /**
     * attachToRoot only has an effect when root is non-null.
     */
    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends in inflateInternal with R.layout.gallery_item.
     */
    @NonNull
    @Deprecated
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, root, attachToRoot, component);
    }
    /**
     * Builds a detached cell with no parent.
     */
    @NonNull
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GalleryItemBinding>inflateInternal(inflater, R.layout.gallery_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from gallery_item.
     */
    @NonNull
    public static GalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the runtime returning the binding registered for this layout.
     */
    @NonNull
    @Deprecated
    public static GalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (GalleryItemBinding)bind(component, view, R.layout.gallery_item);
    }
}
