/*
 * Tests EventsStorage against the local EventBackend and an in-memory Room database. The tests
 * plant stale rows through the DAOs, run a storage load and then check both the returned models
 * and what the local reads give back. Requests start without a token; only the my-events test
 * signs in, mid-test, and then uses the api directly to join and inspect events beside the
 * storage. Results come from blocking on the storage's Singles, and on the first emission of its
 * Observables, through get and first.
 */
package com.quaderel.data.storage.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import api.MeetingApi;

import app.db.user.UserTagDB;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel;

import bodies.SetAsCurrentEventBody;

import domain.EventIdBody;
import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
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

import tags.AttendeeIdRequest;
import tags.EventTagsRequest;

// The events storage: opening an event stores it with its menu components, the user's events and
// the event's user tags follow the platform (the backend stand-in), and leaving drops the event.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsStorageTest {
    /**
     * Event ids used across the tests; WORKSHOP is never opened, so its local read is empty.
     */
    private static final int CONGRESS = 1;
    private static final int WORKSHOP = 2;

    private EventBackend backend;
    /**
     * Kept as a field so a test can call the platform directly, beside the storage.
     */
    private MeetingApi api;
    private RoomDB db;
    private EventsStorage storage;
    /**
     * Empty until the my-events test signs in; the interceptor reads it on each request, so the
     * change applies from the next call.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        storage = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(),
                new RestApiManager(api));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Object stream) {
        return ((Observable<T>) stream).blockingFirst();
    }

    /**
     * Collects component ids in stored order so the asserts can check count and membership.
     */
    private static List<Integer> componentIds(EventWithComponentsDomainModel event) {
        List<Integer> ids = new ArrayList<>();
        for (ComponentDomainModel component : event.components) {
            ids.add(component.id);
        }
        return ids;
    }

    /**
     * Reads getMyEvents from the storage and keeps only the ids.
     */
    private List<Integer> storedEventIds() {
        List<Integer> ids = new ArrayList<>();
        for (EventDomainModel event : this.<List<EventDomainModel>>get(storage.getMyEvents())) {
            ids.add(event.id);
        }
        return ids;
    }

    @Test
    public void openedEventIsStoredWithExactlyThePlatformsComponents() {
        // Plants component 99 for the congress, which the platform does not send, so the load must
        // drop it.
        db.componentDao().insert(new ComponentEntity(99, CONGRESS, "Old menu entry", "VenueComponent", 40, false, true,
                null, null, null));

        EventWithComponentsDomainModel loaded = get(storage.loadEventWithComponents(new ModeratorAccessRequest(CONGRESS)));
        assertEquals("Furniture Congress 2030", loaded.event.title);

        // getLocalEventWithComponents wraps its result in an Optional; requireValue takes the
        // stored event.
        Optional<EventWithComponentsDomainModel> stored = get(storage.getLocalEventWithComponents(new EventIdBody(CONGRESS)));
        EventWithComponentsDomainModel event = stored.requireValue();
        assertEquals(CONGRESS, event.event.id);
        List<Integer> ids = componentIds(event);
        // The congress has 24 components for a visitor (its admin component is not sent); the entry
        // the platform no longer has is gone.
        assertEquals(24, ids.size());
        assertTrue(ids.contains(11));
        assertTrue(ids.contains(31));
        assertFalse(ids.contains(99));

        // For an event never opened the Optional holds null rather than failing.
        Optional<EventWithComponentsDomainModel> none = get(storage.getLocalEventWithComponents(new EventIdBody(WORKSHOP)));
        assertEquals(null, none.value);
    }

    @Test
    public void eventSetAsCurrentReadsBackAsItWasOpenedAndDeletingDropsIt() {
        // The loaded models are kept so they can be stored again after the delete.
        EventWithComponentsDomainModel opened = get(storage.loadEventWithComponents(new ModeratorAccessRequest(CONGRESS)));
        // Called without blocking; the next reads show the event and its partner components gone.
        storage.deleteEvent(CONGRESS);
        assertEquals(null, this.<Optional<EventWithComponentsDomainModel>>get(
                storage.getLocalEventWithComponents(new EventIdBody(CONGRESS))).value);
        assertTrue(this.<List<ComponentDomainModel>>get(storage.getLocalPartnerComponents(new EventIdBody(CONGRESS))).isEmpty());

        // setAsCurrentEvent stores the models passed in; the read back equals them, with
        // components compared as sets so their order does not matter.
        storage.setAsCurrentEvent(new SetAsCurrentEventBody(opened.event, opened.components));
        EventWithComponentsDomainModel stored = this.<Optional<EventWithComponentsDomainModel>>get(
                storage.getLocalEventWithComponents(new EventIdBody(CONGRESS))).requireValue();
        assertEquals(opened.event, stored.event);
        assertEquals(new HashSet<>(opened.components), new HashSet<>(stored.components));

        // deleteEvents takes an id with no stored event, 42, alongside the congress, and leaves no
        // events behind.
        storage.deleteEvents(Arrays.asList(CONGRESS, 42));
        assertTrue(storedEventIds().isEmpty());
    }

    @Test
    public void myEventsFollowThePlatformAndLeavingDropsTheEvent() {
        // An event opened earlier that the user has not joined on the platform.
        get(storage.loadEventWithComponents(new ModeratorAccessRequest(CONGRESS)));
        // Before sign-in, the event opened above is the only stored one.
        assertEquals(Collections.singletonList(CONGRESS), storedEventIds());
        // Signing in here puts the token on every later request.
        token = api.signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        // The access code check comes before the join call.
        api.checkEventAccessCode(WORKSHOP, "2030").blockingGet();
        api.joinEvents(new AttendEventsRequestBody(Collections.singletonList(WORKSHOP))).blockingGet();

        // loadMyEvents returns the platform's ids and replaces the stored events, so the congress,
        // opened without joining, is gone.
        assertEquals(Collections.singletonList(WORKSHOP), get(storage.loadMyEvents()));
        assertEquals(Collections.singletonList(WORKSHOP), storedEventIds());

        // Leaving removes the event both locally and on the platform, as the two checks after it
        // show.
        assertEquals(Boolean.TRUE, get(storage.leaveEvent(new EventIdBody(WORKSHOP))));
        assertTrue(storedEventIds().isEmpty());
        assertTrue(api.getMyEvents().blockingGet().isEmpty());
    }

    @Test
    public void userTagsOfTheEventAreReplacedByTheLoadedOnes() {
        // Tag 9 of the congress is not on the platform and must go; tag 8 belongs to event 2 and
        // must stay.
        db.userTagDao().insertIterable(Arrays.asList(new UserTagDB(9, "Dropped tag", 5, "#000000", CONGRESS),
                new UserTagDB(8, "Other event's tag", 1, "#ffffff", 2)));

        // Three tags come back from the platform for the congress.
        List<ProfileTagDomainModel> loaded = get(storage.loadUserTags(new AttendeeIdRequest(CONGRESS)));
        assertEquals(3, loaded.size());

        List<ProfileTagDomainModel> stored = first(storage.observeUserTags(new EventTagsRequest(CONGRESS)));
        List<String> names = new ArrayList<>();
        for (ProfileTagDomainModel tag : stored) {
            names.add(tag.getName());
        }
        assertEquals(3, names.size());
        // The stored names are exactly the three loaded ones, so tag 9 was replaced.
        assertTrue(names.containsAll(Arrays.asList("Organiser", "Visitor", "Exhibitor")));
        // Event 2 still has its one tag, since only the congress's tags were replaced.
        List<ProfileTagDomainModel> other = first(storage.observeUserTags(new EventTagsRequest(2)));
        assertEquals(1, other.size());
    }
}
