/*
 * Row holder that the Simple and Realm adapters create; bindView only delegates, so it binds
 * exactly as BaseViewHolder does.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import androidx.databinding.ViewDataBinding;

public class BindingHolder extends BaseViewHolder {
    public BindingHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void bindView(int variableId, Object object) {
        super.bindView(variableId, object);
    }
}
