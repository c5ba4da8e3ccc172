/*
 * Keeps the root image view of a profile_image_item cell in step with a UserPhoto by passing the
 * photo's thumbnail URL to the app's image adapter. setPicture stores the photo, sets dirty bit
 * 0x1, notifies picture observers and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes the bits under the lock. If either bit is set, it reads thumbUrl and loads
 * it, passing null when no photo is held.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;

/**
 * Binds a UserPhoto to the profile's photo cell: the thumbnail.
 */
public class ProfileImageItemBindingImpl extends ProfileImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ProfileImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root image view is the only view bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root AppCompatImageView, which is also the view the thumbnail is loaded
        // into.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        // Clears the view's tag once it has been found.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind(root) returns it.
        setRootTag(root);
        // Sets 0x2 so the first pass writes the view even before any photo is set; loadImage then
        // gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which still passes the 0x3 test, so no load is
                // lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a set or invalidate until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the picture id is handled; the cast throws on a non-UserPhoto object, while null
        // passes and clears the photo.
        if (BR.picture == variableId) {
            setPicture((com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto Picture) {
        // Storing the photo before setting the bit means the pass the bit triggers reads the new
        // photo.
        this.mPicture = Picture;
        synchronized(this) {
            // OR keeps any pending 0x2; either bit causes the same load.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the picture property before the view is rebound.
        notifyPropertyChanged(BR.picture);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, because no fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together means a setPicture made during the load gets
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto picture = mPicture;
        java.lang.String pictureThumbUrl = null;

        // Example: after setPicture the flags are 0x1, and 0x1 & 0x3 = 0x1, so thumbUrl is read;
        // flags 0 skip both the read and the load.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no photo held, pictureThumbUrl stays null, and null is what the image
                // adapter receives.
                if (picture != null) {
                    // read picture.thumbUrl
                    pictureThumbUrl = picture.getThumbUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.mboundView0, pictureThumbUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
