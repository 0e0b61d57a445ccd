/*
 * Saves two duration records through DataDB into the default Realm and looks them up by file name.
 * It then initialises Realm again and reads them from a newly requested default instance.
 */
package com.raldator.ringtones2021_android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataDBTest {
    // saved durations are found by name (none for an unknown name) and read back from the file after reopening
    @Test
    public void savedDurationsFoundByNameAndKept() {
        Realm store = Realm.getDefaultInstance();
        DataDB.saveLifeEvent(store, "a.mp3", "00:00:01");
        DataDB.saveLifeEvent(store, "b.mp3", "00:00:02");
        assertEquals("00:00:02", DataDB.getTheMomentDate(store, "b.mp3").getTime());
        // A name that was never saved gives null rather than an empty record, so callers must
        // check for null.
        assertNull(DataDB.getTheMomentDate(store, "c.mp3"));
        Realm.init(RuntimeEnvironment.getApplication());
        Realm reopened = Realm.getDefaultInstance();
        assertEquals("00:00:01", DataDB.getTheMomentDate(reopened, "a.mp3").getTime());
        assertEquals(0, DataDB.getTheMomentDate(reopened, "a.mp3").getType());
        // Two distinct names were saved, so getAllDate returns exactly those two.
        assertEquals(2, DataDB.getAllDate(reopened).size());
    }
}
