/*
 * Fetches the user's confirmed friends from the REST client one page at a time, stamps each friend
 * with the current time, and appends them to lastDataFromServer before passing the whole
 * accumulated list to initItems. loadFriends requests the first page, and only while nothing has
 * been stored yet. loadMoreFriends requests the page after a cursor token. Both methods store the
 * public token of the last friend received in lastUserToken, refresh countItems and canLoadMore
 * from the response, and clear their busy flag on success, error or disposal.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.selectingFriend

import android.app.Application
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.PaginationFriendResponse
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.friends.FriendListVM
import io.reactivex.Observable

class SelectFriendFragmentVM(application: Application) : FriendListVM(application)
{
    /**
     * Left empty, so calling readData on this view model has no effect.
     */
    override fun readData(){}

    override fun loadFriends() {
        // Once any friends are stored, later calls return at once, so the first page is fetched
        // again only after lastDataFromServer is emptied.
        if(lastDataFromServer.isNotEmpty())return
        progressState.postValue(true)
        compositeDisposable.add(
                restClient.getMyFriends(
                                    "confirmed", null, countPerPage)
                    .flatMap { paginationFriendResponse: PaginationFriendResponse ->
                        countItems = paginationFriendResponse.count
                        // canLoadMore is copied from this response only while the stored list is
                        // still empty.
                        if (lastDataFromServer.isEmpty())
                            canLoadMore = paginationFriendResponse.next
                        // The page is split into single Friend emissions so each can be stamped,
                        // and toList then gathers them back into one list.
                        Observable.fromIterable(paginationFriendResponse.models)
                    }.flatMap { js: Friend ->
                        js.savingTime = System.currentTimeMillis()
                        Observable.just(js)
                    }.toList()
                    .doOnDispose{progressState.postValue(false)}
                    .subscribe({ friends: List<Friend>  ->
                        if(friends.let{it.isNotEmpty()}) lastUserToken = friends.last().publicToken
                        lastDataFromServer.addAll(friends)
                        progressState.postValue(false)
                        // initItems gets every friend loaded so far, not just this page.
                        initItems(lastDataFromServer,2)
                        triggerPlaceHolders(friends)

                    }, { e: Throwable ->  progressState.postValue(false)
                        Utils.handleError(e)

                    }
                    ))
        
    }

    /**
     * Unlike loadFriends there is no guard here, so each call appends another page; the caller
     * supplies the cursor, normally lastUserToken.
     */
    override fun loadMoreFriends(lastToken: String) {
        compositeDisposable.add(
            restClient.getMyFriends(
                "confirmed", lastToken, countPerPage)
                .doOnNext {
                    // Each page overwrites the total and the has-more flag, so the latest response
                    // decides whether paging continues.
                    this.countItems = it.count
                    this.canLoadMore = it.next
                }
                .flatMap { Observable.fromIterable(it.models) }
                .flatMap { js: Friend ->
                    js.savingTime = System.currentTimeMillis()
                    Observable.just(js)
                }.toList()
                .doOnDispose { loading = false }
                .subscribe(
                ({ friends ->

                    if(friends.let{it.isNotEmpty()}) lastUserToken = friends.last().publicToken
                    loading = false
                    lastDataFromServer.addAll(friends)
                    progressState.postValue(false)
                    initItems(lastDataFromServer,2)

                }), { loading = false
                     Utils.handleError(it) }))

    }

}
