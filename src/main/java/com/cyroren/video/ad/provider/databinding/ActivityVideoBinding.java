/*
 * Gives typed access to the three views of the activity_video layout and the static ways to get a
 * binding for it: inflate the layout fresh, or bind a view tree already built from it. Every
 * overload ends in a ViewDataBinding helper that carries R.layout.activity_video. That helper
 * returns the concrete subclass for whichever layout variant was inflated, so callers hold this
 * abstract type. The short overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final android.widget.TextView videoTimer;
    @NonNull
    public final android.widget.TextView videoTitle;

    /**
     * The subclass passes views it has already pulled out of the mapped tree, in this parameter
     * order. The fields are final, so a view added to the layout needs both a field here and a
     * matching argument.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout videoContainer, android.widget.TextView videoTimer, android.widget.TextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoContainer = videoContainer;
        this.videoTimer = videoTimer;
        this.videoTitle = videoTitle;
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments decide whether the new tree is added to root; either
        // way the return value is the binding for that tree.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the new root comes back unattached, and the
        // caller places it.
        return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }

    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an activity_video tree, since the binding is
        // looked up by this layout id.
        return (ActivityVideoBinding) bind(component, view, R.layout.activity_video);
    }
}
