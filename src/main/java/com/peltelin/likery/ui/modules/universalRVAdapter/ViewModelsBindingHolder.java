/*
 * Row holder that wraps each Realm item in one of four view-model types and puts the wrapper, not
 * the raw item, into the binding variable. It picks the type by exact Class identity, so a
 * subclass of those four does not match. It builds a new wrapper on every bind. Any other class
 * falls through to the base holder, which binds the raw item.
 */
package com.peltelin.likery.ui.modules.universalRVAdapter;

import androidx.databinding.ViewDataBinding;

import com.peltelin.likery.ui.modules.viewmodel.ActiveOfferVM;
import com.peltelin.likery.ui.modules.viewmodel.OfferVM;
import com.peltelin.likery.ui.modules.viewmodel.ProcessOfferVM;
import com.peltelin.likery.ui.modules.viewmodel.ServiceVM;

import io.realm.RealmObject;

public class ViewModelsBindingHolder extends BaseViewHolder {
    public ViewModelsBindingHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindViewModel(int variableId, RealmObject data, Class viewModelClass) {
        if (viewModelClass == OfferVM.class) {
            getBinding().setVariable(variableId, new OfferVM(data));
            getBinding().executePendingBindings();
        } else if (viewModelClass == ActiveOfferVM.class) {
            getBinding().setVariable(variableId, new ActiveOfferVM(data));
            getBinding().executePendingBindings();
        } else if (viewModelClass == ProcessOfferVM.class) {
            getBinding().setVariable(variableId, new ProcessOfferVM(data));
            getBinding().executePendingBindings();
        } else if (viewModelClass == ServiceVM.class) {
            getBinding().setVariable(variableId, new ServiceVM(data));
            getBinding().executePendingBindings();
        } else super.bindViewModel(variableId, data, viewModelClass);
    }
}
