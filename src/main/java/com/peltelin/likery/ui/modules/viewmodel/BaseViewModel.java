/*
 * Observable holder for the Realm object a row shows; subclasses override getData with a cast to
 * their own model type.
 */
package com.peltelin.likery.ui.modules.viewmodel;

import androidx.databinding.BaseObservable;

import io.realm.RealmObject;

public class BaseViewModel extends BaseObservable {
    private RealmObject data;

    protected BaseViewModel(RealmObject data) {
        this.data = data;
    }

    public RealmObject getData() {
        return data;
    }

    public void setData(RealmObject data) {
        this.data = data;
    }
}
