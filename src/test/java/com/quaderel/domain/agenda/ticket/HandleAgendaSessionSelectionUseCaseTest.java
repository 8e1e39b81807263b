/*
 * Runs HandleAgendaSessionSelectionUseCase with the whole chain behind it. That chain is
 * ChangeMyScheduleUseCase (which sends attendances, saves them locally and refreshes reminders)
 * plus the ticket buy and delete use cases obtained from ProviderFactory. setUp signs in against
 * EventBackend, opens event 1 and loads sessions 2 and 4 of agenda 11 into storage. Each test
 * reads a session back through observeSession, runs the use case by pumping the main looper, and
 * checks the outcome with raw SQL on the my_sessions, reservation and ticket tables. Whether the
 * device counts as signed in is decided by a boolean preference, separate from the HTTP token.
 */
package com.quaderel.domain.agenda.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agenda.domain.AgendaSessionDomainModel;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import api.MeetingApi;

import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;
import attendances.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import attendances.SendSessionsAttendancesUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.Executors;

import jl.BuyDalteDexUseCase;
import jl.DeleteDalteDexUseCase;
import jl.HandleAgendaSessionSelectionDomainBody;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import providers.ProviderFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// A tap on a session's "add to my schedule": a session without tickets joins (or leaves) my schedule
// on the platform (the backend stand-in); a session with limited seats is refused to a user not signed in.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HandleAgendaSessionSelectionUseCaseTest {
    /**
     * The event and agenda ids on the server; setUp loads sessions of this agenda and every
     * selection body uses the same pair.
     */
    private static final int EVENT = 1;
    private static final int AGENDA = 11;

    private EventBackend backend;
    private RoomDB db;
    private PreferencesStorage preferences;
    private AgendaStorage agenda;
    private HandleAgendaSessionSelectionUseCase useCase;
    /**
     * Null while signing in, so that first request goes without a Token header; every later
     * request carries the value.
     */
    private String token;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Separate single-thread executors for work and for WorkManager's own tasks. They let
        // reminder updates triggered by schedule changes enqueue in the test process.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                                : chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(context, db);
        // The logged-in user id is written here but the authorization flag is not, so the device
        // is not treated as signed in until a test sets _preferences_user_authorization.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw")
                .putString("_preferences_current_logged_in_user_id", "u-anna").commit();
        RestApiManager rest = new RestApiManager(api);
        EventsStorage events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        agenda = new AgendaStorage(context, db, db.getComponentDao(), db.getEventDayDao(), db.getMySessionDao(),
                db.getSessionAttachmentDao(), db.getSessionAttendanceDao(), db.getSessionDao(), db.getAlreNorPostDao(),
                db.getSessionSpeakerJoinDao(), db.getSessionTicketDao(), db.getSpeakerCategoryDaoImpl(),
                db.getSpeakerDaoImpl(), db.getReservationDao(), db.getUserDao(), rest, preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        UpdateRemindersForAgendaSessionsUseCase reminders = new UpdateRemindersForAgendaSessionsUseCase(schedulers,
                new GetCurrentEventUseCase(schedulers, preferences, events),
                new ReminderScheduler(context, preferences, preferences, preferences, preferences));
        ChangeMyScheduleUseCase changeMySchedule = new ChangeMyScheduleUseCase(schedulers,
                new SendSessionsAttendancesUseCase(schedulers, agenda),
                new SaveAttendancesAndChangeMyScheduleLocallyUseCase(schedulers, agenda), reminders);
        // The buy and delete ticket use cases come from ProviderFactory, with the storage and
        // schedulers handed over as suppliers. The results are cast to the types the constructor
        // takes.
        useCase = new HandleAgendaSessionSelectionUseCase(preferences, preferences, changeMySchedule,
                (BuyDalteDexUseCase) new ProviderFactory(() -> agenda, () -> schedulers, 2).get(),
                (DeleteDalteDexUseCase) new ProviderFactory(() -> agenda, () -> schedulers, 3).get(), schedulers);
        // The event is open and its agenda was browsed.
        events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)).blockingGet();
        // The current event is set after the event is stored. Sessions 2 and 4 are then loaded so
        // observeSession can return them; the tests rely on session 2 having no tickets and
        // session 4 having one.
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        ((Single<?>) agenda.loadSession(EVENT, AGENDA, 2)).blockingGet();
        ((Single<?>) agenda.loadSession(EVENT, AGENDA, 4)).blockingGet();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
        // Resets the WorkManager singleton so the next setUp can initialize it again.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /** The use case answers on the main thread: its queue is run until the answer (or an error) is there. */
    @SuppressWarnings("unchecked")
    private static TestObserver<Object> run(Object single) {
        // Returns the observer instead of asserting, so a test can expect either a value or an
        // error. After about five seconds with neither, it is returned empty.
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    @SuppressWarnings("unchecked")
    private AgendaSessionDomainModel session(int id) {
        // Takes the first value the storage emits for the session id, which exists because setUp
        // loaded that session.
        return ((Observable<AgendaSessionDomainModel>) (Object) agenda.observeSession(id)).blockingFirst();
    }

    private int count(String sql) {
        // Queries the open Room database directly and returns the first column of the first row,
        // for single-value queries such as COUNT(*). moveToFirst's result is not checked, so a
        // query with no rows makes getInt throw.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aSessionWithoutTicketsJoinsAndLeavesMySchedule() {
        AgendaSessionDomainModel materials = session(2);
        // The first test depends on session 2 having no tickets.
        assertTrue(materials.tickets.isEmpty());

        TestObserver<Object> added = run(useCase.execute(new HandleAgendaSessionSelectionDomainBody(EVENT, AGENDA, materials, true)));
        added.assertNoErrors();
        // Selecting writes exactly one my_sessions row for the session.
        assertEquals(1, count("SELECT COUNT(*) FROM my_sessions WHERE sessionId = 2"));

        // Deselecting the same session with false removes that row again.
        run(useCase.execute(new HandleAgendaSessionSelectionDomainBody(EVENT, AGENDA, materials, false))).assertNoErrors();
        assertEquals(0, count("SELECT COUNT(*) FROM my_sessions WHERE sessionId = 2"));
    }

    @Test
    public void aSessionWithSeatsIsRefusedToAUserNotSignedIn() {
        AgendaSessionDomainModel workshop = session(4);
        // Session 4 has one ticket, so selecting it depends on the user being signed in on the
        // device.
        assertEquals(1, workshop.tickets.size());

        // Not signed in on the device: refused, no seat taken and nothing in my schedule.
        TestObserver<Object> refused = run(useCase.execute(new HandleAgendaSessionSelectionDomainBody(EVENT, AGENDA, workshop, true)));
        // With the authorization preference unset, the use case fails with IllegalStateException,
        // and neither my_sessions nor the reservation table gains a row.
        refused.assertError(IllegalStateException.class);
        assertEquals(0, count("SELECT COUNT(*) FROM my_sessions WHERE sessionId = 4"));
        assertEquals(0, count("SELECT COUNT(*) FROM agenda_session_ticket_reservations WHERE session_id = 4"));
    }

    @Test
    public void aSignedInUserBuysTheSeatOfASessionWithTickets() {
        // Marks the device as signed in; this preference, not the HTTP token, lets the purchase go
        // ahead.
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        AgendaSessionDomainModel workshop = session(4);
        // The seat is not held yet and both seats are left.
        assertEquals(0, workshop.tickets.get(0).purchaseCount);
        // Before buying, none are held and two seats are available.
        assertEquals(2, workshop.tickets.get(0).availableCount);

        TestObserver<Object> bought = run(useCase.execute(new HandleAgendaSessionSelectionDomainBody(EVENT, AGENDA, workshop, true)));
        bought.assertNoErrors();
        // The purchase path answers true.
        bought.assertValue(true);
        // One reservation row for the session is written locally.
        assertEquals(1, count("SELECT COUNT(*) FROM agenda_session_ticket_reservations WHERE session_id = 4"));

        // Browsed again: the seat is held by this user and one seat is left.
        ((Single<?>) agenda.loadSession(EVENT, AGENDA, 4)).blockingGet();
        // After reloading from the server, ticket 1 shows a quantity of 1 and 1 left: two seats
        // before, one bought, 2 − 1 = 1.
        assertEquals(1, count("SELECT quantity FROM session_tickets WHERE session_ticket_id = 1"));
        assertEquals(1, count("SELECT ticketsLeft FROM session_tickets WHERE session_ticket_id = 1"));
    }
}
