/*
 * Runs VenuesStorage against a locally started EventBackend and an in-memory Room database.
 * loadVenues writes the component's categories and venues into Room. The venue list, the search
 * and the per-category counts are then checked on what was stored. The second test seeds rows that
 * the load must remove. The first and get helpers block on the storage's untyped Observable and
 * Single results, taking the first emission or the single value.
 */
package com.quaderel.data.storage.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import api.MeetingApi;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.venues.model.VenueDomainModel;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;

import ip.ComponentCategoriesRequest;
import ip.ComponentVenuesRequest;
import ip.VenueSearchRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.VenuesCategoryItem;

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

import venues.VenueDB;
import venues.VenuesCategoriesRequest;
import venues.VenuesCategoryDB;

// The venues component ("Where to eat" of the sample event): the storage loads the component's
// categories and venues from the platform (the backend stand-in) into the database, and the venues
// screen then reads, searches and counts them there. A reload replaces what the platform dropped.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VenuesStorageTest {
    /**
     * Both ids are passed to the load together, while every read below uses COMPONENT alone.
     */
    private static final int EVENT = 1;
    private static final int COMPONENT = 16;

    private EventBackend backend;
    private RoomDB db;
    private VenuesStorage storage;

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
        // The constructor order differs from the other storages here: the REST manager comes
        // first, then the database and the two DAOs.
        storage = new VenuesStorage(new RestApiManager(api), db, db.venuesCategoryDao(), db.venueDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Object stream) {
        // Only the first emission is taken, which is enough because the blocking load has already
        // finished by the time a test subscribes.
        return ((Observable<T>) stream).blockingFirst();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @Test
    public void loadedVenuesAreReadSearchedAndCountedFromTheDatabase() {
        assertEquals(Boolean.TRUE, get(storage.loadVenues(new VenuesCategoriesRequest(EVENT, COMPONENT))));

        // Two venues in a fixed order are expected, and the first carries its category's name.
        List<VenueDomainModel> venues = first(storage.getVenuesFromComponentFromDB(new ComponentVenuesRequest(COMPONENT)));
        assertEquals(2, venues.size());
        VenueDomainModel bistro = venues.get(0);
        assertEquals("Old Market Bistro", bistro.name);
        assertEquals("Restaurants", bistro.category.name);
        // The latitude is a double, so it is compared with a tolerance of 1e-9.
        assertEquals(52.4086, bistro.latitude, 1e-9);
        assertEquals("https://example.invalid/bistro", bistro.website);

        // Exactly one venue matches "market". A term that no venue matches gives an empty list,
        // not an error.
        List<VenueDomainModel> found = get(storage.searchVenues(new VenueSearchRequest(COMPONENT, "market")));
        assertEquals(1, found.size());
        List<VenueDomainModel> none = get(storage.searchVenues(new VenueSearchRequest(COMPONENT, "harbour")));
        assertTrue(none.isEmpty());

        // One item per category, each with a venue count. In the order the storage returns, the
        // first category counts one venue.
        List<VenuesCategoryItem> categories = first(storage.observeVenuesCategoriesWithCount(new ComponentCategoriesRequest(COMPONENT)));
        assertEquals(2, categories.size());
        assertEquals("Restaurants", categories.get(0).category.name);
        assertEquals(1, categories.get(0).count);
    }

    @Test
    public void reloadDropsCategoriesAndVenuesThePlatformNoLongerHas() {
        // Category 99 and venue 77 are seeded in COMPONENT before the load. The check below shows
        // that the platform's answer leaves them out, so the reload must delete both.
        db.venuesCategoryDao().upsertAll(new ArrayList<>(Arrays.asList(new VenuesCategoryDB(99, COMPONENT, "Closed bars", 2))));
        db.venueDao().upsertAll(new ArrayList<>(Arrays.asList(new VenueDB(77, 99, "Old Pub", "", "Nowhere 1", "52.0",
                "16.0", "", null, "#ef0309", "#ffffff", new ComponentIcon(1, ""), "#ef0309", null))));

        get(storage.loadVenues(new VenuesCategoriesRequest(EVENT, COMPONENT)));

        List<VenueDomainModel> venues = first(storage.getVenuesFromComponentFromDB(new ComponentVenuesRequest(COMPONENT)));
        // Only the two platform venues remain, in the same order as in the first test, so the
        // seeded rows were removed rather than kept alongside them.
        assertEquals(2, venues.size());
        assertEquals("Old Market Bistro", venues.get(0).name);
        assertEquals("Blue Bean Cafe", venues.get(1).name);
    }
}
