/*
 * Declares the service list item binding: an icon view and a name view, plus a bindable ServiceVM
 * field set through the abstract setService and read by getService. Static factories for
 * service_item either inflate the layout fresh or bind a view already inflated from it.
 */
package com.peltelin.likery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.R;

public abstract class ServiceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView serviceIcon;
    @NonNull
    public final android.widget.TextView serviceName;

    /**
     * Null until a view model is set.
     */
    @Bindable
    protected com.peltelin.likery.ui.modules.viewmodel.ServiceVM mService;

    /**
     * Both views come from the subclass's slot array; the base keeps the local field count it is
     * given.
     */
    protected ServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView serviceIcon, android.widget.TextView serviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
    }

    public abstract void setService(@Nullable com.peltelin.likery.ui.modules.viewmodel.ServiceVM service);

    @Nullable
    public com.peltelin.likery.ui.modules.viewmodel.ServiceVM getService() {
        return mService;
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends either here or in the parentless variant, passing the
        // service_item layout id.
        return ViewDataBinding.<ServiceItemBinding>inflateInternal(inflater, R.layout.service_item, root, attachToRoot, component);
    }

    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: the root takes no layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ServiceItemBinding>inflateInternal(inflater, R.layout.service_item, null, false, component);
    }

    @NonNull
    public static ServiceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from service_item.
        return (ServiceItemBinding) bind(component, view, R.layout.service_item);
    }
}
