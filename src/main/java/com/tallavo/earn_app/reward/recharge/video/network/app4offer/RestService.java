/*
 * A started Android service that turns action-tagged intents into calls on a lazily built
 * RestClient, writes the replies into Realm through RealmHelper, and reports each outcome as
 * EventBus events, toasts and error logs. onStartCommand reads the action string and its extras
 * and hands off to one handler method, which either subscribes to an RxJava stream or passes
 * success and failure callbacks. The one RestClient is kept in a field and rebuilt from the Google
 * ID token stored in Config. The auth handlers also write server-derived values such as the clock
 * offset, public token and quiz flag into Config. Success paths that change the balance or profile
 * usually finish by calling updateUserData, which authenticates again and refreshes the cached
 * user row.
 */
package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.tallavo.earn_app.reward.recharge.video.MyApp;
import com.tallavo.earn_app.reward.recharge.video.R;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SettingsModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.CreatePresentModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ErrorResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameInfo;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Indicator;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Place;
import com.tallavo.earn_app.reward.recharge.video.helpers.BusHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Config;
import com.tallavo.earn_app.reward.recharge.video.helpers.LocaleHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.RealmHelper;
import com.tallavo.earn_app.reward.recharge.video.helpers.Utils;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.BonusEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.DrawerEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GameSessionEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.GiftEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.ProfileEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.PromocodeEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.QuizEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.RestServiceEvent;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.SupportEvents;
import com.tallavo.earn_app.reward.recharge.video.helpers.busEvents.UserStatEvent;
import com.tallavo.earn_app.reward.recharge.video.network.MyAppMetrica;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLogPool;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ErrorClientLog;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fivestarslibrary.RateUtils;
import com.tallavo.earn_app.reward.recharge.video.ui.modules.fragments.santa.GnomeInteractor;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Never bound (onBind returns null), so it only works through startService intents. Each handler
 * starts asynchronous work and returns at once, so several requests can be in flight together and
 * their events can arrive in any order.
 */
public class RestService extends Service {
    private static final int NOTIFIC_BONUS_ID = 131313;
    private static final String TAG = RestService.class.getSimpleName();
    /**
     * Shared by every handler. It is created lazily by getRestClient, replaced by initRestClient
     * or ACTION_UPDATE_REST_CLIENT, and requests already in flight keep whatever client issued
     * them.
     */
    private RestClient restClient;
    /**
     * Holds the subscription made in updateTransactions so its own subscriber can dispose it after
     * the first usable user emission.
     */
    private Disposable transactionsDp;
    private boolean test401;
    private boolean fcmNotNullNow;
    private boolean fcmWasNull;

    /**
     * The FCM token request starts here, so it runs once each time the system creates this service
     * instance, before any intent is handled.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getFcmToken();
    }

    /**
     * Asks Firebase for the instance id asynchronously and stores only the token in Config. No
     * failure listener is attached, so a failed lookup leaves the previously stored token as it
     * was.
     */
    public void getFcmToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        // The Tasks success listener runs on the main thread by default, so the
                        // Config write happens there and not on the caller's stack.
                        String token = instanceIdResult.getToken();
                        Utils.p(TAG, "FIREBASE_TOKEN received");
                        Config.setFcmToken(token);
                    }
                });
    }

    /**
     * Every path returns START_STICKY. If the process is killed, the system may recreate the
     * service and call this again with a null intent, which is why the null check comes first.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.p(TAG, intent != null ? "onStartCommand() " + intent.getAction() : "onStartCommand() null");
        // A sticky restart delivers a null intent, and an intent without an action has nothing to
        // dispatch. Both only keep the service alive.
        if (intent == null || intent.getAction() == null) return START_STICKY;

        switch (intent.getAction()) {
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_AUTH":
                // Auth runs only when KEY_NEED_UPDATE is present. With it absent, the action does
                // nothing, so the false default of getBooleanExtra is never the deciding value.
                if (intent.hasExtra("KEY_NEED_UPDATE")) {
                    startAuth(intent.getBooleanExtra("KEY_NEED_UPDATE", false));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_AUTH_FROM_LOGIN":
                firstLogin();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SEND_PROMO_CODE":
                sendParentRefCode();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_REQUISITES":
                // An ID extra selects the country-filtered requisites; an ID of 0 is routed back
                // to the unfiltered request inside updateRequisites(int).
                if (intent.hasExtra("ID")) {
                    updateRequisites(intent.getIntExtra("ID", -1));
                } else {
                    updateRequisites();
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_USER_DATA":
                updateUserData();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_TRANSACTIONS":
                getMyTransactions();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PAY_OUT_REQUESTS":
                updatePayOutRequests();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_NEWS":
                updateNews();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SEND_TO_SUPPORT":
                intent.hasExtra("KEY_MESSAGE");
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CREATE_PAY_OUT_REQUEST":
                // The overload is chosen by which extras are present. With OPTION present, the
                // stored requisite is used synchronously and KEY_NUMBER may be absent, giving a
                // null value. Without OPTION, KEY_TYPE, KEY_NUMBER and KEY_AMOUNT are all
                // required, and the flowable-based overload waits for the stored requisite.
                if (intent.hasExtra("KEY_TYPE") && intent.hasExtra("KEY_AMOUNT") && intent.hasExtra("OPTION")) {
                    createWithdrawalRequest(intent.getStringExtra("KEY_TYPE"), intent.getFloatExtra("KEY_AMOUNT", 0f), intent.getIntExtra("OPTION", 0), intent.getStringExtra("KEY_NUMBER"));
                } else if (intent.hasExtra("KEY_TYPE") && intent.hasExtra("KEY_NUMBER") && intent.hasExtra("KEY_AMOUNT")) {
                    createWithdrawalRequest(intent.getStringExtra("KEY_TYPE"), intent.getStringExtra("KEY_NUMBER"), intent.getFloatExtra("KEY_AMOUNT", 0f));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_AFFILIATE":
                updateAffiliate();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_RATING":
                // Only the three listed KEY_TYPE values start a request; any other type is ignored
                // without an event.
                if (intent.hasExtra("KEY_TYPE")) {
                    if (intent.getStringExtra("KEY_TYPE").equals("RATING_TYPE_BALANCE")) {
                        updateUsersRatingBalance();
                    } else if (intent.getStringExtra("KEY_TYPE").equals("RATING_TYPE_REFERRALS")) {
                        updateUsersRatingReferrals();
                    } else if (intent.getStringExtra("KEY_TYPE").equals("RATING_TYPE_INCOME")) {
                        updateRatingWeek();
                    }
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PARTICIPANTS":
                if (intent.hasExtra("KEY_ID")) {
                    getParticipants(intent.getIntExtra("KEY_ID", -1));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_GAME_INFO":
                getGameInfo();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_GAME_SESSION":
                getGameSession();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_GAME_WINNER":
                if (intent.hasExtra("KEY_ID")) {
                    getWinner(intent.getIntExtra("KEY_ID", -1));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_MAKE_BET":
                makeBet();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FINISHED_GAMES":
                getFinishedGames();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_LONG_REQUEST":
                // Uses a Retrofit Callback instead of RxJava. Any 2xx posts DATA_LOADED, while a
                // non-2xx response or a transport failure both post ERROR, so listeners see the
                // same event for either failure.
                getRestClient().makeLongRequest(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED));
                            Utils.p(TAG, "Successful " + response.code() + " message" + response.message() + " body" + response.body());
                        } else {
                            Utils.p(TAG, "code " + response.code() + " message" + response.message() + " errorBody" + response.errorBody());
                            EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.ERROR));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        t.printStackTrace();
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.ERROR));
                        Utils.p(TAG, "onFailure() " + t.toString());
                    }
                });
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_USER_STATISTIC":
                getUserStatistic();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_REFERRALS":
                // KEY_COUNT is passed as the offset of the referral page to fetch, for example 20
                // to request the list starting after the first 20 referrals.
                if (intent.hasExtra("KEY_COUNT")) {
                    Utils.p(TAG, "ACTION_GET_REFERRALS " + intent.getIntExtra("KEY_COUNT", 0));
                    getUserReferrals(intent.getIntExtra("KEY_COUNT", 0));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_STATISTIC":
                // Besides the presence check, the value itself must be non-null, because
                // getUserStatistic(String) concatenates it into each statistic's composite id.
                if (intent.hasExtra("KEY_PUBLIC_TOKEN") && intent.getStringExtra("KEY_PUBLIC_TOKEN") != null) {
                    getUserStatistic(intent.getStringExtra("KEY_PUBLIC_TOKEN"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_ANOTHER_USER_TRANSACTIONS":
                if (intent.hasExtra("KEY_PUBLIC_TOKEN")) {
                    getUserTransactions(intent.getStringExtra("KEY_PUBLIC_TOKEN"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SEND_FRIENDSHIP_REQUEST":
                if (intent.hasExtra("KEY_PUBLIC_TOKEN")) {
                    sendFriendshipRequest(intent.getStringExtra("KEY_PUBLIC_TOKEN"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_CONFIRM_FRIENDSHIP_REQUEST":
                // Both extras are required because confirmFriendship calls equals on the action
                // string and uses it to choose whether to cancel a notification or refetch the
                // user's statistics.
                if (intent.hasExtra("KEY_PUBLIC_TOKEN") && intent.hasExtra("KEY_UPDATE_ACTION")) {
                    confirmFriendship(intent.getStringExtra("KEY_PUBLIC_TOKEN"), intent.getStringExtra("KEY_UPDATE_ACTION"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_FRIENDSHIP_REQUEST":
                if (intent.hasExtra("KEY_PUBLIC_TOKEN") && intent.hasExtra("KEY_UPDATE_ACTION")) {
                    deleteFriendship(intent.getStringExtra("KEY_PUBLIC_TOKEN"), intent.getStringExtra("KEY_UPDATE_ACTION"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_MY_FRIENDS":
                getMyFriends();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FIRST_FRIEND_REQUEST":
                getFirstFriendRequest();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_MY_FIRST_FRIEND":
                getFirstFriend();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_CONVERSATIONS":
                getConversations();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_DELETE_CONVERSATION":
                if (intent.hasExtra("ROOM_ID")) {
                    deleteConversation(intent.getStringExtra("ROOM_ID"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SEND_SETTINGS":
                sendSettings();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_SETTINGS":
                getSettings();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_OPEN_CHEST":
                openChestBox();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_PROFILE_DATA":
                getProfileData();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_AUTH_CHECK_REVIEW":
                startAuthCheckReview();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_NAME":
                if (intent.hasExtra("DATA")) {
                    setName(intent.getStringExtra("DATA"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_STATUS":
                if (intent.hasExtra("DATA")) {
                    setStatus(intent.getStringExtra("DATA"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_AVATAR":
                if (intent.hasExtra("DATA")) {
                    setAvatar(intent.getStringExtra("DATA"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_BADGE":
                if (intent.hasExtra("KEY_ID")) {
                    setBadge(intent.getIntExtra("KEY_ID", -1));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_HELP_CATEGORY":
                if (intent.hasExtra("KEY_ID")) {
                    getSupportCategory(intent.getStringExtra("KEY_ID"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_UPDATE_REST_CLIENT":
                // Rebuilds the client from the Google token currently stored in Config, for
                // example after that token has changed; later calls use the new instance.
                updateRestClient();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FINISHED_QUIZZES":
                getQuizNews();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_LAST_QUIZ":
                getLastQuizWinners();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_LOGIN_IN_QUIZ":
                loginInQuiz();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_PAY_QUIZ_PASS":
                payQuizPass();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GIFT_CATEGORIES":
                getGiftCategories();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GIFTS_FOR_CLIENT":
                if (intent.hasExtra("KEY_PUBLIC_TOKEN")) {
                    getGiftsForClient(intent.getStringExtra("KEY_PUBLIC_TOKEN"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_HIDE_MESSAGE_FOR_GIFT":
                if (intent.hasExtra("KEY_ID")) {
                    removeMessageFromGift(intent.getIntExtra("KEY_ID", 0));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_BUY_GIFT":
                // The extra must be a serialized CreatePresentModel; the cast is unchecked here,
                // so any other Serializable under DATA fails with a ClassCastException.
                if (intent.hasExtra("DATA")) {
                    buyPresent((CreatePresentModel) intent.getSerializableExtra("DATA"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_GIFT_IN_SLOT":
                if (intent.hasExtra("KEY_ID") && intent.hasExtra("KEY_NUMBER")) {
                    setGiftInSlot(intent.getIntExtra("KEY_ID", 0), intent.getIntExtra("KEY_NUMBER", 0));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_INDICATORS":
                // Both calls post Indicator events: getIndicators posts the server's indicators
                // one by one, and checkNews posts a computed "news" indicator, so the two can
                // arrive in either order.
                getIndicators();
                checkNews();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_BIRTHDAY":
                if (intent.hasExtra("DATA")) {
                    setBirthday(intent.getStringExtra("DATA"));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_SET_GNOME":
                if (intent.hasExtra("KEY_ID")) {
                    setGnome(intent.getIntExtra("KEY_ID", -1));
                }
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_FAST_ANSWERS":
                getFastAnswersIfNeed();
                break;
            case "com.peltelin.easymoneycore.io_package.Const.Service.ACTION_GET_SUPPORT_ITEMS":
                break;
        }
        // Reached for every handled or unknown action, so the service stays sticky no matter which
        // case ran.
        return START_STICKY;
    }

    /**
     * Stores the fetched category first and posts DATA_LOADED carrying it only from the Realm
     * completion callback. Listeners reading Realm on that event therefore see the new rows. A
     * failure posts ERROR with 0 in place of a category.
     */
    private void getSupportCategory(String id) {
        getRestClient().getSupportCategory(id)
                .subscribe(supportCategory -> RealmHelper.updateSupportCategory(getContext(), supportCategory,
                        () -> EventBus.getDefault().post(new SupportEvents(SupportEvents.Action.DATA_LOADED, supportCategory))),
                        throwable -> {
                            throwable.printStackTrace();
                            EventBus.getDefault().post(new SupportEvents(SupportEvents.Action.ERROR, 0));
                        });
    }

    /**
     * The user from this first auth call is discarded; its success only triggers startAuth(true),
     * which authenticates a second time and then runs the full refresh. A failure in either call
     * goes to handleAuthThrowable, which on 409 stores the bad-review list from the error body.
     */
    private void startAuthCheckReview() {
        Utils.p(TAG, "startAuthCheckReview");
        getRestClient().auth(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                startAuth(true);
            }
        }, throwable -> {
            handleAuthThrowable(throwable);
        });
    }

    /**
     * Full login path: it writes server values into Config, caches the user, posts drawer counters
     * and LOGIN_SUCCESS, and finally posts SERVICE_READY carrying the user. With needUpdate,
     * SERVICE_READY waits until the offer providers are stored. If that provider request fails, it
     * is logged and no SERVICE_READY is posted.
     */
    private void startAuth(boolean needUpdate) {
        Utils.p(TAG, "startAuth");
        getRestClient().auth(user -> {
            Utils.p(TAG, "auth success newUser " + new UserCache(user).toString());
            // The quiz flag is true only when the server sent a quiz start value; a null field
            // clears it.
            Config.setQuizExist(user.getQuizStartIn() != null);

            // The local clock and server time are both in seconds. The difference is turned into
            // milliseconds: server 1700000005 and local 1700000000 give diff 5000, a negative
            // value means the device is ahead.
            long localTime = Utils.getUtcTimeInSecond();
            Utils.p(TAG, "local  " + Utils.getUtcTimeInSecond() + "\n" + "server " + user.getServerTime());
            long diff = 1000 * (user.getServerTime() - localTime);
            Utils.p(TAG, "diff ms " + diff);
            Config.setDiffWithServer(diff);

            // The birthday is compared as a dd-MM string taken from Utils.getRightTime, so only
            // day and month must match. The badge is inserted into the list before the user is
            // cached, so the cached row already contains it.
            if (user.getBirthday() != null) {
                Config.setBirthDate(user.getBirthday());
                if (user.isBirthdayToday(Utils.getDateFromMilliSec(Utils.getRightTime(), "dd-MM"))) {
                    // 17 is the birthday badge
                    user.getBadges().add(0, 17);
                }
            }
            Config.setPublicToken(user.getPublicToken());
            // Test mode is the inverse of the server's fortune-wheel flag: a user without the
            // wheel is put into test mode.
            Config.setTestMode(!user.isFortuneWheel());
            // Cache writing is asynchronous and its completion callback is empty, so the events
            // below can reach listeners before the new user row is visible in Realm.
            RealmHelper.updateUserCache(getContext(), user, () -> {
            });
            // drawer counters: 10 incoming requests, 2 new messages, 9 unread support messages
            EventBus.getDefault().post(new DrawerEvent(user.getIncomingRequests(), 10));
            EventBus.getDefault().post(new DrawerEvent(user.getNewMessagesCount(), 2));
            EventBus.getDefault().post(new DrawerEvent(user.getUnreadSupportMessagesCount(), 9));
            // LOGIN_SUCCESS is posted before any of the optional refreshes below, so listeners
            // must not expect countries, friends or providers to be loaded yet.
            EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.LOGIN_SUCCESS));
            if (needUpdate) {
                updateImportantData();
                // The data refresh and the provider request start together; only the providers
                // gate SERVICE_READY, which is posted from the callback after they are written to
                // Realm.
                updateOfferProviders(offerProviders -> {
                    Utils.p(TAG, "providers updated");
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.SERVICE_READY, user));
                }, throwable -> {
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("Can not load offer providers", throwable.getMessage()));

                });
            } else {
                EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.SERVICE_READY, user));

            }

        }, throwable -> {
            handleAuthThrowable(throwable);
        });
    }

    /**
     * Used right after the login screen. It sets the quiz flag and caches the user, posting
     * LOGIN_SUCCESS only once the cache write has completed. Unlike startAuth, it does not update
     * the clock offset, public token or drawer counters, and does not post SERVICE_READY.
     */
    private void firstLogin() {
        getRestClient().auth(user -> {
            Utils.p(TAG, "auth success newUser " + new UserCache(user).toString());
            Config.setQuizExist(user.getQuizStartIn() != null);

            RealmHelper.updateUserCache(getContext(), user, () -> EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.LOGIN_SUCCESS)));
        }, throwable -> {
            handleFirstAuthThrowable(throwable);
        });
    }

    /**
     * Error mapping for the first login. It logs the failure, then 403 posts ERROR with the code
     * and shows the ban toast, and 409 posts ERROR with the code only, without reading the body.
     * Every other HTTP code and every non-HTTP failure falls through to handleAuthThrowable, which
     * adds its own log entries.
     */
    private void handleFirstAuthThrowable(Throwable t) {
        ClientLogPool.add(new ErrorClientLog("can not auth first time in app4offer ", Utils.getStackTrace(t)));
        MyAppMetrica.Instance.reportError("can not auth first time in app4offer ", t);
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            switch (e.code()) {
                case 403:
                    BusHelper.post(RestServiceEvent.Action.ERROR, e.code());
                    Utils.showToast(R.string.error_user_ban);
                    break;

                case 409:
                    BusHelper.post(RestServiceEvent.Action.ERROR, e.code());
                    break;

                default:
                    handleAuthThrowable(t);
            }
        } else {
            handleAuthThrowable(t);
        }
    }

    /**
     * Shared auth error path. Only a 409 is special: its error body is read and stored as bad
     * reviews, and ERROR with the code is posted from the finally block, so it is posted even when
     * reading or parsing fails. Other errors go to the generic Utils.handleError without any
     * event.
     */
    private void handleAuthThrowable(Throwable throwable) {
        ClientLogPool.add(new ErrorClientLog("can not auth in app4offer ", Utils.getStackTrace(throwable)));
        MyAppMetrica.Instance.reportError("can not auth in app4offer ", throwable);
        throwable.printStackTrace();
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            if (e.code() == 409) {
                try {
                    // OkHttp lets an error body be read only once, so the string is taken here and
                    // handed to the parser instead of being read again.
                    String responseStr = e.response().errorBody().string();
                    parseBadReviews(responseStr);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.ERROR, e.code()));
                }
            } else {
                Utils.handleError(throwable);
            }
        } else {
            Utils.handleError(throwable);
        }
    }

    /**
     * Parses the JSON array into BadReview objects and replaces them in Realm through RealmHelper.
     * A body that is not a JSON array makes Gson throw, and handleAuthThrowable catches that
     * exception.
     */
    private void parseBadReviews(String json) {
        Utils.p(TAG, json);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<BadReview> at runtime;
        // a plain class literal would lose the element type, and Gson would not build BadReview
        // objects.
        Type type = new TypeToken<ArrayList<BadReview>>() {
        }.getType();
        List<BadReview> reviewList = new Gson().fromJson(json, type);

        for (BadReview e : reviewList) {
            Utils.p(TAG, new Gson().toJson(e));
        }

        RealmHelper.updateBadReviews(getContext(), reviewList, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                Utils.p(TAG, "onSuccess update badReviews ");
            }
        });
    }

    /**
     * Called with a fresh Google account. It saves the ID token and account id in Config before
     * building the client, so a later getRestClient or updateRestClient can rebuild an equivalent
     * client from Config alone. It then starts auth with the caller's callbacks and returns the
     * new client at once, before auth finishes.
     */
    public RestClient initRestClient(GoogleSignInAccount account, Consumer<User> onAuthSuccess, Consumer<Throwable> onThrowable) {
        Utils.p(TAG, "initRestClient() ");
        Config.setGoogleAuthToken(account.getIdToken());
        Config.setGoogleUserId(account.getId());
        // The client is built from the API key in manifest meta-data (empty string when missing),
        // the Google ID token, the device Android id, the locale header and the application's
        // shared cache. newRestClient uses the same inputs, except that its token comes from
        // Config.
        restClient = new RestClient(Utils.getMetaData(getContext(), "app4offer_api_key", ""), account.getIdToken(), Utils.getAndroidId(getContext()), LocaleHelper.getLocaleHeader(getContext()), MyApp.getInstance().getCache());
        restClient.auth(onAuthSuccess, onThrowable);

        return restClient;
    }

    /**
     * Lazily builds the client on first use from the stored token. After that, every handler gets
     * the same instance until it is replaced.
     */
    public RestClient getRestClient() {
        if (restClient == null) {
            updateRestClient();
        }
        return restClient;
    }

    private RestClient newRestClient(Context context, String token) {
        return new RestClient(Utils.getMetaData(context, "app4offer_api_key", ""), token, Utils.getAndroidId(context), LocaleHelper.getLocaleHeader(context), MyApp.getInstance().getCache());
    }

    /**
     * Overwrites the shared field with a new client built from Config.getGoogleAuthToken, which
     * initRestClient keeps up to date.
     */
    private void updateRestClient() {
        String token = Config.getGoogleAuthToken();
        restClient = newRestClient(getContext(), token);
    }

    /**
     * Reuses the auth endpoint as a user refresh. It updates the quiz flag, the drawer counters
     * for slots 10 and 2, the birthday badge and the clock offset, then posts DATA_LOADED once the
     * cached user row is written. Failures are only logged and reported; no event is posted.
     */
    public void updateUserData() {
        Utils.p(TAG, "updateUserData()");

        getRestClient().auth(user -> {
            Config.setQuizExist(user.getQuizStartIn() != null);
            Utils.p(TAG, "updateUserData() newUser " + new UserCache(user).toString());
            EventBus.getDefault().post(new DrawerEvent(user.getIncomingRequests(), 10));
            EventBus.getDefault().post(new DrawerEvent(user.getNewMessagesCount(), 2));
            if (user.getBirthday() != null) {
                Config.setBirthDate(user.getBirthday());
                if (user.isBirthdayToday(Utils.getDateFromMilliSec(Utils.getRightTime(), "dd-MM"))) {
                    // As in startAuth, the birthday badge is inserted at the front before caching,
                    // because the cached user row is written from this same object.
                    user.getBadges().add(0, 17);
                }
            }
            long localTime = Utils.getUtcTimeInSecond();
            Utils.p(TAG, "local  " + Utils.getUtcTimeInSecond() + "\n" + "server " + user.getServerTime());
            long diff = 1000 * (user.getServerTime() - localTime);
            Utils.p(TAG, "diff ms " + diff);
            Config.setDiffWithServer(diff);
            // The offset is recomputed on each refresh, with the same seconds-to-milliseconds
            // conversion as in startAuth.
            RealmHelper.updateUserCache(RestService.this, user, () -> {
                EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED));
            });
        }, throwable -> {
            Utils.handleError(throwable);
            MyAppMetrica.Instance.reportError("can not update user balance", throwable);
            ClientLogPool.add(new ErrorClientLog("can not update user balance", throwable.getMessage()));
        });
    }

    /**
     * Starts seven independent requests with no ordering between them. Each handles its own
     * errors, so one failure does not stop the others. The referral-code step does nothing when no
     * parent code is saved.
     */
    public void updateImportantData() {
        Utils.p(TAG, "updateImportantData()");
        updateCountries();
        sendParentRefCode();
        updateAffiliate();
        checkNews();
        getProfileData();
        getMyFriends();
        getGiftCategories();

    }

    /**
     * Stores the affiliate data without posting any event; screens must read it from Realm.
     * Failures are shown and logged.
     */
    private void updateAffiliate() {
        getRestClient().getAffiliate()
                .subscribe(affiliate -> {
                    RealmHelper.updateAffiliate(getContext(), affiliate);
                }, throwable -> {
                    Utils.handleError(throwable);
                    MyAppMetrica.Instance.reportError("can not update Affiliate", throwable);
                    ClientLogPool.add(new ErrorClientLog("can not update Affiliate", throwable.getMessage()));

                });
    }

    /**
     * Sends a code the user typed in. On success it shows a toast, records in Config that a code
     * was sent and posts SUCCESS. On failure it posts FAILED before handlePromocodeError chooses
     * the message to show.
     */
    public void sendParentRefCode(String refCode) {
        getRestClient().addReferralCode(refCode, code -> {
            Utils.showToast(R.string.success_promo_code);
            Config.setRefCodeAlreadySent(true);
            EventBus.getDefault().post(new PromocodeEvent(PromocodeEvent.Action.SUCCESS));
        }, e -> {
            EventBus.getDefault().post(new PromocodeEvent(PromocodeEvent.Action.FAILED));
            MyAppMetrica.Instance.reportError("can not send ref code " + refCode, e);
            handlePromocodeError(e);
        });
    }

    /**
     * Sends a parent referral code stored in Config earlier, if there is one. The stored code is
     * deleted and the already-sent flag is set whether the request succeeds or fails. A stored
     * code is therefore tried once and never retried, and a failure is only logged, not shown.
     */
    private void sendParentRefCode() {
        String savedParentRefCode = Config.getParentRefCode();
        if (!TextUtils.isEmpty(savedParentRefCode)) {
            getRestClient().addReferralCode(savedParentRefCode, res -> {
                Config.deleteParentRefCode();
                Config.setRefCodeAlreadySent(true);
            }, throwable -> {
                throwable.printStackTrace();
                Config.deleteParentRefCode();
                Config.setRefCodeAlreadySent(true);
                ClientLogPool.add(new ErrorClientLog("can not send ref code " + savedParentRefCode, throwable.getMessage()));
                MyAppMetrica.Instance.reportError("can not send ref code " + savedParentRefCode, throwable);
            });
        }
    }

    /**
     * 404 means the code was not found. Otherwise the error body's numeric code picks the message:
     * 91 already sent, 92 incorrect data, 93 too late, anything else the server message with the
     * HTTP code. A read or parse failure keeps the generic message.
     */
    private void handlePromocodeError(Throwable t) {
        Utils.err(TAG, t.getMessage(), t);
        if (t instanceof HttpException) {
            HttpException e = (HttpException) t;
            String message = Utils.getString(R.string.error_promocode_send);
            try {

                if (e.code() == 404) {
                    message = Utils.getString(R.string.error_promocode_not_found);
                } else {
                    // Reading the body can throw IOException. The catch below then leaves the
                    // generic message in place, and the toast is still shown.
                    String errStr = e.response().errorBody().string();

                    // A null body string skips parsing and shows only the HTTP code, through the
                    // network_error_code format.
                    if (errStr != null) {
                        ErrorResponse errorResponse = new Gson().fromJson(errStr, ErrorResponse.class);
                        switch (errorResponse.getCode()) {
                            case 91:
                                message = Utils.getString(R.string.error_code_already_sent);
                                break;
                            case 92:
                                message = Utils.getString(R.string.error_incorrect_data);
                                break;
                            case 93:
                                message = Utils.getString(R.string.error_too_late);
                                break;
                            default:
                                message = Utils.format(R.string.network_error_message, e.code(), errorResponse.getMessage());
                                break;
                        }
                    } else {
                        message = Utils.format(R.string.network_error_code, e.code());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Utils.showToast(message);
        } else {
            // Non-HTTP failures, such as a missing network, get the app-wide handler instead of a
            // promo-specific toast.
            Utils.handleError(t);
        }

    }

    /**
     * The service itself serves as the Context for Realm, metadata and Android id lookups.
     */
    private Context getContext() {
        return this;
    }

    /**
     * Computes an unread-news indicator without storing the items. The local NewsItem row count is
     * subtracted from the server list's size, so 12 on the server and 9 stored post 3. A null body
     * posts nothing, and errors are only printed.
     */
    private void checkNews() {
        getRestClient().getNews()
                .subscribe(new Consumer<Response<List<NewsItem>>>() {
                    @Override
                    public void accept(Response<List<NewsItem>> listResponse) throws Exception {
                        if (listResponse.body() != null) {
                            // executeTransactionAsync runs the lambda on Realm's background
                            // thread, so the Indicator event is posted from that thread and not
                            // from the main thread.
                            RealmHelper.getInstance(RestService.this.getContext()).executeTransactionAsync(realm -> {
                                int localItemsCount = (int) realm.where(NewsItem.class).count();
                                EventBus.getDefault().post(new Indicator("news", listResponse.body().size() - localItemsCount));
                            });
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void updateNews() {

    }


    /**
     * Waits for the cached user to be loaded and valid on the main thread, then fetches
     * transactions once and disposes its own subscription. Each later user change therefore does
     * not trigger another request.
     */
    private void updateTransactions() {
        transactionsDp = RealmHelper.getUserFlowable(Utils.getApplicationContext()).observeOn(AndroidSchedulers.mainThread()).filter(it -> it.isLoaded()).filter(it -> it.isValid())
                .subscribe(e -> {
                    getMyTransactions();
                    transactionsDp.dispose();
                });
    }

    /**
     * Each requisite's type is copied into its nested data object before storing, so the data rows
     * carry their type. A requisite without data is passed on unchanged. toList gathers the whole
     * set into one list, so Realm is updated in one call, and REQUISITES_LOADED is posted only
     * after that write.
     */
    public void updateRequisites() {
        getRestClient().getRequisites()
                .flatMap(Observable::fromIterable)
                .flatMap(new Function<Requisite, ObservableSource<Requisite>>() {
                    @Override
                    public ObservableSource<Requisite> apply(Requisite requisite) throws Exception {
                        if (requisite.getData() != null) {
                            requisite.getData().setType(requisite.getType());
                        }
                        return Observable.just(requisite);
                    }
                }).toList()
                .subscribe(requisites -> {

                    RealmHelper.updateRequisites(getContext(), requisites, () -> {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REQUISITES_LOADED));
                    });
                }, throwable -> {
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not update Requisites", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not update Requisites", throwable);
                });

    }

    /**
     * Country id 0 means all countries, the same id updateCountries gives its added ALL entry, so
     * choosing that entry leads to the unfiltered request. Any other id filters the list on the
     * server, and the result goes through the same type copy and store.
     */
    public void updateRequisites(int country_id) {
        if (country_id == 0) {
            updateRequisites();
            return;
        }
        getRestClient().getRequisites(country_id)
                .flatMap(Observable::fromIterable)
                .flatMap(new Function<Requisite, ObservableSource<Requisite>>() {
                    @Override
                    public ObservableSource<Requisite> apply(Requisite requisite) throws Exception {
                        if (requisite.getData() != null) {
                            requisite.getData().setType(requisite.getType());
                        }
                        return Observable.just(requisite);
                    }
                }).toList()
                .subscribe(requisites -> {

                    RealmHelper.updateRequisites(getContext(), requisites, () -> {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REQUISITES_LOADED));
                    });
                }, throwable -> {
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not update Requisites by countryId " + country_id, throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not update Requisites by countryId " + country_id, throwable);
                });
    }


    /**
     * Prepends an ALL entry with id 0 before storing, so the stored list always starts with it and
     * its id sends requisite loading to the unfiltered path. Failures are only logged, with no
     * toast and no event.
     */
    public void updateCountries() {
        getRestClient().getCountries()
                .subscribe(list -> {
                    list.add(0, new Country(0, "ALL", Utils.getString(R.string.all_countiries)
                            , "https://cdn.example/images/countries/globe.png"));
                    RealmHelper.updateCountries(getContext(), list);
                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("can not update Countries ", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not update Countries", throwable);
                });
    }

    /**
     * Copies each request's id into its requisite data so the stored data can be matched back to
     * its request. It also checks each request for a recent status-10 update to feed the rate
     * prompt, then stores the whole list and refreshes the user.
     */
    public void updatePayOutRequests() {
        getRestClient().getWithdrawalRequests()
                .flatMap(Observable::fromIterable)
                .flatMap(new Function<PayOutRequest, ObservableSource<PayOutRequest>>() {
                    @Override
                    public ObservableSource<PayOutRequest> apply(PayOutRequest payOutRequest) throws Exception {
                        if (payOutRequest.getRequisiteData() != null) {
                            payOutRequest.getRequisiteData().setId(payOutRequest.getId());
                        }
                        // status 10 paid within the last 24 hours
                        if (payOutRequest.getStatus() == 10 && (Utils.getRightTime() - (payOutRequest.getUpdatedAt() * 1000L)) < 86400000L) {
                            // updatedAt is in seconds and is multiplied by 1000 to compare with
                            // the millisecond time. For example, updatedAt 3600 is 3,600,000 ms,
                            // and with the time at 50,000,000 ms the gap of 46,400,000 is under
                            // the 86,400,000 ms day, so the flag is set. This code only ever sets
                            // the flag to true.
                            RateUtils.setMoneyPaidRecently(true, getContext());
                        }

                        return Observable.just(payOutRequest);
                    }
                })
                .toList()
                .subscribe(payOutRequests -> {
                    RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                        // copyToRealmOrUpdate replaces rows with matching primary keys. Requests
                        // no longer returned by the server are not removed here.
                        realm.copyToRealmOrUpdate(payOutRequests);
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REQUESTS_LOADED));
                            // REQUESTS_LOADED is posted first, then the user is refreshed, which
                            // posts DATA_LOADED later when its own cache write completes.
                            updateUserData();
                        }
                    });
                }, throwable -> {
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not update PayOutRequests", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not update PayOutRequests", throwable);
                });
    }

    public void createWithdrawalRequest(String requisiteType, String value, float amount) {
        // Subscribes to the stored requisite of this type and stops after the first loaded, valid
        // emission, so one withdrawal request is sent. The subscriber disposes its own
        // subscription. That reference is already set because observeOn(mainThread) delivers
        // later than this assignment when called from the main thread, as onStartCommand is.
        Disposable[] own = new Disposable[1];
        own[0] = RealmHelper.getRequisiteByTypeAsFlowable(getContext(), requisiteType).observeOn(AndroidSchedulers.mainThread()).filter(it -> it.isLoaded() && it.isValid())
                .subscribe(requisite -> {
                    Utils.p(TAG, " requisite = " + requisite.toString());
                    // The stored requisite turns the entered value into the data object to send.
                    // REQUEST_CREATED is posted as soon as the server answers, before the returned
                    // request is stored with a local creation time in seconds.
                    getRestClient().addWithdrawalRequest(requisite.getType(), requisite.getData(value), amount, payOutRequest -> {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REQUEST_CREATED));
                        RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                            payOutRequest.setCreatedAt(Utils.getCurrentTimeInSecond());
                            realm.copyToRealmOrUpdate(payOutRequest);
                        });
                    }, throwable -> {
                        handleWithdrawalError(throwable);
                    });
                    own[0].dispose();
                });
    }

    /**
     * Reads the stored requisite of this type synchronously on the calling thread and sends only
     * its type, together with the amount, the option and the raw value. Success handling and
     * errors are the same as in the other overload.
     */
    public void createWithdrawalRequest(String requisiteType, float amount, int option, String value) {
        Requisite requisite = RealmHelper.getRequisiteByType(getContext(), requisiteType);
        getRestClient().addWithdrawalRequest(requisite.getType(), amount, option, value, payOutRequest -> {
            EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REQUEST_CREATED));
            RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                payOutRequest.setCreatedAt(Utils.getCurrentTimeInSecond());
                realm.copyToRealmOrUpdate(payOutRequest);
            });
        }, throwable -> {
            handleWithdrawalError(throwable);
        });
    }

    /**
     * Every failure is logged and posts REQUEST_ERROR: HTTP failures include their status code,
     * and others carry no code. A 400 gets no generic toast; any other failure also goes through
     * Utils.handleError.
     */
    private void handleWithdrawalError(Throwable throwable) {
        ClientLogPool.add(new ErrorClientLog("can not create WithdrawalRequest", throwable.getMessage()));
        MyAppMetrica.Instance.reportError("can not create WithdrawalRequest", throwable);
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            if (e.code() == 400) {
                BusHelper.post(RestServiceEvent.Action.REQUEST_ERROR, e.code());
            } else {
                BusHelper.post(RestServiceEvent.Action.REQUEST_ERROR, e.code());
                Utils.handleError(throwable);
            }
        } else {
            BusHelper.post(RestServiceEvent.Action.REQUEST_ERROR);
            Utils.handleError(throwable);
        }
    }

    /**
     * Fetches the help and license articles as two independent requests and stores each one by
     * primary key. A failure on the help article is dropped without a message, while one on the
     * license article goes to Utils.handleError.
     */
    private void updateArticles() {
        getRestClient().getArticle("help", article -> {
            RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                realm.copyToRealmOrUpdate(article);
            });
        }, throwable -> {
        });
        getRestClient().getArticle("license", article -> {
            RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                realm.copyToRealmOrUpdate(article);
            });
        }, throwable -> Utils.handleError(throwable));
    }

    /**
     * Stores the providers asynchronously and calls onSuccessRequest only after the Realm write
     * succeeds, so the caller can rely on the stored rows. onSuccessRequest may be null.
     * onHandleError is called without a null check, so it has to be given.
     */
    public void updateOfferProviders(Consumer<List<OfferProvider>> onSuccessRequest, Consumer<Throwable> onHandleError) {
        getRestClient().getOfferProviders(offerProviders -> {
            RealmHelper.updateOfferProvidersAsync(getContext(), offerProviders, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    if (onSuccessRequest != null) {
                        try {
                            // An exception thrown by the caller's consumer is printed and
                            // swallowed, so it cannot break the Realm success callback.
                            onSuccessRequest.accept(offerProviders);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }, throwable -> {
            ClientLogPool.add(new ErrorClientLog("can not update OfferProviders", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not update OfferProviders", throwable);
            onHandleError.accept(throwable);
        });
    }

    /**
     * Fetches the weekly income rating and stores it. All three rating loaders post the same
     * RATING_LOADED event after their write, so listeners cannot tell from the event which list
     * changed.
     */
    private void updateRatingWeek() {
        getRestClient().getRatingWeek(ratingUsers -> {
            RealmHelper.updateRatingWeek(getContext(), ratingUsers, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.RATING_LOADED));
                }
            });
        }, throwable -> {
            Utils.handleError(throwable);
            ClientLogPool.add(new ErrorClientLog("can not update week ratings", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not update week ratings", throwable);
        });
    }

    /**
     * Balance rating: stored through its own RealmHelper method, then RATING_LOADED; errors are
     * shown and logged.
     */
    private void updateUsersRatingBalance() {
        getRestClient().getRatingBalance(ratingUsers -> {
            RealmHelper.updateRatingItemsBalance(getContext(), ratingUsers, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.RATING_LOADED));
                }
            });
        }, throwable -> {
            Utils.handleError(throwable);
            ClientLogPool.add(new ErrorClientLog("can not update balance ratings", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not update balance ratings", throwable);
        });
    }

    /**
     * Referral rating: same pattern as the other two, with a separate Realm update method.
     */
    private void updateUsersRatingReferrals() {
        getRestClient().getRatingReferrals(ratingUsers -> {
            RealmHelper.updateRatingItemsRefs(getContext(), ratingUsers, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.RATING_LOADED));
                }
            });
        }, throwable -> {
            Utils.handleError(throwable);
            ClientLogPool.add(new ErrorClientLog("can not update referrals ratings", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not update referrals ratings", throwable);
        });
    }

    /**
     * Loads the current game session, writes its new balance into the cached user and posts
     * SESSION_LOADED with the session. The SESSION_LOADED event does not wait for the balance
     * write, which has an empty callback.
     */
    private void getGameSession() {
        getRestClient().getGameSession()
                .subscribe(gameSession -> {
                    Utils.p(TAG, "getGameSession() -> " + new Gson().toJson(gameSession));
                    RealmHelper.updateUserBalance(getContext(), gameSession.getNewBalance(), () -> {
                    });
                    EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.SESSION_LOADED, gameSession));
                }, throwable -> {
                    Utils.e(TAG, throwable);
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        // A 404 is not treated as an error here: it posts NEW_GAME_AVAILABLE and
                        // skips logging. All other HTTP codes post ERROR with the HTTP message and
                        // are logged.
                        if (e.code() == 404) {
                            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.NEW_GAME_AVAILABLE));
                        } else {
                            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR, e.message()));
                            Utils.handleHttpException(e);
                            ClientLogPool.add(new ErrorClientLog("can not get GameSession", throwable.getMessage()));
                            MyAppMetrica.Instance.reportError("can not get GameSession", throwable);
                        }
                    } else {
                        Utils.handleError(throwable);
                        ClientLogPool.add(new ErrorClientLog("can not get GameSession", throwable.getMessage()));
                        MyAppMetrica.Instance.reportError("can not get GameSession", throwable);
                        EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR, throwable.getMessage()));
                    }

                });
    }

    /**
     * Posts the game info straight to listeners without storing it; a failure posts ERROR with the
     * exception message.
     */
    private void getGameInfo() {
        getRestClient().getGameInfo()
                .subscribe(new Consumer<GameInfo>() {
                    @Override
                    public void accept(GameInfo gameInfo) throws Exception {
                        EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.GAME_INFO_LOADED, gameInfo));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Utils.handleError(throwable);
                        ClientLogPool.add(new ErrorClientLog("can not get GameInfo", throwable.getMessage()));
                        MyAppMetrica.Instance.reportError("can not get GameInfo", throwable);
                        EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR, throwable.getMessage()));
                    }
                });
    }

    /**
     * Stores the participants of the given game and posts PARTICIPANTS_LOADED after the write, so
     * listeners can query Realm. Failures post the separate PARTICIPANTS_ERROR.
     */
    private void getParticipants(int gameId) {
        getRestClient().getParticipants(gameId, new Consumer<List<Participant>>() {
            @Override
            public void accept(List<Participant> participants) throws Exception {
                RealmHelper.updateParticipants(getContext(), participants, () -> {
                    EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.PARTICIPANTS_LOADED));
                });
            }
        }, throwable -> {
            Utils.handleError(throwable);
            ClientLogPool.add(new ErrorClientLog("can not load participants", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not load participants", throwable);
            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.PARTICIPANTS_ERROR));
        });
    }

    /**
     * Posts SESSION_ENDED with the whole session even when it has no winner; the null check only
     * protects the log line.
     */
    private void getWinner(int gameId) {
        getRestClient().getWinner(gameId, gameSession -> {
            if (gameSession.getWinner() != null)
                Utils.p(TAG, "getWinner() " + gameSession.getWinner().toString());
            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.SESSION_ENDED, gameSession));
        }, throwable -> {
            Utils.handleError(throwable);
            ClientLogPool.add(new ErrorClientLog("can not get winner", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not get winner", throwable);
            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR));
        });
    }

    /**
     * Places a bet, caches the returned balance and posts BET_SUCCESSFUL with the session. The
     * status code of a failed bet chooses the reaction below.
     */
    private void makeBet() {
        getRestClient().makeBet()
                .subscribe(gameSession -> {
                    Utils.p(TAG, "makeBet() -> " + new Gson().toJson(gameSession));
                    RealmHelper.updateUserBalance(getContext(), gameSession.getNewBalance(), () -> {
                    });
                    EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.BET_SUCCESSFUL, gameSession));
                }, throwable -> {
                    Utils.e(TAG, throwable);
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        // For 402 and 500 only a toast is shown. No GameSessionEvent is posted and
                        // nothing is logged, so a screen waiting on an event gets none.
                        if (e.code() == 402) {
                            Utils.showToast(R.string.make_bet_error);
                        } else if (e.code() == 500) {
                            Utils.showToast(R.string.make_bet_error);
                        } else if (e.code() == 406) {
                            Utils.showToast(R.string.error_no_balance);
                            updateUserData();
                            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR, e.message()));
                        } else if (e.code() == 409) {
                            Utils.showToast(R.string.max_bet_limit);
                            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.BET_ERROR));
                        } else {
                            // Any other HTTP code is logged and reported and posts ERROR with the
                            // HTTP message, but shows no toast.
                            ClientLogPool.add(new ErrorClientLog("can not make bet in game", throwable.getMessage()));
                            MyAppMetrica.Instance.reportError("can not make bet in game", throwable);
                            EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR, e.message()));
                        }
                    } else {
                        Utils.handleError(throwable);
                        ClientLogPool.add(new ErrorClientLog("can not make bet in game", throwable.getMessage()));
                        MyAppMetrica.Instance.reportError("can not make bet in game", throwable);
                        EventBus.getDefault().post(new GameSessionEvent(GameSessionEvent.Action.ERROR, throwable.getMessage()));
                    }
                });
    }

    /**
     * Stores the finished-games list and posts FINISHED_GAMES_LOADED after the write; errors are
     * shown and logged without an event.
     */
    public void getFinishedGames() {
        getRestClient().getFinishedGames(rouletteNewsItems -> {
            RealmHelper.updateRouletteNews(getContext(), rouletteNewsItems, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.FINISHED_GAMES_LOADED));
                }
            });
        }, throwable -> {
            Utils.handleError(throwable);
            ClientLogPool.add(new ErrorClientLog("can not get finished games", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not get finished games", throwable);
        });
    }

    /**
     * Loads one page of referrals starting at offset, stores it and posts REFERRALS_LOADED. A
     * failure is only shown through Utils.handleError, with no event and no log entry.
     */
    private void getUserReferrals(int offset) {
        getRestClient().getReferrals(offset, referrals -> {
            Utils.p(TAG, "getReferrals size: " + referrals.size());
            RealmHelper.updateReferrals(getContext(), referrals, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.REFERRALS_LOADED));
                }
            });
        }, throwable -> Utils.handleError(throwable));
    }

    /**
     * Own statistics: the list is stored unchanged, and SUCCESS carries the whole response once
     * the write completes. A failure posts FAILED and is logged.
     */
    private void getUserStatistic() {
        getRestClient().getUserStat(response -> RealmHelper.updateUserStatistic(getContext(), response.getStatisticList(), () ->
                EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.SUCCESS, response))), throwable -> {
            ClientLogPool.add(new ErrorClientLog("can not get user's statistic", throwable.getMessage()));
            MyAppMetrica.Instance.reportError("can not get user's statistic", throwable);
            EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.FAILED));
            Utils.handleError(throwable);
        });
    }

    /**
     * Statistics of another user. Before storing, each item gets that user's public token and a
     * composite id of its own id followed by the token, so id 5 and token abc give 5abc. Items
     * with the same id for different users therefore get different composite ids.
     */
    private void getUserStatistic(String publicToken) {
        Utils.p(TAG, "getUserStatistic by user = " + publicToken);
        getRestClient().getUserStat(publicToken)
                .subscribe((response) -> {
                    for (StatModel model : response.getStatisticList()) {
                        model.setCompositeId(String.valueOf(model.getId()).concat(publicToken));
                        model.setPublicToken(publicToken);
                    }
                    RealmHelper.updateUserStatistic(getContext(), response.getStatisticList(), () ->
                            EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.SUCCESS, response)));
                        }, throwable -> {
                            throwable.printStackTrace();
                            ClientLogPool.add(new ErrorClientLog("can not get statistic by user " + publicToken, throwable.getMessage()));
                            MyAppMetrica.Instance.reportError("can not get statistic by user " + publicToken, throwable);
                            EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.FAILED));
                            Utils.handleError(throwable);
                        });
                    }

    /**
     * Another user's transactions are tagged with that user's public token before one batch write,
     * then DATA_LOADED is posted. A null token only logs and sends nothing.
     */
    private void getUserTransactions(String publicToken) {
        if (publicToken != null) {
            getRestClient().getTransactions(publicToken)
                    .flatMap(Observable::fromIterable)
                    .flatMap(new Function<MyTransaction, ObservableSource<MyTransaction>>() {
                        @Override
                        public ObservableSource<MyTransaction> apply(MyTransaction myTransaction) throws Exception {
                            myTransaction.setPublicToken(publicToken);
                            return Observable.just(myTransaction);
                        }
                    })
                    .toList()
                    .subscribe(myTransactions -> {
                        RealmHelper.updateUserTransactions(getContext(), myTransactions, () ->
                                EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED)));
                    }, throwable -> {
                        ClientLogPool.add(new ErrorClientLog("can not get transactions by user " + publicToken, throwable.getMessage()));
                        MyAppMetrica.Instance.reportError("can not get transactions by user " + publicToken, throwable);
                        Utils.handleError(throwable);
                    });
        } else {
            Utils.p(TAG, "getUserTransactions() publicToken is null");
        }
    }

    private void getMyTransactions() {
        getRestClient().getTransactions()
                .subscribe(result -> {
                    // Logs the HTTP code and headers of the raw Retrofit Response. The body passed
                    // on is whatever Retrofit decoded for that response.
                    Utils.p(TAG, "getMyTransactions() " + result.code() + " " + result.headers().toString());
                    // DATA_LOADED is posted after the transactions are written.
                    RealmHelper.updateObjects(getContext(), result.body(), () -> {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED));
                    });
                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("can not get transactions ", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not get transactions by user ", throwable);
                    Utils.handleError(throwable);
                });
    }

    /**
     * Sends a friend request with a Retrofit Callback. On 2xx it posts REQUEST_CREATED at once,
     * then after 500 ms refetches the target's statistics and the own user. A non-2xx response
     * posts REQUEST_ERROR, and a transport failure posts no event, only a message and logs.
     */
    private void sendFriendshipRequest(String publicToken) {
        getRestClient().sendFriendshipRequest(publicToken, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // new Handler() binds to the looper of the thread running this callback. On
                    // Android, Retrofit delivers callbacks on the main thread, so the delayed
                    // refresh also runs there.
                    new Handler().postDelayed(() -> {
                        getUserStatistic(publicToken);
                        updateUserData();
                    }, 500);
                    EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.REQUEST_CREATED));
                } else {
                    EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.REQUEST_ERROR));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Utils.handleError(t);
                ClientLogPool.add(new ErrorClientLog("can not send friendship request" + publicToken, t.getMessage()));
                MyAppMetrica.Instance.reportError("can not send friendship request" + publicToken + publicToken, t);
            }
        });

    }

    /**
     * action must be non-null, because equals is called on it. "NOTIFICATION" cancels the
     * notification whose id is the token's hashCode, and this happens before the request, so the
     * notification is gone even if confirming fails.
     */
    private void confirmFriendship(String publicToken, String action) {
        if (action.equals("NOTIFICATION")) {
            NotificationManagerCompat.from(getApplicationContext()).cancel(publicToken.hashCode());
        }
        getRestClient().confirmFriendship(publicToken, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // On 2xx the friend is marked confirmed locally. The user, the first confirmed
                    // friend and the first incoming request are refreshed so counts and previews
                    // update. "USER_STAT" also refetches that user's statistics before
                    // CONFIRMED_SUCCESSFUL is posted.
                    RealmHelper.changeFriendStatus(RestService.this.getContext(), publicToken, "confirmed", () -> {
                    });
                    updateUserData();
                    getFirstFriend();
                    getFirstFriendRequest();
                    if (action.equals("USER_STAT")) {
                        getUserStatistic(publicToken);
                    }
                    EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.CONFIRMED_SUCCESSFUL));
                } else EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.FAILED));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Utils.handleError(t);
                ClientLogPool.add(new ErrorClientLog("can not send friendship request" + publicToken, t.getMessage()));
                MyAppMetrica.Instance.reportError("can not send friendship request" + publicToken + publicToken, t);
            }
        });
    }

    /**
     * Mirrors confirmFriendship, but on success removes the friend row locally and posts
     * DENIED_SUCCESSFUL. The same notification cancelling and refreshes apply.
     */
    private void deleteFriendship(String publicToken, String action) {
        if (action.equals("NOTIFICATION")) {
            NotificationManagerCompat.from(getApplicationContext()).cancel(publicToken.hashCode());
        }
        getRestClient().deleteFriendship(publicToken, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    RealmHelper.deleteFriend(RestService.this.getContext(), publicToken, () -> {
                    });
                    updateUserData();
                    getFirstFriend();
                    getFirstFriendRequest();
                    if (action.equals("USER_STAT")) {
                        getUserStatistic(publicToken);
                    }
                    EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.DENIED_SUCCESSFUL));
                } else EventBus.getDefault().post(new UserStatEvent(UserStatEvent.Action.FAILED));
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Utils.handleError(t);
                ClientLogPool.add(new ErrorClientLog("can not send friendship request" + publicToken, t.getMessage()));
                MyAppMetrica.Instance.reportError("can not send friendship request" + publicToken + publicToken, t);
            }
        });
    }

    /**
     * Incoming requests are appended to the confirmed list returned by the server, and the
     * combined list is stored in one call with the flag true. DATA_LOADED follows the write.
     * Errors are shown and logged without an event.
     */
    private void getMyFriends() {
        getRestClient().getMyFriends()
                .subscribe(friendResponse -> {
                    friendResponse.getConfirmed().addAll(friendResponse.getIncoming());

                    RealmHelper.updateFriends(RestService.this.getContext(), friendResponse.getConfirmed(), true, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.DATA_LOADED));
                        }
                    });
                }, throwable -> {
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not get my friends", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not get my friends", throwable);
                });
    }

    private void getFirstFriend() {
        // Asks the server for the confirmed list with the arguments null and 1, then stores the
        // returned total under the "confirmed" key together with the returned models. Failures
        // only reach Utils.handleError.
        getRestClient().getMyFriends("confirmed", null, 1).subscribe(response -> {
            if (response.getModels().size() > 0) {
                for (Friend friend : response.getModels()) {
                    // The negated current time makes later saves smaller: a save at 2000 ms gets
                    // -2000, below the -1000 of a save at 1000 ms. Ordering by savingTime
                    // ascending therefore puts the most recent save first.
                    friend.setSavingTime(-1 * System.currentTimeMillis());
                }
            }
            RealmHelper.saveFriendsCount(getApplication(), new FriendsCount("confirmed", response.getCount()));
            RealmHelper.saveFriends(getApplication(), response.getModels(), () -> {
            });
        }, throwable -> Utils.handleError(throwable));
    }

    private void getFirstFriendRequest() {
        // Same as getFirstFriend for the "incoming" list; its total is stored under the "incoming"
        // key.
        getRestClient().getMyFriends("incoming", null, 1).subscribe(response -> {
            if (response.getModels().size() > 0) {
                for (Friend friend : response.getModels()) {
                    friend.setSavingTime(-1 * System.currentTimeMillis());
                }
            }
            RealmHelper.saveFriendsCount(getApplication(), new FriendsCount("incoming", response.getCount()));
            RealmHelper.saveFriends(getApplication(), response.getModels(), () -> {
            });
        }, throwable -> Utils.handleError(throwable));
    }

    /**
     * Counts conversations whose last message is unviewed and was not sent by the user, and posts
     * that count to drawer slot 2, the slot updateUserData fills from getNewMessagesCount. Each
     * conversation's createdAt is replaced by its last message time before storing, then
     * CONVERSATIONS_LOADED follows the write.
     */
    private void getConversations() {
        getRestClient().getConversations()
                .subscribe(conversations -> {
                    int notReadCount = 0;
                    for (Conversation conversation : conversations) {
                        if (!conversation.getLastMessage().isViewed() && !conversation.getLastMessage().isMe()) {

                            notReadCount++;
                        }
                        conversation.setCreatedAt(conversation.getLastMessage().getCreated());
                    }
                    EventBus.getDefault().post(new DrawerEvent(notReadCount, 2));
                    RealmHelper.updateConversations(getContext(), conversations, () -> EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.CONVERSATIONS_LOADED)));
                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("can not get my conversations", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not get my conversations", throwable);
                    Utils.handleError(throwable);
                });
    }

    /**
     * The success handler is empty, so local conversation rows are left as they are. A screen has
     * to remove the row itself or reload the list.
     */
    private void deleteConversation(String roomId) {
        getRestClient().deleteConversation(roomId)
                .subscribe(conversations -> {

                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("can not get my conversations", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not get my conversations", throwable);
                    Utils.handleError(throwable);
                });
    }

    /**
     * Builds the settings sent to the server from local Config switches. Both sound flags are
     * copied directly. Each notification switch that is off adds its server kind to the except
     * list: with only the conversation switch off, the list is ["direct_message"].
     */
    private void sendSettings() {
        SettingsModel settingsModel = new SettingsModel();
        settingsModel.setSound(Config.getBool("notifications_sound"));
        settingsModel.setCoinsSound(Config.getBool("notifications_coins_sound"));
        ArrayList<String> exceptNotifications = new ArrayList<>();
        if (!Config.getBool("notifications_new_friend")) {
            exceptNotifications.add("friend_request");
        }
        if (!Config.getBool("notifications_confirm_friendship")) {
            exceptNotifications.add("confirmed_friend_request");
        }
        if (!Config.getBool("notifications_conversation")) {
            exceptNotifications.add("direct_message");
        }
        if (!Config.getBool("chat_reply")) {
            exceptNotifications.add("chat_reply");
        }

        settingsModel.setExceptNotification(exceptNotifications);
        // The progress style from Config is sent as is; getSettings writes the server's value back
        // under "progress_style_new".
        settingsModel.setProgressStyle(Config.getProgressStyle());

        Utils.p(TAG, settingsModel.toString());
        // The result is only logged; a failure is logged and reported without a toast or an event.
        getRestClient().sendSettings(settingsModel, response -> {
            Utils.p(TAG, "sendSettings success ");
        }, e -> {
            e.printStackTrace();
            ClientLogPool.add(new ErrorClientLog("can not send my Settings", e.getMessage()));
            MyAppMetrica.Instance.reportError("can not send my Settings", e);
            Utils.p(TAG, "sendSettings Error -> ", e);
        });
    }

    /**
     * Overwrites the local switches with the server's settings. The result is not posted as an
     * event, so screens have to reread Config.
     */
    private void getSettings() {
        getRestClient().getSettings(response -> {
            Utils.p(TAG, "getSettings() " + response);
            Config.setBool("notifications_sound", response.isSound());
            Config.setBool("notifications_coins_sound", response.isCoinsSound());
            // The server's names map back to the local switches as in sendSettings; a kind that
            // is not excepted is on.
            String[][] kinds = {{"friend_request", "notifications_new_friend"},
                    {"confirmed_friend_request", "notifications_confirm_friendship"},
                    {"direct_message", "notifications_conversation"}, {"chat_reply", "chat_reply"}};
            for (String[] kind : kinds) {
                Config.setBool(kind[1], !response.getExceptNotification().contains(kind[0]));
            }
            // The progress style is stored as a string because it is written with setString.
            Config.setString("progress_style_new", String.valueOf(response.getProgressStyle()));
        }, e -> {
            Utils.p(TAG, "getSettings Error -> ", e);
            ClientLogPool.add(new ErrorClientLog("can not get my Settings", e.getMessage()));
            MyAppMetrica.Instance.reportError("can not get my Settings", e);
        });
    }

    /**
     * The profile result is only logged; nothing is stored or posted here, and failures are shown
     * and logged.
     */
    private void getProfileData() {
        getRestClient().getProfileData()
                .subscribe(profileData -> {
                    Utils.p(TAG, "getProfileData() " + profileData.toString());

                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not get Profile Data", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not get Profile Data", throwable);
                    Utils.handleError(throwable);
                });
    }

    /**
     * Opening the chest posts BONUS_TAKEN with the amount as a Float and then refreshes the user,
     * so the new balance arrives later with DATA_LOADED. A failure posts ERROR.
     */
    private void openChestBox() {
        getRestClient().openChest()
                .subscribe(response -> {
                    Utils.p(TAG, "openChestBox() " + response);
                    EventBus.getDefault().post(new BonusEvent(BonusEvent.Action.BONUS_TAKEN, Float.valueOf(response.getAmount())));
                    updateUserData();
                }, throwable -> {
                    EventBus.getDefault().post(new BonusEvent(BonusEvent.Action.ERROR));
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not open Chest Box", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not open Chest Box", throwable);
                });
    }

    /**
     * After the server accepts the name, the profile is refetched and the name is written into the
     * first UserCache row; SET_NAME_SUCCESS is posted after that write. A 400 gets its own
     * SET_NAME_ERROR_TIME event without a generic toast. An HTTP exception without a response
     * posts nothing.
     */
    public void setName(String name) {
        getRestClient().setName(name)
                .subscribe(profileData -> {
                    getProfileData();
                    RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                        UserCache userCache = realm.where(UserCache.class).findFirst();
                        userCache.setName(name);
                        realm.insertOrUpdate(userCache);
                    }, () -> BusHelper.post(ProfileEvent.Action.SET_NAME_SUCCESS));
                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("can not set name", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not set name", throwable);
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        if (e.response() != null) {
                            if (e.response().code() == 400) {
                                BusHelper.post(ProfileEvent.Action.SET_NAME_ERROR_TIME);
                            } else {
                                BusHelper.post(ProfileEvent.Action.SET_NAME_ERROR);
                                Utils.handleError(throwable);
                            }
                        }
                    } else {
                        BusHelper.post(ProfileEvent.Action.SET_NAME_ERROR);
                        Utils.handleError(throwable);
                    }
                });
    }

    /**
     * On success only the status text of the first cached user row is changed, and
     * SET_STATUS_SUCCESS follows the write. Errors post SET_STATUS_ERROR.
     */
    public void setStatus(String status) {
        getRestClient().setStatus(status)
                .subscribe(profileData -> {
                    RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                        UserCache userCache = realm.where(UserCache.class).findFirst();
                        userCache.setStatusText(status);
                        realm.insertOrUpdate(userCache);
                    }, () -> BusHelper.post(ProfileEvent.Action.SET_STATUS_SUCCESS));

                }, throwable -> {
                    BusHelper.post(ProfileEvent.Action.SET_STATUS_ERROR);
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not set status", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not set status", throwable);
                });
    }

    /**
     * Uploads the image as a Base64 string. The cached picture becomes the thumb URL from the
     * response, SET_IMAGE_SUCCESS follows the write, and a user refresh then brings the other
     * server fields.
     */
    public void setAvatar(String imageBase64) {
        getRestClient().setAvatar(imageBase64)
                .subscribe(response -> {
                    RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                        UserCache userCache = realm.where(UserCache.class).findFirst();
                        userCache.setPicture(response.getThumbUrl());
                        realm.insertOrUpdate(userCache);

                    }, () -> {
                        BusHelper.post(ProfileEvent.Action.SET_IMAGE_SUCCESS);
                        updateUserData();
                    });

                }, throwable -> {
                    BusHelper.post(ProfileEvent.Action.SET_IMAGE_ERROR);
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not set Avatar", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not set Avatar", throwable);
                });
    }

    /**
     * The server answers with the full list of badge ids, which replaces the cached list. badge_id
     * itself is only echoed in the success and error events.
     */
    public void setBadge(int badge_id) {
        getRestClient().setBadge(badge_id)
                .subscribe(new Consumer<List<Integer>>() {
                    @Override
                    public void accept(List<Integer> idsList) throws Exception {
                        RealmHelper.getInstance(getContext()).executeTransactionAsync(realm -> {
                            UserCache userCache = realm.where(UserCache.class).findFirst();
                            // The server's list is rebuilt here, so the birthday badge 17 is put
                            // back in front when the cached birthday's day and month match today;
                            // otherwise it would drop off until the next auth.
                            if (userCache.getBirthday() != null && userCache.isBirthdayToday(Utils.getDateFromMilliSec(Utils.getRightTime(), "dd-MM"))){
                                idsList.add(0, 17);
                            }
                            userCache.setBadges(idsList);
                            realm.insertOrUpdate(userCache);
                        }, () -> BusHelper.post(ProfileEvent.Action.SET_BADGE_SUCCESS, badge_id));
                    }
                }, throwable -> {
                    BusHelper.post(ProfileEvent.Action.SET_BADGE_ERROR, badge_id);
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("can not set badge", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("can not set badge", throwable);
                });
    }

    /**
     * Stores the finished quizzes and posts DATA_LOADED after the write. A failure posts a
     * BonusEvent ERROR rather than a quiz event, besides the toast and logs.
     */
    public void getQuizNews() {
        getRestClient().getQuizNews()
                .subscribe(quizNews -> {
                    RealmHelper.updateQuizNews(getContext(), quizNews, () -> BusHelper.post(RestServiceEvent.Action.DATA_LOADED));
                }, throwable -> {
                    EventBus.getDefault().post(new BonusEvent(BonusEvent.Action.ERROR));
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not get quiz news", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not get quiz news", throwable);
                });
    }

    /**
     * After the winners are saved it posts QUIZ_DATA_LOADED, then records when this request was
     * made and when the next one is allowed. Those times are set only on success, so a failed
     * request leaves the previous schedule.
     */
    public void getLastQuizWinners() {
        getRestClient().getLastQuizWinners()
                .subscribe(data -> {
                    RealmHelper.saveQuizData(getContext(), data, () -> {
                        BusHelper.post(RestServiceEvent.Action.QUIZ_DATA_LOADED);
                        Config.setLastQuizRequestedAt(Utils.getRightTime());
                        Config.setNextQuizRequestAvailableAt(Utils.getNextQuizTime());
                    });
                }, throwable -> {
                    EventBus.getDefault().post(new BonusEvent(BonusEvent.Action.ERROR));
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not get last quiz winners", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not get last quiz winners", throwable);
                });
    }

    /**
     * Posts LOGIN_SUCCESS with the quiz login data, or ERROR_LOGIN with a toast and logs on
     * failure.
     */
    public void loginInQuiz() {
        getRestClient().loginInQuiz()
                .subscribe(quizLogin -> {
                    EventBus.getDefault().post(new QuizEvent(QuizEvent.Action.LOGIN_SUCCESS, quizLogin));
                }, throwable -> {
                    EventBus.getDefault().post(new QuizEvent(QuizEvent.Action.ERROR_LOGIN));
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not login in quiz", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not login in quiz", throwable);
                });
    }

    /**
     * On success the pass purchase is announced and the user refreshed, since the payment changes
     * the cached balance. A 403 posts NOT_ENOUGH_KEYS with its own toast instead of the generic
     * error handling.
     */
    public void payQuizPass() {
        getRestClient().payQuizPass()
                .subscribe(responseBody -> {
                    EventBus.getDefault().post(new QuizEvent(QuizEvent.Action.SUCCESS_PAY_QUIZ_PASS));
                    updateUserData();
                }, throwable -> {
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not pay quiz pass", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not pay quiz pass", throwable);
                    if (throwable instanceof HttpException) {
                        HttpException e = (HttpException) throwable;
                        if (e.code() == 403) {
                            EventBus.getDefault().post(new QuizEvent(QuizEvent.Action.NOT_ENOUGH_KEYS));
                            Utils.showToast(R.string.not_enough_keys_to_pay);
                        } else {
                            EventBus.getDefault().post(new QuizEvent(QuizEvent.Action.ERROR_PAY_QUIZ_PASS));
                            Utils.handleError(throwable);
                        }
                    } else {
                        EventBus.getDefault().post(new QuizEvent(QuizEvent.Action.ERROR_PAY_QUIZ_PASS));
                        Utils.handleError(throwable);
                    }
                });
    }

    /**
     * Every gift gets its category's id as parentId before storing, so gifts keep a link to their
     * category once written. CATEGORY_LOADED carries the number of categories, not gifts.
     */
    public void getGiftCategories() {
        getRestClient().getGiftCategories()
                .flatMap(Observable::fromIterable)
                .flatMap(new Function<GiftCategory, Observable<GiftCategory>>() {
                    @Override
                    public Observable<GiftCategory> apply(GiftCategory category) throws Exception {
                        for (Gift gift : category.getGiftsList()) {
                            gift.setParentId(category.getId());
                        }
                        return Observable.just(category);
                    }
                })
                .toList()
                .subscribe(list -> {
                    RealmHelper.updateGiftCategories(getContext(), list, () -> EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.CATEGORY_LOADED, list.size())));
                }, throwable -> {
                    EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.ERROR));
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not get GiftCategories", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not get GiftCategories", throwable);
                });
    }

    /**
     * Each gift is tagged with the recipient's public token, and the stored set for that token is
     * updated in one call. The event carries the number of gifts received.
     */
    public void getGiftsForClient(String publicToken) {
        getRestClient().getGiftsForClient(publicToken)
                .flatMap(Observable::fromIterable).flatMap(new Function<GiftByUser, Observable<GiftByUser>>() {
            @Override
            public Observable<GiftByUser> apply(GiftByUser giftByUser) throws Exception {
                giftByUser.setPublicToken(publicToken);
                return Observable.just(giftByUser);
            }
        }).toList()
                .subscribe(list -> {
                    RealmHelper.updateGiftsByToken(getContext(), publicToken, list, () -> EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.GIFTS_FOR_CLIENT_LOADED, list.size())));
                }, throwable -> {
                    EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.ERROR));
                    Utils.handleError(throwable);
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not get gifts for client", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not get gifts for client", throwable);
                });
    }

    /**
     * Only events are posted; no local gift row is changed, so the screen has to update its own
     * copy.
     */
    public void removeMessageFromGift(int presentId) {
        getRestClient().removeMessageFromGift(presentId)
                .subscribe(responseBody -> {
                    EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.MESSAGE_DELETED));
                }, throwable -> {
                    EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.ERROR_DELETE_MESSAGE));
                    Utils.handleError(throwable);
                });
    }

    /**
     * A successful purchase posts BUY_GIFT_SUCCESS, shows a toast and refreshes the user to pick
     * up the lowered balance. Failures post ERROR_BUY_GIFT, with 402 and 404 mapped to their own
     * toasts.
     */
    public void buyPresent(CreatePresentModel request) {
        getRestClient().buyPresent(request)
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.BUY_GIFT_SUCCESS));
                        Utils.showToast(R.string.present_sent);
                        updateUserData();
                    }
                }, throwable -> {
                    EventBus.getDefault().post(new GiftEvent(GiftEvent.Action.ERROR_BUY_GIFT));
                    ClientLogPool.add(new ErrorClientLog("ERROR: can not get gifts for client", throwable.getMessage()));
                    MyAppMetrica.Instance.reportError("ERROR: can not get gifts for client", throwable);
                    if (throwable instanceof HttpException) {
                        switch (((HttpException) throwable).code()) {
                            case 402:
                                Utils.showToast(R.string.error_not_enough_money);
                                break;
                            case 404:
                                Utils.showToast(R.string.error_gift_or_client_not_found);
                                break;
                            default:
                                Utils.handleError(throwable);
                                break;
                        }
                    } else {
                        Utils.handleError(throwable);
                    }
                });
    }

    /**
     * Sends the slot number wrapped in a Place body for the given received gift; success posts
     * GIFT_IS_SET and failure posts ERROR.
     */
    public void setGiftInSlot(int giftByUserId, int slotNumber) {
        getRestClient().setGiftInSlot(giftByUserId, new Place(slotNumber))
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.GIFT_IS_SET));
                    }
                }, throwable -> {
                    Utils.handleError(throwable);
                    EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.ERROR));
                });
    }

    /**
     * Every indicator from the server is posted as its own event; a failure is only printed, so no
     * indicator events follow it.
     */
    public void getIndicators() {
        getRestClient().getIndicators()
                .subscribe(indicatorList -> {
                    for (Indicator indicator : indicatorList) {
                        EventBus.getDefault().post(indicator);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * A positive number of remaining changes is shown through a plural string, and zero or less
     * shows the last-time message. Both paths refresh the user.
     */
    private void setBirthday(String birthDate) {
        getRestClient().setBirthday(birthDate)
                .subscribe((response) -> {
                    if (response.getBirthdayChangesLeft() > 0) {
                        Utils.showToast(Utils.format(R.string.birth_date_saved, Utils.getPluralString(R.plurals.times, response.getBirthdayChangesLeft())));
                    } else {
                        Utils.showToast(Utils.format(R.string.birth_date_saved_last_time));
                    }
                    updateUserData();
                }, (throwable) -> {
                    // A 500 posts ERROR_SET_BIRTH_DATE and still refreshes the user, so the stored
                    // birthday matches the server. Any other failure posts ERROR with the generic
                    // toast.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 500) {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.ERROR_SET_BIRTH_DATE));
                        updateUserData();
                    } else {
                        EventBus.getDefault().post(new RestServiceEvent(RestServiceEvent.Action.ERROR));
                        Utils.handleError(throwable);
                    }
                });
    }

    /**
     * Fetches the chat templates on every call and replaces them through
     * RealmHelper.updateObjects; errors are only logged.
     */
    private void getFastAnswersIfNeed() {
        getRestClient().getChatTemplates()
                .subscribe(answers -> {
                    RealmHelper.updateObjects(getContext(), answers, () -> {
                        Utils.p(TAG, "Answers updated");
                    });
                }, throwable -> {
                    Utils.err(TAG, throwable.getMessage(), throwable);
                });
    }

    private void setGnome(int gnomeId) {
        getRestClient().setGnome(gnomeId)
                .subscribe(response -> {
                    Utils.showToast(R.string.gnome_founded);
                    // The server's gnome state string is passed on to the interactor after the
                    // toast, and the interactor updates the gnome state from it.
                    GnomeInteractor.Companion.setupGnomesState(response.getGnomesString());
                }, throwable -> Utils.handleError(throwable));
    }

    /**
     * Returning null refuses binding; clients must use startService with an action.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
