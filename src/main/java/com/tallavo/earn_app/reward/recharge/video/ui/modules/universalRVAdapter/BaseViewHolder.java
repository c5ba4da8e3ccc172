/*
 * Holds one data-binding object as a RecyclerView row, using the binding's root as the item view,
 * and pushes a single value into one binding variable per call.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder implements Binder {

    private ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindView(int variableId, Object object) {
        binding.setVariable(variableId, object);
        // executePendingBindings applies the value now instead of on the next frame, so a recycled
        // row does not briefly show the previous item's data.
        binding.executePendingBindings();
    }

    @Override
    public void bindViewModel(int variableId, Object object, Class clazz) {
        binding.setVariable(variableId, object);
        binding.executePendingBindings();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
