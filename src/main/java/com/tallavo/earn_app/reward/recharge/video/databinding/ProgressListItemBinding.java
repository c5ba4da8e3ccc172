/*
 * Offers static inflate and bind methods for the progress_list_item layout, each resolving the
 * layout by id and casting the result to this type. The forms without a component fill in the
 * default one from DataBindingUtil and delegate to the forms that take it.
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
 * The progress row at the end of a list that loads more. It holds no views and no variables.
 */
public abstract class ProgressListItemBinding extends ViewDataBinding {

    protected ProgressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count goes straight to ViewDataBinding; ProgressListItemBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProgressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides what is inflated and what the result is typed as.
        return ViewDataBinding.<ProgressListItemBinding>inflateInternal(inflater, R.layout.progress_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProgressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the row is left unattached for the caller to add.
        return ViewDataBinding.<ProgressListItemBinding>inflateInternal(inflater, R.layout.progress_list_item, null, false, component);
    }
    @NonNull
    public static ProgressListItemBinding bind(@NonNull View view) {
        // Uses the default component, like the plain inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProgressListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a progress_list_item layout, since that id is used for the
        // lookup.
        return (ProgressListItemBinding)bind(component, view, R.layout.progress_list_item);
    }
}
