/*
 * Contract for holders that set a data-binding variable by its generated id.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.universalRVAdapter;

public interface Binder {
    void bindView(int variableId, Object object);

    void bindViewModel(int variableId, Object object, Class clazz);
}
