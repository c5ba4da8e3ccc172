/*
 * Drives a timed betting-round screen. On each start it fetches the current game session,
 * refetches it on a background timer, and counts down to the session's end with a second timer
 * before asking the server for the winner. All results reach the UI through MutableLiveData fields
 * set with postValue, because the timer callbacks run off the main thread. The class observes the
 * host lifecycle: ON_START loads and starts polling, ON_STOP cancels both timers and clears
 * pending subscriptions, and onCleared drops the delayed winner request. makeBet and
 * isBetAvailable are called by the UI and share the cached gameSession with the polling code.
 */
package com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.ruletka

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.tallavo.earn_app.reward.recharge.video.MyApp
import com.tallavo.earn_app.reward.recharge.video.R
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession
import com.tallavo.earn_app.reward.recharge.video.helpers.Config
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica
import com.tallavo.earn_app.reward.recharge.video.network.app4offer.RestClient
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.realm.Realm

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import retrofit2.HttpException

/**
 * Must be registered as an observer of the screen's lifecycle, because loading, polling and
 * cleanup are driven only by the annotated lifecycle methods below.
 */
class RuletkaViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    private val TAG = RuletkaViewModel::class.java.simpleName
    /**
     * Receives every fetched, won or bet-updated session; null is posted when loading fails for
     * any reason other than a 404.
     */
    var gameSessionData = MutableLiveData<GameSession>()
    var messagesData = MutableLiveData<String>()
    /**
     * Holds the formatted minutes and seconds left, posted once a second by the countdown timer.
     */
    var timerStringData = MutableLiveData<String>()
    var progressStateData = MutableLiveData<Boolean>()
    /**
     * False during the last ten seconds of a round, true otherwise.
     */
    var buttonEnabledData = MutableLiveData<Boolean>()
    /**
     * Last session seen; makeBet reposts it on failure so observers fall back to the previous
     * state, and isBetAvailable reads it.
     */
    var gameSession: GameSession? = null
    private val compositeDisposable = CompositeDisposable()
    private lateinit var restClient: RestClient
    private var updateTimer: Timer? = null
    private var bigTimer: Timer? = null
    /**
     * Limits the progress indicator to the first load after each start; clearDisposables sets it
     * back to true on ON_STOP.
     */
    private var firstTime: Boolean = true
    /**
     * Bound to the main looper so the delayed winner request runs on the main thread and can be
     * dropped in onCleared.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set on ON_START and reset on ON_STOP; getWinner checks it before restarting polling.
     */
    private var started = false

    init {
        val api_key = Utils.getMetaData(application, "app4offer_api_key", "")
        val googleToken = Config.getGoogleAuthToken()
        // Every request below goes through this one client, built from the manifest key, auth
        // token, device id, locale header and the app cache.
        restClient = RestClient(
            api_key,
            googleToken,
            Utils.getAndroidId(application),
            LocaleHelper.getLocaleHeader(getApplication<Application>()), MyApp.getInstance().cache
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun loadGameSession() {
        // Runs both on ON_START and from the update timer's thread; the spinner is shown only for
        // the first of these calls after a start.
        if (firstTime) {
            progressStateData.postValue(true)
        }
        compositeDisposable.add(
            restClient.gameSession
                .subscribe(Consumer {
                    Utils.p(TAG, "getGameSession() -> " + Gson().toJson(it))
                    gameSession = it
                    if (firstTime) {
                        progressStateData.postValue(false)
                        firstTime = false
                    }
                    gameSessionData.postValue(it)

                    // An id of -1 marks the placeholder session built below, so no countdown is
                    // started for it.
                    if (it.id != -1) {
                        startBigTimer(it)
                    }
                },
                    Consumer {
                        if (firstTime) {
                            progressStateData.postValue(false)
                            firstTime = false
                        }
                        // A 404 means no session is running; a placeholder with id -1 is posted
                        // instead of an error, and nothing is logged or reported.
                        if (it is HttpException && it.code() == 404) {
                            // game session is off, game is not started
                            gameSession = GameSession(-1, 5f, 5, ArrayList<Participant>())
                            gameSessionData.postValue(gameSession)
                        } else {
                            // Posting null lets observers tell a failed load apart from a stopped
                            // game.
                            gameSessionData.postValue(null)
                            Utils.handleError(it)
                            ClientLogPool.add(
                                ErrorClientLog(
                                    "can not get GameSession",
                                    it.message
                                )
                            )
                            MyAppMetrica.Instance.reportError(
                                "can not get GameSession",
                                it
                            )
                        }
                    })
        )
    }

    /**
     * Fetches the result of an ended session. The subscription is not tracked in
     * compositeDisposable here, and the spinner is hidden on both outcomes.
     */
    internal fun getWinner(sessionId: Int) {
        restClient.getWinner(sessionId,
            Consumer {
                if (it.winner != null) {
                    Utils.p(TAG, "getWinner() " + it.winner.toString())
                }
                progressStateData.postValue(false)
                gameSessionData.postValue(it)
                // A stopped screen restarts polling on its next ON_START.
                if (started) startUpdateTimer()
            }, Consumer {
                Utils.handleError(it)
                ClientLogPool.add(
                    ErrorClientLog(
                        "can not get winner",
                        it.message
                    )
                )
                MyAppMetrica.Instance.reportError("can not get winner", it)
                progressStateData.postValue(false)
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun startUpdateTimer() {
        // A cancelled java.util.Timer can't schedule again, so each start replaces it with a new
        // instance.
        updateTimer?.cancel()
        updateTimer = Timer()

        // The first refresh comes 5 s after start, then every 15 s, each calling loadGameSession
        // on the timer's thread.
        updateTimer?.schedule(object : TimerTask() {
            override fun run() {
                loadGameSession()
            }
        }, 5 * 1000L, 15 * 1000L)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun markStarted() {
        started = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun cancelTimers() {
        // Stops polling and the countdown; both start methods build fresh timers, so they can run
        // again on the next start.
        updateTimer?.cancel()
        bigTimer?.cancel()
    }

    /**
     * clear() leaves the container usable for the next ON_START. dispose() is kept for onCleared,
     * after which anything added is disposed at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun clearDisposables() {
        // Resetting these makes the next start show the spinner again and keeps a late getWinner
        // reply from restarting polling while stopped.
        firstTime = true
        started = false
        compositeDisposable.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun disposeDisposables() {
        // Any load or bet still pending at this point is dropped without posting a result.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the pending getWinner post so it can't fire after the view model is gone.
        mainHandler.removeCallbacksAndMessages(null)
        compositeDisposable.dispose()
    }

    /**
     * Counts down to gameSession.endAt, given in seconds, corrected by the offset between the
     * server's clock and Utils.getRightTime.
     */
    private fun startBigTimer(gameSession: GameSession) {
        bigTimer?.cancel()

        // Example: a servertime of 1000 s and a getRightTime of 990000 ms give a diff of 10000 ms,
        // so server time is taken as rightTime + diff on every tick.
        val diff = gameSession.servertime * 1000 - Utils.getRightTime()

        bigTimer = Timer()

        bigTimer?.schedule(object : TimerTask() {
            override fun run() {
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                val rightTime = Utils.getRightTime()
                // The remaining milliseconds are placed in a UTC calendar so MINUTE and SECOND
                // read as a duration. With endAt 1125 s, diff 10000 and rightTime 990000, this is
                // 1125000 - 1000000 = 125000 ms, shown as 2 minutes 5 seconds.
                calendar.timeInMillis = gameSession.endAt * 1000 - (diff + rightTime)
                val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                // Once server time reaches endAt, both timers stop, the spinner shows and the
                // winner is requested 5 s later on the main thread.
                if (((gameSession.endAt) * 1000) <= rightTime + diff) {
                    // game session is ended, need to get winner
                    cancelTimers()
                    progressStateData.postValue(true)
                    mainHandler.postDelayed({
                        getWinner(gameSession.id)
                    }, 5000)
                } else {
                    timerStringData.postValue(
                        String.format(
                            Utils.getString(R.string.timer_end),
                            calendar.get(Calendar.MINUTE),
                            calendar.get(Calendar.SECOND)
                        )
                    )
                }

                // Within the last ten seconds bets are disabled and the periodic refresh is
                // cancelled, so no further loadGameSession calls run from it.
                if (calendar.get(Calendar.MINUTE) < 1 && calendar.get(Calendar.SECOND) < 10) {
                    buttonEnabledData.postValue(false)
                    if (updateTimer != null) updateTimer?.cancel()
                } else {
                    buttonEnabledData.postValue(true)
                }
            }
        }, 100L, 1 * 1000L)
    }

    /**
     * Places one bet; on success the returned session replaces the cached one and its newBalance
     * is written to Realm.
     */
    fun makeBet() {
        progressStateData.postValue(true)
        compositeDisposable.add(
            restClient.makeBet()
                .subscribe(Consumer {
                    Utils.p(TAG, "makeBet() -> " + Gson().toJson(it))
                    progressStateData.postValue(false)
                    gameSessionData.postValue(it)
                    gameSession = it
                    val ctx = getApplication<Application>()
                    RealmHelper.updateUserBalance(
                        ctx, it.newBalance, Realm.Transaction.OnSuccess { }
                    )
                    // availableBets is the count left after this bet; the toast states it with a
                    // plural string, or says that no more bets are possible.
                    if (it.availableBets > 0) {
                        Utils.showToast(
                            Utils.format(
                                R.string.bet_successful,
                                Utils.getPluralString(R.plurals.times, it.availableBets)
                            )
                        )
                    } else {
                        Utils.showToast(
                            Utils.format(
                                R.string.bet_successful_catn_bet_anymore
                            )
                        )
                    }
                }, Consumer {
                    progressStateData.postValue(false)
                    // Reposts the last known session so observers leave any pending state.
                    gameSessionData.postValue(gameSession)

                    Utils.e(TAG, it)

                    // Codes 402 and 500 share one message, 406 means too little balance and 409
                    // means the bet limit was reached. These known codes are neither logged nor
                    // reported, unlike any other code.
                    if (it is HttpException) {
                        when (it.code()) {
                            402 -> {
                                Utils.showToast(R.string.make_bet_error)
                            }
                            500 -> {
                                Utils.showToast(R.string.make_bet_error)
                            }
                            406 -> {
                                Utils.showToast(R.string.error_no_balance)
                            }
                            409 -> {
                                Utils.showToast(R.string.max_bet_limit)
                            }
                            else -> {
                                ClientLogPool.add(
                                    ErrorClientLog(
                                        "can not make bet in game",
                                        it.message
                                    )
                                )
                                MyAppMetrica.Instance.reportError(
                                    "can not make bet in game",
                                    it
                                )
                                Utils.showToast(R.string.error_fotune_wheel_no_session)
                            }
                        }
                    } else {
                        // Non-HTTP errors also go through Utils.handleError before getting the
                        // same logging and toast as unknown HTTP codes.
                        Utils.handleError(it)
                        ClientLogPool.add(
                            ErrorClientLog(
                                "can not make bet in game",
                                it.message
                            )
                        )
                        MyAppMetrica.Instance.reportError(
                            "can not make bet in game",
                            it
                        )
                        Utils.showToast(R.string.error_fotune_wheel_no_session)
                    }
                })
        )
    }

    fun isBetAvailable(): Boolean {
        // Before any session has loaded this returns true; after that it is true only while
        // availableBets is above zero.
        return gameSession?.let {
            it.availableBets > 0
        } ?: true
    }
}
