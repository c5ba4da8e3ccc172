/*
 * Fills a country row from a Country record. The constructor maps three views by tag, and
 * setCountry stores the record and sets dirty bit 0x1. executeBindings then copies the name into
 * the title and loads the flag image into the icon. The record is not observed: the base is told
 * of zero local fields and onFieldChange always returns false. As a result, edits to a Country
 * already set show up only after setCountry is called again or the binding is invalidated.
 */
package com.tallavo.earn_app.reward.recharge.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tallavo.earn_app.reward.recharge.video.BR;

public class CountryItemBindingImpl extends CountryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id map: all three views are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CountryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since setCountry never registers the record.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.countryIcon.setTag(null);
        this.countryTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x2 makes the first pass write both views, with null values if no country is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits rather than adding to them.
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
        // Any id other than country is rejected with false.
        if (BR.country == variableId) {
            setCountry((com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country Country) {
        // The record is stored without updateRegistration, so no change listener is attached to
        // it.
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change callback can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together, so a setCountry during this pass marks a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String java_lang_StringCountryTitle = null;
        com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country Country = mCountry;
        java.lang.String CountryFlag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null country leaves both name and flag null, and those nulls are passed on to
                // the views.
                if (Country != null) {
                    // read Country.name
                    java_lang_StringCountryTitle = Country.getName();
                    // read Country.flag
                    CountryFlag = Country.getFlag();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The flag value goes through the shared ImageViewBindingAdapter.loadImage helper, the
            // same one the conversation row uses for avatars.
            com.tallavo.earn_app.reward.recharge.video.helpers.glide.ImageViewBindingAdapter.loadImage(this.countryIcon, CountryFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryTitle, java_lang_StringCountryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/
}
