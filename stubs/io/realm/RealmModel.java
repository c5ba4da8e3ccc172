// Stand-in for Realm Java's io.realm.RealmModel: the type of every object that the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
