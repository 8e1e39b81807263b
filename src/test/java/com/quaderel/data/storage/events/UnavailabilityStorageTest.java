/*
 * Checks that unavailability ranges sent through UnavailabilityStorage reach a backend started for
 * each test and land in an in-memory Room database, where observeUnavailability reads them back
 * grouped by event day. Each test runs against state that setUp builds in a fixed order: the
 * backend, a Retrofit client whose interceptor reads the mutable token field, the database, both
 * storages, the stored event and then the sign-in. The tests cover a send, a second send that
 * replaces the first, a load whose platform list replaces the local one, and a rejected range that
 * leaves the stored data as it was.
 */
package com.quaderel.data.storage.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import bp.DayAvailability;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.unavailability.UnavailabilityListRequestBody;
import com.quaderel.data.rest.model.unavailability.UnavailabilityRequestBody;
import com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase;

import domain.EventIdBody;
import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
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

import timeslots.TimeRange;

import unavailability.SendAvailabilityParams;
import unavailability.UnavailabilityRange;

// Setting my availability for meetings: the hours I can't meet are sent to the platform (the backend
// stand-in), kept in Room and read back per event day; loading takes the platform's list over the stored one.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnavailabilityStorageTest {
    /**
     * Event id used for every request, for the event load and for the day lookups, so all of them
     * address the same stored event.
     */
    private static final int CONGRESS = 1;
    // The congress runs on 10 and 11 June 2030 (Europe/Warsaw, UTC+2 then).
    private static final long JUNE_10_10_00 = DateTime.parse("2030-06-10T08:00:00.000Z").getMillis();
    /**
     * Two hours after the first constant, so the first-day range is 7,200,000 ms long.
     */
    private static final long JUNE_10_12_00 = DateTime.parse("2030-06-10T10:00:00.000Z").getMillis();
    private static final long JUNE_11_14_00 = DateTime.parse("2030-06-11T12:00:00.000Z").getMillis();
    /**
     * Ninety minutes after the previous constant, so the second-day range is 5,400,000 ms long.
     */
    private static final long JUNE_11_15_30 = DateTime.parse("2030-06-11T13:30:00.000Z").getMillis();

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private EventsStorage events;
    private UnavailabilityStorage storage;
    /**
     * Starts empty so that the event load and the sign-in go out without a Token header; the
     * interceptor reads this field on every request, so assigning it later affects every later
     * call.
     */
    private String token = "";

    @Before
    public void setUp() {
        // Each test gets a fresh backend, which tearDown stops, so state on the platform does not
        // carry over between tests.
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
        // allowMainThreadQueries lets the blocking calls in the tests query Room from the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        RestApiManager rest = new RestApiManager(api);
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        // commit() writes at once, so the event timezone is stored before the storages are built
        // and before any range is sent.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        // Shares the same RestApiManager and database as the events storage, so the event days it
        // groups ranges by are the ones stored by the load below.
        storage = new UnavailabilityStorage(db, rest, db.eventDayDao(), db.eventDao(), db.unavailabilityDao(), preferences);
        // The event is opened (stored) and the user signed in before the availability screen opens.
        events.loadEventWithComponents(new ModeratorAccessRequest(CONGRESS)).blockingGet();
        // The token is set only after the event load, so that load goes without a header; from
        // here on the interceptor adds the header to every request.
        token = api.signIn("jan@example.com", "secret123", true).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Casts an untyped result to a Single and blocks on it; an error in the stream comes back as a
     * RuntimeException, which the refusal test catches.
     */
    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    @SuppressWarnings("unchecked")
    private List<DayAvailability> stored() {
        return ((Observable<List<DayAvailability>>) storage.observeUnavailability(new EventIdBody(CONGRESS))).blockingFirst();
    }

    /**
     * Turns ranges into "begin-end;" pairs, so one range from 100 to 200 gives "100-200;" and an
     * empty list gives "". This lets a whole day be compared in one assertEquals.
     */
    private static String bounds(List<TimeRange> ranges) {
        StringBuilder out = new StringBuilder();
        for (TimeRange range : ranges) {
            out.append(range.begin).append('-').append(range.end).append(';');
        }
        return out.toString();
    }

    @Test
    public void sentUnavailabilityIsStoredOnItsEventDay() {
        assertEquals(Boolean.TRUE, get(storage.sendUnavailability(new SendAvailabilityParams(CONGRESS, Arrays.asList(
                new UnavailabilityRange(JUNE_10_10_00, JUNE_10_12_00),
                new UnavailabilityRange(JUNE_11_14_00, JUNE_11_15_30))))));

        List<DayAvailability> days = stored();
        // One entry per event day, with each range on the day it falls on.
        assertEquals(2, days.size());
        assertEquals(JUNE_10_10_00 + "-" + JUNE_10_12_00 + ";", bounds(days.get(0).unavailability));
        assertEquals(JUNE_11_14_00 + "-" + JUNE_11_15_30 + ";", bounds(days.get(1).unavailability));
        // The platform keeps them too.
        assertEquals(2, api.getUnavailability(CONGRESS).blockingGet().size());

        // Sending again replaces the whole list: the first day is free again.
        get(storage.sendUnavailability(new SendAvailabilityParams(CONGRESS, Collections.singletonList(
                new UnavailabilityRange(JUNE_11_14_00, JUNE_11_15_30)))));
        // After the replacing send the first day is still listed but holds no ranges, so the list
        // keeps both days and index 1 still points to the second day.
        days = stored();
        assertTrue(days.get(0).unavailability.isEmpty());
        assertEquals(1, days.get(1).unavailability.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadingTakesThePlatformsListOverTheStoredOne() {
        get(storage.sendUnavailability(new SendAvailabilityParams(CONGRESS, Collections.singletonList(
                new UnavailabilityRange(JUNE_10_10_00, JUNE_10_12_00)))));
        // Changed on the platform from another device.
        api.getUnavailabilities(CONGRESS, new UnavailabilityListRequestBody(Collections.singletonList(
                new UnavailabilityRequestBody("2030-06-11T12:00:00.000Z", "2030-06-11T13:30:00.000Z")))).blockingGet();

        // Loads through the use case, not the storage alone, so the test runs the same chain the
        // screen uses, including the event storage and the real schedulers.
        LoadUnavailabilityUseCase useCase = new LoadUnavailabilityUseCase(storage, events, new SchedulerProvider());
        // The use case answers on the main thread: its queue is run until the answer is there.
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) useCase.loadUnavailability(new ModeratorAccessRequest(CONGRESS))).subscribe(observer);
        // Waits at most 1000 rounds of roughly 5 ms and stops at the first value or error, so a
        // stuck load fails the assertions below and does not hang the test.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            // Runs the tasks queued on the main looper, where the use case delivers its answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure rather than swallowing it.
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        assertEquals(Boolean.TRUE, observer.values().get(0));

        List<DayAvailability> days = stored();
        // The stored first-day range was sent from this device but is not in the platform's list,
        // so the load removed it.
        assertTrue(days.get(0).unavailability.isEmpty());
        assertEquals(JUNE_11_14_00 + "-" + JUNE_11_15_30 + ";", bounds(days.get(1).unavailability));
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefusedAndNothingStoredChanges() {
        get(storage.sendUnavailability(new SendAvailabilityParams(CONGRESS, Collections.singletonList(
                new UnavailabilityRange(JUNE_10_10_00, JUNE_10_12_00)))));
        // fail() throws an AssertionError, which is not a RuntimeException, so a send that is
        // wrongly accepted is not caught here and the test fails.
        try {
            get(storage.sendUnavailability(new SendAvailabilityParams(CONGRESS, Collections.singletonList(
                    new UnavailabilityRange(JUNE_10_12_00, JUNE_10_10_00)))));
            fail("the platform refuses an empty range");
        } catch (RuntimeException expected) {
            // refused
        }
        // The range stored by the first send is still there, so the refused send changed nothing
        // locally.
        assertEquals(JUNE_10_10_00 + "-" + JUNE_10_12_00 + ";", bounds(stored().get(0).unavailability));
    }
}
