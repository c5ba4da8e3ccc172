// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the in-memory Realm makes no proxies, so nothing
// implements it and the models' "this instanceof RealmObjectProxy" checks stay false.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
