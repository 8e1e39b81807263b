/*
 * Drives PelraVanStorage for one business-matching component through a full meeting cycle and a
 * filter pick. Each storage call sends requests to the local EventBackend and writes the answers
 * into an in-memory Room database. The storage's observe streams then read results back from that
 * database. The meeting test uses two databases, one per user, on a single MeetingApi. The shared
 * token field decides which user each request runs as, so every signIn must come before the calls
 * it is meant to cover.
 */
package com.quaderel.data.storage.pelravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import api.MeetingApi;

import app.pelravan.request.AcceptPelraVanMeetingDomainBody;
import app.pelravan.request.CreatePelraVanMeetingDomainBody;
import app.pelravan.request.DeletePelraVanMeetingDomainBody;
import app.pelravan.request.LoadPelraVanMeetingSessionsDomainBody;
import app.pelravan.request.LoadPelraVanMeetingsDomainBody;
import app.pelravan.request.ObservePelraVanMeetingsDomainBody;
import app.storage2.PreferencesStorage;

import bm.PelraVanFilterCategoryDomainModel;
import bmfilters.PelraVanFilterSelection;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel;
import com.quaderel.domain.pelravan.model.FreePelraVanType;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanMeetingStatusDomainModel;

import eventbackend.EventBackend;

import filterrequests.BusinessMatchingFilters;
import filterrequests.LoadBusinessMatchingFiltersDomainBody;
import filters.ComponentIdentifier;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import meetingdomain.SetMeetingReminder;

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

// Business meetings of the sample event's business-matching component (24), kept by the PelraVan
// storage: what is sent to the platform (the backend stand-in) and what it answers is stored in the
// database, and the storage's streams read it back from there.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PelraVanStorageTest {
    private static final int EVENT = 1;
    private static final int COMPONENT = 24;
    /**
     * Piotr's user id, sent as the receiver of Anna's meeting request; it is compared only as a
     * string.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PelraVanStorage storage;
    private String token;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                                : chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Signs in before the storage exists, so every storage call in the tests already carries
        // Anna's token.
        signIn("anna@example.com");
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // Written with commit before the storage is built, so the event timezone is already stored
        // when the storage receives these preferences.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        storage = new PelraVanStorage(db, db.meetingFilterGroupJoinDao(), db.meetingFilterGroupDao(),
                db.meetingFilterTagDao(), db.pelraVanUserDao(), db.meetingSessionDao(), db.eventDao(),
                db.eventDayDao(), db.userDao(), new RestApiManager(api), preferences);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private void signIn(String email) {
        // Clears the previous user's token first, so the sign-in request itself goes out without
        // the old Token header.
        token = null;
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private static <T> T first(Object observable) {
        return ((Observable<T>) observable).blockingFirst();
    }

    private List<PelraVanMeetingDomainModel> pending() {
        // Reads Anna's pending meetings for event 1, component 24 from her own database, taking
        // only the first emission.
        return first(storage.observePendingMeetings(new ObservePelraVanMeetingsDomainBody(EVENT, COMPONENT, false)));
    }

    @Test
    public void aMeetingAskedForIsStoredAcceptedByThePartnerAndCancelled() {
        get(storage.loadSessions(new LoadPelraVanMeetingSessionsDomainBody(EVENT, COMPONENT)));
        // Loading the sessions alone is enough for the component's data to count as loaded; the
        // descriptor's 24 and 1 match COMPONENT and EVENT.
        Boolean loaded = get(storage.isComponentDataLoaded(new component.domain.CheckIfComponentDataIsLoadedDomainBody(
                new com.quaderel.domain.component.model.ComponentDomainModel(COMPONENT, EVENT, "Business meetings",
                        "PelraVanComponent", 14, false, true, "c0000000-0000-4000-8000-000000000024",
                        new com.quaderel.domain.component.model.ComponentIconDomainModel(14, null), "{}"))));
        assertTrue(loaded);

        get(storage.createMeeting(new CreatePelraVanMeetingDomainBody(EVENT, COMPONENT, PIOTR, 1,
                "2030-06-10T12:00:00.000Z", "2030-06-10T12:30:00.000Z", "Coffee?", 1, null, FreePelraVanType.INSTANCE)));
        // The created meeting is read back from the database: one pending row with Anna as sender
        // and Piotr as receiver.
        List<PelraVanMeetingDomainModel> asked = pending();
        assertEquals(1, asked.size());
        PelraVanMeetingDomainModel meeting = asked.get(0);
        assertEquals("Piotr", meeting.receiver.getFirstName());
        assertEquals("Anna", meeting.sender.getFirstName());
        assertEquals(PelraVanMeetingStatusDomainModel.Pending.INSTANCE, meeting.status);
        assertEquals("Coffee?", meeting.message);

        // Piotr's app loads his invitations into its own database and accepts.
        signIn("piotr@example.com");
        // A separate empty database, so Piotr's storage can learn of the invitation only from the
        // platform.
        RoomDB piotrDb = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        try {
            PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), piotrDb);
            PelraVanStorage piotrStorage = new PelraVanStorage(piotrDb, piotrDb.meetingFilterGroupJoinDao(),
                    piotrDb.meetingFilterGroupDao(), piotrDb.meetingFilterTagDao(), piotrDb.pelraVanUserDao(),
                    piotrDb.meetingSessionDao(), piotrDb.eventDao(), piotrDb.eventDayDao(), piotrDb.userDao(),
                    new RestApiManager(api), preferences);
            // Loading a still-pending invitation returns no update items; the list here holds only
            // updates such as reminders.
            List<?> updates = get(piotrStorage.loadMeetings(
                    new LoadPelraVanMeetingsDomainBody(EVENT, COMPONENT, FreePelraVanType.INSTANCE)));
            assertTrue(updates.isEmpty());
            // meeting.id comes from Anna's database, so the platform's id is the one stored
            // locally on both sides.
            PelraVanMeetingDomainModel accepted = get(piotrStorage.acceptMeeting(new AcceptPelraVanMeetingDomainBody(
                    EVENT, COMPONENT, 1, meeting.id, 1, "2030-06-10T12:00:00.000Z", "2030-06-10T12:30:00.000Z", null,
                    FreePelraVanType.INSTANCE)));
            assertEquals(PelraVanMeetingStatusDomainModel.Accepted.INSTANCE, accepted.status);
            // Once accepted, Piotr's stored copy is no longer pending.
            List<?> piotrPending = first(piotrStorage.observePendingMeetings(
                    new ObservePelraVanMeetingsDomainBody(EVENT, COMPONENT, false)));
            assertTrue(piotrPending.isEmpty());
        } finally {
            // Closed in finally, so Piotr's database is released even when an assertion above
            // fails.
            piotrDb.close();
        }

        // Back in Anna's app: loading the meetings brings the acceptance, and a reminder for it.
        signIn("anna@example.com");
        // Anna's load now finds the acceptance and returns exactly one SetMeetingReminder, for the
        // same meeting id.
        List<?> updates = get(storage.loadMeetings(new LoadPelraVanMeetingsDomainBody(EVENT, COMPONENT, FreePelraVanType.INSTANCE)));
        assertEquals(1, updates.size());
        assertEquals(meeting.id, ((SetMeetingReminder) updates.get(0)).meeting.id);
        // The stored row was updated by that load, so Anna's pending list is empty as well.
        assertTrue(pending().isEmpty());

        get(storage.deleteMeeting(new DeletePelraVanMeetingDomainBody(EVENT, COMPONENT, meeting.id)));
        // After the delete, a reload returns no reminder for the cancelled meeting, and nothing
        // reappears as pending.
        List<?> again = get(storage.loadMeetings(new LoadPelraVanMeetingsDomainBody(EVENT, COMPONENT, FreePelraVanType.INSTANCE)));
        assertTrue(again.isEmpty());
        assertTrue(pending().isEmpty());
    }

    @Test
    public void theFiltersAreStoredForTheComponentAndAPickIsSaved() {
        get(storage.loadFilters(new LoadBusinessMatchingFiltersDomainBody(EVENT, COMPONENT)));
        List<PelraVanFilterCategoryDomainModel> groups = first(storage.observeFilters(new ComponentIdentifier(EVENT, COMPONENT)));
        assertEquals(2, groups.size());
        assertEquals("I am a", groups.get(0).title);
        assertEquals(Arrays.asList("Seller", "Buyer"), Arrays.asList(groups.get(0).tags.get(0).getName(), groups.get(0).tags.get(1).getName()));
        assertTrue(groups.get(0).required);
        assertFalse(groups.get(0).multiChoice);
        for (PelraVanFilterTagDomainModel tag : groups.get(0).tags) {
            assertFalse(tag.getSelected());
        }

        get(storage.saveFilters(new BusinessMatchingFilters(EVENT, COMPONENT,
                Collections.singletonList(new PelraVanFilterSelection(1, Collections.singletonList(2))))));
        // Re-read through the same stream, so the pick has been written to the database, not just
        // held in memory.
        List<PelraVanFilterCategoryDomainModel> saved = first(storage.observeFilters(new ComponentIdentifier(EVENT, COMPONENT)));
        PelraVanFilterTagDomainModel buyer = saved.get(0).tags.get(1);
        assertEquals("Buyer", buyer.getName());
        assertTrue(buyer.getSelected());
        // Seller stays unselected; only the tag named in the selection is marked.
        assertFalse(saved.get(0).tags.get(0).getSelected());
    }
}
