/*
 * Turns a stream of search strings into friend search requests and publishes the results as
 * LiveData for FriendSearchFragment. inputSearchText pushes text into a PublishSubject. After 500
 * ms with no new text, the latest string reaches searchFiend. searchFiend cancels the previous
 * request, calls RestClient.searchFriends and maps the models into FriendListItem rows.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.search

import android.app.Application
import android.view.View

import androidx.lifecycle.LifecycleObserver

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.PaginationFriendResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendListItem
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModelForLists

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FriendSearchVM(application: Application) : BaseViewModelForLists<FriendListItem>(application), LifecycleObserver {
    private var subject: PublishSubject<String>
    private var restClient: RestClient
    private var searchDisposable: Disposable? = null

    init {
        restClient = RestClient(Utils.getMetaData(application, "app4offer_api_key", ""), Config.getGoogleAuthToken(), Utils.getAndroidId(application), LocaleHelper.getLocaleHeader(getApplication<Application>()), MyApp.getInstance().cache)
        subject = PublishSubject.create<String>()
        // debounce drops any text followed by newer text within 500 ms, so typing a, ab, abc
        // quickly yields one search for abc.
        dp = (subject
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(code: String) {
                        searchFiend(code)
                    }
                }))
        // The placeholder starts hidden.
        placeholderState.postValue(View.GONE)
    }

    fun inputSearchText(name: String) {
        subject.onNext(name)
    }

    private fun searchFiend(letters: String) {
        // Removing the old subscription from the CompositeDisposable also disposes it, so an older
        // request cannot overwrite newer results. Its doOnDispose posts false, which is why true
        // is posted after the removal.
        searchDisposable?.let { compositeDisposable.remove(it) }
        progressState.postValue(true)
        // Results are set with postValue, so they are delivered correctly whichever thread
        // searchFriends emits on.
        compositeDisposable.add(restClient.searchFriends("confirmed", letters, 50)
                .flatMap(object : Function<PaginationFriendResponse, Observable<ArrayList<FriendListItem>>> {
                    override fun apply(paginationFriendResponse: PaginationFriendResponse): Observable<ArrayList<FriendListItem>> {
                        // Every model becomes a row of item type 2.
                        return Observable.just(initItems(paginationFriendResponse.models, 2))
                    }
                })
                .doOnDispose(object : Action {
                    override fun run() {
                        progressState.postValue(false)
                    }
                })
                .subscribe(object : Consumer<ArrayList<FriendListItem>> {
                    override fun accept(response: ArrayList<FriendListItem>) {
                        dataFromServer.postValue(response)
                        progressState.postValue(false)
                        triggerPlaceHolders(response)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        progressState.postValue(false)
                        // On error the spinner stops and dataFromServer keeps its previous list.
                        Utils.handleError(throwable)
                    }
                }).also { searchDisposable = it })
    }

    /**
     * Keeps the order: three friends with itemType 2 give three rows of type 2, and an empty input
     * gives a new empty list.
     */
    fun initItems(friends: List<Friend>, itemType: Int): ArrayList<FriendListItem> {
        val result: ArrayList<FriendListItem> = ArrayList()
        if (friends.isEmpty()) return result
        for (friend in friends) {
            result.add(FriendListItem(itemType, friend))
        }
        return result
    }
}
