/*
 * Base ViewModel that exposes progress and one-shot state LiveData and ties Rx subscriptions to
 * the lifecycle it observes. On ON_STOP compositeDisposable is cleared and can still take new
 * subscriptions.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    var progressState = MutableLiveData<Boolean>()
    var vmState = SingleLiveEvent<ViewModelState>()
    protected val compositeDisposable = CompositeDisposable()
    protected var dp: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeDisposables() {
        // After dispose, anything later added to compositeDisposable is disposed at once; dp is
        // disposed only if set.
        compositeDisposable.dispose()
        dp?.dispose()
    }
}
