// Stand-in for Realm (in memory): a managed object's hook; nothing here implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
