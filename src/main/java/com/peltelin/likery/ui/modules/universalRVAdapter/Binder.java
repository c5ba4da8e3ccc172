/*
 * Contract for putting a Realm item into a row's binding variable, either directly or through a
 * view-model class.
 */
package com.peltelin.likery.ui.modules.universalRVAdapter;

import io.realm.RealmObject;

public interface Binder {
    void bindView(int variableId, RealmObject data);

    void bindViewModel(int variableId, RealmObject data, Class viewModelClass);
}
