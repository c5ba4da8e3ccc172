// Stand-in for Realm Java's io.realm.RealmList: a plain list; the in-memory Realm gives a stored object a managed
// list of managed copies.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    transient boolean managed;

    @Override
    public boolean isManaged() {
        return managed;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
