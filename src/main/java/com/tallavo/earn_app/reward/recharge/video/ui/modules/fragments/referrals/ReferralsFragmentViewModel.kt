/*
 * Loads one page of referrals for a public token, stamps each referral with that token, saves the
 * page to Realm and updates the list LiveData. The REST client is built once in init from the app
 * metadata key, the Google auth token, the Android id, the locale header and the app cache.
 * progressState goes true when a load starts and false after it succeeds or fails.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.referrals

import android.app.Application
import android.view.View

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModelForLists

import io.reactivex.Observable
import io.realm.Realm

class ReferralsFragmentViewModel(application: Application) : BaseViewModelForLists<Referral>(application) {

    private var restClient: RestClient

    init {

        restClient = RestClient(
            Utils.getMetaData(application, "app4offer_api_key", ""),
            Config.getGoogleAuthToken(),
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(getApplication()),
            MyApp.getInstance().cache
        )

        // The placeholder stays hidden until a load result reaches triggerPlaceHolders.
        placeholderState.postValue(View.GONE)
    }

    fun getReferrals(token: String, offset: Int) {
        progressState.postValue(true)

        // The subscription is held in compositeDisposable from the base class.
        compositeDisposable.add(
            restClient
                .getReferrals(token, offset)
                .flatMap { Observable.fromIterable(it) }
                .flatMap {
                    // Records which token each referral was fetched for.
                    it.parentPublicToken = token //Setting parent token for reference
                    Observable.just(it)
                }
                .toList()
                .subscribe({ referrals ->

                    //saving referrals to Realm
                    RealmHelper.updateObjects(getApplication(), referrals, Realm.Transaction.OnSuccess {
                    })

                    // The placeholder state is decided from this page's referrals.
                    triggerPlaceHolders(referrals)
                    progressState.postValue(false)
                }, {
                    progressState.postValue(false)
                    // Errors are passed to Utils.handleError after the progress indicator is
                    // cleared.
                    Utils.handleError(it)
                })
        )
    }
}
