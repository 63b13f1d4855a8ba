// Stand-in for Realm (in memory): sort order.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
