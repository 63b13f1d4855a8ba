// Stand-in for Realm (in memory): the interface Realm generates for CountdownDataDB's accessors.
package io.realm;

public interface com_raldator_countdown_core_data_CountdownDataDBRealmProxyInterface {
}
