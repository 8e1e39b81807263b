/*
 * Runs LoadMyScheduleUseCase end to end under Robolectric. It uses a locally started EventBackend
 * reached through a Retrofit MeetingApi, a fresh in-memory Room database, and WorkManager running
 * on one worker thread. setUp wires the storages, the current-event lookup and a ReminderScheduler
 * into the use case. Each test seeds the server and the device state, then calls run(), which
 * subscribes and pumps the main looper until a value or error arrives. Results are checked in
 * three places: the stored my-sessions list, the reminder offset kept in preferences, and the
 * WorkManager jobs tagged per session id.
 */
package com.quaderel.domain.agenda.myschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import api.MeetingApi;

import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.agenda.AttendanceResponse;
import com.quaderel.data.rest.model.agenda.AttendancesResponse;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.agenda.myschedule.usecase.LoadMyScheduleUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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

// My schedule, as the agenda's "My schedule" tab loads it: inside the opened event the use case
// loads the sessions that the signed-in user attends on the platform (the backend stand-in) into
// the store and gives each a reminder 15 minutes before it starts; outside an event nothing loads.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadMyScheduleUseCaseTest {
    /**
     * The same id is used to post attendances on the server, to load the event into storage and as
     * the current-event preference, so the use case can find the attended session.
     */
    private static final int EVENT = 1;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PreferencesStorage preferences;
    private AgendaStorage agenda;
    private EventsStorage events;
    private LoadMyScheduleUseCase useCase;
    /**
     * Read by the OkHttp interceptor on every request. It is still null during the sign-in call,
     * so that request goes out without a Token header, and every later call carries the returned
     * token.
     */
    private String token;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // WorkManager is initialized explicitly with a single-thread executor so ReminderScheduler
        // can enqueue work in the test process. tearDown resets the instance with
        // setDelegate(null) so the next test can initialize it again.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(worker).setTaskExecutor(worker).build());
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
        // The sign-in call runs before the field is assigned, so it is unauthenticated. The token
        // it returns then authorizes the attendance post and the event loads.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        // Main-thread queries are allowed because the tests read storage with blockingGet on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        // The event timezone is written straight into the backing SharedPreferences rather than
        // through an event-opening flow.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        RestApiManager rest = new RestApiManager(api);
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        agenda = new AgendaStorage(context, db, db.getComponentDao(), db.getEventDayDao(), db.getMySessionDao(),
                db.getSessionAttachmentDao(), db.getSessionAttendanceDao(), db.getSessionDao(), db.getAlreNorPostDao(),
                db.getSessionSpeakerJoinDao(), db.getSessionTicketDao(), db.getSpeakerCategoryDaoImpl(),
                db.getSpeakerDaoImpl(), db.getReservationDao(), db.getUserDao(), rest, preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        // The one PreferencesStorage serves as the current-event source and as all four preference
        // dependencies of ReminderScheduler. Because of that, the offset the use case writes can
        // be read back with preferences.getReminder.
        useCase = new LoadMyScheduleUseCase(agenda, new GetCurrentEventUseCase(schedulers, preferences, events),
                new ReminderScheduler(context, preferences, preferences, preferences, preferences), schedulers);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
        // Resets the WorkManager singleton so setUp's initialize call succeeds again in the next
        // test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        // Casts whatever a storage method returns to a Single and blocks until it emits. An error
        // from the Single is thrown here, and a non-Single argument fails with ClassCastException.
        return ((Single<T>) single).blockingGet();
    }

    /** The use case answers on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private Object run() {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) useCase.execute()).subscribe(observer);
        // Up to 1000 rounds of idling the main looper with 5 ms sleeps, about five seconds. This
        // gives work on background schedulers time to post its answer back, and the loop stops as
        // soon as a value or error is seen.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        // If the loop ran out without a value, get(0) throws IndexOutOfBoundsException, so a hang
        // shows up as a failure.
        return observer.values().get(0);
    }

    private List<WorkInfo> reminders(int sessionId) throws Exception {
        // Reminder jobs are tagged agenda_reminder_ plus the session id, so this lists every job
        // enqueued for that one session.
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("agenda_reminder_" + sessionId).get();
    }

    @Test
    public void mySessionsOfTheOpenedEventAreLoadedWithTheirReminders() throws Exception {
        // The user attends the second session on the platform; the event is opened on the device.
        api.postAgendaSessionAttendances(EVENT, new AttendancesResponse(Arrays.asList(
                new AttendanceResponse("insert", 2, "2030-06-01T10:00:00.000Z")))).blockingGet();
        get(events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)));
        // The current event is set only after the event is stored, so GetCurrentEventUseCase finds
        // an opened event. The second test leaves it unset.
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        // The agenda was browsed before, so the session's day is stored.
        get(agenda.loadSession(EVENT, 11, 2));

        // TRUE is the answer when an event is open and the schedule was loaded.
        assertEquals(Boolean.TRUE, run());

        List<agenda.domain.AgendaSessionDomainModel> schedule = get(agenda.getMySessionsFromDB(EVENT));
        assertEquals(1, schedule.size());
        assertEquals("Materials of tomorrow", schedule.get(0).name);
        // The offset stored for session 2 is 15 × 60 000 = 900 000 ms.
        assertEquals(15L * 60_000L, preferences.getReminder(2));
        assertEquals(1, reminders(2).size());
        // Session 1 was never attended on the server, so no job carries its tag.
        assertTrue(reminders(1).isEmpty());
    }

    @Test
    public void outsideAnEventNothingIsLoaded() {
        // Without a current-event preference the use case answers FALSE, and the my-sessions table
        // for the event stays empty.
        assertEquals(Boolean.FALSE, run());
        assertTrue(this.<List<?>>get(agenda.getMySessionsFromDB(EVENT)).isEmpty());
    }
}
