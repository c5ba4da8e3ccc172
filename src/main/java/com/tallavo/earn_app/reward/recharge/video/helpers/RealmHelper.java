/*
 * Wraps the app's Realm database behind static methods that take a Context, and most of them open
 * the database through getInstance, which builds one shared RealmConfiguration the first time and
 * reuses it afterwards. Reads either return live results from findAllAsync or findFirstAsync,
 * which load in the background and keep updating with the data, or read at once with findAll,
 * findFirst or count. Writes run in executeTransactionAsync, off the calling thread, and report
 * back through optional success and error callbacks. Many update methods replace a whole table,
 * either by deleting and rewriting it in one transaction or by first comparing the stored rows
 * with the new list, so that an unchanged list causes no write. The data covers the cached user,
 * offers and providers, transactions, ratings, friends, chat messages, rooms, dialogs, gifts, quiz
 * results and launch tasks.
 */
package com.tallavo.earn_app.reward.recharge.video.helpers;

import android.content.Context;

import com.tallavo.earn_app.reward.recharge.video.dataModels.apptracker.AppForSync;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Affiliate;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Article;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReview;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.BadReviewClick;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Conversation;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Country;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.DeletedOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Friend;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Gift;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftByUser;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.GiftCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LastQuizData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.LaunchTask;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.MyTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.NewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProvider;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.OfferProviderData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Participant;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.PayOutRequest;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.QuizNews;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatedOffer;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingBalance;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingRefs;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RatingWeek;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Referral;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.Requisite;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.RouletteNewsItem;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.StatModel;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportCategory;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.SupportOption;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.User;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserCache;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserTransaction;
import com.tallavo.earn_app.reward.recharge.video.dataModels.db.UserWallet;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ChatMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.ReplyMessage;
import com.tallavo.earn_app.reward.recharge.video.dataModels.megachat.Room;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.FriendsCount;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.QuizWinner;
import com.tallavo.earn_app.reward.recharge.video.dataModels.other.VipData;
import com.tallavo.earn_app.reward.recharge.video.dataModels.spika.Dialog;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmError;
import io.realm.internal.ManagableObject;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and the lazily built config is the only state that the methods here read
 * and write between calls.
 */
public class RealmHelper {

    /**
     * Used with deleteRealmIfMigrationNeeded, so a schema that no longer matches this version
     * makes Realm discard the stored file rather than migrate it, and every cached table starts
     * out empty again.
     */
    private static final long SCHEME_VERSION = 1L;

    private static RealmConfiguration config;
    private static final String TAG = RealmHelper.class.getSimpleName();
    /**
     * Reference that closeRealm releases; getInstance returns the instance it gets from
     * Realm.getInstance and leaves this field as it is.
     */
    private static Realm realmInstance;

    private static RealmHelper instance;

    /**
     * Realm.init runs on every call, so any method here works even if nothing else has set Realm
     * up yet. Realm.getInstance returns a reference-counted instance bound to the calling thread,
     * and results and objects read from it can only be used on that thread. The async queries and
     * the async transaction callbacks used throughout this class need that thread to have a
     * Looper, as the main thread does.
     */
    public static Realm getInstance(Context context) throws RealmError {

        Realm.init(context);

        // The configuration is built only once per process; later calls reuse the cached object so
        // every instance opens the same file with the same settings.
        if (config == null) {
            config = createConfig();
        }
        // Setting the default as well lets Realm.getDefaultInstance, used anywhere in the app,
        // open this same file.
        Realm.setDefaultConfiguration(config);

        return Realm.getInstance(config);
    }

    private static RealmConfiguration createConfig() {


        // Assigns the field as well as returning it, so a direct call also fills the cache.
        // compactOnLaunch lets Realm shrink the file when it is first opened in a process, and
        // deleteRealmIfMigrationNeeded deletes the file instead of throwing when the stored schema
        // differs from the model classes.
        return config = new RealmConfiguration.Builder()
                .schemaVersion(SCHEME_VERSION)
                .name("offer4app.realm")
                .compactOnLaunch()
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    public static void closeRealm() {
        Utils.p("closeRealm()");
        // Closes only when there is an instance, it is still open and no write transaction is
        // running on it; setting the field to null afterwards makes a second call do nothing.
        if (realmInstance != null && !realmInstance.isClosed() && !realmInstance.isInTransaction()) {
            realmInstance.close();
            realmInstance = null;
            Utils.p("REALLY closeRealm");
        }
    }

    public static <E extends RealmModel> long getCount(Context context, Class<E> clazz) {
        // Synchronous count of every row of the class; an empty table gives 0.
        return getInstance(context).where(clazz).count();
    }

    public static UserCache getUser(Context context) {
        // Synchronous read of the first UserCache row, or null when the table is empty. The write
        // methods below also treat this first row as the current user.
        return getInstance(context).where(UserCache.class).findFirst();
    }

    /**
     * Like getAffiliateAsync: a placeholder at once, whose listeners hear when it has loaded and on
     * every later change to the cached user.
     */
    public static UserCache getUserAsync(Context context) {
        return getInstance(context).where(UserCache.class).findFirstAsync();
    }

    /**
     * Emits the placeholder first and again on every change to the cached user.
     */
    public static Flowable<UserCache> getUserFlowable(Context context) {
        return getInstance(context).where(UserCache.class).findFirstAsync().asFlowable();
    }


    public static <E extends RealmModel> void deleteAll(Context context, Class<E> clazz) {
        // Fire-and-forget: no callbacks are passed, so the caller cannot tell when the rows are
        // gone or whether the delete failed.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
            }
        });
    }

    public static void deleteAll(Context context, Realm.Transaction.OnSuccess successCallback) {
        // Empties every table in the file in one background transaction, then runs the callback on
        // the calling thread.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        }, successCallback);
    }

    public static void clearLocaleDependentData(Context context) {
        // Clears only the Room and NewsItem tables, in one transaction, and leaves all other data
        // in place.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Room.class);
                realm.delete(NewsItem.class);
            }
        });
    }

    public static <E extends RealmModel> void saveObject(Context context, E object, Realm.Transaction.OnSuccess successCallback) {
        // copyToRealmOrUpdate inserts the object or overwrites the stored row with the same
        // primary key, and it throws for a class without a primary key. On failure the stack trace
        // is printed and the success callback is not run.
        getInstance(context).executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(object), successCallback, Throwable::printStackTrace);
    }

    public static <E extends RealmModel> void updateObjects(Context context, List<E> objects, Realm.Transaction.OnSuccess successCallback) {
        // Same as saveObject for a list; rows already stored but missing from the list are kept,
        // since nothing is deleted.
        getInstance(context).executeTransactionAsync(realm -> realm.copyToRealmOrUpdate(objects), successCallback, Throwable::printStackTrace);
    }

    public static <E extends RealmModel> void updateWithDeleting(Context context, List<E> objects, Realm.Transaction.OnSuccess successCallback) {
        // Full replace of one table, which is chosen from the runtime class of the first element.
        // For example, a list of three items of one class deletes every stored row of that class
        // and then writes the three. A null or empty list skips the delete, so the stored rows
        // stay.
        getInstance(context).executeTransactionAsync(realm -> {
            if (objects != null && objects.size() > 0) {
                //noinspection unchecked
                realm.delete((Class<E>) objects.get(0).getClass());
            }
            realm.copyToRealmOrUpdate(objects);
        }, successCallback, Throwable::printStackTrace);
    }

    public static <E extends RealmModel> RealmResults<E> getAllObjectsAsync(Context context, Class<E> clazz) {
        // Returns an empty, unloaded result at once; it fills in after the background query and
        // then follows later changes to the table.
        return getInstance(context).where(clazz).findAllAsync();
    }

    public static <E extends RealmModel> RealmResults<E> getAllObjects(Context context, Class<E> clazz) {
        // Synchronous version of getAllObjectsAsync: the rows are loaded when it returns, and the
        // result still updates live afterwards.
        return getInstance(context).where(clazz).findAll();
    }


    public static void deleteUser(Context context, Realm.Transaction.OnSuccess successCallback) {
        // Deletes every UserCache row, not only the first, and then runs the callback.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<UserCache> users = realm.where(UserCache.class).findAll();
                users.deleteAllFromRealm();
            }
        }, successCallback);
    }


    /**
     * Changes only the first UserCache row. When there is none the transaction still commits, so
     * the success callback runs even though nothing was written.
     */
    public static void updateUnreadSupportMessagesCount(Context context, int count, Realm.Transaction.OnSuccess successCallback) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserCache user = realm.where(UserCache.class).findFirst();
                if (user != null) {
                    user.setUnreadSupportMessagesCount(count);
                    realm.insertOrUpdate(user);
                }
            }
        }, successCallback);
    }


    /**
     * Synchronous variant over the shared query below.
     */
    public static RealmResults<OfferProvider> getOfferProvidersExceptOffer4app(Context context) {
        Realm realm = getInstance(context);
        return providersExceptOffer4appQuery(realm).findAll();
    }

    /**
     * Async variant over the same query; the result starts empty and unloaded.
     */
    public static RealmResults<OfferProvider> getOfferProvidersExceptOffer4appAsync(Context context) {
        Realm realm = getInstance(context);
        return providersExceptOffer4appQuery(realm).findAllAsync();
    }

    /**
     * Kept public so callers can add conditions or sort before running it. The match is on the
     * exact, case-sensitive name "Offer4app", and only that provider is left out.
     */
    public static RealmQuery<OfferProvider> providersExceptOffer4appQuery(Realm realm) {
        return realm.where(OfferProvider.class)
                .notEqualTo("name", "Offer4app");
    }


    /**
     * Uses the synchronous executeTransaction, so the rows are gone when the call returns; unlike
     * the async deletes here, an exception thrown inside rolls the transaction back and reaches
     * the caller.
     */
    public static void resetUserCache(Context context) {
        getInstance(context).executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserCache.class);

            }
        });
    }

    /**
     * Keeps one cached user per id: a stored row for another user is removed before the new one is
     * written. The stored row and the user are matched by id, then a fresh UserCache built from
     * the user is written.
     */
    public static void updateUserCache(Context context, User user, Realm.Transaction.OnSuccess successCallback) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserCache cache = realm.where(UserCache.class).findFirst();
                if (cache != null) {
                    // A different id means another account; its row is deleted so getUser does not
                    // return the old account. With the same id the upsert below overwrites the row
                    // in place.
                    if (!user.getId().equals(cache.getId())) {
                        cache.deleteFromRealm();
                    }
                }
                realm.copyToRealmOrUpdate(new UserCache(user));
            }
        }, successCallback);
    }

    public static void updateUserBalance(Context context, float balance, Realm.Transaction.OnSuccess successCallback) {
        // Setting the balance on the managed row inside the transaction is what stores it. With no
        // cached user nothing changes, but the callback still runs.
        getInstance(context).executeTransactionAsync(realm -> {
            UserCache cache = realm.where(UserCache.class).findFirst();
            if (cache != null) {
                cache.setBalance(balance);
                realm.copyToRealmOrUpdate(cache);
            }
        }, successCallback);
    }

    public static void updateUserBalance(Context context, float balance) {
        // Same as the overload above, without a callback, so the caller does not learn when the
        // balance is written.
        getInstance(context).executeTransactionAsync(realm -> {
            UserCache cache = realm.where(UserCache.class).findFirst();
            if (cache != null) {
                cache.setBalance(balance);
                realm.copyToRealmOrUpdate(cache);
            }
        });
    }

    public static void updateUserAvatar(Context context, String avatar) {
        // Stores the new picture on the first cached user; nothing happens when no user row
        // exists.
        getInstance(context).executeTransactionAsync(realm -> {
            UserCache cache = realm.where(UserCache.class).findFirst();
            if (cache != null) {
                cache.setPicture(avatar);
                realm.copyToRealmOrUpdate(cache);
            }
        });
    }

    public static void addUserKey(Context context) {
        // The read and the increment happen inside one write transaction, and Realm runs write
        // transactions one after another, so two calls queued together add two. For example, keys
        // at 3 become 5, not 4.
        getInstance(context).executeTransactionAsync(realm -> {
            UserCache cache = realm.where(UserCache.class).findFirst();
            if (cache != null) {
                cache.setKeys(cache.getKeys() + 1);
                realm.copyToRealmOrUpdate(cache);
            }
        });
    }

    public static RealmResults<Requisite> getRequisiteTypes(Context context) {
        // Despite the plain name this is an async query; the result is empty until it has loaded.
        return getInstance(context).where(Requisite.class).findAllAsync();
    }

    public static void updateRequisites(Context context, List<Requisite> requisites, Realm.Transaction.OnSuccess successCallback) {
        // Upserts by primary key; stored requisites missing from the list are kept.
        getInstance(context).executeTransactionAsync((realm) -> realm.copyToRealmOrUpdate(requisites), successCallback);
    }

    public static void updateAffiliate(Context context, Affiliate affiliate) {
        // Upsert with no callbacks, so the caller learns of neither success nor failure.
        getInstance(context).executeTransactionAsync((realm) -> realm.copyToRealmOrUpdate(affiliate));
    }

    /**
     * For example, a single request with status 1 makes this true, while a table holding only
     * requests with statuses 2, 10 and 99 makes it false. The notEqualTo conditions are joined
     * with AND.
     */
    public static boolean hasAnyNotFinishedWithdrawalRequest(Context context) {
        // requests in any of these statuses are not counted as pending
        RealmQuery<PayOutRequest> query = getInstance(context).where(PayOutRequest.class)
                .notEqualTo("status", 10)
                .notEqualTo("status", 2)
                .notEqualTo("status", 99);

        // Synchronous: findFirst returning a row means at least one request matched; an empty
        // table gives false.
        return query.findFirst() != null;
    }

    public static RealmResults<OfferProvider> getOfferProviders(Context context) {
        // Synchronous read of every provider, including the one the query above leaves out.
        return getInstance(context)
                .where(OfferProvider.class)
                .findAll();
    }

    public static RealmResults<MyTransaction> getTransactionsSortedForUser(Context context, String publickToken) {
        // Only the transactions stored under this public token, newest updatedAt first; the result
        // loads in the background.
        return getInstance(context).where(MyTransaction.class)
                .equalTo("publicToken", publickToken)
                .sort("updatedAt", Sort.DESCENDING)
                .findAllAsync();
    }

    public static RealmResults<UserTransaction> getTransactionsSorted(Context context) {
        // Every UserTransaction, newest updatedAt first, loaded in the background.
        return getInstance(context).where(UserTransaction.class).sort("updatedAt", Sort.DESCENDING).findAllAsync();
    }

    public static RealmResults<MyTransaction> getTransactionsAsync(Context context) {
        // Every MyTransaction with no filter or sort, loaded in the background.
        return getInstance(context).where(MyTransaction.class).findAllAsync();
    }

    public static void updateUserTransactions(Context context, List<MyTransaction> payOutRequests,
                                              Realm.Transaction.OnSuccess successCallback) {
        // Upserts the MyTransaction list by primary key; stored rows missing from the list are
        // kept.
        getInstance(context)
                .executeTransactionAsync((realm) -> realm.copyToRealmOrUpdate(payOutRequests),
                        successCallback);
    }

    public static void saveNewTransaction(Context context, UserTransaction transaction) {
        // Single upsert with no callbacks.
        getInstance(context).executeTransactionAsync((realm) -> realm.copyToRealmOrUpdate(transaction));
    }


    public static RealmResults<PayOutRequest> getPayOutRequests(Context context) {
        // Every payout request, newest createdAt first, loaded in the background.
        return getInstance(context).where(PayOutRequest.class).sort("createdAt", Sort.DESCENDING).findAllAsync();

    }

    public static RealmResults<NewsItem> getNews(Context context) {
        // News sorted by the created_at field, newest first; updateNews writes this table.
        return getInstance(context).where(NewsItem.class).sort("created_at", Sort.DESCENDING).findAllAsync();
    }

    public static Affiliate getAffiliate(Context context) {
        // Synchronous; null when no affiliate row is stored.
        return getInstance(context).where(Affiliate.class).findFirst();
    }

    public static Affiliate getAffiliateAsync(Context context) {
        // Returns a placeholder at once: check isLoaded, and isValid for a missing row, before
        // reading its fields.
        return getInstance(context).where(Affiliate.class).findFirstAsync();
    }

    public static Flowable<Affiliate> getAffiliateFlowable(Context context) {
        // Emits the placeholder object first and then again on each change to the affiliate row.
        return getInstance(context).where(Affiliate.class).findFirstAsync().asFlowable();
    }

    public static Article getArticle(Context context, String key) {
        // Looks the article up by its alias field; null when no row matches.
        return getInstance(context).where(Article.class).equalTo("alias", key).findFirst();
    }


    public static RealmResults<UserWallet> getUserWallets(Context context) {
        // Every stored wallet, loaded in the background.
        return getInstance(context).where(UserWallet.class).findAllAsync();
    }

    public static void saveWallet(Context context, UserWallet wallet) {
        // Upserts one wallet with no callbacks.
        getInstance(context).executeTransactionAsync((realm) -> realm.copyToRealmOrUpdate(wallet));
    }

    public static void updateRatingWeek(Context context, List<RatingWeek> rating) {
        // Delete and write share one transaction, so observers of getRatingWeek see the old list
        // or the new one after commit and never an empty table in between.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(RatingWeek.class);
            realm.copyToRealmOrUpdate(rating);
        });
    }

    public static void updateRatingWeek(Context context, List<RatingWeek> rating, Realm.Transaction.OnSuccess onSuccess) {
        // Same full replace, with a callback once the new list is committed.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(RatingWeek.class);
            realm.copyToRealmOrUpdate(rating);
        }, onSuccess);
    }

    public static void updateRatingItemsBalance(Context context, List<RatingBalance> rating, Realm.Transaction.OnSuccess onSuccess) {
        // Full replace of the RatingBalance table in one transaction, like updateRatingWeek.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(RatingBalance.class);
            realm.copyToRealmOrUpdate(rating);
        }, onSuccess);
    }


    public static void updateRatingItemsRefs(Context context, List<RatingRefs> rating, Realm.Transaction.OnSuccess onSuccess) {
        // Full replace of the RatingRefs table in one transaction, like updateRatingWeek.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(RatingRefs.class);
            realm.copyToRealmOrUpdate(rating);
        }, onSuccess);
    }

    public static RealmResults<RatingWeek> getRatingWeek(Context context) {
        // Live async result of the table that updateRatingWeek replaces.
        return getInstance(context).where(RatingWeek.class).findAllAsync();
    }

    public static RealmResults<RatingBalance> getRatingsBalance(Context context) {
        // Live async result of the table that updateRatingItemsBalance replaces.
        return getInstance(context).where(RatingBalance.class).findAllAsync();
    }

    public static RealmResults<RatingRefs> getRatingsRefs(Context context) {
        // Live async result of the table that updateRatingItemsRefs replaces.
        return getInstance(context).where(RatingRefs.class).findAllAsync();
    }

    public static void updateParticipants(Context context, List<Participant> participants, Realm.Transaction.OnSuccess onSuccess) {
        // Full replace of the Participant table in one transaction.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(Participant.class);
            realm.copyToRealmOrUpdate(participants);
        }, onSuccess);
    }

    public static RealmResults<Participant> getParticipants(Context context) {
        // Live async result over the participants that updateParticipants writes.
        return getInstance(context).where(Participant.class).findAllAsync();
    }

    public static void updateRouletteNews(Context context, List<RouletteNewsItem> rouletteNewsItemList, Realm.Transaction.OnSuccess onSuccess) {
        // Full replace of the RouletteNewsItem table in one transaction.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(RouletteNewsItem.class);
            realm.copyToRealmOrUpdate(rouletteNewsItemList);
        }, onSuccess);
    }

    public static RealmResults<RouletteNewsItem> getRouletteNews(Context context) {
        // Live async result over what updateRouletteNews writes.
        return getInstance(context).where(RouletteNewsItem.class).findAllAsync();
    }

    public static void updateQuizNews(Context context, List<QuizNews> rouletteNewsItemList, Realm.Transaction.OnSuccess onSuccess) {
        // Full replace of the QuizNews table in one transaction.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(QuizNews.class);
            realm.copyToRealmOrUpdate(rouletteNewsItemList);
        }, onSuccess);
    }

    public static RealmResults<QuizNews> getQuizNews(Context context) {
        // Live async result over what updateQuizNews writes.
        return getInstance(context).where(QuizNews.class).findAllAsync();
    }

    public static RealmResults<StatModel> getUserStatistic(Context context) {
        // Statistics for every stored token, loaded in the background.
        return getInstance(context).where(StatModel.class).findAllAsync();
    }

    public static RealmResults<StatModel> getUserStatisticForUser(Context context, String token) {
        // Only the statistic rows whose publicToken equals the given token.
        return getInstance(context).where(StatModel.class).equalTo("publicToken", token).findAllAsync();
    }

    public static void updateUserStatistic(Context context, List<StatModel> userStatistic,
                                           Realm.Transaction.OnSuccess onSuccess) {
        // Upsert only: rows not in the list, including those of other tokens, are kept.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.copyToRealmOrUpdate(userStatistic);
        }, onSuccess);
    }

    public static RealmResults<Referral> getReferrals(Context context) {
        // Referrals for every parent token, loaded in the background.
        return getInstance(context).where(Referral.class).findAllAsync();
    }

    public static RealmResults<Referral> getReferralsForUser(Context context, String parentPublicToken) {
        // Only referrals whose parentPublicToken matches the argument.
        return getInstance(context).where(Referral.class).equalTo("parentPublicToken", parentPublicToken).findAllAsync();
    }

    public static void updateReferrals(Context context, List<Referral> rouletteNewsItemList, Realm.Transaction.OnSuccess onSuccess) {
        // Upsert only, so referrals stored earlier and missing from the list stay.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.copyToRealmOrUpdate(rouletteNewsItemList);
        }, onSuccess);
    }

    public static void updateOfferProvidersAsync(Context context, List<OfferProvider> offerProviders,
                                                 Realm.Transaction.OnSuccess onSuccess) {
        // Both tables are emptied in the same transaction before the new providers are written, so
        // observers see either the old set or the new set after commit, never a mix.
        getInstance(context).executeTransactionAsync(realm -> {
            realm.delete(OfferProvider.class);
            realm.delete(OfferProviderData.class);
            realm.copyToRealmOrUpdate(offerProviders);
        }, onSuccess);
    }

    public static void updateOfferProviders(Context context, List<OfferProvider> offerProviders) {
        // Same replace as updateOfferProvidersAsync, with no callback.
        getInstance(context).executeTransactionAsync(realm -> {
            realm.delete(OfferProvider.class);
            realm.delete(OfferProviderData.class);
            realm.copyToRealmOrUpdate(offerProviders);
        });
    }


    public static LaunchTask getLastTask(Context context, String bundleId) {
        // Synchronous; with several tasks for one bundle this returns the first in Realm's order,
        // since no sort is applied, and null when there is none.
        return getInstance(context).where(LaunchTask.class)
                .equalTo("bundleId", bundleId)
                .findFirst();
    }

    public static LaunchTask getLastTask(Context context, String bundleId, String event) {
        // Both conditions must match; null when no task has this bundle and event.
        return getInstance(context).where(LaunchTask.class)
                .equalTo("bundleId", bundleId).and()
                .equalTo("event", event)
                .findFirst();
    }

    public static RealmResults<LaunchTask> getLastTasks(Context context, String bundleId) {
        // Synchronous list of every task stored for the bundle.
        return getInstance(context).where(LaunchTask.class)
                .equalTo("bundleId", bundleId)
                .findAll();
    }

    public static void saveLaunchTask(Context context, LaunchTask task) {
        // The success callback serializes the task passed in with Gson, not the managed copy; the
        // third lambda handles a failed write.
        getInstance(context).executeTransactionAsync(
                (realm) -> realm.copyToRealmOrUpdate(task),
                () -> Utils.p(TAG, "saveLaunchTask " + new Gson().toJson(task)),
                e -> Utils.p(TAG, "saveLaunchTask() onError ", e));

    }

    public static void deleteTask(Context context, String bundleId) {
        // Deletes only the first task found for the bundle; other tasks with the same bundleId
        // stay.
        getInstance(context).executeTransactionAsync((realm) -> {
            LaunchTask task = realm.where(LaunchTask.class).equalTo("bundleId", bundleId).findFirst();
            if (task != null) {
                task.deleteFromRealm();
            }
        });
    }
    public static void deleteTask(Context context, String bundleId, String event) {
        // Removes at most one task, matched on both bundleId and event.
        getInstance(context).executeTransactionAsync((realm) -> {
            Utils.p(TAG, "deleteTask " + bundleId + " event " + event);
            LaunchTask task = realm.where(LaunchTask.class).equalTo("bundleId", bundleId).and()
                    .equalTo("event", event)
                    .findFirst();
            if (task != null) {
                task.deleteFromRealm();
            }
        });
    }

    public static void setCheckedTask(Context context, String bundleId, String event, boolean isChecked) {
        // Updates the first task matching bundle and event; setChecked on the managed row is what
        // stores the flag. With no match nothing changes.
        getInstance(context).executeTransactionAsync((realm) -> {

            Utils.p(TAG, "setCheckedTask " + bundleId + " event " + event);

            LaunchTask task = realm.where(LaunchTask.class).equalTo("bundleId", bundleId).and()
                    .equalTo("event", event)
                    .findFirst();
            if (task != null) {

                task.setChecked(isChecked);
                realm.copyToRealmOrUpdate(task);
            }
        });
    }

    public static void saveDeletedOffer(Context context, DeletedOffer deletedOffer) {
        // Upsert of one deleted offer with no callbacks.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(deletedOffer);
            }
        });
    }

    public static RealmResults<DeletedOffer> getAllDeletedOffers(Context context) {
        // Live async result over what saveDeletedOffer stores.
        return getInstance(context).where(DeletedOffer.class).findAllAsync();
    }

    /////////////////////// Friends //////////////////////////////////////////////////////////


    public static void saveFriends(Context context, List<Friend> friends,
                                   Realm.Transaction.OnSuccess onSuccess) {
        // Plain upsert: saving times are stored as they arrive in the objects, unlike
        // updateFriends.
        getInstance(context).executeTransactionAsync(realm -> {
            realm.copyToRealmOrUpdate(friends);
        }, onSuccess);
    }

    public static void updateFriends(Context context, List<Friend> friends, boolean resetSavingTime,
                                     Realm.Transaction.OnSuccess onSuccess) {
        // Sets each friend's savingTime before writing, in one of two ways chosen by
        // resetSavingTime.
        getInstance(context).executeTransactionAsync(realm -> {
            // Reset: every friend gets a fresh time stamp in list order and the whole list is
            // upserted at once.
            if (resetSavingTime) {
                for (int i = 0; i < friends.size(); i++) {
                    Friend friend = friends.get(i);
                    // offset by index so saving times stay distinct
                    friend.setSavingTime(System.currentTimeMillis() + i);
                }
                realm.copyToRealmOrUpdate(friends);
            } else {
                // Keep: a friend already stored keeps its old savingTime, and only new ones get a
                // fresh stamp. For example, with the clock at 5000 and friends A (stored with
                // 1200) and B (new) at indexes 0 and 1, A keeps 1200 and B gets 5001.
                for (int i = 0; i < friends.size(); i++) {
                    Friend friend = friends.get(i);
                    // Looked up inside the transaction, so the stored row reflects earlier writes
                    // to this file.
                    Friend dbFriend = realm.where(Friend.class).equalTo("publicToken", friend.getPublicToken()).findFirst();
                    if (dbFriend != null) {
                        friend.setSavingTime(dbFriend.getSavingTime());
                    } else {
                        // offset by index so saving times stay distinct
                        friend.setSavingTime(System.currentTimeMillis() + i);
                    }
                    realm.copyToRealmOrUpdate(friend);
                }
            }

        }, onSuccess);
    }

    public static void saveFriendsCount(Context context, FriendsCount friendsCountObject) {
        // Upserts one count row with no callbacks; deleteFriend later adjusts these rows by type.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(friendsCountObject);
            }
        });
    }

    public static RealmResults<FriendsCount> getAllFriendsCount(Context context) {
        // Every stored count row, loaded in the background.
        return getInstance(context).where(FriendsCount.class).findAllAsync();
    }

    public static void changeFriendStatus(Context context, String publicToken, String newType,
                                          Realm.Transaction.OnSuccess onSuccess) {

        // Changes the type of the first friend with this token and sets its savingTime to minus
        // the current time, e.g. a clock of 5000 gives -5000, which is below every positive stamp
        // that updateFriends sets. Nothing happens when no such friend is stored.
        getInstance(context).executeTransactionAsync(realm -> {

            Friend friend = realm.where(Friend.class).equalTo("publicToken", publicToken).findFirst();
            if (friend != null) {
                friend.setSavingTime(System.currentTimeMillis() * -1);
                friend.setType(newType);
                realm.copyToRealmOrUpdate(friend);
            }


        }, onSuccess);
    }

    /**
     * удаляет и выбирает между Отклонить исхоядяие дружбу и отменить свой запрос на дружбу
     */
    public static void deleteFriend(Context context, String publicToken, Realm.Transaction.OnSuccess onSuccess) {

        // The stored FriendsCount for the friend's type loses one before the friend row is
        // deleted; the whole step is one transaction, so count and list change together.
        getInstance(context).executeTransactionAsync(realm -> {

            Friend friend = realm.where(Friend.class).equalTo("publicToken", publicToken).findFirst();
            if (friend != null) {
                // Only the types "confirmed" and "incoming" touch a counter; a friend of any other
                // type is deleted with the counts unchanged.
                if (friend.getType().equals("confirmed")) {
                    FriendsCount count = realm.where(FriendsCount.class).equalTo("type", "confirmed").findFirst();
                    if (count != null) {
                        // Plain subtraction on the managed row; a missing count row for that type
                        // is simply skipped.
                        count.setCount(count.getCount() - 1);
                    }
                } else if (friend.getType().equals("incoming")) {
                    FriendsCount count = realm.where(FriendsCount.class).equalTo("type", "incoming").findFirst();
                    if (count != null) {
                        count.setCount(count.getCount() - 1);
                    }
                }

                friend.deleteFromRealm();
            }


        }, onSuccess);
    }

    public static RealmQuery<Friend> friendsQuery(Context context) {
        // Unfiltered base query that the friend getters below build on; callers may add conditions
        // before running it.
        return getInstance(context).where(Friend.class);
    }

    public static RealmResults<Friend> getAllFriends(Context context) {
        // Sorting by type descending orders strings in reverse alphabetical order, so "incoming"
        // friends come before "confirmed" ones.
        return friendsQuery(context).sort("type", Sort.DESCENDING).findAllAsync();
    }

    public static RealmQuery<Friend> friendsByTypeQuery(Context context, String type) {
        // Exact match on the type string, e.g. "incoming".
        return friendsQuery(context).equalTo("type", type);
    }

    public static RealmResults<Friend> getAllFriendsByType(Context context, String type) {
        // Async and live: starts empty, fills in after loading.
        return friendsByTypeQuery(context, type).findAllAsync();
    }

    public static Friend getFirstFriendByType(Context context, String type) {
        // Returns an async placeholder, so callers must wait until it is loaded and check isValid
        // to know whether a friend exists.
        return friendsByTypeQuery(context, type).findFirstAsync();
    }

    public static long getFriendsIncomingCount(Context context) {
        // Synchronous count of friends of type "incoming".
        return friendsByTypeQuery(context, "incoming").count();
    }


    public static Friend getFirstIncomingFriend(Context context) {
        // Synchronous; null when no incoming friend is stored.
        return friendsByTypeQuery(context, "incoming").findFirst();
    }

    public static Flowable<Friend> getFriendByToken(Context context, String token) {
        // Emits the placeholder first, then on every change to the friend with this token.
        return friendsQuery(context).equalTo("publicToken", token).findFirstAsync().asFlowable();
    }

    ///////////////////////////Messages//////////////////////////////////////////////
    public static RealmResults<ChatMessage> getSupportedChatMessages(Context context) {

        // Keeps only messages whose type is one of the eight listed values, oldest createdAt
        // first; rows of any other type are left out. The result loads in the background.
        return getInstance(context).where(ChatMessage.class)
                .equalTo("type", 1).or()
                .equalTo("type", 2).or()
                .equalTo("type", 6).or()
                .equalTo("type", 3).or()
                .equalTo("type", 4).or()
                .equalTo("type", 1002).or()
                .equalTo("type", 1003).or()
                .equalTo("type", 5).sort("createdAt", Sort.ASCENDING).findAllAsync();


    }

    public static RealmResults<ChatMessage> getSupportedChatMessagesEC(Context context) {

        // Same as getSupportedChatMessages except that type 4 is left out, giving seven accepted
        // types.
        return getInstance(context).where(ChatMessage.class)
                .equalTo("type", 1).or()
                .equalTo("type", 2).or()
                .equalTo("type", 6).or()
                .equalTo("type", 3).or()
                .equalTo("type", 1002).or()
                .equalTo("type", 1003).or()
                .equalTo("type", 5).sort("createdAt", Sort.ASCENDING).findAllAsync();


    }

    public static void addMessage(Context context, ChatMessage newMessage, Realm.Transaction.OnSuccess successCallback) {
        // Stores the message as given, without the setLocalUserIdForAllStuff step that
        // addChatMessage and addChatMessages run first.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(newMessage);
            }
        }, successCallback);
    }

    public static void addChatMessages(Context context, List<ChatMessage> newMessages, Realm.Transaction.OnSuccess successCallback) {
        // All messages go in one transaction, so either every message is stored or, on an error,
        // none is and the error lambda runs instead of the success callback.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (ChatMessage m : newMessages) {
                    // Runs before the copy, so whatever it sets on the unmanaged message is what
                    // gets stored.
                    m.setLocalUserIdForAllStuff();
                    realm.copyToRealmOrUpdate(m);
                }

            }
        }, successCallback, e -> Utils.err(TAG, "error addMessages()", e));
    }

    public static void setMessageReplied(Context context, String messageId, boolean isReplied, Realm.Transaction.OnSuccess successCallback) {

        // Finds the message by its id field, not localId; with no match the transaction commits
        // unchanged and the callback still runs.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                ChatMessage messageParent = realm.where(ChatMessage.class).equalTo("id", messageId).findFirst();
                if (messageParent != null) {
                    messageParent.setReplied(isReplied);

                    realm.copyToRealmOrUpdate(messageParent);
                }


            }
        }, successCallback, e -> Utils.err(TAG, "error addMessages()", e));
    }

    public static void setMessageExpanded(Context context, String messageId, boolean expanded, Realm.Transaction.OnSuccess successCallback) {

        // Acts on the ReplyMessage table, not ChatMessage, matched by id.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                ReplyMessage messageParent = realm.where(ReplyMessage.class).equalTo("id", messageId).findFirst();
                if (messageParent != null) {
                    messageParent.setExpanded(expanded);

                    realm.copyToRealmOrUpdate(messageParent);
                }


            }
        }, successCallback, e -> Utils.err(TAG, "error addMessages()", e));
    }

    public static void addChatMessage(Context context, ChatMessage newMessage, Realm.Transaction.OnSuccess successCallback) {
        // Single-message form of addChatMessages: prepares the message, then upserts it by primary
        // key.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                newMessage.setLocalUserIdForAllStuff();
                realm.copyToRealmOrUpdate(newMessage);


            }
        }, successCallback, e -> Utils.err(TAG, "error addMessages()", e));
    }

    public static void updateMessage(Context context, ChatMessage delivered, Realm.Transaction.OnSuccess successCallback) {
        // Swaps the locally stored version of a message for the delivered one inside one
        // transaction.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    // When no row has this localId, findFirst returns null and the next call
                    // throws NullPointerException; the catch keeps the transaction alive so the
                    // finally block still stores the delivered message.
                    ChatMessage m = realm.where(ChatMessage.class).equalTo("localId", delivered.getLocalId()).findFirst();
                    m.deleteFromRealm();

                } catch (NullPointerException e) {
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the old row was found, so the delivered message is
                    // always written before the commit.
                    delivered.setLocalUserIdForAllStuff();
                    realm.copyToRealmOrUpdate(delivered);
                }
            }
        }, successCallback);
    }

    public static void makeMessageNoProgress(Context context, String localID, Realm.Transaction.OnSuccess successCallback) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matches on the id field, although the parameter is called localID;
                // deleteMessageByLocalID is the variant that uses the localId field.
                ChatMessage m = realm.where(ChatMessage.class).equalTo("id", localID).findFirst();
                if (m != null) {
                    m.setProgress(false);
                    realm.copyToRealmOrUpdate(m);
                }
            }
        }, successCallback);
    }

    public static void deleteMessage(Context context, String localID) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes the first message whose id field equals the argument; no callbacks, so
                // the caller is not told when it is done.
                ChatMessage m = realm.where(ChatMessage.class).equalTo("id", localID).findFirst();
                if (m != null) {
                    m.deleteFromRealm();
                }
            }
        });
    }

    public static void deleteMessageByLocalID(Context context, String localID, Realm.Transaction.OnSuccess successCallback) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes by the localId field, and the callback runs even when nothing matched.
                ChatMessage m = realm.where(ChatMessage.class).equalTo("localId", localID).findFirst();
                if (m != null) {
                    m.deleteFromRealm();
                }
            }
        }, successCallback);
    }


    //    ///////////////////////////////Dialogs/////////////////////////////////////////
    public static void updateDialogs(Context context, List<Dialog> dialogs, Realm.Transaction.OnSuccess onSuccess) {
        // Full replace of the Dialog table in one transaction.
        getInstance(context).executeTransactionAsync(realm -> {
            realm.delete(Dialog.class);
            realm.copyToRealmOrUpdate(dialogs);
        }, onSuccess);
    }


    public static RealmResults<Dialog> getDialogs(Context context) {
        // Live async result over the dialogs that updateDialogs writes.
        return getInstance(context).where(Dialog.class).findAllAsync();
    }

    public static RealmResults<Conversation> getConversations(Context context) {
        // Newest conversations first by createdAt, loaded in the background.
        return getInstance(context).where(Conversation.class).sort("createdAt", Sort.DESCENDING).findAllAsync();
    }

    public static void deleteConversationBy(Context context, String roomId, Realm.Transaction.OnSuccess successCallback, Realm.Transaction.OnError errorCallback) {
        // Deletes the first conversation with this roomID; the error callback is passed on, so a
        // failed transaction reaches the caller.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Conversation c = realm.where(Conversation.class).equalTo("roomID", roomId).findFirst();
                if (c != null) {
                    c.deleteFromRealm();
                    Utils.p(TAG, "conversation deleted roomID=" + roomId);

                }
            }
        }, successCallback, errorCallback);
    }


    //    ///////////////////////////////Bad reviews/////////////////////////////////////////
    public static void updateBadReviews(Context context, List<BadReview> badReviews, Realm.Transaction.OnSuccess onSuccess) {
        // Rewrites the bad-review table while keeping the user's earlier attempts: any review
        // whose bundle has a stored BadReviewClick is marked tryCorrect before the old rows are
        // dropped.
        getInstance(context).executeTransactionAsync(realm -> {
            for (BadReview review : badReviews) {
                // Only turns the flag on; a review without a click keeps whatever tryCorrect value
                // came in with the object.
                BadReviewClick click = realm.where(BadReviewClick.class).equalTo("bundleId", review.getBundleId()).findFirst();
                if (click != null) {
                    review.setTryCorrect(true);

                }
            }
            // Deleting and writing in the same transaction means observers of getBadReviews never
            // see an empty table between the two steps.
            realm.delete(BadReview.class);
            realm.copyToRealmOrUpdate(badReviews);
        }, onSuccess);
    }

    public static RealmResults<BadReview> getBadReviews(Context context) {
        // Live async result over the table that updateBadReviews rewrites.
        return getInstance(context).where(BadReview.class).findAllAsync();
    }

    public static void updateBadReview(Context context, String bundleId, boolean tryCorrect) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Changes the first review for the bundle; with no match nothing is written.
                BadReview review = realm.where(BadReview.class).equalTo("bundleId", bundleId).findFirst();

                if (review != null) {
                    review.setTryCorrect(tryCorrect);
                    realm.copyToRealmOrUpdate(review);
                }

            }
        });
    }

    public static void saveBadReviewClick(Context context, BadReviewClick badReviewClick) {
        // Upserted by primary key; updateBadReviews later reads these rows by bundleId.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(badReviewClick);
            }
        });
    }

    public static void deleteBadReviewClick(Context context, String bundleId) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes only the first click for the bundle, so later runs of updateBadReviews
                // no longer mark that review.
                BadReviewClick review = realm.where(BadReviewClick.class).equalTo("bundleId", bundleId).findFirst();
                if (review != null) {
                    review.deleteFromRealm();
                }

            }
        });
    }

    public static void saveRatedOffer(Context context, RatedOffer ratedOffer) {
        // Reads the title inside the transaction, so a null ratedOffer fails there and the
        // transaction is cancelled.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Utils.p("saveRatedOffer " + ratedOffer.getAppTitle());
                realm.copyToRealmOrUpdate(ratedOffer);
            }
        });
    }
    //////////////////////////Countries/////////////////////////////////////////
    public static void updateCountries(Context context, List<Country> countries) {
        // Full replace of the Country table in one transaction, with no callbacks.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(Country.class);
            realm.copyToRealmOrUpdate(countries);
        });
    }

    public static RealmResults<Country> getCountries(Context context) {
        // Synchronous, so the list is loaded when it returns.
        return getInstance(context).where(Country.class).findAll();
    }

    public static Requisite getRequisiteByType(Context context, String type) {
        // Synchronous; null when no requisite has this type.
        return getInstance(context).where(Requisite.class).equalTo("type", type).findFirst();
    }


    public static Flowable<Requisite> getRequisiteByTypeAsFlowable(Context context, String type) {
        // Emits the async placeholder first, then on each change to the requisite of this type.
        return getInstance(context).where(Requisite.class).equalTo("type", type).findFirstAsync().asFlowable();
    }

    public static RealmResults<SupportOption> getSupportOptions(Context context) {
        // Synchronous list of every support option, whichever category it came with.
        return getInstance(context).where(SupportOption.class).findAll();
    }

    public static RealmList<SupportOption> getSupportOptions(Context context, String alias) {
        // The alias is compared with the category id field. Returns the category's live managed
        // list, or null when no such category is stored.
        SupportCategory category = getInstance(context).where(SupportCategory.class).equalTo("id", alias).findFirst();
        return category != null ? category.getOptions() : null;
    }

    public static void updateSupportCategory(Context context, SupportCategory category, Realm.Transaction.OnSuccess onSuccess) {
        // Upserts the category and, through the copy, the objects it links to.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.copyToRealmOrUpdate(category);

        }, onSuccess);
    }

    /////////////////////////Quiz winners/////////////////////////////////////////
    public static void updateLastQuizWinners(Context context, List<QuizWinner> winners, Realm.Transaction.OnSuccess successCallback) {
        // Full replace of the QuizWinner table in one transaction.
        getInstance(context).executeTransactionAsync((realm) -> {
            realm.delete(QuizWinner.class);
            realm.copyToRealmOrUpdate(winners);
        }, successCallback);
    }

    public static RealmResults<QuizWinner> getLastQuizWinners(Context context) {
        // Every stored quiz winner, loaded in the background.
        return getInstance(context).where(QuizWinner.class).findAllAsync();
    }

    public static RealmResults<QuizWinner> getLastQuizWinnersWithReward(Context context) {
        // Only winners with a reward above zero.
        return getInstance(context).where(QuizWinner.class).greaterThan("reward", (float) 0).findAllAsync();
    }

    public static RealmResults<QuizWinner> getLastQuizWinnersNotRewarded(Context context) {
        // Only rows with a reward of exactly zero, highest points first.
        return getInstance(context).where(QuizWinner.class).equalTo("reward", (float) 0).sort("points", Sort.DESCENDING).findAllAsync();
    }

    public static long getCountOfNotRewardedQuizWinners(Context context) {
        // Synchronous count of the rows with a reward of exactly zero.
        return getInstance(context).where(QuizWinner.class).equalTo("reward", (float) 0).count();
    }


    public static void saveQuizData(Context context, LastQuizData quizData,
                                    Realm.Transaction.OnSuccess successCallback) {
        // Splits the incoming participants into winners and the rest, then stores the quiz data as
        // the only LastQuizData row.
        getInstance(context).executeTransactionAsync((realm) -> {

            RealmList<QuizWinner> winners = new RealmList<>();
            RealmList<QuizWinner> participants = new RealmList<>();
            // Stops at the first participant without a positive reward, so only the leading run
            // counts. For example, rewards 5, 3, 0, 2 give winners 5 and 3.
            for (QuizWinner winner : quizData.getParticipants()) {
                if (winner.getReward() > 0) {
                    winners.add(winner);
                } else {
                    break;
                }
            }
            // Starts where the winners end, so with the rewards above the participants are 0 and
            // 2; a positive reward after the first zero stays here.
            for (int i = winners.size(); i < quizData.getParticipants().size(); i++) {
                participants.add(quizData.getParticipants().get(i));
            }
            quizData.setWinners(winners);
            quizData.setParticipants(participants);

            // The old row is removed first, and copyToRealm then inserts the new one rather than
            // upserting it.
            realm.delete(LastQuizData.class);
            realm.copyToRealm(quizData);
        }, successCallback);
    }

    /**
     * Gives the stored LastQuizData once, as individual objects, and then completes.
     */
    public static Flowable<LastQuizData> getLastQuizData(Context context) {
        // The filter on isLoaded drops the first, still-empty emission of the async result.
        // take(1) keeps only the first loaded snapshot, so later changes are not emitted. flatMap
        // turns the list into single objects, and isValid drops any that were deleted before
        // delivery.
        return getInstance(context).where(LastQuizData.class)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .flatMap(Flowable::fromIterable)
                .filter(ManagableObject::isValid);
    }


    public static void updateGiftCategories(Context context, List<GiftCategory> categories, Realm.Transaction.OnSuccess onSuccess) {
        // Stamps order and parent ids on the incoming categories, then writes them only when they
        // differ from what is stored.
        getInstance(context).executeTransactionAsync((realm) -> {

            for (int i = 0; i < categories.size(); i++) {
                // rang records the position in the list, which getGiftCategories sorts by; the
                // first category gets 0.
                categories.get(i).setRang(i);
                GiftCategory category = categories.get(i);
                // Every gift carries its category id in parentId, which getGiftsByCategory filters
                // on.
                for (Gift gift : category.getGiftsList()) {
                    gift.setParentId(category.getId());
                }
            }
            // Compared in the stored order from findAll, which has no sort.
            RealmResults<GiftCategory> realmResults = realm.where(GiftCategory.class).findAll();
            // Nothing stored yet: the list is written as it is.
            if (realmResults.size() == 0) {
                realm.copyToRealmOrUpdate(categories);
            } else if (categories.size() != realmResults.size()) {
                realm.delete(GiftCategory.class);
                realm.copyToRealmOrUpdate(categories);
            } else {
                // Same count: compare position by position with equals, and rebuild on the first
                // difference. If all match, nothing is written, so observers get no change notice.
                boolean needRebuild = false;
                for (int i = 0; i < categories.size(); i++) {
                    if (!categories.get(i).equals(realmResults.get(i))) {
                        needRebuild = true;
                        break;
                    }
                }
                if (needRebuild) {
                    realm.delete(GiftCategory.class);
                    realm.copyToRealmOrUpdate(categories);
                }
            }


        }, onSuccess);
    }

    /**
     * Same scheme as the gift categories. When counts match but items differ, the old rows are
     * deleted before the news is written.
     */
    public static void updateNews(Context context, List<NewsItem> news,
                                  Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError epOnError) {
        // Compares with the stored rows in findAll order, and leaves the table untouched when
        // every item is equal; a failed transaction goes to the error callback.
        getInstance(context).executeTransactionAsync((realm) -> {
            RealmResults<NewsItem> realmResults = realm.where(NewsItem.class).findAll();
            if (realmResults.size() == 0) {
                realm.copyToRealmOrUpdate(news);
            } else if (news.size() != realmResults.size()) {
                realm.delete(NewsItem.class);
                realm.copyToRealmOrUpdate(news);
            } else {
                boolean needRebuild = false;
                for (int i = 0; i < news.size(); i++) {
                    if (!news.get(i).equals(realmResults.get(i))) {
                        needRebuild = true;
                        break;
                    }
                }
                if (needRebuild) {
                    realm.delete(NewsItem.class);
                    realm.copyToRealmOrUpdate(news);
                }
            }
        }, onSuccess, epOnError);
    }


    public static RealmResults<GiftCategory> getGiftCategories(Context context) {
        // Sorted by rang, which updateGiftCategories sets from list position, so the order matches
        // the list last saved there.
        return getInstance(context).where(GiftCategory.class).sort("rang", Sort.ASCENDING).findAllAsync();
    }

    public static RealmResults<Gift> getGiftsByCategory(Context context, int tabID) {
        // Matches the parentId that updateGiftCategories stamps on each gift from its category id.
        return getInstance(context).where(Gift.class).equalTo("parentId", tabID).findAllAsync();
    }

    public static RealmResults<Gift> getGiftsByToken(Context context, String token) {
        // All gifts stored under this public token, loaded in the background.
        return getInstance(context).where(Gift.class).equalTo("publicToken", token).findAllAsync();
    }

    public static Flowable<Gift> getGiftFlowableByID(Context context, int id) {
        // Emits the placeholder first, then on changes to the gift with this id.
        return getInstance(context).where(Gift.class).equalTo("id", id).findFirstAsync().asFlowable();
    }

    public static Flowable<RealmResults<GiftByUser>> getGiftByID(Context context, int id) {
        // Emits the whole result for this id on each change, starting with the unloaded result.
        return getInstance(context).where(GiftByUser.class).equalTo("id", id).findAllAsync().asFlowable();
    }

    public static RealmResults<GiftByUser> getGiftByUserByToken(Context context, String token) {
        // Gifts of one user, newest createdAt first, loaded in the background.
        return getInstance(context).where(GiftByUser.class).equalTo("publicToken", token).sort("createdAt", Sort.DESCENDING).findAllAsync();
    }

    public static void removeMessageFromGift(Context context, String token, int id, Realm.Transaction.OnSuccess onSuccess) {
        // Clears the message of the first gift that matches both token and id; setting it on the
        // managed row inside the transaction is what stores the change.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                GiftByUser gift = realm.where(GiftByUser.class).equalTo("publicToken", token).and().equalTo("id", id).findFirst();
                if (gift != null) {
                    gift.setMessage(null);
                }
            }
        }, onSuccess);
    }


    public static void updateGiftsByToken(Context context, String token, List<GiftByUser> giftsByUserList,
                                          Realm.Transaction.OnSuccess onSuccess) {
        // Acts only on gifts of the given token; other users' rows are never touched.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                RealmResults<GiftByUser> oldResults = realm.where(GiftByUser.class).equalTo("publicToken", token).findAll();
                // Nothing stored for this token yet: the list is written as it is.
                if (oldResults.size() == 0) {
                    realm.copyToRealmOrUpdate(giftsByUserList);
                } else if (giftsByUserList.size() != oldResults.size()) {
                    oldResults.deleteAllFromRealm();
                    realm.copyToRealmOrUpdate(giftsByUserList);
                } else {
                    // With an equal count the list is upserted by primary key without deleting
                    // anything.
                    realm.copyToRealmOrUpdate(giftsByUserList);
                }

            }
        }, onSuccess);
    }

    public static void saveSync(Context context, ArrayList<AppForSync> appForSyncs) {
        // Full replace in one transaction; the old rows are removed through a query, with the same
        // effect as deleting the class.
        getInstance(context).executeTransactionAsync(realm -> {
            realm.where(AppForSync.class).findAll().deleteAllFromRealm();
            realm.copyToRealmOrUpdate(appForSyncs);
        });
    }

    public static RealmResults<AppForSync> getLastSyncApps(Context context) {
        // Synchronous read of the apps stored by the last saveSync.
        return getInstance(context).where(AppForSync.class).findAll();
    }


//////////////////////// Megachat /////////////////////////////////////////////////////////////////
    public static void updateRooms(Context context, List<Room> newRooms, Realm.Transaction.OnSuccess successCallback) {
        // Rewrites the rooms only when the new list differs from the stored one.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Compared in the stored order from findAll, which has no sort.
                RealmResults<Room> oldRooms = realm.where(Room.class).findAll();
                if (oldRooms.size() == 0) {
                    realm.copyToRealmOrUpdate(newRooms);
                } else if (newRooms.size() != oldRooms.size()) {
                    realm.delete(Room.class);
                    realm.copyToRealmOrUpdate(newRooms);
                } else {
                    boolean needRebuild = false;
                    for (int i = 0; i < newRooms.size(); i++) {
                        // A room counts as unchanged only when its id and its last message id both
                        // match those at the same position. For example, equal ids with last
                        // messages m1 stored and m2 incoming force a rebuild.
                        if (newRooms.get(i).getId().equals(oldRooms.get(i).getId())) {
                            // If either side has no last message the pair counts as changed, so
                            // any room without one makes the table rebuild.
                            if ((oldRooms.get(i).getLastMessage() != null && newRooms.get(i).getLastMessage() != null) &&
                                    newRooms.get(i).getLastMessage().getId().equals(oldRooms.get(i).getLastMessage().getId())) {
                                // same room with the same last message
                            } else {
                                needRebuild = true;

                                break;
                            }
                        } else {

                            needRebuild = true;

                            break;
                        }
                    }
                    // Delete and write share one transaction, so observers never see an empty room
                    // list in between.
                    if (needRebuild) {

                        realm.delete(Room.class);
                        realm.copyToRealmOrUpdate(newRooms);
                    }
                }
            }
        }, successCallback);
    }

    /**
     * Same scheme as updateRooms, but the comparison uses Conversation.equals instead of ids.
     */
    public static void updateConversations(Context context, List<Conversation> newConversations, Realm.Transaction.OnSuccess successCallback) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Compared with the new list position by position; an unchanged list leaves the
                // table untouched and triggers no change notice.
                RealmResults<Conversation> oldConversations = realm.where(Conversation.class).findAll();
                if (oldConversations.size() == 0) {
                    realm.copyToRealmOrUpdate(newConversations);
                } else if (newConversations.size() != oldConversations.size()) {
                    realm.delete(Conversation.class);
                    realm.copyToRealmOrUpdate(newConversations);
                } else {
                    boolean needRebuild = false;
                    for (int i = 0; i < newConversations.size(); i++) {
                        if (!newConversations.get(i).equals(oldConversations.get(i))) {
                            needRebuild = true;
                            break;
                        }
                    }
                    if (needRebuild) {
                        realm.delete(Conversation.class);
                        realm.copyToRealmOrUpdate(newConversations);
                    }
                }
            }
        }, successCallback);
    }


    public static void updateVipData(Context context, VipData vipData) {
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Changes only the existing vip object of the first cached user. If the user or
                // their vip data is missing nothing is written, and only border, background and
                // badge are copied from the argument.
                UserCache cache = realm.where(UserCache.class).findFirst();
                if (cache != null && cache.getVipData() != null) {
                    cache.getVipData().setAvatarBorder(vipData.getAvatarBorder());
                    cache.getVipData().setVipBackground(vipData.getVipBackground());
                    cache.getVipData().setVipBadge(vipData.getVipBadge());
                    realm.copyToRealmOrUpdate(cache);
                }
            }
        });
    }
}
