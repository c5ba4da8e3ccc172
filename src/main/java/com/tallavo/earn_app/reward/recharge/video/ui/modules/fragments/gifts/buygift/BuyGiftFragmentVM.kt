/*
 * Drives the buy-gift screen. It reads one gift from Realm, loads the recipient's profile by
 * public token, and sends the purchase to the server. Each outcome is posted as a BuyGiftStates
 * subtype on the single vmState stream. Every subscription is added to one CompositeDisposable.
 * When the view model is registered as a lifecycle observer, that container is cleared on ON_STOP
 * and disposed on ON_DESTROY. After a clear the container can take new subscriptions, but after a
 * dispose RxJava disposes anything added to it straight away.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.gifts.buygift

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.CreatePresentModel
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

class BuyGiftFragmentVM(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Holds the subscriptions from readGift, getUser and buyPresent so the lifecycle callbacks can
     * end them together.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * One stream carries every outcome, so the observer must branch on the subtype it receives.
     */
    var vmState: SingleLiveEvent<BuyGiftStates> = SingleLiveEvent()

    private var restClient = RestClient(
        Utils.getMetaData(application, "app4offer_api_key", ""),
        Config.getGoogleAuthToken(),
        Utils.getAndroidId(application),
        LocaleHelper.getLocaleHeader(getApplication()), MyApp.getInstance().cache
    )

    fun readGift(giftId : Int) {
        // -1 is treated as no gift: nothing is subscribed and no state is posted, so the screen
        // receives no GiftRead.
        if (giftId != -1) {
            // The filter drops Realm results that are not yet loaded or are no longer valid (for
            // example, deleted), so GiftRead only carries a usable gift; results pass to the main
            // thread.
            compositeDisposable.add(
                RealmHelper
                    .getGiftFlowableByID(getApplication(), giftId)
                    .filter { it.isLoaded && it.isValid() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { gift: Gift ->
                        Utils.p("BuyGiftFragmentVM", "initGift $gift")
                        vmState.postValue(BuyGiftStates.GiftRead(gift))
                    }
            )
        } else {
            Utils.p("BuyGiftFragmentVM", "NO GIFT ID")
        }
    }

    fun getUser(publicToken : String) {
        // ProgressState is posted first. The call then ends in exactly one of FriendLoaded or
        // ErrorGettingFriend.
        vmState.postValue(BuyGiftStates.ProgressState())
        compositeDisposable.add(
            restClient.getUserStat(publicToken)
            .subscribe( { userStatResponse ->
                val friend = Friend(userStatResponse.name, userStatResponse.picture, userStatResponse.public_token, userStatResponse.friendshipStatus, userStatResponse.roomId)
                // The Friend is built only from the response's name, picture, public token,
                // friendship status and room id.
                vmState.postValue(BuyGiftStates.FriendLoaded(friend))
            }, { e ->
                Utils.handleError(e)
                vmState.postValue(BuyGiftStates.ErrorGettingFriend())
            }))
    }

    /**
     * isAnonim and publishInChat are int flags. They are copied unchanged into CreatePresentModel
     * along with the recipient token, gift id and message.
     */
    fun buyPresent(userToken : String, giftId : Int, message : String, isAnonim : Int, publishInChat : Int) {
        vmState.postValue(BuyGiftStates.ProgressState())

        compositeDisposable.add(
            restClient
                .buyPresent(CreatePresentModel(userToken, giftId, message, isAnonim, publishInChat))
                .subscribe( {
                    // Success carries no payload; the observer only learns that the gift was sent.
                    vmState.postValue(BuyGiftStates.GiftSent())
                }, { e ->
                    vmState.postValue(BuyGiftStates.ErrorSendingGift())
                    ClientLogPool.add(ErrorClientLog("ERROR: can not get gifts for client", e.message))
                    MyAppMetrica.Instance.reportError("ERROR: can not get gifts for client", e)
                    // Only HTTP errors are checked by status code. For example, a 402 response
                    // shows the not-enough-money toast, a 404 shows gift-or-client-not-found, and
                    // a 500 or a network exception goes to Utils.handleError.
                    if (e is HttpException)
                        when (e.code()) {
                            404 -> Utils.showToast(R.string.error_gift_or_client_not_found)
                            402 -> Utils.showToast(R.string.error_not_enough_money)
                            else -> Utils.handleError(e)
                        }
                    else
                        Utils.handleError(e)
                }))
    }

    // ---------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearDisposables() {
        // clear() ends the current subscriptions but keeps the container usable, so loads started
        // after a stop still work.
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun disposeDisposables() {
        // After dispose(), later readGift, getUser or buyPresent calls add subscriptions that
        // RxJava disposes immediately, so those calls never post a result.
        compositeDisposable.dispose()
    }
}
