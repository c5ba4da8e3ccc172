/*
 * Backs the incoming friend-request list: it pages requests from the server into the Realm cache
 * and drives the list from a live Realm query rather than from the network replies. Paging state
 * is shared across loadFriends, loadMoreFriends and getMoreIncoming: lastDataFromServer,
 * lastUserToken, canLoadMore, loading and countItems. confirmFriendShip and deleteFriendship call
 * the server, then update Realm. After that they fix the cached counters and pull one extra
 * request to refill the page.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.friendsIncoming

import android.app.Application

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendListVM

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Sort

class FriendsIncomingListFragmentVM(application: Application) : FriendListVM(application) {

    /**
     * Loads the first page (no token) and stores the server's total in countItems and in the saved
     * "incoming" FriendsCount.
     */
    override fun loadFriends() {

        progressState.postValue(true)

        compositeDisposable.add(
            restClient.getMyFriends("incoming", null, countPerPage)
                .flatMap {
                    countItems = it.count
                    RealmHelper.saveFriendsCount(getApplication(), FriendsCount("incoming", it.count))

                    // canLoadMore is taken from the server only while nothing has been loaded yet,
                    // so a repeat first-page load does not overwrite paging already in progress.
                    if (lastDataFromServer.isEmpty()) {
                        canLoadMore = it.next
                    }
                    Observable.just(it.models)
                }
                .doOnDispose {
                    progressState.postValue(false)
                }
                .subscribe({
                    // lastUserToken is seeded only on the first batch; after that, loadMoreFriends
                    // and getMoreIncoming advance it.
                    if (lastDataFromServer.isEmpty()) {
                        if (it.isNotEmpty()) {
                            lastUserToken = it.last().publicToken
                            Utils.p(TAG, "lastUserToken -> $lastUserToken ${it.size}")
                        }
                    }
                    // The flag is read before the addAll below, so it is true only for the first
                    // batch. Swapping the two lines would always pass false.
                    RealmHelper.updateFriends(getApplication(), it, lastDataFromServer.isEmpty()) {}
                    lastDataFromServer.addAll(it)
                    progressState.postValue(false)
                }, {
                    progressState.postValue(false)
                    Utils.handleError(it)
                })
        )
    }

    /**
     * Fetches the page after lastToken. Unlike loadFriends, it refreshes canLoadMore on every page
     * and clears loading on success, error and dispose.
     */
    override fun loadMoreFriends(lastToken: String) {

        compositeDisposable.add(
            restClient.getMyFriends("incoming", lastToken, countPerPage)
                .doOnNext {
                    countItems = it.count
                    RealmHelper.saveFriendsCount(getApplication(), FriendsCount("incoming", it.count))
                    canLoadMore = it.next
                }
                .flatMap {
                    Observable.just(it.models)
                }
                .doOnDispose {
                    loading = false
                }
                .subscribe({
                    // An empty page leaves lastUserToken unchanged, so the next call asks from the
                    // same position.
                    if (it.isNotEmpty()) {
                        lastUserToken = it.last().publicToken
                        Utils.p(TAG, "lastUserToken -> $lastUserToken ${it.size}")
                    }
                    loading = false
                    lastDataFromServer.addAll(it)
                    RealmHelper.updateFriends(getApplication(), it, true) {}
                }, {
                    loading = false
                    Utils.handleError(it)
                })
        )
    }

    /**
     * Runs on ON_START and emits on every change to the cached "incoming" rows, oldest savingTime
     * first. Results that are not loaded or no longer valid are dropped before initItems.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun readData() {
        compositeDisposable.add(
            RealmHelper.friendsQuery(Utils.getApplicationContext())
                .equalTo("type", "incoming")
                .sort("savingTime", Sort.ASCENDING)
                .findAllAsync()
                .asFlowable()
                .filter { results -> results.isLoaded }
                .filter { results -> results.isValid }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { results ->
                    Utils.p(TAG, "CONFIRMED friends ${results.size}")
                    initItems(results, 4)
                }
        )
    }


     /**
      * On success it cancels the matching notification and marks the user "confirmed" in Realm.
      * The counter updates run only in the changeFriendStatus callback.
      */
     fun confirmFriendShip(userToken: String) {
        Utils.p(TAG, "confirmFriendShip userToken -> $userToken")
        dialogProgressState.postValue(true)

        compositeDisposable.add(
            restClient.confirmFriendship(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    dialogProgressState.postValue(false)
                }
                .subscribe({

                    // The request notification is keyed by the user token's hash
                    NotificationManagerCompat.from(getApplication())
                        .cancel(userToken.hashCode())

                    // Order within the callback: the incoming counter drops, one replacement
                    // request is fetched, and the confirmed-friends count rises by one.
                    RealmHelper.changeFriendStatus(getApplication(), userToken, "confirmed") {
                        decrementIncomingNumber()
                        getMoreIncoming()
                        incrementFriendsCount()
                    }
                    dialogProgressState.postValue(false)

                }, {
                    dialogProgressState.postValue(false)
                    Utils.handleError(it)
                })
        )
    }


     /**
      * Mirrors confirmFriendShip but deletes the cached friend and leaves the confirmed-friends
      * count untouched.
      */
     fun deleteFriendship(userToken: String) {
        Utils.p(TAG, "deleteFriendship userToken -> $userToken")
        dialogProgressState.postValue(true)

        compositeDisposable.add(
            restClient.deleteFriendship(userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    dialogProgressState.postValue(false)
                }
                .subscribe({

                    NotificationManagerCompat.from(getApplication())
                        .cancel(userToken.hashCode())

                    RealmHelper.deleteFriend(getApplication(), userToken) {
                        decrementIncomingNumber()
                        getMoreIncoming()
                    }
                    dialogProgressState.postValue(false)

                }, {
                    dialogProgressState.postValue(false)
                    Utils.handleError(it)
                })
        )
    }


    // Fetches one more incoming request to fill the gap left by a handled one
    private fun getMoreIncoming() {

        Utils.p(TAG, "getMoreIncoming canLoadMore -> ${canLoadMore}  loading -> $loading")
        // Does nothing until a page has set lastUserToken. Example: 20 requests shown and one is
        // confirmed; this asks for 1 item after the 20th, caches it, and moves lastUserToken to
        // it, so a second call fetches the 22nd.
        lastUserToken?.let {

            compositeDisposable.add(
                restClient.getMyFriends("incoming", it, 1).subscribe({

                    countItems = it.count
                    RealmHelper.saveFriendsCount(getApplication(), FriendsCount("incoming", it.count))
                    // A reply with no models still updates the count but keeps lastUserToken as it
                    // was.
                    if (!it?.models.isNullOrEmpty()) {
                        lastUserToken = it.models.last().publicToken
                        RealmHelper.updateFriends(getApplication(), it.models, true) {

                        }
                    }
                }, {
                    Utils.handleError(it)
                })
            )
        }
    }

    /**
     * Lowers incomingRequests on the first UserCache row in an async transaction; with no row,
     * nothing changes.
     */
    private fun decrementIncomingNumber() {
        RealmHelper.getInstance(getApplication()).executeTransactionAsync { realm ->
            realm.where(UserCache::class.java).findFirst()?.let {
                it.incomingRequests = it.incomingRequests - 1
                realm.copyToRealmOrUpdate(it)
            }
        }
    }

    /**
     * Adds one to the "confirmed" FriendsCount row; if that row is absent, the transaction writes
     * nothing.
     */
    private fun incrementFriendsCount() {
        RealmHelper.getInstance(getApplication()).executeTransactionAsync { realm ->
            realm.where(FriendsCount::class.java).equalTo("type", "confirmed")?.findFirst()?.let {
                it.count += 1
                realm.copyToRealmOrUpdate(it)
            }
        }
    }

    companion object {
        /**
         * Tag for the Utils.p log lines above.
         */
        private const val TAG = "FriendsIncomingListFragmentVM"
    }
}
