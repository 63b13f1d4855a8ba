// Stand-in for the Realm-style store (in memory): query results.
package h.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public class y<E> extends ArrayList<E> {
    public y(Collection<E> objects) {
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
    public y<E> a(String field, b0 order) {
        Comparator<E> comparator = Comparator.comparing(object -> field(object, field));
        y<E> sorted = new y<>(this);
        sorted.sort(order == b0.ASCENDING ? comparator : comparator.reversed());
        return sorted;
    }

    /** The first object, or null. */
    public E b() {
        return isEmpty() ? null : get(0);
    }
}
