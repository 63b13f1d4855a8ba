// Stand-in for Realm (in memory): what the store keeps.
package io.realm;

public interface RealmModel {
}
