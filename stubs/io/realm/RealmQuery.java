// Stand-in for the Realm-style store (in memory): a query that keeps the objects whose field equals a value.
package io.realm;

import h.b.y;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> kept;

    public RealmQuery(List<E> objects) {
        kept = new ArrayList<>(objects);
    }

    public RealmQuery<E> a(String field, Object value) {
        kept.removeIf(object -> !Objects.equals(y.field(object, field), value));
        return this;
    }

    public y<E> d() {
        return new y<>(kept);
    }
}
