/*
 * Routes Realm's per-class persistence operations for six model classes to their matching proxy
 * classes. Each override resolves the model class, either from the Class argument or from the
 * object's runtime class, walks one fixed equals chain over the six classes, and calls the
 * same-named static method on the matching proxy. When nothing matches, it throws the exception
 * from getMissingProxyClassException. MODEL_CLASSES is the only shared state and is built once,
 * read-only, at class load. newInstance also fills and then clears BaseRealm's object context
 * around the proxy constructor call.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Annotated as a RealmModule and extends RealmProxyMediator, so the base mediator's calls reach
 * the overrides below. Every chain matches with Class.equals, so a subclass of a listed model
 * class does not match its parent's branch and ends in the exception branch.
 */
@RealmModule
class RealmLikeryMediator extends RealmProxyMediator {

    /**
     * Holds exactly the six model classes that the dispatch chains below recognise. A class added
     * here also needs a branch in every chain, or it will appear in getModelClasses yet hit the
     * missing-proxy exception.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled as a local set and published only after wrapping, so MODEL_CLASSES is never seen
        // partly built or mutable.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(6);
        modelClasses.add(com.peltelin.likery.models.Account.class);
        modelClasses.add(com.peltelin.likery.models.ActiveSocialOffer.class);
        modelClasses.add(com.peltelin.likery.models.ProcessingOffer.class);
        modelClasses.add(com.peltelin.likery.models.ServerAccount.class);
        modelClasses.add(com.peltelin.likery.models.SocialOffer.class);
        modelClasses.add(com.peltelin.likery.models.SocialService.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, keyed by the same six classes, with each value taken from
     * that proxy's static getExpectedObjectSchemaInfo. A caller may change the returned map
     * without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(6);
        infoMap.put(com.peltelin.likery.models.Account.class, AccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.peltelin.likery.models.ActiveSocialOffer.class, ActiveSocialOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.peltelin.likery.models.ProcessingOffer.class, ProcessingOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.peltelin.likery.models.ServerAccount.class, ServerAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.peltelin.likery.models.SocialOffer.class, SocialOfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.peltelin.likery.models.SocialService.class, SocialServiceRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns one model class's column info against the given schema info. checkClass validates
     * the argument before the equals chain runs, so a bad argument fails there rather than in the
     * chain.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return AccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return ActiveSocialOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return ProcessingOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return ServerAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return SocialOfferRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return SocialServiceRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz is none of the six classes. The method throws rather than
            // returning null, and the same pattern ends every dispatch chain in this class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands back whatever list the matching proxy's getFieldNames returns; no copy is made here.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return AccountRealmProxy.getFieldNames();
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return ActiveSocialOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return ProcessingOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return ServerAccountRealmProxy.getFieldNames();
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return SocialOfferRealmProxy.getFieldNames();
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return SocialServiceRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Takes the simple name from the matching proxy's getSimpleClassName, not from
     * clazz.getSimpleName().
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return AccountRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return ActiveSocialOfferRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return ProcessingOfferRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return ServerAccountRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return SocialOfferRealmProxy.getSimpleClassName();
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return SocialServiceRealmProxy.getSimpleClassName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a managed proxy bound to an existing row. The proxies are built with no-argument
     * constructors, so the realm, row, column info, default-value flag and excluded fields reach
     * them through the object context set just before construction.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once so that set, the constructor call and clear all act on the same context
        // object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object and cast here, so a value that is not a BaseRealm throws
            // ClassCastException before anything is stored. The context is filled before
            // checkClass, but the finally block empties it even when checkClass or the chain
            // throws.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(com.peltelin.likery.models.Account.class)) {
                return clazz.cast(new AccountRealmProxy());
            } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
                return clazz.cast(new ActiveSocialOfferRealmProxy());
            } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
                return clazz.cast(new ProcessingOfferRealmProxy());
            } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
                return clazz.cast(new ServerAccountRealmProxy());
            } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
                return clazz.cast(new SocialOfferRealmProxy());
            } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
                return clazz.cast(new SocialServiceRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal or exceptional, so this row's state never carries into
            // the next newInstance call using the context.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, so any add or remove through it throws
     * UnsupportedOperationException.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes update and the caller's cache straight to the matching proxy's copyOrUpdate. No
     * checkClass call is made, so an unlisted class is caught only by the final exception branch.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is an instance of a proxy subclass, so its superclass is the model
        // class, while an unmanaged object's own class is the model. For example, an
        // AccountRealmProxy instance resolves to Account, and a plain new Account() resolves to
        // Account too.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) (realmObject instanceof RealmObjectProxy ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return clazz.cast(AccountRealmProxy.copyOrUpdate(realm, (com.peltelin.likery.models.Account) realmObject, update, cache));
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return clazz.cast(ActiveSocialOfferRealmProxy.copyOrUpdate(realm, (com.peltelin.likery.models.ActiveSocialOffer) realmObject, update, cache));
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return clazz.cast(ProcessingOfferRealmProxy.copyOrUpdate(realm, (com.peltelin.likery.models.ProcessingOffer) realmObject, update, cache));
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return clazz.cast(ServerAccountRealmProxy.copyOrUpdate(realm, (com.peltelin.likery.models.ServerAccount) realmObject, update, cache));
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return clazz.cast(SocialOfferRealmProxy.copyOrUpdate(realm, (com.peltelin.likery.models.SocialOffer) realmObject, update, cache));
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return clazz.cast(SocialServiceRealmProxy.copyOrUpdate(realm, (com.peltelin.likery.models.SocialService) realmObject, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the matching proxy's single-object insert with the caller's cache.
     * The class is resolved the same way as in copyOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            AccountRealmProxy.insert(realm, (com.peltelin.likery.models.Account) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            ActiveSocialOfferRealmProxy.insert(realm, (com.peltelin.likery.models.ActiveSocialOffer) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            ProcessingOfferRealmProxy.insert(realm, (com.peltelin.likery.models.ProcessingOffer) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            ServerAccountRealmProxy.insert(realm, (com.peltelin.likery.models.ServerAccount) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            SocialOfferRealmProxy.insert(realm, (com.peltelin.likery.models.SocialOffer) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            SocialServiceRealmProxy.insert(realm, (com.peltelin.likery.models.SocialService) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a collection that is expected to hold one model class, because only the first element
     * decides which proxy handles all the rest. The first element goes through the single-object
     * insert, and the remaining elements go through the proxy's iterator insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache for the whole call, presized to the collection's size; the single insert and
        // the iterator insert below both receive this same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so the method returns without writing or throwing,
        // and iterator.next() is never called on nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.peltelin.likery.models.Account.class)) {
                AccountRealmProxy.insert(realm, (com.peltelin.likery.models.Account) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
                ActiveSocialOfferRealmProxy.insert(realm, (com.peltelin.likery.models.ActiveSocialOffer) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
                ProcessingOfferRealmProxy.insert(realm, (com.peltelin.likery.models.ProcessingOffer) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
                ServerAccountRealmProxy.insert(realm, (com.peltelin.likery.models.ServerAccount) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
                SocialOfferRealmProxy.insert(realm, (com.peltelin.likery.models.SocialOffer) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
                SocialServiceRealmProxy.insert(realm, (com.peltelin.likery.models.SocialService) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Reached only with two or more elements. The iterator is already past the first
            // element, so handing it on passes exactly the remaining ones and never inserts the
            // first twice. With three Accounts, the first goes through the single insert above and
            // the other two through AccountRealmProxy.insert(realm, iterator, cache).
            if (iterator.hasNext()) {
                if (clazz.equals(com.peltelin.likery.models.Account.class)) {
                    AccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
                    ActiveSocialOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
                    ProcessingOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
                    ServerAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
                    SocialOfferRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
                    SocialServiceRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but through each proxy's insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            AccountRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.Account) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            ActiveSocialOfferRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.ActiveSocialOffer) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            ProcessingOfferRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.ProcessingOffer) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            ServerAccountRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.ServerAccount) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            SocialOfferRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.SocialOffer) object, cache);
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            SocialServiceRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.SocialService) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. The first element picks the proxy and goes through the single
     * insertOrUpdate, then the rest follow through the iterator form with the same cache. An empty
     * collection is a no-op.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.peltelin.likery.models.Account.class)) {
                AccountRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.Account) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
                ActiveSocialOfferRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.ActiveSocialOffer) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
                ProcessingOfferRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.ProcessingOffer) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
                ServerAccountRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.ServerAccount) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
                SocialOfferRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.SocialOffer) object, cache);
            } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
                SocialServiceRealmProxy.insertOrUpdate(realm, (com.peltelin.likery.models.SocialService) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, which the call above has already fully
            // handled.
            if (iterator.hasNext()) {
                if (clazz.equals(com.peltelin.likery.models.Account.class)) {
                    AccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
                    ActiveSocialOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
                    ProcessingOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
                    ServerAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
                    SocialOfferRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
                    SocialServiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the given class from a JSONObject, passing update to the
     * proxy. A JSONException from the proxy propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return clazz.cast(AccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return clazz.cast(ActiveSocialOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return clazz.cast(ProcessingOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return clazz.cast(ServerAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return clazz.cast(SocialOfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return clazz.cast(SocialServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of the given class from a JsonReader through its proxy. This method takes
     * no update flag, and an IOException from reading propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return clazz.cast(AccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return clazz.cast(ActiveSocialOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return clazz.cast(ProcessingOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return clazz.cast(ServerAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return clazz.cast(SocialOfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return clazz.cast(SocialServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy through the matching proxy. The proxy starts at depth 0, and
     * maxDepth and the cache are passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other object-based methods, this always takes the superclass, so realmObject
        // is expected to be a proxy instance whose superclass is the model class; for example,
        // AccountRealmProxy resolves to Account.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.peltelin.likery.models.Account.class)) {
            return clazz.cast(AccountRealmProxy.createDetachedCopy((com.peltelin.likery.models.Account) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.peltelin.likery.models.ActiveSocialOffer.class)) {
            return clazz.cast(ActiveSocialOfferRealmProxy.createDetachedCopy((com.peltelin.likery.models.ActiveSocialOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.peltelin.likery.models.ProcessingOffer.class)) {
            return clazz.cast(ProcessingOfferRealmProxy.createDetachedCopy((com.peltelin.likery.models.ProcessingOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.peltelin.likery.models.ServerAccount.class)) {
            return clazz.cast(ServerAccountRealmProxy.createDetachedCopy((com.peltelin.likery.models.ServerAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.peltelin.likery.models.SocialOffer.class)) {
            return clazz.cast(SocialOfferRealmProxy.createDetachedCopy((com.peltelin.likery.models.SocialOffer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.peltelin.likery.models.SocialService.class)) {
            return clazz.cast(SocialServiceRealmProxy.createDetachedCopy((com.peltelin.likery.models.SocialService) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true; nothing in this class varies it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
