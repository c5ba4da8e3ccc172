/*
 * Base for data-binding view models that wrap a single Realm object, given at construction and
 * replaceable through setData.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models;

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
