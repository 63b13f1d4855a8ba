// Stand-in for the Realm-style store (in memory): base class of stored objects.
package h.b;

public abstract class v {
}
