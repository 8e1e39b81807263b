/*
 * Checks that BravanoStorage's load swaps the stored exhibitors of one component for the
 * platform's and that its read paths see the result. No sign-in is done, so calls go out without a
 * token. Rows are planted and counted through raw SQL on the in-memory Room database, while the
 * storage's own Single and Observable results are read by blocking.
 */
package com.quaderel.data.storage.bravano;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import arguments.ExhibitorsSyncArgument;
import arguments.SearchExhibitorsArgument;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.bravano.model.ExhibitorDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import eventbackend.EventBackend;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The exhibitor component's load: the platform's exhibitors of component 13 replace the stored
// ones (one the platform dropped goes, another component's stays) with their contact users, then
// the list, the loaded check and the phrase search read them back.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BravanoStorageTest {
    private EventBackend backend;
    private RoomDB db;
    private BravanoStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // A plain OkHttpClient with no interceptor: these storage calls go out without a Token
        // header.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        storage = new BravanoStorage(new RestApiManager(api), db, db.exhibitorDao(), db.exhibitorContactPersonDao(),
                db.exhibitorContactUserDao(), db.exhibitorAttachmentDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void loadReplacesTheComponentsExhibitorsAndTheyReadBack() {
        // Row 99 belongs to component 13 but is not among the platform's exhibitors, so the load
        // must remove it; order is back-quoted because ORDER is an SQL keyword.
        exec("INSERT INTO bravano (id, uuid, eventComponentId, vip, `order`, name) VALUES (99, 'u-99', 13, 0, 9, 'Gone Ltd')");
        // Row 77 belongs to component 14, outside the load, and must survive it.
        exec("INSERT INTO bravano (id, uuid, eventComponentId, vip, `order`, name) VALUES (77, 'u-77', 14, 0, 1, 'Elsewhere')");

        // ExhibitorsSyncArgument(1, 13) loads component 13; TRUE means the load finished and
        // stored its exhibitors.
        assertEquals(Boolean.TRUE, storage.loadBravano(new ExhibitorsSyncArgument(1, 13)).blockingGet());
        assertEquals("the dropped exhibitor is gone", 0, count("SELECT COUNT(*) FROM bravano WHERE id = 99"));
        assertEquals("another component keeps its exhibitor", 1, count("SELECT COUNT(*) FROM bravano WHERE id = 77"));
        // Component 13 ends with exactly the platform's two exhibitors, ids 1 and 2, with two
        // contact users stored between them.
        assertEquals(2, count("SELECT COUNT(*) FROM bravano WHERE eventComponentId = 13"));
        assertEquals(2, count("SELECT COUNT(*) FROM exhibitor_contact_users WHERE exhibitorId IN (1, 2)"));

        // observeBravano returns an untyped stream, hence the cast; its first emission holds both
        // exhibitors.
        List<ExhibitorDomainModel> exhibitors = (List<ExhibitorDomainModel>) storage.observeBravano(13).blockingFirst();
        assertEquals(2, exhibitors.size());
        // The loaded check is asked with a component model whose id is 13; the other constructor
        // values only fill the model.
        assertEquals(Boolean.TRUE, storage.isComponentDataLoaded(
                new CheckIfComponentDataIsLoadedDomainBody(component(13))).blockingGet());

        // The phrase search matches one of the two stored exhibitors by part of its name.
        List<bravano.Exhibitor> found = (List<bravano.Exhibitor>) storage.searchBravanoByPhrase(
                new SearchExhibitorsArgument(13, "Oak")).blockingGet();
        assertEquals(1, found.size());
        assertEquals("Oak & Co", found.get(0).name);
    }

    /**
     * Builds a component model for the loaded check; only the id varies.
     */
    private static ComponentDomainModel component(int id) {
        return new ComponentDomainModel(id, 1, "Exhibitors", "ExhibitorComponent", 3, false, true, null,
                new ComponentIconDomainModel(3, null), "{}");
    }

    private void exec(String sql) {
        db.getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Returns the first column of the first row, here always a COUNT(*).
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
