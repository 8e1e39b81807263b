package com.quaderel.data.storage.interactivemap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import app.interactivemap.model.InteractiveMapLocationDomainModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.attachment.AttachmentDomainModel;
import domain.EventIdBody;
import eventbackend.EventBackend;
import interactivemaprequest.InteractiveMapLoadRequest;
import interactivemaprequest.LocationSearchRequest;
import io.reactivex.Single;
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

// The map component of the sample event (component 15, one map "Hall 3" with the location
// "Stand A1"): the storage loads it from the platform (the backend stand-in) into the database;
// the prefetch worker then finds the map's image among the event's stored map images, and the
// location search finds the stand by its name in any case and nothing for another name.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NorroVikStorageTest {
    private static final int EVENT = 1;
    private static final int MAPS = 15;

    private EventBackend backend;
    private RoomDB db;
    private NorroVikStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        db.componentDao().insert(new ComponentEntity(MAPS, EVENT, "Map", "InteractiveMapComponent", 1, false, true,
                "u-15", new ComponentIcon(1, null), "{}"));
        storage = new NorroVikStorage(db, new RestApiManager(api), db.interactiveMapDao(),
                db.interactiveMapLocationDao(), db.interactiveMapShapeDao(), db.exhibitorDao(),
                db.interactiveMapLocationExhibitorDao());
    }

    @After
    public void tearDown() {
        storage.taskRunner.shutdownNow();
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @Test
    public void loadedMapIsFoundByTheWorkerAndTheLocationSearch() throws Exception {
        get(storage.loadInteractiveMap(new InteractiveMapLoadRequest(EVENT, MAPS)));

        List<AttachmentDomainModel> images = get(storage.getLocalNorroVik(new EventIdBody(EVENT)));
        assertEquals(1, images.size());
        assertEquals(backend.rootUrl() + "files/950/hall3.png", images.get(0).getFileUrl());

        List<InteractiveMapLocationDomainModel> found =
                get(storage.searchForInteractiveMapLocations(new LocationSearchRequest(MAPS, "stand a1")));
        assertEquals(1, found.size());
        assertEquals("Stand A1", found.get(0).name);
        assertEquals(1, found.get(0).interactiveMapId);
        assertTrue(((List<?>) get(storage.searchForInteractiveMapLocations(new LocationSearchRequest(MAPS, "Stand B")))).isEmpty());
    }

    // A load ends once its map is stored, also behind an earlier load's writes still running on the storage's runner.
    @Test
    public void aLoadEndsOnceItsMapIsStored() {
        java.util.concurrent.Future<?> earlier = storage.taskRunner.submit(() -> { Thread.sleep(1000); return null; });
        get(storage.loadInteractiveMap(new InteractiveMapLoadRequest(EVENT, MAPS)));
        assertTrue(earlier.isDone());
        assertEquals(1, ((List<?>) get(storage.getLocalNorroVik(new EventIdBody(EVENT)))).size());
    }
}
