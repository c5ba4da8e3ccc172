/*
 * Loads the user's confirmed friends from the REST client page by page, saves each page to Realm
 * and fills the list from a live Realm query rather than from the network result directly. Every
 * response also stores the total count in Realm and posts it on the EventBus. lastDataFromServer
 * collects the pages fetched so far, and lastUserToken is the cursor for the next page. readData
 * runs on ON_START, and every subscription is added to compositeDisposable.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsList

import android.app.Application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.FriendEvent
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.FriendEventAction
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendListVM

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.Sort

import org.greenrobot.eventbus.EventBus

/**
 * ViewModel for the list of confirmed friends
 */
class FriendsListFragmentVM(application: Application) : FriendListVM(application), LifecycleObserver {

    override fun loadFriends() {
        progressState.postValue(true)

        // A null cursor asks for the first page of confirmed friends.
        val loadFriendsDisposable = restClient.getMyFriends("confirmed", null, countPerPage)
            .flatMap { friendsList ->
                countItems = friendsList.count
                RealmHelper.saveFriendsCount(getApplication<Application>(), FriendsCount("confirmed", friendsList.count))

                EventBus.getDefault().post(FriendEvent(FriendEventAction.MY_FRIENDS_COUNT, countItems))

                // canLoadMore is taken from this response only while nothing is held yet, so a
                // repeat load with data already present keeps its current flag.
                if (lastDataFromServer.isEmpty()) {
                    canLoadMore = friendsList.next
                }

                Observable.just(friendsList.models)
            }
            .doOnDispose {
                progressState.postValue(false)
            }
            .subscribe({ result ->
                if (lastDataFromServer.isEmpty()) {
                    if (result.isNotEmpty()) {
                        // The last friend's publicToken becomes the cursor for loadMoreFriends;
                        // with a page of 20 it is the 20th friend's token. An empty first page
                        // leaves the old cursor in place.
                        lastUserToken = result.last().publicToken
                        Utils.p("FriendsListFragmentVM", "lastUserToken -> $lastUserToken ${result.size}")
                    }
                }

                // lastDataFromServer.isEmpty() is read here before addAll on the next line, so
                // only the first page passes true; swapping the two lines would make it always
                // false.
                RealmHelper.updateFriends(getApplication<Application>(), result, lastDataFromServer.isEmpty(), Realm.Transaction.OnSuccess {})

                lastDataFromServer.addAll(result)

                // hide the progress indicator
                progressState.postValue(false)

                // Only this page's items are passed, not everything collected so far.
                triggerPlaceHolders(result)
            }, {
                progressState.postValue(false)
                Utils.handleError(it)
            })

        compositeDisposable.add(loadFriendsDisposable)
    }

    override fun loadMoreFriends(lastToken: String) {
        val loadMoreFriendsDisposable = restClient.getMyFriends("confirmed", lastToken, countPerPage)
            .doOnNext {
                countItems = it.count
                RealmHelper.saveFriendsCount(getApplication<Application>(), FriendsCount("confirmed", it.count))

                EventBus.getDefault().post(FriendEvent(FriendEventAction.MY_FRIENDS_COUNT, it.count))

                // For later pages, the flag always follows the server's next value.
                canLoadMore = it.next
            }
            .flatMap { Observable.just(it.models) }
            .doOnDispose {
                // Clearing loading on dispose means a cancelled request still resets the flag, as
                // success and error do.
                loading = false
            }
            .subscribe({ result ->
                if (result.isNotEmpty()) {
                    lastUserToken = result.last().publicToken
                    Utils.p("FriendsListFragmentVM", "lastUserToken -> $lastUserToken ${result.size}")
                }

                loading = false

                lastDataFromServer.addAll(result)

                // Appended pages always pass true, unlike the first load.
                RealmHelper.updateFriends(getApplication<Application>(), result, true, Realm.Transaction.OnSuccess {})
            }, {
                loading = false
                Utils.handleError(it)
            })

        compositeDisposable.add(loadMoreFriendsDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun readData() {
        // The list is ordered by savingTime, earliest first, and is emitted again whenever the
        // stored confirmed friends change. Results that are not yet loaded or no longer valid are
        // skipped, so initItems only sees usable data on the main thread.
        val confirmedDisposable = RealmHelper.friendsQuery(Utils.getApplicationContext())
            .equalTo("type", "confirmed")
            .sort("savingTime", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .filter { it.isValid }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.p("FriendsListFragmentVM", "CONFIRMED friends ${it.size}")
                initItems(it, 2)
            }

        compositeDisposable.add(confirmedDisposable)
    }
}
