/*
 * Fetches a user's transaction history from the REST client, tags each transaction with the user's
 * token and saves the list in Realm. It then hands the same list to the base class's placeholder
 * handling. progressState is set true before the request and false on both success and failure.
 * Failures are reported to the client log pool, AppMetrica and Utils.handleError.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.statistic

import android.app.Application

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModelForLists

import io.reactivex.Observable
import io.realm.Realm

class UserStatFragmentViewModel(application: Application):
        BaseViewModelForLists<MyTransaction>(application) {

    /**
     * Built once per view model from the manifest API key (empty if absent), the Google auth
     * token, the Android ID, the locale header and the app cache.
     */
    private val restClient = RestClient(Utils.getMetaData(application, "app4offer_api_key", ""),
            Config.getGoogleAuthToken(),
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(application), MyApp.getInstance().cache)

    fun getUserStat(publicToken: String) {
        progressState.postValue(true)
        // The list is split into single transactions for tagging, then toList gathers them back
        // into one list that is emitted once the source completes.
        compositeDisposable.add(restClient.getUserStatistic(publicToken)
                .flatMap { Observable.fromIterable(it) }
                .flatMap { myTransaction ->
                    myTransaction.compositeId = myTransaction.id.toString() + publicToken
                    myTransaction.publicToken = publicToken
                    return@flatMap Observable.just(myTransaction)
                }.toList()
                .subscribe({ myTransactions ->
                    RealmHelper.updateUserStatistic(getApplication<Application>(), myTransactions, Realm.Transaction.OnSuccess {})
                    progressState.postValue(false)
                    // Receives the full tagged list, which may be empty.
                    triggerPlaceHolders(myTransactions)
                }, { throwable ->
                    progressState.postValue(false)
                    // The same message, carrying the user's token, goes to the client log and to
                    // AppMetrica before the shared error handler runs.
                    ClientLogPool.add(ErrorClientLog("can not get transactions by user $publicToken",
                            throwable.message))
                    MyAppMetrica.Instance.reportError(
                            "can not get transactions by user $publicToken",
                            throwable)
                    Utils.handleError(throwable)
                }))

    }
}
