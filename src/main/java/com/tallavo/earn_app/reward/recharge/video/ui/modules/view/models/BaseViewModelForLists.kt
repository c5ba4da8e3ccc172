/*
 * Base list-screen view model that holds LiveData for a progress flag, placeholder visibility,
 * list visibility and loaded items, plus Rx subscriptions tied to the observing lifecycle. On
 * ON_STOP, clear disposes pending subscriptions but still accepts new ones. On ON_DESTROY, the
 * container is disposed for good along with the single dp subscription.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModelForLists<T>(application: Application) : AndroidViewModel(application), LifecycleObserver {

    protected var dp: Disposable? = null
    var progressState: MutableLiveData<Boolean> = MutableLiveData()
    var placeholderState: MutableLiveData<Int> = MutableLiveData()
    var listState: MutableLiveData<Int> = MutableLiveData()
    var dataFromServer: MutableLiveData<List<T>> = MutableLiveData()
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeDisposables() {
        compositeDisposable.dispose()
        dp?.dispose()
    }

    /**
     * An empty list shows the placeholder and hides the list, and any item reverses both.
     * postValue lets callers run on any thread.
     */
    fun triggerPlaceHolders(objectsList: List<Any>) {
        placeholderState.postValue(if (objectsList.isNotEmpty()) View.GONE else View.VISIBLE)
        listState.postValue(if (objectsList.isNotEmpty()) View.VISIBLE else View.GONE)
    }
}
