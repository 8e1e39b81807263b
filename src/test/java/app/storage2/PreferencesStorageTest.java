/*
 * Exercises PreferencesStorage against a fresh in-memory Room database for each test, reading its
 * preferences field directly to check raw keys. One test seeds a component row, both tokens and
 * two device keys, calls clearNonEssentialPreferences, and checks which of them survive. The other
 * stores reminder offsets for two session ids and removes one.
 */
package app.storage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import androidx.room.Room;
import app.component.dao.ComponentDao;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The app's settings store on the real Room database: signing out clears the cached event content and
// the session but keeps the device settings; agenda reminders keep the offset the user chose.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesStorageTest {
    private RoomDB db;
    private PreferencesStorage storage;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO insert and the raw COUNT query run on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new PreferencesStorage(context, db);
    }

    @After
    public void close() {
        // Closing after each test drops the in-memory database, so no rows carry into the next
        // test.
        db.close();
    }

    @Test
    public void signOutClearsCachedContentAndSessionButKeepsDeviceSettings() {
        ComponentDao components = db.componentDao();
        components.insert(new ComponentEntity(11, 2, "Agenda", "AgendaComponent", 0, true, true, "u-11",
                new ComponentIcon(3, null), "{}"));
        storage.saveAccessToken("access-1");
        storage.saveRefreshToken("refresh-1");
        // Written as raw keys rather than through storage methods; commit is synchronous, so both
        // values are stored before the clear runs.
        storage.preferences.edit()
                .putString("_preferences_current_event_timezone", "Europe/Warsaw")
                .putString("_printer_ip_address_key", "10.0.0.7")
                .commit();

        storage.clearNonEssentialPreferences();

        // Counts rows with a raw query, independent of the DAO; zero means the clear also emptied
        // the components table.
        try (Cursor c = db.query("SELECT COUNT(*) FROM components", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }
        assertNull(storage.preferences.getString("_preferences_access_token", null));
        assertNull(storage.preferences.getString("_preferences_refresh_token", null));
        // The timezone is read through the getter and the printer key raw; both must survive the
        // clear.
        assertEquals("Europe/Warsaw", storage.getCurrentEventTimezone());
        assertEquals("10.0.0.7", storage.preferences.getString("_printer_ip_address_key", null));
    }

    @Test
    public void agendaReminderOffsetIsKeptPerSessionUntilRemoved() {
        // -1 is what the getter gives for a session id with no stored reminder.
        assertEquals(-1L, storage.getReminder(40));
        // 15 * 60 * 1000 is 900000 ms, a fifteen-minute offset; the test expects saveReminder to
        // report true.
        assertTrue(storage.saveReminder(40, 15 * 60 * 1000L));
        storage.saveReminder(41, 5 * 60 * 1000L);

        assertEquals(15 * 60 * 1000L, storage.getReminder(40));
        storage.removeReminder(40);
        assertEquals(-1L, storage.getReminder(40));
        // Removing session 40 leaves session 41's 300000 ms offset as it was.
        assertEquals(5 * 60 * 1000L, storage.getReminder(41));
        // Removal deletes the per-session key instead of storing -1 under it.
        assertFalse(storage.preferences.contains("_preferences_agenda_reminder-40"));
    }
}
