// Stand-in for Realm Java's io.realm.RealmResults: a live view of a query on the in-memory Realm, run again whenever
// the store has changed. Iterators walk a snapshot.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private final Realm.Listeners<RealmResults<E>> listeners = new Realm.Listeners<>();
    private boolean observed;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    private List<E> rows() {
        long now = query.realm.store.version;
        if (rows == null || version != now) {
            rows = Collections.unmodifiableList(query.rows());
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        // Realm's native core reports a bad index as ArrayIndexOutOfBoundsException
        if (index < 0 || index >= size()) throw new ArrayIndexOutOfBoundsException(index);
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E first() {
        return get(0);
    }

    /**
     * This stub always returns true, unlike Realm, where the results of an async query report
     * false until they have loaded.
     */
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isValid() {
        return !query.realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public boolean deleteAllFromRealm() {
        query.realm.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E row : all) {
            query.realm.store.delete((RealmModel) row);
        }
        return !all.isEmpty();
    }

    /**
     * This stub accepts a null listener, unlike Realm, which throws IllegalArgumentException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (!observed) {
            observed = true;
            query.realm.store.observers.add(() -> listeners.notify(this));
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
    }

    /**
     * Emits these results now and again after each change.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    void notifyLoaded() {
        Realm.post(() -> listeners.notify(this));
    }
}
