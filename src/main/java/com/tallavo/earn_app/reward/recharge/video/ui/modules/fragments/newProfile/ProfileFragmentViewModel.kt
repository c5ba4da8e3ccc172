/*
 * Holds the state behind a user profile screen and turns user actions into server calls through a
 * RestClient, reporting the results as LiveData. Most actions raise dialogProgressState, run an Rx
 * request whose Disposable goes into compositeDisposable, and on success update the local Realm
 * copy of the user and the cached profileData before posting a SuccessState on vmState. Failures
 * are logged to ClientLogPool and MyAppMetrica, then turned into BanState or ErrorState messages
 * by handleRequestError, or passed to Utils.handleError. Several actions read profileData, so
 * loadUserStat should have succeeded before subscription, photo or name edits are expected to
 * refresh the screen.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.newProfile

import android.app.Application
import android.net.Uri
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData
import com.tallavo.earn_app.reward.recharge.video.helpers.CapturePhotoUtils
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BanError
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.BaseAndroidViewModel
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.NetworkError
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.RequestError
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.ViewModelState
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.handleDefaultHttpException
import com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models.handleError

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class ProfileFragmentViewModel(application: Application) : BaseAndroidViewModel(application), LifecycleObserver {

    /**
     * Last profile received from loadUserStat; the edit methods change this object in place and
     * post it again, so it stays null, and they skip the refresh, until a load succeeds.
     */
    var profileData: ProfileData? = null
    /**
     * Holds View visibility constants (VISIBLE or GONE) for the empty-list placeholder;
     * triggerPlaceHolders always sets it to the opposite of listState.
     */
    var placeholderState = MutableLiveData<Int>()
    var listState = MutableLiveData<Int>()
    /**
     * Drives a blocking progress dialog, kept apart from the ProgressState posted on vmState by
     * loadUserStat; true is posted before each request and false on every ending path that resets
     * it.
     */
    var dialogProgressState = MutableLiveData<Boolean>()

    /**
     * Built once per view model from the manifest meta-data key (empty string if absent), the
     * Google auth token, the device Android id, the locale header and the shared app cache, so
     * later changes to these values are not seen by this client.
     */
    private var restClient: RestClient =
        RestClient(
            Utils.getMetaData(application, "app4offer_api_key", ""),
            Config.getGoogleAuthToken(),
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(getApplication()),
            MyApp.getInstance().cache
        )

    /**
     * Posts ProgressState(true) first so the screen shows loading, then stores the fetched profile
     * in profileData before posting it, so later edits work on that same object. No scheduler is
     * set here, so threading depends on what getProfileData returns.
     */
    fun loadUserStat(publicToken: String) {
        vmState.postValue(ViewModelState.ProgressState(true))
        compositeDisposable.add(
            restClient.getProfileData(publicToken)

                .subscribe({ profileData ->
                    this.profileData = profileData
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                }, { t ->
                    t.printStackTrace()
                    // Errors go to both the client log pool and AppMetrica with the token in the
                    // text, then to handleRequestError so the UI gets a ban or error message
                    // prefixed with can_not_get_user_data.
                    ClientLogPool.add(
                        ErrorClientLog(
                            "can not get statistic by user $publicToken",
                            t.message
                        )
                    )
                    MyAppMetrica.Instance
                        .reportError("can not get statistic by user $publicToken", t)
                    handleRequestError(t, R.string.can_not_get_user_data)
                })
        )
    }

    /**
     * Maps a throwable through handleError and posts exactly one state: BanState for a ban,
     * ErrorState otherwise. additionalMessage is a string resource placed before the error text,
     * so a non-ban failure reads as that resource text, a space, then the server message or, if
     * none, the text of the error's errorRes.
     */
    private fun handleRequestError(throwable: Throwable, additionalMessage: Int) {
        val message: CharSequence
        when (val e = handleError(throwable)) {
            is BanError -> {
                // A ban with a server reason uses the formatted HTML resource with that reason;
                // without one the plain ban string is shown.
                message = if (e.hasMessage()) {
                    Utils.fromHtml(Utils.format(R.string.error_user_ban_with_reason, e.errorMessage))
                } else {
                    val baneText = R.string.error_user_ban
                    Utils.getString(baneText)
                }
                vmState.postValue(ViewModelState.BanState(message))
            }
            else -> {
                // errorMessage is only read after hasMessage() is true, which is what the non-null
                // assertion relies on.
                message = if (e.hasMessage()) {
                    "${Utils.getString(additionalMessage)} ${e.errorMessage!!}"
                } else {
                    "${Utils.getString(additionalMessage)} ${Utils.getString(e.errorRes)}"
                }
                vmState.postValue(ViewModelState.ErrorState(message))
            }
        }
    }

    /**
     * Example: an empty list posts GONE to listState and VISIBLE to placeholderState; any
     * non-empty list posts the reverse. Both use postValue, so this may be called from any thread.
     */
    fun triggerPlaceHolders(objectsList: List<Any>) {
        placeholderState.postValue(if (objectsList.isNotEmpty()) View.GONE else View.VISIBLE)
        listState.postValue(if (objectsList.isNotEmpty()) View.VISIBLE else View.GONE)
    }

    /**
     * Sends a friend request to userToken, work subscribed on the io scheduler and results
     * observed on the main thread.
     */
    fun sendFriendshipRequest(userToken: String) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(restClient.sendFriendshipRequest(userToken)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialogProgressState.postValue(false) }
            .subscribe({
                Utils.showToast(R.string.request_sended)
                // Reloads the other user's profile so the screen reflects the new friendship
                // state; this posts its own ProgressState on vmState.
                loadUserStat(userToken)
                dialogProgressState.postValue(false)
            }, { error ->
                dialogProgressState.postValue(false)
                handleRequestError(error, R.string.error_friendship_request)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not send friendship request $userToken",
                        error.message
                    )
                )
                MyAppMetrica.Instance
                    .reportError("can not send friendship request $userToken", error)
            })
        )
    }

    /**
     * Accepts an incoming friend request: on success it clears the notification, updates the local
     * friend record and counters, and reloads the profile.
     */
    fun confirmFriendship(userToken: String) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(restClient.confirmFriendship(userToken)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialogProgressState.postValue(false) }
            .subscribe({
                (NotificationManagerCompat.from(getApplication())).cancel(userToken.hashCode())
                // The counters change only inside the callback given to changeFriendStatus, so
                // pending requests drop by one and confirmed friends rise by one only when that
                // helper invokes it.
                RealmHelper.changeFriendStatus(
                    getApplication(),
                    userToken,
                    "confirmed"
                ) {
                    decrementIncomingNumber()
                    incrementFriendsCount()
                }
                loadUserStat(userToken)
                dialogProgressState.postValue(false)
            }, { error ->
                dialogProgressState.postValue(false)
                // Uses the empty_string resource as the prefix, so the shown text is essentially
                // the error detail itself.
                handleRequestError(error, R.string.empty_string)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not confirm friendship request $userToken",
                        error.message
                    )
                )
                MyAppMetrica.Instance.reportError("can not confirm friendship request $userToken", error)
            })
        )
    }

    /**
     * Removes a friendship or rejects a request; it clears the notification keyed by the token's
     * hashCode, as confirmFriendship does.
     */
    fun deleteFriendship(userToken: String) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(restClient.deleteFriendship(userToken)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { dialogProgressState.postValue(false) }
            .subscribe({
                (NotificationManagerCompat.from(getApplication())).cancel(userToken.hashCode())
                // Only the incoming-request counter is lowered here; the confirmed friend count is
                // left unchanged.
                RealmHelper.deleteFriend(getApplication(), userToken) {
                    decrementIncomingNumber()
                }
                loadUserStat(userToken)
                dialogProgressState.postValue(false)
            }, { error ->
                dialogProgressState.postValue(false)
                handleRequestError(error, R.string.empty_string)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not delete friendship request $userToken",
                        error.message
                    )
                )

                MyAppMetrica.Instance.reportError("can not delete friendship request $userToken", error)
            })
        )
    }

    /**
     * Runs in an async Realm transaction on the first UserCache row; if no row exists nothing
     * happens. The transaction runs off the caller's thread, so the change is not visible right
     * after this returns.
     */
    fun decrementIncomingNumber() {
        RealmHelper.getInstance(getApplication()).executeTransactionAsync {

            it.where(UserCache::class.java).findFirst()?.let { cache ->
                cache.incomingRequests--
                it.copyToRealmOrUpdate(cache)
            }

        }
    }

    /**
     * Raises the count on the FriendsCount row whose type is "confirmed"; without such a row the
     * transaction is a no-op.
     */
    fun incrementFriendsCount() {
        RealmHelper.getInstance(getApplication()).executeTransactionAsync {

            it.where(FriendsCount::class.java)
                .equalTo("type", "confirmed").findFirst()?.let { cache ->
                cache.count++
                it.copyToRealmOrUpdate(cache)
            }

        }
    }

    /**
     * Renames the user on the server, then mirrors the new name into Realm and into profileData.
     */
    fun changeNik(newNik: String) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(restClient.setName(newNik)

            .subscribe({
                // Resets the sent flag in Config once the server accepts the new name.
                Config.setDataSent(false)

                dialogProgressState.postValue(false)

                // The Realm write is asynchronous; the in-memory profileData below is updated at
                // once, so the screen can show the name before Realm holds it.
                RealmHelper.getInstance(getApplication()).executeTransactionAsync { realm ->

                    val model = realm.where(UserCache::class.java).findFirst()
                    model?.let {
                        model.name = newNik
                        realm.insertOrUpdate(model)
                    }

                }

                // Without a loaded profile there is nothing to refresh, so no SuccessState is
                // posted.
                if (profileData != null) {
                    profileData!!.name = newNik
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                }

            }, { error ->
                dialogProgressState.postValue(false)
                val localizedMessage = error.message
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not set name",
                        localizedMessage
                    )
                )
                MyAppMetrica.Instance
                    .reportError("can not set name", error)

                // An HTTP 400 gets its own set_name_error_time message with no prefix; every other
                // failure, including other HTTP codes, goes through handleRequestError with the
                // set_name_error prefix.
                if (error is retrofit2.HttpException && error.response() != null && error.response()!!.code() == 400) {
                    val message: CharSequence = Utils.getString(R.string.set_name_error_time)
                    vmState.postValue(ViewModelState.ErrorState(message))
                } else {
                    handleRequestError(error, R.string.set_name_error)
                }
            })
        )
    }

    /**
     * Same flow as changeNik for the status text, but with no Config flag and no special HTTP
     * code.
     */
    fun changeStatus(newStatus: String) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(restClient.setStatus(newStatus)

            .subscribe({

                dialogProgressState.postValue(false)
                RealmHelper.getInstance(getApplication()).executeTransactionAsync { realm ->

                    val model = realm.where(UserCache::class.java).findFirst()
                    model?.let {
                        model.statusText = newStatus
                        realm.insertOrUpdate(model)
                    }

                }

                if (profileData != null) {
                    profileData!!.status = newStatus
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                }

            }, { error ->
                dialogProgressState.postValue(false)
                handleRequestError(error, R.string.set_status_error)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not set status",
                        error.message
                    )
                )
                MyAppMetrica.Instance
                    .reportError("can not set status", error)
            })
        )
    }

    /**
     * The server answers with the user's badge list, which is stored in Realm and in profileData.
     */
    fun changeBadge(badgeId: Int) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(restClient.setBadge(badgeId)

            .subscribe({ badges ->

                dialogProgressState.postValue(false)
                RealmHelper.getInstance(getApplication()).executeTransactionAsync { realm ->

                    val model = realm.where(UserCache::class.java).findFirst()
                    model?.let {
                        // birthday badge goes first on the user's birthday
                        if (it.birthday != null && it.isBirthdayToday(
                                Utils.getDateFromMilliSec(
                                    Utils.getRightTime(),
                                    "dd-MM"
                                )
                            )
                        )
                            // Id 17 is placed at index 0 only when the cached user has a birthday
                            // and isBirthdayToday matches today's date formatted as "dd-MM" from
                            // Utils.getRightTime(). The list itself is changed, and this runs
                            // inside the async transaction.
                            badges.add(0, 17)
                        model.setBadges(badges)
                        realm.insertOrUpdate(model)
                    }

                }

                if (profileData != null) {
                    profileData!!.badges = badges
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                }

            }, { error ->
                dialogProgressState.postValue(false)
                // Badge errors go to Utils.handleError instead of vmState, so no ErrorState is
                // posted here.
                Utils.handleError(error)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not set badge",
                        error.message
                    )
                )
                MyAppMetrica.Instance
                    .reportError("can not set badge", error)
            })
        )
    }

    /**
     * The photo is rotated or saved if needed on the io scheduler, then, since flatMap follows
     * observeOn, setAvatar is requested from the main thread with that result.
     */
    fun editAvatar(uri: Uri, path: String) {
        compositeDisposable.add(Observable.fromCallable { CapturePhotoUtils.rotateAndSaveIfNeed(getApplication(), uri, path) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { restClient.setAvatar(it) }
            .subscribe({

                // The returned photo's thumbnail becomes the avatar in Realm and in profileData,
                // and the photo is also added to the profile's photo list.
                RealmHelper.updateUserAvatar(getApplication(), it.thumbUrl)

                Utils.showToast(R.string.set_image_success)
                if (profileData != null) {
                    profileData!!.avatarUrl = it.thumbUrl
                    profileData!!.addPhoto(it)
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                }

            }, {
                // On failure the current profileData is posted again first, which lets the screen
                // return to the last good state before the error toast.
                vmState.postValue(ViewModelState.SuccessState(profileData))
                Utils.showToast(R.string.set_image_error)
                Utils.handleError(it)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not set Avatar",
                        it.message
                    )
                )
                MyAppMetrica.Instance
                    .reportError("can not set Avatar", it)
            })
        )
    }

    /**
     * Picks an existing photo as the avatar locally only: no request is made and Realm is not
     * touched here.
     */
    fun editAvatar(userPhoto: UserPhoto) {
        if (profileData != null) {
            profileData!!.avatarUrl = userPhoto.thumbUrl
            vmState.postValue(ViewModelState.SuccessState(profileData))
        }
    }

    /**
     * Posts the skins result as a SuccessState on the same vmState used for profiles, so observers
     * must tell the payloads apart by type.
     */
    fun loadSkins() {
        dialogProgressState.postValue(true)
        compositeDisposable.add(
            restClient.vipSkins
                .subscribe({
                    dialogProgressState.postValue(false)
                    vmState.postValue(ViewModelState.SuccessState(it))
                }, {
                    dialogProgressState.postValue(false)
                    Utils.handleError(it)
                })
        )
    }

    /**
     * Saves the chosen border, background and badge on the server, and writes them to Realm only
     * after the server accepts them.
     */
    fun setVipData(vipData: VipData) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(
            restClient.setVipData(vipData.avatarBorder, vipData.vipBackground, vipData.vipBadge)
                .subscribe({
                    dialogProgressState.postValue(false)
                    Utils.showToast(Utils.getString(R.string.profile_data_saved))
                    RealmHelper.updateVipData(getApplication(), vipData)
                }, {
                    dialogProgressState.postValue(false)
                    // Re-posting profileData before the error lets the screen drop any preview of
                    // the unsaved VIP look.
                    vmState.postValue(ViewModelState.SuccessState(profileData))

                    // An HTTP 403 is shown as error_set_vip_data, other HTTP errors go through
                    // handleDefaultHttpException, and anything else through handleError. Unlike
                    // handleRequestError, there is no prefix and no BanState here.
                    val e: RequestError = if (it is HttpException) {
                        if (it.code() == 403) {
                            NetworkError(R.string.error_set_vip_data)
                        } else {
                            handleDefaultHttpException(it)
                        }
                    } else {
                        handleError(it)
                    }

                    val message = if (e.hasMessage()) {
                        e.errorMessage!!
                    } else {
                        Utils.getString(e.errorRes)
                    }

                    vmState.postValue(ViewModelState.ErrorState(message))
                    ClientLogPool.add(ErrorClientLog("can not set Vip Data", it.message))
                    MyAppMetrica.Instance.reportError("can not set Vip Data", it)
                })
        )
    }

    /**
     * Confirms a Google subscription with the server and then saves the VIP look, in that order;
     * flatMap means setVipData runs only if the confirmation emits.
     */
    fun subscribeFromGoogle(productId: String, token: String, vipData: VipData) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(
            restClient.subscribeFromGoogle(productId, token)
                .flatMap { restClient.setVipData(vipData.avatarBorder, vipData.vipBackground, vipData.vipBadge) }
                .subscribe({
                    // The VIP flag and the Realm copy are set only after both requests succeed.
                    Config.setIsVip(true)
                    RealmHelper.updateVipData(getApplication(), vipData)

                    // Needs profileData loaded beforehand, because the profile is reloaded by its
                    // publicToken to pick up the new VIP state.
                    val publicToken: String = profileData!!.publicToken
                    loadUserStat(publicToken)
                    // Posted after loadUserStat starts, so observers get the chosen VipData while
                    // the reloaded profile is still on its way.
                    vmState.postValue(ViewModelState.SuccessState(vipData))
                }, {
                    dialogProgressState.postValue(false)
                    vmState.postValue(ViewModelState.SuccessState(profileData))

                    handleRequestError(it, R.string.subscription_not_confirmed)
                    ClientLogPool.add(ErrorClientLog("can not subscribe From Google", it.message))
                    MyAppMetrica.Instance.reportError("can not subscribe From Google", it)
                })
        )
    }

    /**
     * Same chain as subscribeFromGoogle, but paid from the user's in-app balance.
     */
    fun subscribeFromBalance(vipData: VipData) {
        dialogProgressState.postValue(true)
        compositeDisposable.add(
            restClient.subscribeFromBalance()
                .flatMap { restClient.setVipData(vipData.avatarBorder, vipData.vipBackground, vipData.vipBadge) }
                .subscribe({
                    Config.setIsVip(true)
                    RealmHelper.updateVipData(getApplication(), vipData)

                    val publicToken: String = profileData!!.publicToken
                    loadUserStat(publicToken)
                    vmState.postValue(ViewModelState.SuccessState(vipData))
                }, { t: Throwable ->
                    dialogProgressState.postValue(false)
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                    if (t is HttpException) {
                        // HTTP 402 shows error_not_enough_money with no prefix; other HTTP and
                        // non-HTTP errors go through handleRequestError with
                        // subscription_not_confirmed.
                        if (t.code() == 402) {
                            vmState.postValue(
                                ViewModelState.ErrorState(
                                    Utils.getString(
                                        R.string.error_not_enough_money
                                    )
                                )
                            )
                        } else {
                            handleRequestError(t, R.string.subscription_not_confirmed)
                        }
                    } else {
                        handleRequestError(t, R.string.subscription_not_confirmed)
                    }
                    ClientLogPool.add(ErrorClientLog("can not subscribe From Balance", t.message))
                    MyAppMetrica.Instance.reportError("can not subscribe From Balance", t)
                })
        )

    }

    /**
     * Checks each store purchase with the server once. A purchase is skipped when Config already
     * holds an entry for its sku and orderId.
     */
    fun checkPurchase(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Each unchecked purchase starts its own request, so several purchases lead to several
            // parallel chains and several SubscriptionConfirmed states.
            if (Config.getCheckedPurchase(purchase.sku, purchase.orderId) == null) {
                dialogProgressState.postValue(true)
                compositeDisposable.add(
                    restClient.subscribeFromGoogle(purchase.sku, purchase.purchaseToken)
                        .flatMap { restClient.vipSkins }
                        .subscribe({
                            // After the server confirms, the skins are fetched and sent with
                            // SubscriptionConfirmed.
                            vmState.postValue(ViewModelState.SubscriptionConfirmed(it))
                        }, {
                            dialogProgressState.postValue(false)
                            it.printStackTrace()

                            // Only a 404 marks the purchase as checked, so it is not sent again;
                            // any other error leaves it unmarked, and the next call to
                            // checkPurchase retries it.
                            if (it is HttpException && it.code() == 404) {
                                Config.setCheckedPurchase(
                                    purchase.sku,
                                    purchase.orderId,
                                    purchase.purchaseToken
                                )
                            }
                        })
                )
            }
        }
    }

    /**
     * Changes only the local photo count; it does nothing if the profile or its images are not
     * loaded.
     */
    fun onPhotoDeleted() {
        if (profileData != null && profileData!!.images != null) {
            profileData!!.images!!.count--
            vmState.postValue(ViewModelState.SuccessState(profileData))
        }
    }

    /**
     * Same rotate-then-upload pipeline as editAvatar, but the uploaded photo is only added to the
     * gallery and the avatar is left as it is.
     */
    fun uploadPhoto(uri: Uri?, path: String?) {
        Utils.p("uploadPhoto $path")
        dialogProgressState.postValue(true)
        compositeDisposable.add(
            Observable.fromCallable { CapturePhotoUtils.rotateAndSaveIfNeed(getApplication(), uri, path) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { restClient.uploadImage(it) }
                .subscribe({
                    dialogProgressState.postValue(false)
                    if (profileData != null) {
                        profileData!!.addPhoto(it)
                    }
                    // Posted even when profileData is null, so observers may get a SuccessState
                    // with a null payload.
                    vmState.postValue(ViewModelState.SuccessState(profileData))
                }, {
                    dialogProgressState.postValue(false)
                    handleRequestError(it, R.string.can_not_upload_photo)
                    // The full stack trace, not just the message, goes into the client log for
                    // upload failures.
                    ClientLogPool.add(
                        ErrorClientLog(
                            "can not upload photo $path",
                            Utils.getStackTrace(it)
                        )
                    )
                    MyAppMetrica.Instance
                        .reportError("can not upload photo $path", it)
                })
        )
    }
}
