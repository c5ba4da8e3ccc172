/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. Each method's path is
 * resolved against the base URL of the Retrofit instance that builds it. Most calls return RxJava
 * 2 Observables that emit one parsed body and complete, and Completable is used where only success
 * or failure matters. Call returns need the caller to execute or enqueue them, and Response
 * wrappers expose status and headers alongside the body. @Query values go into the URL, @Field and
 * @FieldMap need @FormUrlEncoded, @Part needs @Multipart, and @Body objects are written by the
 * configured converter.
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
import com.tallavo.earn_app.reward.recharge.video.network.client_log.ClientLog;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface A4OApi {

    /**
     * A POST with no body or parameters from this method; the response is parsed as the current
     * User.
     */
    @POST("auth")
    Observable<User> getUser();

    @POST("daily-bonus")
    Observable<DailyBonus> postDailyBonus();

    @GET("active-game")
    Observable<GameSession> getGameSession();

    @GET("games")
    Observable<List<RouletteNewsItem>> getRouletteNews();

    /**
     * Same path as the id-taking overload below, but wrapped in Response so the caller can check
     * the status code, and parsed into UserTransaction instead of MyTransaction.
     */
    @GET("transactions")
    Observable<Response<List<UserTransaction>>> getTransactions();

    @GET("daily-bonus")
    Observable<DailyBonus> getDailyBonus();

    @GET("user-stat")
    Observable<UserStatResponse> getUserStat();

    @GET("counters")
    Observable<List<Indicator>> getIndicators();

    @GET("statistic")
    Observable<List<StatModel>> getUserStatistic(@Query("id") String id);

    /**
     * Adds ?id= and parses into MyTransaction, a different model from the no-argument overload on
     * the same path.
     */
    @GET("transactions")
    Observable<List<MyTransaction>> getTransactions(@Query("id") String id);

    @GET("news")
    Observable<Response<List<NewsItem>>> getNews();

    /**
     * The id overload of user-stat; without it the call is the no-argument form above.
     */
    @GET("user-stat")
    Observable<UserStatResponse> getUserStat(@Query("id") String id);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller runs execute
     * or enqueue.
     */
    @GET("sleep")
    Call<String> makeLongRequest();

    @GET("profile-data")
    Observable<ProfileData> getProfileData();

    @GET("rating")
    Observable<List<RatingWeek>> getRatingWeek();

    @GET("last-quiz")
    Observable<LastQuizData> getLastQuizWinners();

    @GET("entertainment-list")
    Observable<List<GameItem>> getGamesList();

    @GET("referral-rating")
    Observable<List<RatingRefs>> getRatingReferrals();

    /**
     * start is a paging offset; the overload below also passes a user id to page through that
     * user's referrals.
     */
    @GET("user-referrals")
    Observable<List<Referral>> getReferrals(@Query("start") int start);

    @GET("user-referrals")
    Observable<List<Referral>> getReferrals(@Query("id") String userId, @Query("start") int start);

    @GET("game")
    Observable<GameSession> getWinner(@Query("id") int id);

    @GET("deleted-offers")
    Observable<List<Integer>> getDeletedOffers();

    @GET("fake-offers")
    Observable<List<FakeOffer>> getFakeOffers();

    @GET("can-participate-quiz")
    Observable<QuizLogin> loginInQuiz();

    @GET("test-quiz")
    Observable<LastQuizData> getTestQuizWinners();

    @POST("bet")
    Observable<GameSession> makeBet();

    /**
     * Sends the offer id as a query parameter on a POST with no body; completion means success.
     */
    @POST("delete-offer")
    Completable deleteOffer(@Query("id") int offerID);

    /**
     * friends
     */
    @GET("friend/new-list")
    Observable<PaginationFriendResponse> getFriends(@Query("type") String type, @Query("fromId") String fromId, @Query("count") int count);

    @GET("friend/list")
    Observable<FriendResponse> getFriends();

    /**
     * The Rx form of the friend actions; the same three endpoints are declared again below as
     * Call<Void>.
     */
    @POST("friend/send-request")
    Completable sendFriendship(@Query("id") String id);

    @POST("friend/confirm-request")
    Completable confirmFriendship(@Query("id") String id);

    @POST("friend/delete")
    Completable deleteFriendship(@Query("id") String id);

    @GET("friend/new-list")
    Observable<PaginationFriendResponse> searchFriends(@Query("type") String type, @Query("q") String s, @Query("count") int count);

    /**
     * from is a boxed Long, so it can be null, and Retrofit omits a null query parameter from the
     * URL, for example on a first page.
     */
    @GET("image/list")
    Observable<PhotosResponse> getImagesList(@Query("id") String user, @Query("from") Long from, @Query("count") int count);

    /**
     * Sent as form field birthday; the string format is left to the caller.
     */
    @POST("set-birthday")
    @FormUrlEncoded
    Observable<BirthDayResponse> setBirthday(@Field("birthday") String birthday);

    @POST("set-status-text")
    @FormUrlEncoded
    Observable<ResponseBody> setStatus(@Field("status_text") String status);

    @POST("set-name")
    @FormUrlEncoded
    Observable<ResponseBody> setName(@Field("name") String name);

    /**
     * The caller builds the MultipartBody.Part, and that part supplies the form field name and
     * file name.
     */
    @Multipart
    @POST("set-picture")
    Observable<UserPhoto> setPicture(@Part MultipartBody.Part image);

    /**
     * A GET that carries the photo id and a reason as query parameters; completion means success.
     */
    @GET("image/delete")
    Completable deletePhoto(@Query("id") Long id, @Query("reason") String reason);

    @GET("image/toggle-like")
    Observable<UserPhoto> toggleLike(@Query("id") Long id);

    @GET("image/toggle-like-vip")
    Observable<UserPhoto> toggleLikeVip(@Query("id") Long id);

    @GET("image/set-as-avatar")
    Observable<UserPhoto> setAsAvatar(@Query("id") Long id);

    /**
     * Call<Void> versions of the friend actions; the response body is discarded and only the
     * status is available.
     */
    @POST("friend/confirm-request")
    Call<Void> confirmFriendshipRequest(@Query("id") String id);

    @POST("friend/send-request")
    Call<Void> sendFriendshipRequest(@Query("id") String id);

    @POST("friend/delete")
    Call<Void> deleteFriendshipRequest(@Query("id") String id);

    @Multipart
    @POST("image/upload")
    Observable<UserPhoto> uploadImage(@Part MultipartBody.Part image);


    @GET("event")
    Observable<SantaResponse> getSantaResponse();

    @POST("event/set-gnome")
    Observable<SantaResponse> setGnome(@Query("id") int id);

    @POST("set-chat-templates")
    @FormUrlEncoded
    Observable<ResponseBody> setChatTemplates(@Field("templates") String templates);

    @GET("get-chat-templates")
    Observable<List<AnswerPattern>> getChatTemplates();

    @GET("get-game-info")
    Observable<GameInfo> getGameInfo();

    @GET("get-countries")
    Observable<ArrayList<Country>> getCountries();

    @GET("present/categories")
    Observable<List<GiftCategory>> getGiftCategories();

    @GET("present/client")
    Observable<List<GiftByUser>> getGiftsForClient(@Query("token") String token);

    @GET("friend/conversations")
    Observable<List<Conversation>> getConversations();

    /**
     * A form POST that returns a list of integers from the server.
     */
    @POST("set-badge")
    @FormUrlEncoded
    Observable<List<Integer>> setBadge(@Field("badgeId") int badgeId);

    /**
     * Returns the conversation list as the server sends it after the deletion.
     */
    @GET("friend/delete-conversation")
    Observable<List<Conversation>> deleteConversation(@Query("id") String id);

    /**
     * The model is serialized into the request body by the converter.
     */
    @POST("present/create")
    Observable<ResponseBody> buyPresent(@Body CreatePresentModel model);

    @GET("game-participants")
    Observable<List<Participant>> getParticipants(@Query("id") int id);

    @GET("present/hide-message")
    Observable<ResponseBody> removeMessageFromGift(@Query("id") int id);

    /**
     * A PUT that combines the gift id in the query with a Place body.
     */
    @PUT("present/set-place")
    Observable<ResponseBody> setGiftInSlot(@Query("id") int id, @Body Place place);

    @GET("get-vip-settings-options")
    Observable<VipSkins> getVipSkins();

    @POST("referral-code")
    @FormUrlEncoded
    Observable<ResponseBody> postReferralCode(@Field("code") String code);

    @GET("quizzes")
    Observable<List<QuizNews>> getQuizNews();

    /**
     * All three VIP values are sent together as form fields in a single POST.
     */
    @FormUrlEncoded
    @POST("set-vip-profile-settings")
    Observable<ResponseBody> setVipData(@Field("avatar_frame") String avatar, @Field("background") String background, @Field("vip_badge") String badge);

    @FormUrlEncoded
    @POST("support-messages")
    Observable<ResponseBody> postToSupport(@Field("text") String message);

    @GET("providers")
    Observable<List<OfferProvider>> getOfferProviders();

    /**
     * categoryId is substituted into the path segment and URL-encoded by Retrofit.
     */
    @GET("support/category/{categoryId}")
    Observable<SupportCategory> getSupportCategory(@Path("categoryId") String categoryId);

    @GET("article")
    Observable<Article> getArticle(@Query("page") String page);

    @GET("requisites")
    Observable<List<Requisite>> getRequisites();

    /**
     * The int countryId is always sent, so the no-argument overload is the only way to request
     * requisites without that filter.
     */
    @GET("requisites")
    Observable<List<Requisite>> getRequisites(@Query("countryId") int countryId);

    /**
     * Posts the full settings model as the body and parses the server's SettingsModel from the
     * response.
     */
    @POST("settings")
    Observable<SettingsModel> sendSettings(@Body SettingsModel model);

    @GET("settings")
    Observable<SettingsModel> getSettings();

    @GET("referral")
    Observable<Affiliate> getAffiliate();

    /**
     * Parses a JSON object into a map of string keys to string values.
     */
    @GET("image/deletion-reasons")
    Observable<Map<String, String>> getDeleteReasons();

    /**
     * Posts a list of logs in one body; postDeviceInfo sends a single ClientLog to a different
     * path.
     */
    @POST("client-log")
    Observable<ResponseBody> postClientLog(@Body List<ClientLog> logs);

    @GET("balance-rating")
    Observable<List<RatingBalance>> getRatingBalance();

    /**
     * Uses profile-data-new with a user token, unlike the no-argument getProfileData on
     * profile-data.
     */
    @GET("profile-data-new")
    Observable<ProfileData> getProfileData(@Query("id") String userToken);

    @GET("withdrawal-requests")
    Observable<List<PayOutRequest>> getWithdrawalRequests();

    /**
     * type fills the path, and the amount, option and wallet go as form fields; a float amount of
     * 150.5 is sent as "150.5".
     */
    @FormUrlEncoded
    @POST("withdrawal-requests/{type}")
    Observable<PayOutRequest> postWithdrawalRequests(@Path("type") String type, @Field("amount") float amountToWithdraw, @Field("option") int option, @Field("wallet") String wallet);

    /**
     * Like the overload above, but the extra form fields come from a map; a null value in that map
     * makes Retrofit throw when it builds the request.
     */
    @FormUrlEncoded
    @POST("withdrawal-requests/{type}")
    Observable<PayOutRequest> postWithdrawalRequests(@Path("type") String type, @FieldMap Map<String, String> params, @Field("amount") float amountToWithdraw);

    @GET("get-quiz-pass")
    Observable<ResponseBody> payQuizPass();

    @GET("get-reward")
    Observable<OpenChestResponse> openChest();

    @POST("subscription/subscribe")
    Observable<ResponseBody> subscribeFromBalance();

    @POST("device-info")
    Observable<ResponseBody> postDeviceInfo(@Body ClientLog info);

    /**
     * Sends the productId and token as form fields and returns the raw response body.
     */
    @FormUrlEncoded
    @POST("subscription/subscribe-from-google")
    Observable<ResponseBody> subscribeFromGoogle(@Field("productId") String productId, @Field("token") String token);

}
