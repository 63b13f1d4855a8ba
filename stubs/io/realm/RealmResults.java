// Stand-in for Realm (in memory): query results.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class RealmResults<E> extends ArrayList<E> {
    public RealmResults(Collection<E> objects) {
        super(objects);
    }

    /** The value of an object's public field of that name. */
    public static Comparable<Object> field(Object object, String field) {
        try {
            return (Comparable<Object>) object.getClass().getField(field).get(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    /** A copy sorted on the field. */
    public RealmResults<E> sort(String field, Sort order) {
        Comparator<E> comparator = Comparator.comparing(object -> field(object, field));
        RealmResults<E> sorted = new RealmResults<>(this);
        sorted.sort(order == Sort.ASCENDING ? comparator : comparator.reversed());
        return sorted;
    }

    /** The first object, or null. */
    public E first() {
        return isEmpty() ? null : get(0);
    }
}
