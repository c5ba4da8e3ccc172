// Stand-in for Realm Java's io.realm.OrderedRealmCollection: a list of stored objects (RealmResults or RealmList).
package io.realm;

import io.realm.internal.ManagableObject;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E>, ManagableObject {
}
