// Stand-in for the Realm-style store (in memory): sort order.
package h.b;

public enum b0 {
    ASCENDING, DESCENDING
}
