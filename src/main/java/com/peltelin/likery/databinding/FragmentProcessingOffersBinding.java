/*
 * Holds the list, refresh container and placeholder text of the processing-offers layout. Static
 * methods produce a binding either by inflating fragment_processing_offers fresh or by attaching
 * to a view already inflated from it. The non-deprecated overloads only add the default component
 * from DataBindingUtil.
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

public abstract class FragmentProcessingOffersBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView offersList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvPlaceHolder;

    /**
     * Each reference is stored once in a final field; the subclass supplies the views it located.
     */
    protected FragmentProcessingOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView offersList, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.TextView tvPlaceHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offersList = offersList;
        this.refreshLayout = refreshLayout;
        this.tvPlaceHolder = tvPlaceHolder;
    }

    @NonNull
    public static FragmentProcessingOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the parent is used only for layout parameters and the caller
        // adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProcessingOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProcessingOffersBinding>inflateInternal(inflater, R.layout.fragment_processing_offers, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProcessingOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProcessingOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root takes no layout parameters from a container.
        return ViewDataBinding.<FragmentProcessingOffersBinding>inflateInternal(inflater, R.layout.fragment_processing_offers, null, false, component);
    }

    @NonNull
    public static FragmentProcessingOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProcessingOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout. A view from another layout would not
        // yield this type, and the cast would fail.
        return (FragmentProcessingOffersBinding) bind(component, view, R.layout.fragment_processing_offers);
    }
}
