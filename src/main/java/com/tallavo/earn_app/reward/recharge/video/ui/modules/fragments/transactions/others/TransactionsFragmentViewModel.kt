/*
 * Loads a user's transactions from the network and stores them locally for the list screen. The
 * request chain unpacks the returned collection, stamps each transaction with the requesting
 * user's public token and gathers them back into one list. That list is written through
 * RealmHelper and then passed to triggerPlaceHolders. The subscription is held in
 * compositeDisposable, and progressState is raised before the request and lowered on both success
 * and error.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.transactions.others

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

class TransactionsFragmentViewModel(application: Application) : BaseViewModelForLists<MyTransaction>(application) {

    /**
     * Every constructor argument is evaluated once, when the view model is created, so a later
     * change to the auth token or locale is not seen by this client.
     */
    private var restClient: RestClient = RestClient(
            Utils.getMetaData(application, "app4offer_api_key", ""),
            Config.getGoogleAuthToken(),
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(getApplication()),
            MyApp.getInstance().cache
    )

    fun getUserTransactions(publicToken: String) {
        progressState.postValue(true)
        compositeDisposable.add(
                restClient.getTransactions(publicToken)
                        .flatMap {
                            // Splitting the list into single items lets each one be given the
                            // token; toList then rebuilds one list, which is empty if the server
                            // returned none.
                            Observable.fromIterable(it)
                        }
                        .flatMap {
                            //tag each transaction with the token of the user it belongs to
                            it.publicToken = publicToken
                            Observable.just(it)
                        }.toList()
                        .subscribe({
                            // The OnSuccess callback is empty, so progress and placeholders update
                            // without waiting for the database write to finish.
                            RealmHelper.updateUserTransactions(getApplication(), it, Realm.Transaction.OnSuccess {})
                            progressState.postValue(false)
                            // An empty result still reaches here, so the placeholders receive an
                            // empty list.
                            triggerPlaceHolders(it)
                        }, {
                            progressState.postValue(false)
                            // The public token appears in both error messages so a failure can be
                            // traced to one user.
                            ClientLogPool.add(ErrorClientLog("can not get transactions by user $publicToken", it.message))
                            MyAppMetrica.Instance.reportError("can not get transactions by user $publicToken", it)
                            Utils.handleError(it)
                        })
        )
    }

}
