// Stand-in for the Realm-style store (in memory): the interface a stored class implements.
package h.b;

public interface e0 {
}
