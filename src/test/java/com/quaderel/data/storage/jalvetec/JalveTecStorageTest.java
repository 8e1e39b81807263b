/*
 * Loads an audio-visual component's categories and files from a backend started for each test into
 * an in-memory Room database through JalveTecStorage, then reads them back. isComponentDataLoaded
 * is checked before and after the load to show that it depends on what is stored. The stored
 * categories and files are then observed and searched by text. No token is set because these
 * requests go out without sign-in.
 */
package com.quaderel.data.storage.jalvetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import audiovisual.model.JalveTecCategory;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import eventbackend.EventBackend;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;
import jalvetec.LoadJalveTecDomainBody;
import jalvetec.ObserveAudioVisualCategoriesDomainBody;
import jalvetec.ObserveAudioVisualFilesDomainBody;
import jalvetec.SearchJalveTecInComponentDomainBody;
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

// The audio-visual component ("Recordings" of the sample event, as the offline prefetch loads it):
// the storage fetches the component's categories and files from the platform (the backend
// stand-in) into the database; the component then counts as loaded and its screens read, observe
// and search the stored files.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JalveTecStorageTest {
    /**
     * Event and component ids of the audio-visual component the backend serves.
     */
    private static final int EVENT = 1;
    private static final int COMPONENT = 28;

    private EventBackend backend;
    private RoomDB db;
    private JalveTecStorage storage;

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
        // The storage gets only the REST manager, the database and its two DAOs, so everything it
        // reads back comes from this in-memory database.
        storage = new JalveTecStorage(new RestApiManager(api), db, db.jalveTecCategoriesDao(), db.jalveTecDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Object stream) {
        return ((Observable<T>) stream).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    /**
     * Builds the component model by hand with the tested id, because isComponentDataLoaded takes a
     * whole component but the database holds no component row here.
     */
    private boolean loaded() {
        ComponentDomainModel recordings = new ComponentDomainModel(COMPONENT, EVENT, "Recordings", "AudioVisualComponent",
                9, false, true, null, new ComponentIconDomainModel(9, null), "{}");
        return (Boolean) get(storage.isComponentDataLoaded(new CheckIfComponentDataIsLoadedDomainBody(recordings)));
    }

    @Test
    public void loadedComponentIsStoredObservedAndSearched() {
        // False on an empty database, so the later true comes from the load and not from setup.
        assertFalse(loaded());

        get(storage.loadJalveTec(new LoadJalveTecDomainBody(EVENT, COMPONENT)));

        assertTrue(loaded());
        // One category is stored for the component, named after it.
        List<JalveTecCategory> categories = first(storage.observeAudioVisualCategories(new ObserveAudioVisualCategoriesDomainBody(COMPONENT)));
        assertEquals(1, categories.size());
        assertEquals("Recordings", categories.get(0).name);

        // Files are looked up by the stored category id, not by the component id, so this also
        // checks that the load linked files to their category.
        List<AudioVisualDomainModel> files = first(storage.observeAudioVisualFiles(new ObserveAudioVisualFilesDomainBody(categories.get(0).categoryId)));
        assertEquals(2, files.size());
        assertEquals("Opening talk", files.get(0).getTitle());
        assertEquals("https://example.invalid/video/1", files.get(0).getLinkUrl());

        // Only one of the two stored files matches the search text.
        List<AudioVisualDomainModel> found = get(storage.searchJalveTecInComponent(new SearchJalveTecInComponentDomainBody(COMPONENT, "talk")));
        assertEquals(1, found.size());
        // A term in neither file gives an empty list, not an error.
        List<AudioVisualDomainModel> none = get(storage.searchJalveTecInComponent(new SearchJalveTecInComponentDomainBody(COMPONENT, "keynote")));
        assertTrue(none.isEmpty());
    }
}
