/*
 * Row holder the adapter creates when no view-model class is set; it binds the raw Realm item
 * through the base holder.
 */
package com.peltelin.likery.ui.modules.universalRVAdapter;

import androidx.databinding.ViewDataBinding;

import io.realm.RealmObject;

public class BindingHolder extends BaseViewHolder {
    public BindingHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindView(int variableId, RealmObject data) {
        super.bindView(variableId, data);
    }
}
