/*
 * Manages one shared Realm database for offers, services and accounts through static methods.
 * getInstance builds the configuration once and reopens the cached Realm whenever it is null or
 * closed, and every other method goes through it. Replacement writes run as async transactions
 * that delete all objects of a type before copying in the new list, then report through the
 * caller's OnSuccess callback; reads return async results that fill in later. The class is also
 * the Realm module that registers the model classes for the configuration.
 */
package com.peltelin.likery.helpers;

import android.content.Context;

import com.peltelin.likery.models.Account;
import com.peltelin.likery.models.ActiveSocialOffer;
import com.peltelin.likery.models.ProcessingOffer;
import com.peltelin.likery.models.SocialOffer;
import com.peltelin.likery.models.SocialService;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.RealmModule;

import java.util.List;

/**
 * allClasses covers every model class in the module, and createConfig passes a new instance of
 * this class to modules().
 */
@RealmModule(allClasses = true, library = true)
public class RealmLikery {

    private static final String TAG = RealmLikery.class.getSimpleName();

    private static RealmLikery instance;
    private static Realm realmInstance;
    private static RealmConfiguration config;

    /**
     * Raising this number without a migration causes the database file to be deleted and
     * recreated, because the config uses deleteRealmIfMigrationNeeded.
     */
    private static final long SCHEME_VERSION = 2;

    public static Realm getInstance(final Context context) {
        // Realm.init runs on every call, so the library is set up before any configuration or
        // instance is created.
        Realm.init(context);

        if (config == null) {
            config = createConfig();
        }

        // A closed or missing instance is replaced, so a call after closeRealm opens a fresh one;
        // a Realm instance can only be used on the thread that opened it.
        if (realmInstance == null || realmInstance.isClosed()) {
            realmInstance = Realm.getInstance(config);
        }
        return realmInstance;
    }

    private static RealmConfiguration createConfig() {
        // Stored in the static field and also returned, so the assignment in getInstance stores
        // the same object again.
        config = new RealmConfiguration.Builder()
                .schemaVersion(SCHEME_VERSION)
                .name("likery.realm")
                .modules(new RealmLikery())
                .deleteRealmIfMigrationNeeded()
                .build();
        return config;
    }

    public static void closeRealm() {
        Utils.p("closeRealm()");
        // While a transaction is open the instance is left open and cached; only a real close
        // clears the field.
        if (realmInstance != null && !realmInstance.isClosed() && !realmInstance.isInTransaction()) {
            realmInstance.close();
            realmInstance = null;
            Utils.p("REALLY closeRealm");
        }
    }

    public static <E extends RealmModel> long getCount(final Context context, final Class<E> clazz) {
        // Counts synchronously on the calling thread's cached instance.
        return getInstance(context).where(clazz).count();
    }

    public static <E extends RealmModel> void deleteAll(final Context context, final Class<E> clazz) {
        // Runs on a background thread with its own Realm and takes no callback, so the caller is
        // not told when it finishes.
        getInstance(context).executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
            }
        });
    }

    public static RealmResults<SocialOffer> getOffers(final Context context) {
        // findAllAsync returns at once with a result that is empty until loading ends; callers can
        // watch it with a change listener.
        return getInstance(context).where(SocialOffer.class).findAllAsync();
    }

    public static RealmResults<ActiveSocialOffer> getActiveOffers(final Context context) {
        return getInstance(context).where(ActiveSocialOffer.class).findAllAsync();
    }

    public static RealmResults<ProcessingOffer> getProcessingOffers(final Context context) {
        return getInstance(context).where(ProcessingOffer.class).findAllAsync();
    }

    public static void updateOffers(final Context context, final List<SocialOffer> list,
                                    Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync((Realm realm) -> {
            // Deleting first removes objects missing from the new list, and copyToRealmOrUpdate
            // then writes each item by primary key; both steps share one transaction, so readers
            // never see the empty table in between.
            realm.delete(SocialOffer.class);
            realm.copyToRealmOrUpdate(list);
        }, callback);
    }

    public static void updateActiveOffers(final Context context, final List<ActiveSocialOffer> list,
                                    Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync((Realm realm) -> {
            realm.delete(ActiveSocialOffer.class);
            realm.copyToRealmOrUpdate(list);
        }, callback);
    }

    public static void updateProcessingOffers(final Context context, final List<ProcessingOffer> list,
                                          Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync((Realm realm) -> {
            realm.delete(ProcessingOffer.class);
            realm.copyToRealmOrUpdate(list);
        }, callback);
    }

    public static RealmResults<SocialService> getServices(final Context context) {
        // Sorted on the supported field in descending order, so larger values come first.
        return getInstance(context).where(SocialService.class)
                .sort("supported", Sort.DESCENDING)
        .findAllAsync();
    }

    public static void updateServices(final Context context, final List<SocialService> list,
                                    Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync((Realm realm) -> {
            realm.delete(SocialService.class);
            realm.copyToRealmOrUpdate(list);
        }, callback);
    }

    public static void saveAccount(final Context context, final Account account, Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync((Realm realm) -> {
            // insertOrUpdate writes without returning a managed copy, and an existing account with
            // the same primary key is overwritten.
            realm.insertOrUpdate(account);
        }, callback);
    }

    public static RealmQuery<Account> findAccountQuery(Realm realm, String serviceId) {
        // The string argument is matched against the serviceId field, whatever name the caller
        // gives it.
        RealmQuery<Account> query = realm.where(Account.class)
                .equalTo("serviceId", serviceId);
        return query;
    }

    public static Account findAccount(Context context, String accountId) {
        Realm realm = getInstance(context);

        RealmQuery<Account> query = findAccountQuery(realm, accountId);

        // findFirstAsync returns an object that is not loaded yet; its fields can be read only
        // after loading ends, and it is returned even when no account matches.
        return query.findFirstAsync();
    }

    public static void modifyAccount(final Context context,
                                     String accountId,
                                     final String fullname,
                                     final String country,
                                     final String city,
                                     Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync(realm -> {
            // The lookup uses the transaction's own Realm because objects from the cached instance
            // cannot be changed on the background thread.
            Account account = findAccountQuery(realm, accountId).findFirst();
            // A missing account is skipped, and the callback still fires because the transaction
            // succeeds.
            if (account != null) {
                account.setFullName(fullname);
                account.setCity(city);
                account.setCountry(country);
            }
        }, callback);
    }

    public static void deleteUser(Context context, String serviceId, Realm.Transaction.OnSuccess callback) {
        getInstance(context).executeTransactionAsync(realm -> {
            // Same lookup as modifyAccount; with no match nothing is deleted and the transaction
            // still succeeds.
            Account account1 = findAccountQuery(realm, serviceId).findFirst();
            if (account1 != null) {
                account1.deleteFromRealm();
            }
        }, callback);
    }
}
