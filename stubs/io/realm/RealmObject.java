// Stand-in for Realm Java's io.realm.RealmObject: the base of the models. An object that the in-memory Realm
// stores is managed (a row of its table); it stays valid until it is deleted. Its fields are transient, so that Gson
// and Java serialization see only the model's own fields.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.realm.internal.ManagableObject;

public abstract class RealmObject implements RealmModel, ManagableObject {

    transient Realm.Store store;
    transient boolean removed;
    private transient Realm.Listeners<RealmObject> listeners;

    @Override
    public final boolean isManaged() {
        return store != null;
    }

    @Override
    public final boolean isValid() {
        return !removed;
    }

    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!store.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        store.delete(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        if (store == null) {
            throw new IllegalArgumentException("Only RealmObjects managed by Realm can be observed.");
        }
        if (listeners == null) {
            listeners = new Realm.Listeners<>();
            store.observers.add(() -> listeners.notify(this));
        }
        listeners.add((RealmChangeListener<RealmObject>) listener);
    }

    public final void removeChangeListener(RealmChangeListener<?> listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public final void removeAllChangeListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * Emits this object now and again after each change.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<E> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext((E) this);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Calls the listeners once later on, as Realm does when an async query has loaded.
     */
    void notifyLoaded() {
        Realm.post(() -> {
            if (listeners != null) {
                listeners.notify(this);
            }
        });
    }
}
