/*
 * Builds an AgendaStorage over an in-memory Room database and a Retrofit client signed in as one
 * user, then drives session, schedule, ticket and question calls and checks both their results and
 * the rows they leave. setUp signs in first, then seeds agenda component 11, speaker component 12
 * and a timezone preference before building the storage. Most tests call loadSession first, so the
 * session row already exists when schedule or ticket calls need it. The get helper blocks on each
 * storage result, so any failed call fails the test.
 */
package com.quaderel.data.storage.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import agenda.domain.AgendaSessionDomainModel;

import api.MeetingApi;

import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;

import domain.SessionAttendanceDomainModel;

import eventbackend.EventBackend;

import alrenor.DeleteAlreNorPostDomainBody;
import alrenor.LoadAlreNorPostsDomainBody;
import alrenor.SendAlreNorPostDomainBody;
import alrenor.UpdateAlreNorPostIsLikedStatusDomainBody;

import android.database.Cursor;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sessionticket.BuySessionTicketDomainBody;
import sessionticket.DeleteSessionTicketDomainBody;

import myschedule.ScheduleUpdate;
import myschedule.ScheduleUpdateAdded;
import myschedule.ScheduleUpdateRemoved;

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

// My schedule of the sample event, kept by the agenda storage: a session (opened, so stored with its
// day) that is added or taken out is sent
// to the platform (the backend stand-in), whose answer (my sessions there) is stored in the
// database; the schedule is then read back from the database, and loading it again from the
// platform gives the same sessions.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgendaStorageTest {
    private static final int EVENT = 1;

    private EventBackend backend;
    private RoomDB db;
    private AgendaStorage storage;
    /**
     * Null until signIn returns; the interceptor sends the sign-in request itself without a
     * header.
     */
    private String token;

    @Before
    public void setUp() {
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
        // The token is kept in the field the interceptor reads, so every later storage request is
        // made as this user.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application context = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because the tests block on storage results and query the
        // database directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // commit writes synchronously, so the timezone is already stored when the storage is built
        // below.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        // Component 11 is the agenda component passed to the later loadSession, ticket and
        // question calls; component 12 is another type in the same event.
        db.componentDao().insert(new ComponentEntity(11, EVENT, "Agenda", "AgendaComponent", 1, true, true, "u-11",
                new ComponentIcon(1, null), "{}"));
        db.componentDao().insert(new ComponentEntity(12, EVENT, "Speakers", "SpeakerComponent", 2, false, true, "u-12",
                new ComponentIcon(1, null), "{}"));
        storage = new AgendaStorage(context, db, db.getComponentDao(), db.getEventDayDao(), db.getMySessionDao(),
                db.getSessionAttachmentDao(), db.getSessionAttendanceDao(), db.getSessionDao(), db.getAlreNorPostDao(),
                db.getSessionSpeakerJoinDao(), db.getSessionTicketDao(), db.getSpeakerCategoryDaoImpl(),
                db.getSpeakerDaoImpl(), db.getReservationDao(), db.getUserDao(), new RestApiManager(api), preferences);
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

    /**
     * Reads my schedule from the database only, with no network call.
     */
    private List<AgendaSessionDomainModel> storedSchedule() {
        return get(storage.getMySessionsFromDB(EVENT));
    }

    @Test
    public void aSessionAddedToMyScheduleIsStoredAndTakenOutAgain() {
        // The session's details were opened first: the session is stored with its day.
        assertEquals(Boolean.TRUE, get(storage.loadSession(EVENT, 11, 2)));

        // An "insert" for session 2 returns the platform's view of my schedule: one
        // ScheduleUpdateAdded carrying the session.
        List<ScheduleUpdate> added = get(storage.sendSessionsAttendances(EVENT,
                Arrays.asList(new SessionAttendanceDomainModel("insert", 2, "2030-06-01T10:00:00.000Z"))));
        assertEquals(1, added.size());
        ScheduleUpdateAdded update = (ScheduleUpdateAdded) added.get(0);
        assertEquals("Materials of tomorrow", update.session.name);

        // The reply was written to the database: the stored schedule now holds exactly session 2.
        List<AgendaSessionDomainModel> schedule = storedSchedule();
        assertEquals(1, schedule.size());
        assertEquals(2, schedule.get(0).id);

        // Loading my schedule again from the platform keeps the same session and removes nothing.
        List<ScheduleUpdate> loaded = get(storage.loadMySchedule(EVENT));
        // One Added item and no Removed item, so reloading neither duplicates nor drops session 2.
        assertEquals(1, loaded.size());
        assertTrue(loaded.get(0) instanceof ScheduleUpdateAdded);

        // A "delete" for session 2 returns one ScheduleUpdateRemoved with id 2, and the stored
        // schedule becomes empty.
        List<ScheduleUpdate> removed = get(storage.sendSessionsAttendances(EVENT,
                Arrays.asList(new SessionAttendanceDomainModel("delete", 2, "2030-06-01T10:05:00.000Z"))));
        assertEquals(1, removed.size());
        assertEquals(2, ((ScheduleUpdateRemoved) removed.get(0)).id);
        assertTrue(storedSchedule().isEmpty());
    }

    @Test
    public void anOpenedSessionIsStoredAndObservedWithItsDetails() {
        // Arguments are event, agenda component and session id; session 4 is loaded with its one
        // ticket.
        assertEquals(Boolean.TRUE, get(storage.loadSession(EVENT, 11, 4)));

        @SuppressWarnings("unchecked")
        AgendaSessionDomainModel session = ((Observable<AgendaSessionDomainModel>) (Object) storage.observeSession(4)).blockingFirst();
        assertEquals("Workshop: upholstery", session.name);
        assertEquals(1, session.tickets.size());
        // A session that was never stored gives nothing, not an error (the query keeps watching).
        assertTrue(((Observable<?>) (Object) storage.observeSession(99)).take(500, TimeUnit.MILLISECONDS)
                .toList().blockingGet().isEmpty());
    }

    @Test
    public void aBookedSeatPutsTheSessionInMyScheduleAndReturningItTakesItOut() {
        get(storage.loadSession(EVENT, 11, 4));

        // Booking ticket 1 of session 4 adds session 4 to the stored schedule, and deleting that
        // ticket empties it again.
        assertEquals(Boolean.TRUE, get(storage.buySessionTicket(new BuySessionTicketDomainBody(EVENT, 11, 4, 1))));
        List<AgendaSessionDomainModel> schedule = storedSchedule();
        assertEquals(1, schedule.size());
        assertEquals(4, schedule.get(0).id);

        get(storage.deleteSessionTicket(new DeleteSessionTicketDomainBody(EVENT, 11, 4, 1)));
        assertTrue(storedSchedule().isEmpty());
    }

    /**
     * Reads session_discussion_posts directly as message|likesCount|liked ordered by postId, so a
     * new question shows up last only if its id is higher.
     */
    private List<String> storedQuestions(int sessionId) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.query("SELECT message, likesCount, isLiked FROM session_discussion_posts WHERE sessionId=? ORDER BY postId",
                new Object[] {sessionId})) {
            while (c.moveToNext()) {
                out.add(c.getString(0) + "|" + c.getInt(1) + "|" + (c.getInt(2) != 0));
            }
        }
        return out;
    }

    @Test
    public void questionsAreLoadedAskedLikedAndDeleted() {
        assertEquals(Boolean.TRUE, get(storage.loadAlreNorPosts(new LoadAlreNorPostsDomainBody(EVENT, 11, 1))));
        // Loading session 1's posts stores one existing question with no likes.
        assertEquals(Arrays.asList("Will the slides be shared?|0|false"), storedQuestions(1));

        // The asked question is stored locally as well, after the loaded one, with no likes.
        assertEquals(Boolean.TRUE, get(storage.sendAlreNorPost(new SendAlreNorPostDomainBody(11, EVENT, 1, "Is there a break?", false))));
        List<String> questions = storedQuestions(1);
        assertEquals(2, questions.size());
        assertEquals("Is there a break?|0|false", questions.get(1));

        // Liking post 1 stores likesCount 1 and isLiked true on that row.
        assertEquals(Boolean.TRUE, get(storage.updateAlreNorPostIsLikedStatus(new UpdateAlreNorPostIsLikedStatusDomainBody(EVENT, 11, 1, 1, true))));
        assertEquals("Will the slides be shared?|1|true", storedQuestions(1).get(0));

        int asked;
        // The new question's id comes from the server, so it is looked up by message before it is
        // deleted.
        try (Cursor c = db.query("SELECT postId FROM session_discussion_posts WHERE message=?", new Object[] {"Is there a break?"})) {
            c.moveToFirst();
            asked = c.getInt(0);
        }
        get(storage.deleteAlreNorPost(new DeleteAlreNorPostDomainBody(EVENT, 11, 1, asked)));
        assertEquals(1, storedQuestions(1).size());
        // Only the loaded question remains after the delete.
        assertFalse(storedQuestions(1).get(0).startsWith("Is there"));
    }

    // Adding a session to my schedule in one event keeps the session I saved in another event.
    @Test
    public void myScheduleOfOneEventKeepsTheSessionSavedInAnother() {
        // Event 2 gets its own agenda component, a session 6 and a saved my_sessions row, written
        // with raw SQL so no storage code is involved.
        db.componentDao().insert(new ComponentEntity(41, 2, "Agenda", "AgendaComponent", 1, true, true, "u-41",
                new ComponentIcon(1, null), "{}"));
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO sessions (session_id, agendaComponentId, eventId, name) VALUES (6, 41, 2, 'Sketching chairs')");
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO my_sessions (sessionId) VALUES (6)");
        get(storage.loadSession(EVENT, 11, 2));

        List<ScheduleUpdate> updates = get(storage.sendSessionsAttendances(EVENT,
                Arrays.asList(new SessionAttendanceDomainModel("insert", 2, "2030-06-01T10:00:00.000Z"))));
        assertEquals(1, updates.size());
        assertTrue(updates.get(0) instanceof ScheduleUpdateAdded);
        // After an insert sent for event 1, event 2's saved list is still [6], so sending my
        // schedule for one event leaves other events' rows in place.
        assertEquals(Arrays.asList(6), db.getMySessionDao().getMySessionIdsForEvent(2));
    }
}
