/*
 * Abstract view model for a paged friends list: it builds a RestClient, throttles page requests,
 * and turns friends into list rows, while subclasses do the actual loading and reading. A request
 * goes through loadMoreFriends(). It checks the canLoadMore and loading flags, sets loading, and
 * pushes lastUserToken into tokenPublishSubject. The subscription made on start debounces that
 * token and hands it to the abstract loadMoreFriends(lastToken). initItems wraps friends as rows
 * and posts them to dataFromServer.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends

import android.app.Application
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModelForLists

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

abstract class FriendListVM(application: Application) : BaseViewModelForLists<FriendListItem>(application), LifecycleObserver {

    /**
     * Paging cursor for the next page request; while it is null, loadMoreFriends() emits nothing.
     */
    protected var lastUserToken: String? = null
    /**
     * Total item count; initItems compares it with lastDataFromServer.size to decide whether a
     * loading row is appended.
     */
    protected var countItems = 0
    /**
     * Set to true when a page request is emitted; while it stays true, further calls to
     * loadMoreFriends() are ignored.
     */
    protected var loading = false
    protected var canLoadMore = true
    protected var lastDataFromServer = ArrayList<Friend>()

    protected var tokenPublishSubject = PublishSubject.create<String>()
    var dialogProgressState = MutableLiveData<Boolean>()
    protected val countPerPage = 20
    protected var restClient: RestClient

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    abstract fun loadFriends()

    init {
        restClient = RestClient(
            Utils.getMetaData(application, "app4offer_api_key", ""),
            Config.getGoogleAuthToken(),
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(application),
            MyApp.getInstance().cache
        )
        placeholderState.postValue(View.GONE)
    }

    abstract fun readData()

    /**
     * Биндится к фрагменту в момент OnLifecycleEvent(Lifecycle.Event.ON_START)
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setupTokenPublishSubject() {
        // Each ON_START adds another subscription to compositeDisposable. Because of the
        // one-second debounce, tokens emitted less than a second apart collapse into a single call
        // carrying the latest token.
        compositeDisposable.add(
            tokenPublishSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { start: String ->
                    loadMoreFriends(start)
                }
        )
    }

    abstract fun loadMoreFriends(lastToken: String)

    fun loadMoreFriends() {
        Utils.p(
            "FriendsListFragmentVM",
            "loadMoreFriends canLoadMore=$canLoadMore   loading=$loading"
        )
        if (canLoadMore && !loading) {
            val token = lastUserToken
            if (token != null) {
                loading = true
                tokenPublishSubject.onNext(token)
            }
        }
    }

    fun initItems(friends: List<Friend>, itemType: Int) {
        val items = ArrayList<FriendListItem>()
        if (friends.isNotEmpty()) {
            for (friend in friends) {
                items.add(FriendListItem(itemType, friend))
            }
        }
        // trailing loading row while more pages may follow
        if (lastDataFromServer.isNotEmpty() && friends.isNotEmpty() && canLoadMore && lastDataFromServer.size < countItems) {
            // For example, with countItems 45 and 20 friends in lastDataFromServer, the type 3 row
            // is added; with 45 of 45 it is not.
            items.add(FriendListItem(3))
        }
        // postValue lets this be called from a background thread; observers receive the list on
        // the main thread.
        dataFromServer.postValue(items)
    }

}
