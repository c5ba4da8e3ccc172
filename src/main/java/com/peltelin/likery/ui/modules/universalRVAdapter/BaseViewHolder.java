/*
 * A RecyclerView row holder that keeps the row's data-binding object and writes a Realm item into
 * one binding variable. It then runs pending bindings at once, so the views show the new item
 * before the row is drawn. Here both binder methods do the same thing and ignore the view-model
 * class.
 */
package com.peltelin.likery.ui.modules.universalRVAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmObject;

public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {
    private ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindView(int variableId, RealmObject data) {
        binding.setVariable(variableId, data);
        binding.executePendingBindings();
    }

    @Override
    public void bindViewModel(int variableId, RealmObject data, Class viewModelClass) {
        binding.setVariable(variableId, data);
        binding.executePendingBindings();
    }

    public ViewDataBinding getBinding(){
        return binding;
    }
}
