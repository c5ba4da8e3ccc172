/*
 * Binds a ServiceVM to a service item. The view model is observed at local field 0. Each pass
 * reads its data id and image URL, loads the icon and sets the name through static adapters. The
 * setter and whole-object change notices set bit 0x1, invalidateAll sets 0x2, and executeBindings
 * consumes both under the lock.
 */
package com.peltelin.likery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltelin.likery.BR;

public class ServiceItemBindingImpl extends ServiceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the icon at 1 and the name at 2. All are found
        // through binding tags, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceIcon.setTag(null);
        // Clears the tags on all three views after mapping, so none keeps the tag used to locate
        // it.
        this.serviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Right after construction the flags are 0x2. Since 0x2 & 0x3 is 2, the first pass
                // loads the icon and name even with no service set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.service == variableId) {
            setService((com.peltelin.likery.ui.modules.viewmodel.ServiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.peltelin.likery.ui.modules.viewmodel.ServiceVM Service) {
        // Registering at slot 0 moves the listener from the previous view model to this one;
        // passing null just drops it.
        updateRegistration(0, Service);
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeService((com.peltelin.likery.ui.modules.viewmodel.ServiceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeService(com.peltelin.likery.ui.modules.viewmodel.ServiceVM Service, int fieldId) {
        // Notices about a single property are ignored; only a whole-object notice marks the item
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceDataId = null;
        com.peltelin.likery.models.SocialService serviceData = null;
        java.lang.String serviceImgUrl = null;
        com.peltelin.likery.ui.modules.viewmodel.ServiceVM service = mService;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, both the data and the image URL stay null.
                if (service != null) {
                    // read service.data
                    serviceData = service.getData();
                    // read service.imgUrl
                    serviceImgUrl = service.getImgUrl();
                }


                // The name adapter receives the data id, not a display string; with no data it
                // gets null.
                if (serviceData != null) {
                    // read service.data.id
                    serviceDataId = serviceData.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and name are refreshed together whenever any dirty bit is set.
            com.peltelin.likery.helpers.picasso.ImageViewBindingAdapter.loadImage(this.serviceIcon, serviceImgUrl);
            com.peltelin.likery.ui.modules.viewmodel.ServiceVM.setServiceName(this.serviceName, serviceDataId);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
