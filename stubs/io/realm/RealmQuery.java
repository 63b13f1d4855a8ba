// Stand-in for Realm (in memory): a query that keeps the objects whose field equals a value.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    private final List<E> kept;

    public RealmQuery(List<E> objects) {
        kept = new ArrayList<>(objects);
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        kept.removeIf(object -> !Objects.equals(RealmResults.field(object, field), value));
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(kept);
    }
}
