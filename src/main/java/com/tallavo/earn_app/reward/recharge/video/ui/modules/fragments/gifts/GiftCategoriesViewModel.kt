/*
 * Fetches the gift categories from the server, saves them through RealmHelper and publishes them
 * through the LiveData fields inherited from BaseViewModelForLists. A RestClient is built when the
 * view model is created. getGiftCategories turns progress on, then subscribes. On success it turns
 * progress off, starts the Realm update, posts the list and lets triggerPlaceHolders decide on the
 * placeholder. On failure it turns progress off and sends the same error message to ClientLogPool
 * and MyAppMetrica.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts

import android.app.Application
import android.view.View

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseViewModelForLists

import io.realm.Realm

class GiftCategoriesViewModel(application: Application) : BaseViewModelForLists<GiftCategory>(application) {
    /**
     * The constructor arguments (API key metadata, auth token, device id, locale header) are read
     * once, when this view model is created, and are not read again for later requests.
     */
    private var restClient = RestClient(
        Utils.getMetaData(application, "app4offer_api_key", ""),
        Config.getGoogleAuthToken(),
        Utils.getAndroidId(application),
        LocaleHelper.getLocaleHeader(getApplication()), MyApp.getInstance().cache
    )

    /**
     * The placeholder starts hidden; after that only triggerPlaceHolders, on a successful load,
     * changes it.
     */
    init {
        placeholderState.postValue(View.GONE)
    }

    fun getGiftCategories() {
        progressState.postValue(true)
        // Each call stores its subscription in dp and replaces the reference from any earlier
        // call.
        dp = restClient.giftCategories
            .subscribe( { giftCategories ->
                progressState.postValue(false)
                // The success callback is empty, and the list is posted on the next line rather
                // than from that callback.
                RealmHelper.updateGiftCategories(getApplication(), giftCategories, Realm.Transaction.OnSuccess {
                })
                // postValue is used because no observeOn is applied here, so this callback may run
                // off the main thread.
                dataFromServer.postValue(giftCategories)
                triggerPlaceHolders(giftCategories)
            },
                { e ->
                    progressState.postValue(false)
                    // A failure only clears progress and logs; no data or placeholder update is
                    // posted.
                    ClientLogPool.add(
                        ErrorClientLog(
                            "ERROR: can not get GiftCategories",
                            e.message
                        )
                    );
                    MyAppMetrica.Instance.reportError("ERROR: can not get GiftCategories", e)
                })
    }
}
