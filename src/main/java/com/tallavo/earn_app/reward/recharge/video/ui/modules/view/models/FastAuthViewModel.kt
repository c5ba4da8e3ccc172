/*
 * Runs a first sign-in: initRestClient builds a RestClient from the sign-in token, the
 * app4offer_api_key metadata, the Android id, the locale header and the app cache, then registers
 * it with OfferEmitter. startLogin then subscribes to getObservableUser on the io scheduler and
 * delivers on the main thread. progressState brackets the request, userData carries the user as a
 * one-shot event, and errorState carries the RequestError mapped by handleError. initRestClient
 * must run before startLogin or getObservableUser, because restClient is lateinit.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.offer4app.OfferEmitter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

open class FastAuthViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {
    private val TAG = FastAuthViewModel::class.java.simpleName

    protected var dp: Disposable? = null
    var progressState: MutableLiveData<Boolean> = MutableLiveData()
    var userData: SingleLiveEvent<User> = SingleLiveEvent()
    var errorState: MutableLiveData<RequestError> = MutableLiveData()
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()


    /**
     * ON_STOP cancels in-flight requests but keeps the container usable, so a later startLogin can
     * still add to it. ON_DESTROY disposes it permanently.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeDisposables() {
        compositeDisposable.dispose()
        dp?.dispose()
    }

    protected var googleSignInToken: String? = null
    protected lateinit var restClient: RestClient

    /**
     * Returns this so a caller can chain startLogin directly. Calling it again replaces the client
     * both here and in OfferEmitter.
     */
    fun initRestClient(authToken: String): FastAuthViewModel {
        googleSignInToken = authToken
        restClient = RestClient(
                Utils.getMetaData(getApplication(), "app4offer_api_key", ""),
                authToken,
                Utils.getAndroidId(getApplication()),
                LocaleHelper.getLocaleHeader(getApplication()),
                MyApp.getInstance().getCache()
        )

        OfferEmitter.getInstance().setOffer4AppClient(restClient)



        return this
    }

    /**
     * Open so subclasses can swap the user source while keeping startLogin's progress, caching and
     * error handling.
     */
    open fun getObservableUser(): Observable<User> {
        return restClient.makeAuth()
    }

    open fun startLogin() {
        progressState.postValue(true)
        compositeDisposable.add(getObservableUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    progressState.postValue(false)
                    userData.postValue(it)
                    // The signed-in user is also written to the Realm cache, and completion of
                    // that write is ignored.
                    RealmHelper.updateUserCache(getApplication(), it, Realm.Transaction.OnSuccess { })
                }, {
                    MyAppMetrica.Instance.reportError("can not first login in app4offer ", it)
                    progressState.postValue(false)
                    errorState.postValue(handleError(it))
                }))
    }
}
