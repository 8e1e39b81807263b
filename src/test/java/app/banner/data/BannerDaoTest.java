/*
 * Round-trips banners through BannerDao and BannerQueryCallable on an in-memory SchemaDatabase and
 * checks that placement is read back as the same singleton objects that were written. The second
 * test inserts an unknown placement text straight into the table. Reading it must then fail with
 * IllegalArgumentException rather than fall back to some default.
 */
package app.banner.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;
import app.banner.BannerDb;
import com.quaderel.data.database.SchemaDatabase;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import placement.BottomBannerPlacement;
import placement.PopupBannerPlacement;
import placement.TopBannerPlacement;

// An event's banners are stored and read back with where they show (top, popup, bottom), which decides the banner screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerDaoTest {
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
    public void storedBannersKeepTheirPlacement() throws Exception {
        BannerDao dao = new BannerDao(db);
        // The fourth argument is the target component id (9 for the top banner), and the fifth is
        // the order. The query sorts by the order, so the rows come back popup, top, bottom.
        dao.insertOrUpdate(Arrays.asList(
                new BannerDb(1, 5, 2, null, 0, "Welcome", PopupBannerPlacement.INSTANCE, "https://eventapp.example/app/2", null),
                new BannerDb(2, 5, 2, 9, 1, "Sponsor", TopBannerPlacement.INSTANCE, "https://sponsor.example", null),
                new BannerDb(3, 5, 2, null, 2, "Footer", BottomBannerPlacement.INSTANCE, "", null)));

        List<?> banners = new BannerQueryCallable(dao,
                RoomSQLiteQuery.acquire("SELECT * FROM banners ORDER BY `order`", 0), 0).loadBanners();

        assertEquals(3, banners.size());
        BannerDb popup = (BannerDb) banners.get(0);
        // assertSame compares by identity, so mapping must return the shared INSTANCE, not an
        // equal new object.
        assertSame(PopupBannerPlacement.INSTANCE, popup.placement);
        assertEquals("https://eventapp.example/app/2", popup.redirectUrl);
        assertNull(popup.image);
        BannerDb top = (BannerDb) banners.get(1);
        assertSame(TopBannerPlacement.INSTANCE, top.placement);
        assertEquals(Integer.valueOf(9), top.targetComponentId);
        assertSame(BottomBannerPlacement.INSTANCE, ((BannerDb) banners.get(2)).placement);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownStoredPlacementIsRejected() throws Exception {
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO banners (banner_id, componentId, eventId, `order`, placement) VALUES (4, 5, 2, 0, 'sidebar')");
        new BannerQueryCallable(new BannerDao(db),
                RoomSQLiteQuery.acquire("SELECT * FROM banners", 0), 0).loadBanners();
    }
}
