/*
 * Runs the current-event use cases against an in-memory Room database and a local event backend.
 * EventsStorage loads events over Retrofit into that database, and the preferences store holds
 * which event is current. The open helper loads an event with its components and then writes its
 * id under the current-event key, which is the state the use cases start from. await subscribes,
 * idles the main looper and returns the single value. The tests check the availability flag and
 * the business-matching component list for each event, then deleting the current event and leaving
 * one on the platform.
 */
package com.quaderel.domain.event.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.usecase.GetPelraVanComponentsFromEventUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import domain.EventIdBody;
import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Collections;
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

// The event that is open (the current one) and the use cases over it: whether the side menu offers
// the availability entry (a business-matching component), its business-matching components,
// closing it (delete current event) and leaving it on the platform.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrentEventUseCasesTest {
    /**
     * Event ids on the backend: the congress has one business-matching component (id 24), while
     * the workshop, as the test asserts, has none.
     */
    private static final int CONGRESS = 1;
    private static final int WORKSHOP = 2;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private EventsStorage events;
    private PreferencesStorage preferences;
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Read by the interceptor on each request; it stays empty until a test signs in.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        // EventsStorage gets the same database and its DAOs plus the REST manager, so events
        // loaded over the network land in the tables the use cases read.
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(),
                new RestApiManager(api));
        preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * The event is loaded first, so its row and components exist before its id is marked current.
     * commit writes synchronously, so the id is visible before the next use case runs.
     */
    private void open(int eventId) {
        ((Single<?>) (Object) events.loadEventWithComponents(new ModeratorAccessRequest(eventId))).blockingGet();
        preferences.sharedPreferences.edit().putInt("_preferences_current_event", eventId).commit();
    }

    /**
     * Fails the test on any error. After the five-second loop, get(0) throws if no value arrived.
     */
    private static Object await(Object single) throws InterruptedException {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Reads the database only. An Optional whose value is null means no row is stored for that id.
     */
    private boolean stored(int eventId) {
        Optional<?> event = (Optional<?>) ((Single<?>) (Object) events.getLocalEventWithComponents(new EventIdBody(eventId))).blockingGet();
        return event.value != null;
    }

    @Test
    public void availabilityIsOfferedOnlyForAnEventWithBusinessMatching() throws Exception {
        // The workshop shows its components to a user who gave its access code.
        token = api.signIn("piotr@example.com", "secret123", null).blockingGet().getToken();
        // Access to the workshop is granted here, before anything is opened, so that the later
        // workshop checks depend only on its components.
        api.checkEventAccessCode(WORKSHOP, "2030").blockingGet();
        ShouldShowAvailabilityUseCase useCase = new ShouldShowAvailabilityUseCase(schedulers, preferences, events);
        // No event is open yet, so the flag is false.
        assertEquals(Boolean.FALSE, await(useCase.execute()));

        open(CONGRESS);
        assertEquals(Boolean.TRUE, await(useCase.execute()));
        List<?> pelraVan = (List<?>) await(new GetPelraVanComponentsFromEventUseCase(schedulers, events)
                .execute(new nm.ModeratorAccessRequest(CONGRESS)));
        // The congress has exactly one business-matching component, and its id is 24.
        assertEquals(1, pelraVan.size());
        assertEquals(24, ((ComponentDomainModel) pelraVan.get(0)).id);

        open(WORKSHOP);
        // The workshop is open and accessible but has no business-matching component, so both the
        // flag and the list come back negative.
        assertEquals(Boolean.FALSE, await(useCase.execute()));
        assertTrue(((List<?>) await(new GetPelraVanComponentsFromEventUseCase(schedulers, events)
                .execute(new nm.ModeratorAccessRequest(WORKSHOP)))).isEmpty());
    }

    @Test
    public void closingTheCurrentEventDropsItAndForgetsIt() throws Exception {
        DeleteCurrentEventUseCase useCase = new DeleteCurrentEventUseCase(schedulers, preferences, events);
        // Nothing open: nothing to delete.
        assertEquals(Boolean.FALSE, await(useCase.execute()));

        open(CONGRESS);
        assertTrue(stored(CONGRESS));
        // With the congress open the use case answers true, and afterwards both its stored row and
        // the current-event id are gone.
        assertEquals(Boolean.TRUE, await(useCase.execute()));
        assertFalse(stored(CONGRESS));
        assertNull(preferences.getCurrentEventId());
    }

    @Test
    public void leavingTheEventOnThePlatformClosesItAndItsTagPickerMark() throws Exception {
        token = api.signIn("piotr@example.com", "secret123", null).blockingGet().getToken();
        // The event is joined on the platform first, so the final getMyEvents check shows that
        // leaving undid the join.
        api.joinEvents(new AttendEventsRequestBody(Collections.singletonList(CONGRESS))).blockingGet();
        open(CONGRESS);
        // Marks the tag picker as shown for this event, so the later assertion proves that leaving
        // resets the mark.
        preferences.tagPickerWasShownForEvent(CONGRESS);

        // The same preferences store fills both of the use case's preference parameters.
        LeaveEventUseCase useCase = new LeaveEventUseCase(schedulers, events, preferences, preferences);
        await(useCase.execute(new ModeratorAccessRequest(CONGRESS)));

        assertNull(preferences.getCurrentEventId());
        assertTrue(preferences.shouldShowTagPickerFor(CONGRESS));
        assertFalse(stored(CONGRESS));
        // After leaving, the platform lists no events for this user.
        assertTrue(api.getMyEvents().blockingGet().isEmpty());
    }
}
