/*
 * Logs the user in and, on the first successful login, also starts background requests that
 * refresh cached reference data in Realm. startLogin uses the started flag to skip calls while a
 * login is running, runs getObservableUser on the io scheduler and handles the result on the main
 * thread. finishAuth then writes settings to Config, updates the cached user, posts drawer
 * counters on EventBus and initialises the tracker SDK. The side requests live in
 * immortalDisposable, which the base class's lifecycle handlers never touch.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.view.models

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LifecycleObserver

import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.appTracker.AppTrackerSDK
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.tallavo.earn_app.reward.recharge.video.ui.modules.custom.BadgeView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import org.greenrobot.eventbus.EventBus

@SuppressLint("LongLogTag")
class AuthViewModel(application: Application) : FastAuthViewModel(application), LifecycleObserver {
    private val TAG = AuthViewModel::class.java.simpleName
    /**
     * The base class clears and disposes only compositeDisposable and dp, so the side requests
     * added here are not cancelled on ON_STOP or ON_DESTROY.
     */
    private val immortalDisposable = CompositeDisposable()

    /**
     * While true, later startLogin calls return at once; both the success and error handlers reset
     * it so login can be retried.
     */
    var started = false
    /**
     * Set after the first successful login and never reset here; it switches getObservableUser to
     * the auth-only request and keeps the progress indicator hidden on later logins.
     */
    var authSuccess = false

    private var user: User? = null

    /**
     * Before the first success, zip waits for both auth and offer providers and fails if either
     * fails, so a provider error also fails the login; afterwards only auth is requested.
     */
    override fun getObservableUser(): Observable<User> {
        return if (authSuccess) {
            restClient.makeAuth()
        } else
            Observable.zip(restClient.makeAuth(), restClient.getOfferProviders(),
                    BiFunction { newUser: User, offerProviders: List<OfferProvider> ->
                        RealmHelper.updateOfferProviders(getApplication<Application>(), offerProviders)
                        // These calls only add subscriptions and return, so zip emits newUser
                        // without waiting for their data.
                        getAffiliate()
                        getCountries()
                        getFastAnswersIfNeed()
                        getGiftCategories()
                        getFakeOffers()
                        return@BiFunction newUser
                    })
    }

    override fun startLogin() {
        Utils.p(TAG, "startLogin() started= $started authSuccess=$authSuccess")
        if (started) return
        started = true
        // Posts true only before the first success; a repeat login after success posts false, so
        // no spinner appears.
        progressState.postValue(!authSuccess)
        compositeDisposable.add(
                getObservableUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ user ->
                    this@AuthViewModel.user = user
                    if (!authSuccess) {
                        authSuccess = true
                        progressState.postValue(false)
                    }
                    userData.postValue(user)

                    // Cleared before finishAuth, so a startLogin call made during finishAuth can
                    // begin a new request.
                    started = false
                    finishAuth(user)
                },
                        { error ->
                            progressState.postValue(false)
                            started = false
                            ClientLogPool.add(ErrorClientLog("can not auth in rewardhub ", Utils.getStackTrace(error)))
                            MyAppMetrica.Instance.reportError("can not auth in rewardhub ", error)
                            // The error is mapped by handleError before it reaches observers;
                            // started was already reset, so a retry is allowed.
                            errorState.postValue(handleError(error))
                        }
                )
        )
    }

    private fun finishAuth(newUser: User) {
        Utils.p(TAG, "auth success newUser " + newUser.toString())
        val startDate = newUser.quizStartIn
        Config.setQuizExist(startDate != null)
        val localSec = Utils.getUtcTimeInSecond()
        Utils.p(TAG, "local  ${Utils.getUtcTimeInSecond()}\nserver ${newUser.serverTime}")
        // Server offset in milliseconds: serverTime 1000 and local 995 seconds give 5000, meaning
        // the server is 5 s ahead.
        val diff = (newUser.serverTime - localSec) * 1000
        Utils.p(TAG, "diff ms $diff")
        Config.setDiffWithServer(diff)
        // Only day and month are compared, because the current time is formatted as dd-MM before
        // the check.
        if (newUser.birthday != null) {
            Config.setBirthDate(newUser.birthday)
            // birthday badge goes first
            if (newUser.isBirthdayToday(Utils.getDateFromMilliSec(Utils.getRightTime(), "dd-MM")))
                newUser.badges.add(0, 17)
        }
        // Profile data is sent once per install; the flag kept in Config blocks later sends.
        if (!Config.isDataSent()) {
            MyAppMetrica.Instance.sendProfileData(Utils.getAndroidId(getApplication<Application>()), newUser)
            Config.setDataSent(true)
        }
        Config.setPublicToken(newUser.publicToken)
        // Test mode is the inverse of the user's isFortuneWheel flag.
        Config.setTestMode(!newUser.isFortuneWheel)
        Config.setIsVip(newUser.vipData != null)
        Config.setIsModer(BadgeView.isModer(newUser.badges))
        // The success callback is empty, so nothing after this waits for the cache write to
        // finish.
        RealmHelper.updateUserCache(getApplication<Application>(), newUser, Realm.Transaction.OnSuccess {
        })
        // Each event pairs a counter from the user with a fixed numeric id that the drawer
        // receives.
        EventBus.getDefault().post(DrawerEvent(newUser.incomingRequests, 10))
        EventBus.getDefault().post(DrawerEvent(newUser.newMessagesCount, 2))
        EventBus.getDefault().post(DrawerEvent(newUser.unreadSupportMessagesCount, 9))
        AppTrackerSDK.init(getApplication<Application>())
    }

    private fun getCountries() {
        // Prepends an "ALL" country with id 0 at index 0, so it heads the stored list.
        immortalDisposable.add(restClient.countries
                .subscribe({ countries ->
                    countries.add(0, Country(0, "ALL", Utils.getString(R.string.all_countiries),
                            "https://rewardhub.example/images/countries/globe.png"))
                    RealmHelper.updateCountries(getApplication<Application>(), countries)
                }) { error ->
                    ClientLogPool.add(ErrorClientLog("ERROR: can not get Profile Data", error.message))
                    MyAppMetrica.Instance.reportError("ERROR: can not get Profile Data", error)
                })
    }

    private fun getAffiliate() {
        immortalDisposable.add(restClient.affiliate
                .subscribe({ affiliate ->
                    Utils.p(TAG, "getAffiliate() $affiliate")
                    RealmHelper.updateAffiliate(getApplication<Application>(), affiliate)
                }) { error ->
                    ClientLogPool.add(ErrorClientLog("can not update Countries ", error.message))
                    MyAppMetrica.Instance.reportError("can not update Countries", error)
                })
    }

    private fun getFastAnswersIfNeed() {
        // Unlike the other side requests, failures here are only logged locally, not added to
        // ClientLogPool or reported.
        immortalDisposable.add(restClient.chatTemplates
                .subscribe({ answerPatterns ->
                    RealmHelper.updateObjects(getApplication<Application>(), answerPatterns,
                            Realm.Transaction.OnSuccess { Utils.p(TAG, "Answers updated") })
                }) { error -> Utils.err(TAG, error.message, error) })
    }

    private fun getGiftCategories() {
        // Splits the categories into single items, sets each gift's parentId to its category id,
        // then gathers them with toList so one Realm update stores the linked tree.
        immortalDisposable.add(restClient.giftCategories.flatMap { giftCategories -> Observable.fromIterable(giftCategories) }
                .flatMap { giftCategory ->
                    for (gift in giftCategory.giftsList) {
                        gift.parentId = giftCategory.id
                    }
                    Observable.just(giftCategory)
                }
                .toList()
                .subscribe({ giftCategories ->
                    RealmHelper.updateGiftCategories(getApplication<Application>(), giftCategories,
                            Realm.Transaction.OnSuccess {
                            }) }
                ) { error ->
                    ClientLogPool.add(ErrorClientLog("ERROR: can not get GiftCategories", error.message))
                    MyAppMetrica.Instance.reportError("ERROR: can not get GiftCategories", error)
                })
    }

    private fun getFakeOffers() {
        // The list is passed to RealmHelper.updateWithDeleting with an empty success callback;
        // errors are logged and reported.
        immortalDisposable.add(restClient.getFakeOffers().subscribe({ fakeOffers ->
            RealmHelper.updateWithDeleting(getApplication<Application>(), fakeOffers,
                    Realm.Transaction.OnSuccess { })
        }) { error ->
            ClientLogPool.add(ErrorClientLog("can not get fake offers", error.message))
            MyAppMetrica.Instance.reportError("can not get fake offers", error)
        })
    }
}
