/*
 * Loads the games list through a RestClient of its own and reports each request as ViewModelState
 * values posted to vmState. It posts a progress state first, then either a success state carrying
 * the result or an error state built by handleRequestError with a fallback text. The subscription
 * is added to compositeDisposable.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.games

import android.app.Application
import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.handleRequestError

class GamesListFragmentVM(application: Application) : BaseAndroidViewModel(application) {

    /**
     * The client is built once per view model from the app4offer_api_key metadata (defaulting to
     * an empty string), the Google auth token, the Android id, the locale header and the app's
     * shared cache.
     */
    private var restClient = RestClient(Utils.getMetaData(getApplication(), "app4offer_api_key",""),
            Config.getGoogleAuthToken(), Utils.getAndroidId(getApplication()), LocaleHelper.getLocaleHeader(getApplication()), MyApp.getInstance().cache)

    fun loadGames() {
        // No ProgressState(false) is ever posted; the fragment stops its spinner when it receives
        // a success or error state instead.
        vmState.postValue(ViewModelState.ProgressState(true))
        // Each call opens a new subscription without disposing of earlier ones, so quick repeated
        // refreshes may post their results in any order.
        compositeDisposable.add(
                restClient.gamesList.subscribe({ result ->

                    vmState.postValue(ViewModelState.SuccessState(result))

                }, { that->
                    vmState.postValue(ViewModelState.ErrorState(handleRequestError(that, R.string.can_not_load_data)))
                }
                ))

    }

}
