/*
 * Performs the chest-opening request for ChestBoxFragmentKT and reports its outcome through
 * vmState. openChest first posts a progress state. It then calls the server to open the chest and,
 * on success, posts the response straight away. After that it chains a re-authorisation call whose
 * returned user is written to the Realm user cache.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.chest_box

import android.app.Application
import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState
import io.reactivex.functions.Consumer
import io.realm.Realm

class ChestBoxViewModel(application: Application) : BaseAndroidViewModel(application) {

    private var restClient: RestClient


    init {
        // Built once per view model from the manifest meta-data value, the stored auth token, the
        // Android ID, the locale header and the app cache.
        restClient = RestClient(Utils.getMetaData(application, "app4offer_api_key", ""),
                Config.getGoogleAuthToken(), Utils.getAndroidId(application),
                LocaleHelper.getLocaleHeader(getApplication()), MyApp.getInstance().cache)
    }


    fun openChest() {
        vmState.postValue(ViewModelState.ProgressState(true))
        // Captured by both lambdas, so the error handler can tell whether the failure came after
        // the chest was already opened.
        var chestOpened = false
        dp = (restClient.openChest()
                .flatMap { openChestResponse ->
                    chestOpened = true
                    // Posted before the user reload, so the reward dialog does not wait for
                    // makeAuth to finish.
                    vmState.postValue(ViewModelState.SuccessState(openChestResponse))
                    restClient.makeAuth()
                }
                .subscribe(
                        Consumer { user -> RealmHelper.updateUserCache(getApplication(), user, Realm.Transaction.OnSuccess { }) },
                        Consumer { throwable ->
                            val errorMessage = Utils.getString(R.string.error_bonus)
                            // The generic message is shown only when opening the chest itself fails.
                            if (!chestOpened) {
                                vmState.postValue(ViewModelState.ErrorState(errorMessage))
                            }
                            // Every error reaches the default handler, including errors from
                            // makeAuth after a successful opening.
                            Utils.handleErrorDefault(throwable)
                        }
                ))

    }


}
