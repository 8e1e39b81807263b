/*
 * Runs the schedule use cases against a locally started EventBackend, an in-memory Room database
 * and a WorkManager set up on a single-thread executor. It signs in first, so the interceptor adds
 * the token to every later request. setUp wires one AgendaStorage and one EventsStorage into
 * ChangeMyScheduleUseCase and SendSessionAttendancesIfExistsUseCase, which share one send step and
 * one reminder update. Tests call openEvent when the use cases need a current event. They seed
 * sessions_attendances rows with raw SQL for the offline cases, then check results through the
 * agenda storage, WorkManager tags and reminder preferences.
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
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.events.EventsStorage;
import app.schedule.request.ChangeMyScheduleDomainBody;
import attendances.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import attendances.SendSessionsAttendancesUseCase;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import android.database.Cursor;
import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import domain.SessionAttendanceDomainModel;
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
// My schedule changed by the signed-in user inside the opened event: the session's attendance is sent
// to the platform (the backend stand-in), the answered schedule is stored and the session gets its
// reminder; taking it out again removes it. Attendances kept on the device while offline are sent
// once the connection is back, and afterwards nothing is kept to send; those kept before anyone
// signed in become the signed-in user's.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeMyScheduleUseCaseTest {
    /**
     * The event id used by openEvent, by the change body and by every read.
     */
    private static final int EVENT = 1;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private PreferencesStorage preferences;
    private AgendaStorage agenda;
    private EventsStorage events;
    private ChangeMyScheduleUseCase useCase;
    private SendSessionAttendancesIfExistsUseCase sendKept;
    private String token;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        ExecutorService worker = Executors.newSingleThreadExecutor();
        // WorkManager is initialised here so that the reminders helper's getInstance call has an
        // instance to return. One executor serves as both the work executor and the task executor.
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
        // Sign-in happens before any storage is built, so every request the storages make carries
        // the token.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        // commit writes synchronously, so the event's timezone is in the preferences before any
        // use case runs.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        RestApiManager rest = new RestApiManager(api);
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        agenda = new AgendaStorage(context, db, db.getComponentDao(), db.getEventDayDao(), db.getMySessionDao(),
                db.getSessionAttachmentDao(), db.getSessionAttendanceDao(), db.getSessionDao(), db.getAlreNorPostDao(),
                db.getSessionSpeakerJoinDao(), db.getSessionTicketDao(), db.getSpeakerCategoryDaoImpl(),
                db.getSpeakerDaoImpl(), db.getReservationDao(), db.getUserDao(), rest, preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        // A single reminders use case is shared by the change use case and the send-kept use case,
        // so both paths schedule through the same ReminderScheduler.
        UpdateRemindersForAgendaSessionsUseCase reminders = new UpdateRemindersForAgendaSessionsUseCase(schedulers,
                new GetCurrentEventUseCase(schedulers, preferences, events),
                new ReminderScheduler(context, preferences, preferences, preferences, preferences));
        SendSessionsAttendancesUseCase send = new SendSessionsAttendancesUseCase(schedulers, agenda);
        useCase = new ChangeMyScheduleUseCase(schedulers, send,
                new SaveAttendancesAndChangeMyScheduleLocallyUseCase(schedulers, agenda), reminders);
        sendKept = new SendSessionAttendancesIfExistsUseCase(schedulers, send, preferences, agenda, reminders);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
        // Clears WorkManager's static instance so that the next test's initialize call does not
        // meet an already initialised WorkManager.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    /** The use cases answer on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private Object run(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        // At most 1000 rounds of about 5 ms, each running the main looper's queue, stopping at the
        // first value or error. On a timeout, assertNoErrors passes and values().get(0) then
        // throws an index error.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt is rethrown as an AssertionError, so the helper needs no throws
                // clause and the test fails.
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private List<WorkInfo> reminders(int sessionId) throws Exception {
        // Reminder work is tagged with the session id, so session 2's tag is agenda_reminder_2.
        // get blocks until the future returns the list.
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("agenda_reminder_" + sessionId).get();
    }

    private List<agenda.domain.AgendaSessionDomainModel> schedule() {
        return get(agenda.getMySessionsFromDB(EVENT));
    }

    /**
     * Stores the event, marks it as the current event in preferences, then stores session 2. All
     * three must be in place before a use case runs.
     */
    private void openEvent() {
        get(events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)));
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        // The agenda was browsed before, so the session's day is stored.
        get(agenda.loadSession(EVENT, 11, 2));
    }

    private ChangeMyScheduleDomainBody change(String action) {
        // Every change is for session 2 with the same timestamp. Only the action varies, between
        // "insert" and "delete".
        return new ChangeMyScheduleDomainBody("u-anna", EVENT,
                Arrays.asList(new SessionAttendanceDomainModel(action, 2, "2030-06-01T10:00:00.000Z")));
    }

    @Test
    public void aSessionJoinsMyScheduleWithItsReminderAndLeavesIt() throws Exception {
        openEvent();

        // run is used instead of get because the answer is delivered on the main looper.
        assertEquals(Boolean.TRUE, run(useCase.execute(change("insert"))));
        List<agenda.domain.AgendaSessionDomainModel> mine = schedule();
        assertEquals(1, mine.size());
        assertEquals(2, mine.get(0).id);
        // Session 2's reminder offset is 15 minutes in milliseconds: 15 × 60000 = 900000.
        assertEquals(15L * 60_000L, preferences.getReminder(2));
        // Exactly one WorkManager job is tagged for session 2.
        assertEquals(1, reminders(2).size());

        assertEquals(Boolean.TRUE, run(useCase.execute(change("delete"))));
        // The delete leaves the schedule empty. The reminder work is not checked after the delete.
        assertTrue(schedule().isEmpty());
    }

    @Test
    public void attendancesKeptOfflineAreSentOnceAndThenNothingIsLeft() {
        openEvent();
        // Nothing kept: nothing is sent.
        assertEquals(Boolean.FALSE, run(sendKept.execute(new ModeratorAccessRequest(EVENT))));

        // A kept insert for session 2, under the same user id that the change body uses, passed
        // through bind arguments.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO sessions_attendances (agendaSessionId, actionType, eventId, updatedAt, userId) VALUES (?,?,?,?,?)",
                new Object[] {2, "insert", EVENT, "2030-06-01T10:00:00.000Z", "u-anna"});
        // Once the kept row is sent, the answered schedule holds session 2 and the kept rows for
        // the event are gone, so the next run returns FALSE again.
        assertEquals(Boolean.TRUE, run(sendKept.execute(new ModeratorAccessRequest(EVENT))));
        assertEquals(1, schedule().size());
        assertEquals(2, schedule().get(0).id);
        // The explicit type argument is needed because the result goes straight to isEmpty, with
        // no assignment from which to infer T.
        assertTrue(this.<List<?>>get(agenda.getSessionsAttendancesFromEvent(EVENT)).isEmpty());
        assertEquals(Boolean.FALSE, run(sendKept.execute(new ModeratorAccessRequest(EVENT))));
    }

    @Test
    public void attendancesKeptBeforeSigningInBecomeTheSignedInUsers() {
        // Two kept rows: session 2 with no user, and session 3 owned by a different user id.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO sessions_attendances (agendaSessionId, actionType, eventId, updatedAt, userId) VALUES (?,?,?,?,NULL)",
                new Object[] {2, "insert", EVENT, "2030-06-01T10:00:00.000Z"});
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO sessions_attendances (agendaSessionId, actionType, eventId, updatedAt, userId) VALUES (?,?,?,?,?)",
                new Object[] {3, "insert", EVENT, "2030-06-01T10:00:00.000Z", "u-bob"});
        // The current user id is written straight into the preferences that the assign use case is
        // given.
        preferences.preferences.edit().putString("_preferences_current_logged_in_user_id", "u-anna").commit();

        assertEquals(Boolean.TRUE, run(new AssignUnassignedSessionsAttendancesUseCase(preferences, agenda,
                new SchedulerProvider()).execute()));
        List<String> owners = new java.util.ArrayList<>();
        // ORDER BY agendaSessionId lines the owners up as session 2, then session 3. Only the
        // unowned row takes the current user, and the other keeps its owner.
        try (Cursor c = db.query("SELECT userId FROM sessions_attendances ORDER BY agendaSessionId", new Object[0])) {
            while (c.moveToNext()) owners.add(c.getString(0));
        }
        assertEquals(Arrays.asList("u-anna", "u-bob"), owners);
    }
}
