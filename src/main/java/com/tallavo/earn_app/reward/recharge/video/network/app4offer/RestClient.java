/*
 * Builds one configured HTTP client for the rewards backend and exposes its REST endpoints as Java
 * methods. The constructor sets up OkHttp with timeouts, connection retry, optional certificate
 * pinning, a response cache, a network interceptor and an authenticator. It then creates the
 * `A4OApi` proxy through Retrofit and stores itself in a static slot that `getInstance` returns.
 * Every request method forwards its arguments to one `A4OApi` call. Most pass the result through
 * `RxHelper.makeAsync` and then either return it or subscribe at once with the caller's consumers;
 * a few enqueue a raw Retrofit `Call` or return a `Completable` untouched. `getInstance` yields
 * null until the constructor has run.
 */
package com.tallavo.earn_app.reward.recharge.video.network.app4offer;

import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.AnswerPattern;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.DailyBonus;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.FakeOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.FriendResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SettingsModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserStatResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.BirthDayResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.CreatePresentModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameInfo;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.GameSession;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Indicator;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.OpenChestResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.PaginationFriendResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.PhotosResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.Place;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.ProfileData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizLogin;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.SantaResponse;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.UserPhoto;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipSkins;
import com.tallavo.earn_app.reward.recharge.video.helpers.RxHelper;
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One instance owns one OkHttp client and one Retrofit proxy, so every endpoint below shares the
 * same timeouts, cache, interceptor, authenticator and base URL.
 */
public class RestClient {
    private static final String TAG = RestClient.class.getSimpleName();
    private String apiKey;
    private String androidID;
    private Retrofit retrofit;
    /**
     * Built once in the constructor and never replaced, so a new host or token set needs a new
     * `RestClient`.
     */
    private final A4OApi api;
    /**
     * Holds the most recently constructed client; a later construction replaces it, while earlier
     * instances keep working with their own settings.
     */
    private static RestClient _instance;
    private boolean test;

    /**
     * `googleSignInToken` and `token` are handed only to `TokenInterceptor` and are not kept in
     * fields. `androidID` is dereferenced with `equals`, so a null value throws
     * `NullPointerException` before any client is built.
     */
    public RestClient(String apiKey, String googleSignInToken, String androidID, String token, Cache cache) {
        this.apiKey = apiKey;
        this.androidID = androidID;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // OkHttp applies these limits to each connect, read or write step rather than to the whole
        // call. A slow but steady response can therefore run longer than two minutes in total.
        clientBuilder.readTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(3, TimeUnit.MINUTES);
        // Lets OkHttp quietly retry on connection problems it treats as recoverable, such as a
        // stale pooled connection, before the caller sees an error.
        clientBuilder.retryOnConnectionFailure(true);

        // Certificate pinning is skipped on these device IDs
        if (!(this.androidID.equals("e38795ddfd1537cb") || this.androidID.equals("14e15f91119caa95")
                || this.androidID.equals("22AB8AFB66DEF178")
                || this.androidID.equals("a9112ae1a9782817"))) {
            // For devices outside that list, a TLS connection to this host name must present a
            // certificate chain holding a public key with the pinned SHA-256 hash, or the call
            // fails with `SSLPeerUnverifiedException`. The pin is tied to this host name only, so
            // a server chosen through the host property below is not checked against it.
            clientBuilder.certificatePinner(new CertificatePinner.Builder()
                    .add("rewards-backend.example", "sha256/ZvlFH2169KwHP6sgn1tlKd+rhrsNS/Ufz82MY5UsOa4=")
                    .build());
        }

        // The caller owns the `Cache`; OkHttp stores cacheable GET responses there according to
        // their HTTP headers, and a null value leaves caching off.
        clientBuilder.cache(cache);
        // As a network interceptor it runs for each request that actually goes to the network,
        // including retries and authenticator resends, but not for responses served from the
        // cache.
        clientBuilder.addNetworkInterceptor(new TokenInterceptor(this.apiKey, googleSignInToken, token));
        // A 401 refreshes the Google ID token by silent sign-in and sends the request again.
        clientBuilder.authenticator(new TokenAuthenticator());

        Retrofit.Builder builder = new Retrofit.Builder();
        // The setting "host.rewards-backend.example" points the client at another server (the
        // start runner and the tests use the stand-in on this machine).
        String host = System.getProperty("host.rewards-backend.example", "https://rewards-backend.example");

        builder.baseUrl(host + "/api/");

        // Retrofit tries converter factories in the order they are added, and the first one that
        // accepts a type handles it. Gson accepts every type, so the scalars converter comes first
        // to read plain-text String bodies.
        retrofit = builder
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientBuilder.build())
                .build();
        // The proxy picks an adapter from each method's return type. `Observable` and
        // `Completable` go through the RxJava2 adapter, whose synchronous factory runs the request
        // on the subscribing thread; `Call` uses Retrofit's built-in adapter.
        api = retrofit.create(A4OApi.class);
        // Published as the last step, so `getInstance` never hands out a client whose `api` field
        // is still unset.
        _instance = this;

    }

    /**
     * Returns null if no `RestClient` has been built yet; callers must construct one first,
     * typically at application start.
     */
    public static RestClient getInstance() {
        return _instance;
    }

    /**
     * Subscribes immediately and drops the returned `Disposable`, so the request cannot be
     * cancelled and its result reaches only the two consumers.
     */
    public void auth(Consumer<User> consumer, Consumer<Throwable> throwable) {
        Observable<User> observable = api.getUser();
        RxHelper.makeAsync(observable).subscribe(consumer, throwable);
    }

    /**
     * Same request as `auth`, but the `Observable` returned here is cold: nothing is sent until it
     * is subscribed, and each new subscription sends a fresh request.
     */
    public Observable<User> makeAuth() {
        Observable<User> observable = api.getUser();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Wrapping the list in `Response` makes the Rx adapter emit non-2xx replies as values rather
     * than errors. The caller gets the status code and headers and must check `isSuccessful()`
     * itself.
     */
    public Observable<Response<List<NewsItem>>> getNews() {
        Observable<Response<List<NewsItem>>> observable = api.getNews();
        return RxHelper.makeAsync(observable);
    }

    /**
     * The raw `ResponseBody` is passed through unconverted, and the subscriber is responsible for
     * reading or closing it so the connection can be released.
     */
    public Observable<ResponseBody> sendToSupport(String message) {
        Observable<ResponseBody> observable = api.postToSupport(message);
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<Requisite>> getRequisites() {
        Observable<List<Requisite>> observable = api.getRequisites();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Overload that passes one requisite id to the server instead of fetching the full list.
     */
    public Observable<List<Requisite>> getRequisites(int requisite_id) {
        Observable<List<Requisite>> observable = api.getRequisites(requisite_id);
        return RxHelper.makeAsync(observable);
    }

    /**
     * Declared as `ArrayList` rather than `List`, so Gson builds that concrete type for the
     * result.
     */
    public Observable<ArrayList<Country>> getCountries() {
        Observable<ArrayList<Country>> observable = api.getCountries();
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<PayOutRequest>> getWithdrawalRequests() {
        Observable<List<PayOutRequest>> observable = api.getWithdrawalRequests();
        return RxHelper.makeAsync(observable);
    }

    /**
     * The `fields` map carries the payout details directly; the result is delivered to the
     * consumers and the subscription cannot be cancelled.
     */
    public void addWithdrawalRequest(String method, Map<String, String> fields, float amount,
                                     Consumer<PayOutRequest> consumer, Consumer<Throwable> throwable) {
        Observable<PayOutRequest> observable = api.postWithdrawalRequests(method, fields, amount);
        RxHelper.makeAsync(observable).subscribe(consumer, throwable);
    }

    /**
     * Cold-`Observable` form of the map-based withdrawal: no request is sent until it is
     * subscribed.
     */
    public Observable<PayOutRequest> addWithdrawalRequest(String method, Map<String, String> fields,
                                                          float amount) {
        return RxHelper.makeAsync(api.postWithdrawalRequests(method, fields, amount));
    }

    /**
     * Variant that names a stored requisite by id plus a free-text comment instead of sending the
     * raw field map.
     */
    public void addWithdrawalRequest(String method, float amount, int requisite_id,
                                     String comment, Consumer<PayOutRequest> consumer,
                                     Consumer<Throwable> throwable) {
        Observable<PayOutRequest> observable = api.postWithdrawalRequests(method, amount,
                requisite_id, comment);
        RxHelper.makeAsync(observable).subscribe(consumer, throwable);
    }

    public void addReferralCode(String code, Consumer<ResponseBody> consumer, Consumer<Throwable> throwable) {
        Observable<ResponseBody> observable = api.postReferralCode(code);
        RxHelper.makeAsync(observable).subscribe(consumer, throwable);
    }

    /**
     * Returning counterpart of `addReferralCode`; each subscription posts the code again.
     */
    public Observable<ResponseBody> postReferralCode(String code) {
        Observable<ResponseBody> observable = api.postReferralCode(code);
        return RxHelper.makeAsync(observable);
    }

    public void getArticle(String article_id, Consumer<Article> consumer, Consumer<Throwable> throwable) {
        Observable<Article> observable = api.getArticle(article_id);
        RxHelper.makeAsync(observable).subscribe(consumer, throwable);
    }

    public Observable<Affiliate> getAffiliate() {
        Observable<Affiliate> observable = api.getAffiliate();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Like `getNews`, the `Response` wrapper leaves HTTP error handling to the caller instead of
     * signalling `onError`.
     */
    public Observable<Response<List<UserTransaction>>> getTransactions() {
        Observable<Response<List<UserTransaction>>> observable = api.getTransactions();
        return RxHelper.makeAsync(observable);
    }

    public void getOfferProviders(Consumer<List<OfferProvider>> consumer, Consumer<Throwable> throwable) {
        Observable<List<OfferProvider>> observable = api.getOfferProviders();
        RxHelper.makeAsync(observable).subscribe(consumer, throwable);
    }

    public Observable<List<OfferProvider>> getOfferProviders() {
        Observable<List<OfferProvider>> observable = api.getOfferProviders();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Sends the whole batch of `ClientLog` entries in one request; an empty list is still posted.
     */
    public void sendClientLogs(List<ClientLog> logs, Consumer<ResponseBody> consumer,
                               Consumer<Throwable> throwableConsumer) {
        Observable<ResponseBody> observable = api.postClientLog(logs);
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public void sendDeviceInfo(ClientLog logs, Consumer<ResponseBody> consumer,
                               Consumer<Throwable> throwableConsumer) {
        // Reuses the `ClientLog` type for a single device-information record.
        Observable<ResponseBody> observable = api.postDeviceInfo(logs);
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public Observable<ResponseBody> sendDeviceInfo(ClientLog logs) {
        return RxHelper.makeAsync(api.postDeviceInfo(logs));
    }

    public void getDailyBonus(Consumer<DailyBonus> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<DailyBonus> observable = api.getDailyBonus();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    /**
     * A POST to the same daily-bonus resource that `getDailyBonus` reads; the server's updated
     * `DailyBonus` comes back to the consumer.
     */
    public void postDailyBonus(Consumer<DailyBonus> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<DailyBonus> observable = api.postDailyBonus();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public void getRatingWeek(Consumer<List<RatingWeek>> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<List<RatingWeek>> observable = api.getRatingWeek();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public void getRatingBalance(Consumer<List<RatingBalance>> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<List<RatingBalance>> observable = api.getRatingBalance();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public void getRatingReferrals(Consumer<List<RatingRefs>> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<List<RatingRefs>> observable = api.getRatingReferrals();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public Observable<GameSession> getGameSession() {
        Observable<GameSession> observable = api.getGameSession();
        return RxHelper.makeAsync(observable);
    }

    public Observable<GameInfo> getGameInfo() {
        Observable<GameInfo> observable = api.getGameInfo();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Takes the game id, as `getParticipants` does, and returns a `GameSession` describing that
     * game.
     */
    public void getWinner(int game_id, Consumer<GameSession> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<GameSession> observable = api.getWinner(game_id);
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    /**
     * Takes no arguments, so which game and what stake apply are decided by the server for the
     * authenticated user.
     */
    public Observable<GameSession> makeBet() {
        Observable<GameSession> observable = api.makeBet();
        return RxHelper.makeAsync(observable);
    }

    public void getParticipants(int game_id, Consumer<List<Participant>> consumer,
                                Consumer<Throwable> throwableConsumer) {
        Observable<List<Participant>> observable = api.getParticipants(game_id);
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public void getFinishedGames(Consumer<List<RouletteNewsItem>> consumer,
                                 Consumer<Throwable> throwableConsumer) {
        // Backed by `api.getRouletteNews`, so the finished games arrive as `RouletteNewsItem`
        // values.
        Observable<List<RouletteNewsItem>> observable = api.getRouletteNews();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    /**
     * Bypasses Rx entirely: the call is queued on OkHttp's dispatcher. Because the scalars
     * converter is registered first, the `String` body comes back as plain text rather than being
     * parsed by Gson.
     */
    public void makeLongRequest(Callback<String> callback) {
        Call<String> call = api.makeLongRequest();
        call.enqueue(callback);
    }

    public void getUserStat(Consumer<UserStatResponse> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<UserStatResponse> observable = api.getUserStat();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    /**
     * Page-numbered list for the current user; the overload below adds a user id for another
     * account.
     */
    public void getReferrals(int page, Consumer<List<Referral>> consumer,
                             Consumer<Throwable> throwableConsumer) {
        Observable<List<Referral>> observable = api.getReferrals(page);
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public Observable<List<Referral>> getReferrals(String userId, int page) {
        return RxHelper.makeAsync(api.getReferrals(userId, page));
    }

    public Observable<UserStatResponse> getUserStat(String userId) {
        return RxHelper.makeAsync(api.getUserStat(userId));
    }

    public Observable<List<MyTransaction>> getTransactions(String userId) {
        return RxHelper.makeAsync(api.getTransactions(userId));
    }

    /**
     * With a `Void` body, Retrofit calls `onResponse` for every HTTP status, including errors, so
     * the callback has to check `isSuccessful()`; `onFailure` covers only transport problems.
     */
    public void sendFriendshipRequest(String userId, Callback<Void> callback) {
        Call<Void> call = api.sendFriendshipRequest(userId);
        call.enqueue(callback);
    }
    public void confirmFriendship(String userId, Callback<Void> callback) {
        Call<Void> call = api.confirmFriendshipRequest(userId);
        call.enqueue(callback);
    }
    public void deleteFriendship(String userId, Callback<Void> callback) {
        Call<Void> call = api.deleteFriendshipRequest(userId);
        call.enqueue(callback);
    }

    /**
     * These `Completable` forms skip `RxHelper.makeAsync`. The request runs on whatever thread
     * subscribes unless the caller adds schedulers, and a non-2xx status arrives as an error.
     */
    public Completable sendFriendshipRequest(String userId) {
        return api.sendFriendship(userId);
    }
    public Completable confirmFriendship(String userId) {
        return api.confirmFriendship(userId);
    }
    public Completable deleteFriendship(String userId) {
        return api.deleteFriendship(userId);
    }

    public Observable<FriendResponse> getMyFriends() {
        Observable<FriendResponse> observable = api.getFriends();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Paged, filtered form of the friend list; `getMyFriends()` without arguments returns a
     * `FriendResponse` instead.
     */
    public Observable<PaginationFriendResponse> getMyFriends(String query, String filter, int page) {
        return RxHelper.makeAsync(api.getFriends(query, filter, page));
    }

    public Observable<PaginationFriendResponse> searchFriends(String query, String filter, int page) {
        return RxHelper.makeAsync(api.searchFriends(query, filter, page));
    }

    public Observable<List<Conversation>> getConversations() {
        return RxHelper.makeAsync(api.getConversations());
    }

    /**
     * Deletes one conversation and answers with a list of `Conversation` objects rather than an
     * empty body.
     */
    public Observable<List<Conversation>> deleteConversation(String conversationId) {
        return RxHelper.makeAsync(api.deleteConversation(conversationId));
    }



    /**
     * Sends the whole `SettingsModel` and hands the model returned by the server to the consumer.
     */
    public void sendSettings(SettingsModel settingsModel, Consumer<SettingsModel> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<SettingsModel> observable = api.sendSettings(settingsModel);
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    public void getSettings(Consumer<SettingsModel> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<SettingsModel> observable = api.getSettings();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);
    }

    /**
     * Delivers bare offer ids, as integers, to the consumer.
     */
    public void getDeletedOffer(Consumer<List<Integer>> consumer, Consumer<Throwable> throwableConsumer) {
        Observable<List<Integer>> observable = api.getDeletedOffers();
        RxHelper.makeAsync(observable).subscribe(consumer, throwableConsumer);

    }

    /**
     * Passes the `Completable` through `makeAsync`, unlike the friendship calls; `action` runs
     * once the server confirms with a success status.
     */
    public void deleteOffer(int id_offer, Action action,
                            Consumer<Throwable> throwableConsumer) {
        Completable completable = api.deleteOffer(id_offer);
        RxHelper.makeAsync(completable).subscribe(action, throwableConsumer);
    }

    public Observable<OpenChestResponse> openChest() {
        Observable<OpenChestResponse> observable = api.openChest();
        return RxHelper.makeAsync(observable);
    }

    public Observable<ProfileData> getProfileData() {
        Observable<ProfileData> observable = api.getProfileData();
        return RxHelper.makeAsync(observable);
    }

    /**
     * The `id` overload fetches another user's profile; the no-argument form fetches the caller's
     * own.
     */
    public Observable<ProfileData> getProfileData(String id) {
        Observable<ProfileData> observable = api.getProfileData(id);
        return RxHelper.makeAsync(observable);
    }

    public Observable<ResponseBody> setName(String name) {
        Observable<ResponseBody> observable = api.setName(name);
        return RxHelper.makeAsync(observable);
    }

    public Observable<ResponseBody> setStatus(String status) {
        Observable<ResponseBody> observable = api.setStatus(status);
        return RxHelper.makeAsync(observable);
    }

    /**
     * Returns a list of integers from the server after the badge is set.
     */
    public Observable<List<Integer>> setBadge(int badgeId) {
        Observable<List<Integer>> observable = api.setBadge(badgeId);
        return RxHelper.makeAsync(observable);
    }

    public Observable<BirthDayResponse> setBirthday(String birthday) {
        Observable<BirthDayResponse> observable = api.setBirthday(birthday);
        return RxHelper.makeAsync(observable);
    }

    /**
     * The file is neither opened nor checked here. `RequestBody.create` streams it when the
     * request is written, so a missing file surfaces later as `onError`. For "/sdcard/p.png" the
     * part is named "picture", has the filename "p.png" and is labelled "image/jpeg" whatever the
     * real format is.
     */
    public Observable<UserPhoto> setAvatar(String filePath) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/jpeg"),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "picture", file.getName(), requestFile);
        Observable<UserPhoto> observable = api.setPicture(body);
        return RxHelper.makeAsync(observable);
    }

    public Observable<SupportCategory> getSupportCategory(String category_id) {
        Observable<SupportCategory> observable = api.getSupportCategory(category_id);
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<QuizNews>> getQuizNews() {
        Observable<List<QuizNews>> observable = api.getQuizNews();
        return RxHelper.makeAsync(observable);
    }

    public Observable<LastQuizData> getLastQuizWinners() {
        Observable<LastQuizData> observable = api.getLastQuizWinners();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Same `LastQuizData` shape as `getLastQuizWinners`, read from a separate test endpoint.
     */
    public Observable<LastQuizData> getTestQuizWinners() {
        Observable<LastQuizData> observable = api.getTestQuizWinners();
        return RxHelper.makeAsync(observable);
    }

    public Observable<QuizLogin> loginInQuiz() {
        Observable<QuizLogin> observable = api.loginInQuiz();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Response body is passed back raw; the subscriber must consume or close it.
     */
    public Observable<ResponseBody> payQuizPass() {
        Observable<ResponseBody> observable = api.payQuizPass();
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<GiftCategory>> getGiftCategories() {
        Observable<List<GiftCategory>> observable = api.getGiftCategories();
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<GiftByUser>> getGiftsForClient(String id) {
        Observable<List<GiftByUser>> observable = api.getGiftsForClient(id);
        return RxHelper.makeAsync(observable);
    }

    public Observable<ResponseBody> removeMessageFromGift(int giftId) {
        Observable<ResponseBody> observable = api.removeMessageFromGift(giftId);
        return RxHelper.makeAsync(observable);
    }

    /**
     * The whole `CreatePresentModel` is sent as the request body.
     */
    public Observable<ResponseBody> buyPresent(CreatePresentModel gift) {
        Observable<ResponseBody> observable = api.buyPresent(gift);
        return RxHelper.makeAsync(observable);
    }

    /**
     * Combines a numeric slot with a `Place` value in one request.
     */
    public Observable<ResponseBody> setGiftInSlot(int slot, Place place) {
        Observable<ResponseBody> observable = api.setGiftInSlot(slot, place);
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<Indicator>> getIndicators() {
        Observable<List<Indicator>> observable = api.getIndicators();
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<FakeOffer>> getFakeOffers() {
        Observable<List<FakeOffer>> observable = api.getFakeOffers();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Sends the templates as a single string in `process`; `getChatTemplates` reads them back as
     * parsed `AnswerPattern` objects.
     */
    public Observable<ResponseBody> setChatTemplates(String process) {
        Observable<ResponseBody> observable = api.setChatTemplates(process);
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<AnswerPattern>> getChatTemplates() {
        Observable<List<AnswerPattern>> observable = api.getChatTemplates();
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<StatModel>> getUserStatistic(String id) {
        Observable<List<StatModel>> observable = api.getUserStatistic(id);
        return RxHelper.makeAsync(observable);
    }

    public Observable<SantaResponse> getSantaResponse() {
        Observable<SantaResponse> observable = api.getSantaResponse();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Sends one integer id and gets back the full `SantaResponse`, the same type that
     * `getSantaResponse` returns.
     */
    public Observable<SantaResponse> setGnome(int idGnome) {
        Observable<SantaResponse> observable = api.setGnome(idGnome);
        return RxHelper.makeAsync(observable);
    }

    public Observable<List<GameItem>> getGamesList() {
        Observable<List<GameItem>> observable = api.getGamesList();
        return RxHelper.makeAsync(observable);
    }

    public Observable<VipSkins> getVipSkins() {
        Observable<VipSkins> observable = api.getVipSkins();
        return RxHelper.makeAsync(observable);
    }

    /**
     * `inApp` and `productId` are forwarded as given; the two strings are not checked here.
     */
    public Observable<ResponseBody> subscribeFromGoogle(String inApp, String productId) {
        Observable<ResponseBody> observable = api.subscribeFromGoogle(inApp, productId);
        return RxHelper.makeAsync(observable);
    }

    public Observable<ResponseBody> subscribeFromBalance() {
        Observable<ResponseBody> observable = api.subscribeFromBalance();
        return RxHelper.makeAsync(observable);
    }

    /**
     * Forwards the purchase data, its signature and the model string untouched for the server to
     * process.
     */
    public Observable<ResponseBody> setVipData(String purchaseData, String dataSignature, String model) {
        Observable<ResponseBody> observable = api.setVipData(purchaseData, dataSignature, model);
        return RxHelper.makeAsync(observable);
    }

    /**
     * `order` is a boxed `Long`, so callers may pass null; how a null is sent depends on the
     * `A4OApi` annotation.
     */
    public Observable<PhotosResponse> getImagesList(String id, Long order, int page) {
        Observable<PhotosResponse> observable = api.getImagesList(id, order, page);
        return RxHelper.makeAsync(observable);
    }

    /**
     * Same multipart construction as `setAvatar`, but the form field is "image" and the request
     * goes to a different endpoint; the `image` argument is a file path.
     */
    public Observable<UserPhoto> uploadImage(String image) {
        File file = new File(image);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/jpeg"),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "image", file.getName(), requestFile);
        Observable<UserPhoto> observable = api.uploadImage(body);
        return RxHelper.makeAsync(observable);
    }

    public Observable<UserPhoto> toggleLike(Long imageId) {
        Observable<UserPhoto> observable = api.toggleLike(imageId);
        return RxHelper.makeAsync(observable);
    }

    /**
     * Same `imageId` and result type as `toggleLike`, sent to a separate endpoint.
     */
    public Observable<UserPhoto> toggleLikeVip(Long imageId) {
        Observable<UserPhoto> observable = api.toggleLikeVip(imageId);
        return RxHelper.makeAsync(observable);
    }

    /**
     * Unlike the friendship `Completable`s, this one goes through `makeAsync`; `reasonCode` is
     * sent with the image id.
     */
    public Completable deletePhoto(Long imageId, String reasonCode) {
        return RxHelper.makeAsync(api.deletePhoto(imageId, reasonCode));
    }

    public Observable<Map<String, String>> getDeleteReasons() {
        return RxHelper.makeAsync(api.getDeleteReasons());
    }

    /**
     * Makes an existing uploaded image the avatar by id, without the upload that `setAvatar`
     * performs.
     */
    public Observable<UserPhoto> setAsAvatar(Long imageId) {
        return RxHelper.makeAsync(api.setAsAvatar(imageId));
    }
}
