/*
 * Leaves an event through LeaveEventUseCase against a local backend and checks both sides of the
 * result. setUp signs in, unlocks event 2 with its access code, joins it, and loads the user's
 * events into an in-memory Room database. It then marks event 2 as current and sets its tag-picker
 * flag. leave runs the use case and requires one value and no error. The first test expects the
 * stored event, the current event, the flag and the platform membership all gone. The second
 * leaves an event never joined and expects everything to stay.
 */
package com.quaderel.domain.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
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
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;

import domain.EventIdBody;
import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.Collections;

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

// Leaving an event (the event screen's "leave"): the platform (the backend stand-in) takes the user
// off the event, the stored event goes, and the current event and the event's tag-picker mark are
// forgotten; an event the platform refuses to leave stays as it was.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LeaveEventUseCaseTest {
    private static final int WORKSHOP = 2;
    /**
     * Preference key for the workshop's tag-picker mark; leaving the workshop must remove it.
     */
    private static final String TAG_PICKER_KEY = "_event_tag_picker_key-" + WORKSHOP;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PreferencesStorage preferences;
    private EventsStorage events;
    /**
     * Empty until sign-in, so the interceptor sends the sign-in request without a Token header.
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
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(),
                new RestApiManager(api));

        token = api.signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        // The event must accept its access code before the join below is allowed.
        api.checkEventAccessCode(WORKSHOP, "2030").blockingGet();
        api.joinEvents(new AttendEventsRequestBody(Collections.singletonList(WORKSHOP))).blockingGet();
        ((Single<?>) events.loadMyEvents()).blockingGet();
        // A synchronous commit, so the use case sees the workshop as current with its tag-picker
        // mark set.
        preferences.preferences.edit().putInt("_preferences_current_event", WORKSHOP).putBoolean(TAG_PICKER_KEY, true).commit();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private void leave(int eventId) {
        LeaveEventUseCase useCase = new LeaveEventUseCase(new SchedulerProvider(), events, preferences, preferences);
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) useCase.execute(new ModeratorAccessRequest(eventId))).subscribe(observer);
        // Up to 200 rounds of 10 ms, about 2 seconds, idling the main looper each time.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A refused leave must still finish with a value, not an error, since both tests go
        // through here.
        observer.assertNoErrors();
        assertEquals(1, observer.valueCount());
    }

    private boolean stored(int eventId) {
        Optional<EventWithComponentsDomainModel> event = ((Single<Optional<EventWithComponentsDomainModel>>)
                (Object) events.getLocalEventWithComponents(new EventIdBody(eventId))).blockingGet();
        // An empty Optional carries a null value, meaning Room has no such event.
        return event.value != null;
    }

    @Test
    public void leftEventIsForgottenHereAndOnThePlatform() {
        assertTrue(stored(WORKSHOP));

        leave(WORKSHOP);

        assertFalse(stored(WORKSHOP));
        assertFalse(preferences.hasCurrentEvent());
        assertFalse(preferences.preferences.contains(TAG_PICKER_KEY));
        // The platform no longer lists the workshop among the user's events.
        assertTrue(api.getMyEvents().blockingGet().isEmpty());
    }

    @Test
    public void anEventThePlatformDoesNotLetGoOfStaysCurrent() {
        // The congress was never joined by this user: the platform answers "error" for it.
        preferences.preferences.edit().putInt("_preferences_current_event", 1).commit();

        leave(1);

        // The refused leave kept event 1 as current, and the workshop's mark and stored event are
        // untouched.
        assertTrue(preferences.hasCurrentEvent());
        assertTrue(preferences.preferences.contains(TAG_PICKER_KEY));
        assertTrue(stored(WORKSHOP));
    }
}
