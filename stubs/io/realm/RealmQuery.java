// Stand-in for Realm Java's io.realm.RealmQuery over the in-memory tables: conditions are joined with AND, or() starts
// another group, and a row matches when all the conditions of one group hold. Numbers compare by value.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

    final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return condition(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, Number value) {
        return condition(fieldName, v -> v instanceof Number && ((Number) v).doubleValue() > value.doubleValue());
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        java.lang.reflect.Field field = Realm.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(row -> (Comparable<Object>) Realm.get(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    /**
     * The results are there at once; their listeners are called once later on, as after Realm's async load.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = new RealmResults<>(this);
        results.notifyLoaded();
        return results;
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * The first row, or, when none matches, an object that is managed but not valid (as Realm's async result
     * that found nothing). Its listeners are called once later on.
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        E first = findFirst();
        if (first == null) {
            first = (E) Realm.newInstance(clazz);
            ((RealmObject) first).store = realm.store;
            ((RealmObject) first).removed = true;
        }
        ((RealmObject) first).notifyLoaded();
        return first;
    }

    public long count() {
        return rows().size();
    }

    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (RealmModel row : realm.store.table(clazz)) {
            for (List<Predicate<Object>> group : groups) {
                if (group.stream().allMatch(condition -> condition.test(row))) {
                    rows.add((E) row);
                    break;
                }
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        java.lang.reflect.Field field = Realm.field(clazz, fieldName);
        groups.get(groups.size() - 1).add(row -> test.test(Realm.get(field, row)));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}
