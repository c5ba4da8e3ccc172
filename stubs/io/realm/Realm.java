// Stand-in for Realm Java's io.realm.Realm, whose native core does not load on a desktop JVM. It keeps the objects
// of each configuration in memory, one table per class: copyToRealm(OrUpdate) and insertOrUpdate store managed
// copies (linked objects and lists too; a row whose @PrimaryKey equals the new one's is updated in place), queries
// filter and sort the rows, deletes remove them, and each commit of a transaction that wrote or queried notifies the
// change listeners. Write transactions are serialized by a lock. An async transaction runs later on the calling
// thread's looper (at once on a thread without one), and so do its callbacks and the listeners. A cancelled
// transaction is not rolled back.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Realm implements Closeable {

    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Empty here, so code that never calls it still works with this stub, whereas Realm must be
     * initialised this way before a configuration is built.
     */
    public static void init(Context context) {
    }

    /**
     * Ignored here, unlike Realm, which keeps this configuration for getDefaultInstance.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /**
     * Each call returns a new Realm over the single store kept for the configuration's name, and
     * any thread may use it; Realm's instances are bound to the thread that opened them and are
     * reference-counted.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                STORES.put(configuration.name, store = new Store());
            }
            return new Realm(store);
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.lock.lock();
        store.touched = false;
    }

    public void commitTransaction() {
        checkInTransaction();
        boolean touched = store.touched;
        store.version++;
        store.lock.unlock();
        if (touched) {
            for (Runnable notifier : store.observers) {
                notifier.run();
            }
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.version++;
        store.lock.unlock();
    }

    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * Returns nothing here and runs on the calling thread; Realm runs the transaction on a
     * background thread and returns a RealmAsyncTask that can cancel it.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        post(() -> {
            try {
                executeTransaction(transaction);
            } catch (Throwable e) {
                if (onError == null) {
                    throw new IllegalStateException("Async transaction failed", e);
                }
                onError.onError(e);
                return;
            }
            if (onSuccess != null) {
                onSuccess.onSuccess();
            }
        });
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        if (isInTransaction()) {
            // objects found inside a write transaction may be changed in place before the commit
            store.touched = true;
        }
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store.copy(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copy(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> rows = new ArrayList<>();
        for (E object : objects) {
            rows.add(copyToRealmOrUpdate(object));
        }
        return rows;
    }

    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        store.copy(object, true, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        for (RealmModel row : store.table(clazz)) {
            store.delete(row);
        }
    }

    public void deleteAll() {
        checkInTransaction();
        for (Class<?> clazz : store.tables.keySet()) {
            for (RealmModel row : store.table(clazz)) {
                store.delete(row);
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only sets the flag, and no method checks it; Realm releases the instance on close and throws
     * when a closed instance is used.
     */
    @Override
    public void close() {
        closed = true;
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Runs the task later on this thread's looper, or at once on a thread without one.
     */
    static void post(Runnable task) {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            task.run();
        } else {
            new Handler(looper).post(task);
        }
    }

    /**
     * The objects of one configuration, and the notifiers of everything that has change listeners.
     */
    static final class Store {
        final ReentrantLock lock = new ReentrantLock();
        final Map<Class<?>, List<RealmModel>> tables = new ConcurrentHashMap<>();
        final List<Runnable> observers = new CopyOnWriteArrayList<>();
        volatile long version;
        boolean touched;

        List<RealmModel> table(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
        }

        void delete(RealmModel row) {
            table(row.getClass()).removeIf(r -> r == row);
            if (row instanceof RealmObject) {
                ((RealmObject) row).removed = true;
            }
            touched = true;
            version++;
        }

        /**
         * Stores a managed copy of the object and of the objects it links to. With update, a row of the same
         * class and primary key takes the new values; without, such a row is an error.
         */
        @SuppressWarnings("unchecked")
        <E> E copy(E object, boolean update, Map<Object, Object> copies) {
            if (object instanceof RealmObject && ((RealmObject) object).store == this) {
                return object;
            }
            Object copied = copies.get(object);
            if (copied != null) {
                return (E) copied;
            }
            Class<?> clazz = object.getClass();
            Field key = primaryKey(clazz);
            E row = null;
            if (key != null) {
                Object value = get(key, object);
                for (RealmModel existing : table(clazz)) {
                    if (Objects.equals(get(key, existing), value)) {
                        row = (E) existing;
                    }
                }
                if (row != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
            }
            if (row == null) {
                row = (E) newInstance(clazz);
                ((RealmObject) row).store = this;
                table(clazz).add((RealmModel) row);
            }
            copies.put(object, row);
            for (Field field : fields(clazz)) {
                Object value = get(field, object);
                if (value instanceof RealmModel) {
                    value = copy(value, update, copies);
                } else if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    list.managed = true;
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? copy(item, update, copies) : item);
                    }
                    value = list;
                }
                set(field, row, value);
            }
            touched = true;
            version++;
            return row;
        }
    }

    /**
     * Change listeners of one object or result set, each called on the looper of the thread that added it.
     */
    static final class Listeners<T> {
        private final List<Object[]> entries = new CopyOnWriteArrayList<>();

        /**
         * On a thread without a looper, the listener runs at once when the commit notifies; Realm
         * throws IllegalStateException when a listener is added on such a thread.
         */
        void add(RealmChangeListener<T> listener) {
            Looper looper = Looper.myLooper();
            entries.add(new Object[]{listener, looper == null ? null : new Handler(looper)});
        }

        void remove(RealmChangeListener<?> listener) {
            entries.removeIf(entry -> entry[0] == listener);
        }

        void clear() {
            entries.clear();
        }

        @SuppressWarnings("unchecked")
        void notify(T value) {
            for (Object[] entry : entries) {
                Runnable call = () -> {
                    if (entries.contains(entry)) {
                        ((RealmChangeListener<T>) entry[0]).onChange(value);
                    }
                };
                if (entry[1] == null) {
                    call.run();
                } else {
                    ((Handler) entry[1]).post(call);
                }
            }
        }
    }

    // The stored fields of a model class: its own and its model superclasses', less static, transient and @Ignore.
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model needs a constructor without arguments: " + clazz, e);
        }
    }
}
