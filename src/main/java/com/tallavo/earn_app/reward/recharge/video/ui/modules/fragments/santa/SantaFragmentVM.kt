/*
 * Loads the user's present data for BecomeSantaFragment and publishes progress, success or error
 * states through vmState.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa

import android.app.Application
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.handleRequestError
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState

class SantaFragmentVM(application: Application) : BaseAndroidViewModel(application) {

    private var restClient: RestClient

    /**
     * The client is built once, so the API key from manifest metadata (empty if missing), Google
     * auth token, device id and locale header are the values read at construction.
     */
    init {
        val context: Context = application
        restClient = RestClient(Utils.getMetaData(context, "app4offer_api_key", ""),
                Config.getGoogleAuthToken(),
                Utils.getAndroidId(context),
                LocaleHelper.getLocaleHeader(getApplication<Application>()),
                MyApp.getInstance().cache)
    }

    /**
     * Runs on each ON_START of the owner it observes; each run posts ProgressState, then one
     * SuccessState with the response or one ErrorState.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun getSantasData() {
        vmState.postValue(ViewModelState.ProgressState(true))

        // postValue is used because the callbacks may run off the main thread; the subscription
        // goes into compositeDisposable from the base class.
        compositeDisposable.add(restClient.santaResponse.subscribe({ response ->
            vmState.postValue(ViewModelState.SuccessState(response))

        }, { e ->
            vmState.postValue(ViewModelState.ErrorState(handleRequestError(e, R.string.can_not_load_data)))
        }))
    }
}
