// Stand-in for Realm (in memory): the store, with transactions and queries.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class Realm {
    private final List<RealmModel> committed = new ArrayList<>();
    private final List<RealmModel> pending = new ArrayList<>();

    /** Begins a transaction. */
    public void beginTransaction() {
        pending.clear();
    }

    /** Adds an object within the transaction. */
    public void insert(RealmModel object) {
        pending.add(object);
    }

    /** Commits the transaction. */
    public void commitTransaction() {
        committed.addAll(pending);
        pending.clear();
    }

    /** Starts a query over the committed objects of a class. */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (RealmModel object : committed) {
            if (clazz.isInstance(object)) objects.add(clazz.cast(object));
        }
        return new RealmQuery<>(objects);
    }
}
