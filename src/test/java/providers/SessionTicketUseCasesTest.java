/*
 * Exercises the session-ticket use cases that ProviderFactory returns for kinds 2 and 3, through
 * the AgendaStorage each one holds. It uses an in-memory database and a signed-in EventBackend
 * session. setUp signs in, stores the event time zone, inserts two components for event 1, and
 * builds AgendaStorage from the database's DAOs and a RestApiManager. The test buys ticket 1 of
 * session 4 in component 11 and checks the stored rows. It expects a second purchase to throw,
 * returns the ticket, checks that the rows are gone and buys again. Each step depends on the one
 * before.
 */
package providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.AgendaStorage;

import eventbackend.EventBackend;

import io.reactivex.Single;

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

import sessionticket.BuySessionTicketDomainBody;
import sessionticket.DeleteSessionTicketDomainBody;

import tickets.BuyDalteDexUseCase;
import tickets.DeleteDalteDexUseCase;

// Book or return a session ticket (limited seats): the use cases that the dependency switch builds
// (kinds 2 and 3, over the agenda's store) buy the workshop seat of the sample event at the
// platform (the backend stand-in), keep the session in my schedule, and give the seat back.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionTicketUseCasesTest {
    /**
     * Event id used for the inserted components and for every ticket request.
     */
    private static final int EVENT = 1;

    private EventBackend backend;
    private RoomDB db;
    private AgendaStorage storage;
    /**
     * Null until sign-in returns; the interceptor reads it on each request and adds it as the
     * Token header once set.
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
        // Sign-in finishes before the storage exists, so every ticket call goes out with the
        // token.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // The time zone is stored before AgendaStorage is built; commit writes it at once.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        // Component 11 is the one named in every ticket request below, so it must be in the
        // database before any purchase; component 12 is a second component of the same event.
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

    @Test
    public void buysTheSeatAndGivesItBack() {
        // The suppliers hand back the same storage on every call. The last argument picks what
        // get() builds: 2 for buying, 3 for returning. get() is cast to the matching type.
        ProviderFactory buy = new ProviderFactory(() -> storage, () -> new SchedulerProvider(), 2);
        ProviderFactory giveBack = new ProviderFactory(() -> storage, () -> new SchedulerProvider(), 3);
        BuyDalteDexUseCase buyUseCase = (BuyDalteDexUseCase) buy.get();
        DeleteDalteDexUseCase returnUseCase = (DeleteDalteDexUseCase) giveBack.get();

        // The use case's agendaStorage field is called directly, so this exercises storage and
        // server rather than the use case's scheduling. blockingGet waits for the result, which is
        // TRUE on success.
        Object bought = ((Single<?>) buyUseCase.agendaStorage.buySessionTicket(new BuySessionTicketDomainBody(EVENT, 11, 4, 1))).blockingGet();
        assertEquals(Boolean.TRUE, bought);
        assertEquals("the session is in my schedule", 1, count("SELECT COUNT(*) FROM my_sessions WHERE sessionId = 4"));
        assertEquals("the ticket is stored", 1, count("SELECT COUNT(*) FROM session_tickets WHERE session_ticket_id = 1"));
        // Buying the same ticket again must throw; blockingGet rethrows the error as a
        // RuntimeException, and only a non-null message is required.
        try {
            ((Single<?>) buyUseCase.agendaStorage.buySessionTicket(new BuySessionTicketDomainBody(EVENT, 11, 4, 1))).blockingGet();
            fail("a seat already held is not bought twice");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage(), expected.getMessage() != null);
        }

        ((Single<?>) returnUseCase.agendaStorage.deleteSessionTicket(new DeleteSessionTicketDomainBody(EVENT, 11, 4, 1))).blockingGet();
        // These counts run after the return above has completed, since blockingGet waited for it.
        assertEquals("out of my schedule", 0, count("SELECT COUNT(*) FROM my_sessions WHERE sessionId = 4"));
        assertEquals("no reservation kept", 0, count("SELECT COUNT(*) FROM agenda_session_ticket_reservations WHERE session_id = 4"));
        // A fresh purchase succeeds, so the seat was released on the server as well as in the
        // database.
        assertEquals(Boolean.TRUE, ((Single<?>) buyUseCase.agendaStorage.buySessionTicket(new BuySessionTicketDomainBody(EVENT, 11, 4, 1))).blockingGet());
    }

    /**
     * Runs a raw COUNT query on Room's underlying database. COUNT always yields one row;
     * moveToFirst positions the cursor on it before column 0 is read. try-with-resources closes
     * the cursor.
     */
    private int count(String sql) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
