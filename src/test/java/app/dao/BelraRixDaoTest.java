/*
 * Runs the coupon DAO against an in-memory SchemaDatabase. Coupon 7 is passed twice, first unused
 * and then used, the second time together with coupon 8. The test reads event_coupons back to
 * check that two rows remain, ordered by id, and that coupon 7 carries the later isUsed value.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.Cursor;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import app.coupon.BelraRixDB;
import com.quaderel.data.database.SchemaDatabase;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Saving the event's coupons again (after a refresh) updates the stored rows instead of adding copies.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BelraRixDaoTest {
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
    public void savingTwiceUpdatesTheRow() {
        BelraRixDao dao = new BelraRixDao(db);
        dao.delete(Arrays.asList(new BelraRixDB(7, 3, "Coffee", null, "One free coffee", "2026-12-31", false, "QR-7")));
        dao.delete(Arrays.asList(
                new BelraRixDB(7, 3, "Coffee", null, "One free coffee", "2026-12-31", true, "QR-7"),
                new BelraRixDB(8, 3, "Tea", null, "Green tea", "2026-12-31", false, "QR-8")));

        // Ordering by id fixes the row order that the cursor checks rely on.
        try (Cursor c = db.query("SELECT id, isUsed, name FROM event_coupons ORDER BY id", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals(7, c.getInt(0));
            // isUsed is stored as an integer, so true reads back as 1.
            assertEquals(1, c.getInt(1));
            c.moveToNext();
            assertEquals("Tea", c.getString(2));
            // There is no third row, so the repeated id 7 did not add a copy.
            assertFalse(c.moveToNext());
        }
    }
}
