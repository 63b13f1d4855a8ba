// Stand-in for the Realm-style store (in memory): the store, with transactions and queries.
package h.b;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    private final List<e0> committed = new ArrayList<>();
    private final List<e0> pending = new ArrayList<>();

    /** Begins a transaction. */
    public void a() {
        pending.clear();
    }

    /** Adds an object within the transaction. */
    public void c(e0 object) {
        pending.add(object);
    }

    /** Commits the transaction. */
    public void g() {
        committed.addAll(pending);
        pending.clear();
    }

    /** Starts a query over the committed objects of a class. */
    public <E extends e0> RealmQuery<E> b(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (e0 object : committed) {
            if (clazz.isInstance(object)) objects.add(clazz.cast(object));
        }
        return new RealmQuery<>(objects);
    }
}
