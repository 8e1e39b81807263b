/*
 * Stores three tickets in an in-memory SchemaDatabase through SessionTicketDao, deletes the
 * tickets of two sessions and reads the table back with raw SQL. Ticket 2 belongs to a session
 * that is not in the delete list, so exactly one row, with id 2, must remain.
 */
package app.agenda;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import androidx.room.Room;
import app.data.model.DalteDexDB;
import com.quaderel.data.database.SchemaDatabase;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// When sessions leave the user's schedule (sending attendances), only their tickets are dropped.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTicketDaoTest {
    private SchemaDatabase db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SchemaDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void deletesOnlyTheTicketsOfRemovedSessions() {
        SessionTicketDao dao = new SessionTicketDao(db);
        dao.upsertAll(Arrays.asList(
                new DalteDexDB(1, 10, "Standard", "", 100, 50, 50, "EUR"),
                new DalteDexDB(2, 11, "Standard", "", 100, 50, 50, "EUR"),
                new DalteDexDB(3, 12, "VIP", "", 300, 5, 5, "EUR")));

        // Deletes by session id, the second constructor argument, not by ticket id: sessions 10
        // and 12 hold tickets 1 and 3.
        dao.deleteTicketsForSessions(Arrays.asList(10, 12));

        // Reading the column with SQL checks the stored rows themselves rather than a DAO mapping.
        try (Cursor c = db.query("SELECT session_ticket_id FROM session_tickets", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(0));
        }
    }
}
