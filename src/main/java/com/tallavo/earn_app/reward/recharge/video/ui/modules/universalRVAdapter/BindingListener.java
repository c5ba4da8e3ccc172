/*
 * Callback that receives a row's typed binding, its position and its item, for binding beyond one
 * variable.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

import androidx.databinding.ViewDataBinding;

public interface BindingListener<T, LayoutBinding extends ViewDataBinding> {
    void onBindItem(LayoutBinding binding, int position, T item);
}
