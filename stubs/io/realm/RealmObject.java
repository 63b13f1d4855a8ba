// Stand-in for Realm (in memory): base class of stored objects.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
