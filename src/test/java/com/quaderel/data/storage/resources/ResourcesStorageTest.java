/*
 * Checks ResourcesStorage for one downloads component against the local EventBackend, using an
 * in-memory Room database. isComponentDataLoaded is false before loadResources and true after it.
 * getResourcesFromComponents reads the stored resources back in order, with HTML content on one
 * and a url on the other. The second test loads again into its own fresh database and reads,
 * through observeResources, the single stored category with its resources in order.
 */
package com.quaderel.data.storage.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.resources.ResourceCategoryDomainModel;
import com.quaderel.domain.resources.ResourceDomainModel;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import eventbackend.EventBackend;
import io.LoadResourcesDomainBody;
import java.util.Collections;
import java.util.List;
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

// Prefetching an event's resources for offline use: the resources component is loaded from the platform into
// the database once (the component loader skips it when its data is stored), and the prefetch worker then reads
// the stored resources of the event's resources components to find the images in their pages.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesStorageTest {

    private static final int EVENT = 1;
    /**
     * Component id 17, which the platform serves for event 1. The same id feeds both the load body
     * and the component descriptor.
     */
    private static final int DOWNLOADS = 17;

    private EventBackend backend;
    private RoomDB db;
    private ResourcesStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // No interceptor is added, so every request here goes out without a Token header.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        storage = new ResourcesStorage(new RestApiManager(api), db, db.resourceDao(), db.resourceCategoryDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private static ComponentDomainModel downloads() {
        // isComponentDataLoaded is given this full descriptor. Its id 17 must match the load, or
        // the check would look at a different component.
        return new ComponentDomainModel(DOWNLOADS, EVENT, "Downloads", "WwwResourcesComponent", 7, false, true,
                "c0000000-0000-4000-8000-000000000017", new ComponentIconDomainModel(7, null), "{}");
    }

    private boolean loaded() {
        return (Boolean) storage.isComponentDataLoaded(new CheckIfComponentDataIsLoadedDomainBody(downloads())).blockingGet();
    }

    @Test
    public void aResourcesComponentIsStoredOnceLoadedAndItsPagesAreReadForThePrefetch() {
        // Nothing is stored yet in the fresh database, so the component reads as not loaded.
        assertFalse(loaded());

        assertEquals(Boolean.TRUE, storage.loadResources(new LoadResourcesDomainBody(EVENT, DOWNLOADS)).blockingGet());

        assertTrue(loaded());
        @SuppressWarnings("unchecked")
        List<ResourceDomainModel> resources = (List<ResourceDomainModel>)
                storage.getResourcesFromComponents(Collections.singletonList(downloads())).blockingGet();
        assertEquals(2, resources.size());
        ResourceDomainModel rules = resources.get(0);
        assertEquals("Fair rules", rules.title);
        assertEquals("<h1>Rules</h1><p>Be kind.</p>", rules.content);
        // The second resource is a link: it carries a url, while the first carries HTML content.
        assertEquals("https://example.invalid/congress", resources.get(1).url);
    }

    @Test
    public void theStoredCategoriesListTheirResourcesInOrder() {
        // Each test gets a new database in setUp, so this test loads again before reading.
        storage.loadResources(new LoadResourcesDomainBody(EVENT, DOWNLOADS)).blockingGet();

        @SuppressWarnings("unchecked")
        List<ResourceCategoryDomainModel> categories = (List<ResourceCategoryDomainModel>)
                storage.observeResources(DOWNLOADS).blockingFirst();
        assertEquals(1, categories.size());
        assertEquals("Documents", categories.get(0).name);
        assertEquals("Fair rules", categories.get(0).resources.get(0).name);
        assertEquals("Congress website", categories.get(0).resources.get(1).name);
    }
}
