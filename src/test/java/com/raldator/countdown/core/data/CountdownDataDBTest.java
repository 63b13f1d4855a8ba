/*
 * Plain JUnit test of CountdownDataDB's static save and query helpers against a Realm built
 * directly, with no Android runtime. Two records are saved, then read back newest first, by target
 * date, and by exact creation time.
 */
package com.raldator.countdown.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.Test;

public class CountdownDataDBTest {
    @Test public void savesListsAndFindsImportantDays() throws InterruptedException {
        Realm store = new Realm();
        CountdownDataDB.saveImportanceMessage(store, "春节", "2027.2.6", true, 200L, true, "春节", "正月初一");
        // The pause keeps the two create_date values apart, which the newest-first order and the
        // exact-time lookup rely on.
        Thread.sleep(5);
        CountdownDataDB.saveImportanceMessage(store, "生日", "2027.3.1", false, 300L, false, null, null);

        RealmResults<CountdownDataDB> newestFirst = CountdownDataDB.getAllImportanceDate(store);
        assertEquals("生日", newestFirst.get(0).name);
        assertEquals("春节", newestFirst.get(1).name);
        // Sorted by target date instead, the earlier day comes first.
        RealmResults<CountdownDataDB> byDate = CountdownDataDB.getAllImportanceDateReserve(store);
        assertEquals("春节", byDate.get(0).name);
        assertEquals("生日", byDate.get(1).name);

        Long created = newestFirst.get(1).create_date;
        assertEquals("春节", CountdownDataDB.getTheMomentImportanceDate(store, created).name);
        // The lookup matches create_date exactly: one millisecond earlier finds nothing.
        assertNull(CountdownDataDB.getTheMomentImportanceDate(store, created - 1));
        assertTrue(CountdownDataDB.isHave(store, 10));
        assertFalse(CountdownDataDB.isHave(store, 1));
    }
}
