// Stand-in for the Realm-style store (in memory): a managed object's hook; nothing here implements it.
package h.b.k0;

public interface n_2 {
    void a();
}
