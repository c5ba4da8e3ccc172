/*
 * Exposes six views of the banner layout and the static ways to get a binding for fragment_banner.
 * The views are two images, a rating bar, two text views and a button. A binding can come from
 * inflating the layout into an optional parent, inflating it detached, or binding a view tree
 * built from it. Short overloads fill in DataBindingUtil's default component. Every path ends in a
 * ViewDataBinding helper carrying R.layout.fragment_banner, which returns the concrete subclass
 * for the inflated variant.
 */
package com.cyroren.video.ad.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyroren.video.ad.provider.R;

public abstract class FragmentBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView appIcon;
    @NonNull
    public final android.widget.RatingBar appRating;
    @NonNull
    public final android.widget.TextView appRatingCount;
    @NonNull
    public final android.widget.TextView appTitle;
    @NonNull
    public final android.widget.Button installBtn;
    @NonNull
    public final android.widget.ImageView promoImage;

    /**
     * The subclass supplies views from the mapped tree in this parameter order. Because the fields
     * are final, a view added to the layout needs both a field here and an argument passed in the
     * same position.
     */
    protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView appIcon, android.widget.RatingBar appRating, android.widget.TextView appRatingCount, android.widget.TextView appTitle, android.widget.Button installBtn, android.widget.ImageView promoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.appRating = appRating;
        this.appRatingCount = appRatingCount;
        this.appTitle = appTitle;
        this.installBtn = installBtn;
        this.promoImage = promoImage;
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the tree is attached to root depends on attachToRoot; the binding for the new
        // tree is returned either way.
        return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root is returned unattached for the caller to
        // place.
        return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
    }

    @NonNull
    public static FragmentBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_banner tree, because the binding is
        // looked up by that layout id.
        return (FragmentBannerBinding) bind(component, view, R.layout.fragment_banner);
    }
}
