/*
 * The API is built without an auth header, and Room runs in memory. A timezone preference and two
 * components of event 1 are stored before GeneralScheduleStorage is wired with the database's DAOs
 * and handed, with a SchedulerProvider, to LoadAgendaUseCase. load subscribes to the use case and
 * pumps the main looper until an answer or an error arrives. rows returns the first column of a
 * query as strings. The test first stores a session the platform does not list, then checks what
 * the load leaves behind.
 */
package cl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;

import al.AgendaComponentKey;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

import eventbackend.EventBackend;

import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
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

// Offline prefetch of an agenda component (the worker's first step for an event whose default
// component is the agenda): the component's sessions are loaded from the platform (the backend
// stand-in) into the database with their days and seat tickets; a stored session that the
// platform no longer lists is removed.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadAgendaUseCaseTest {
    private static final int EVENT = 1;
    /**
     * Must match the agenda component id inserted below. The raw SQL in the test also hard-codes
     * 11 and event 1.
     */
    private static final int AGENDA = 11;

    private EventBackend backend;
    private RoomDB db;
    private LoadAgendaUseCase useCase;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // commit writes synchronously, so the value is present before any load runs.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        // The agenda component that the key at load names. The second insert is another component
        // of the same event, which the key does not name.
        db.componentDao().insert(new ComponentEntity(AGENDA, EVENT, "Agenda", "AgendaComponent", 1, true, true, "u-11",
                new ComponentIcon(1, null), "{}"));
        db.componentDao().insert(new ComponentEntity(12, EVENT, "Speakers", "SpeakerComponent", 2, false, true, "u-12",
                new ComponentIcon(1, null), "{}"));
        GeneralScheduleStorage storage = new GeneralScheduleStorage(context, db, preferences, new RestApiManager(api),
                db.getComponentDao(), db.getSessionDao(), db.getEventDayDao(), db.getSessionTicketDao(),
                db.getSessionSpeakerJoinDao(), db.getSpeakerDaoImpl(), db.getSpeakerCategoryDaoImpl(),
                db.getSessionAttachmentDao());
        // The use case answers on the main thread, which is why load idles the main looper instead
        // of blocking.
        useCase = new LoadAgendaUseCase(new SchedulerProvider(), storage);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /** The use case answers on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private Object load() {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) (Object) useCase.execute(new AgendaComponentKey(EVENT, AGENDA))).subscribe(observer);
        // At most 1000 rounds of about 5 ms each. If neither a value nor an error comes,
        // assertNoErrors passes and values().get(0) fails with an index error.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * getString turns numeric columns into text too, so ids are compared as strings such as "4".
     */
    private List<String> rows(String sql) {
        List<String> out = new ArrayList<>();
        try (Cursor c = db.query(sql, new Object[0])) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    @Test
    public void theComponentsSessionsAreStoredWithDaysAndTicketsAndStaleOnesGo() {
        // Written straight into the table, bypassing the DAO. Session 99 belongs to component 11
        // of event 1 but is not listed by the platform, so the load must remove it.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO sessions (session_id, agendaComponentId, eventId, name) VALUES (99, 11, 1, 'Cancelled talk')");

        // TRUE is the use case's answer once the sessions are stored.
        assertEquals(Boolean.TRUE, load());

        // Ordered by session_id, five sessions come back and 99 is not among them.
        assertEquals(Arrays.asList("Opening of the congress", "Materials of tomorrow", "Panel: exporting furniture",
                        "Workshop: upholstery", "Upholstery part 1: frames"),
                rows("SELECT name FROM sessions WHERE agendaComponentId = 11 ORDER BY session_id"));
        assertEquals(2, rows("SELECT event_day_id FROM event_days WHERE eventId = 1").size());
        // The single seat ticket is tied to session 4.
        assertEquals(Arrays.asList("4"), rows("SELECT agendaSessionId FROM session_tickets"));
    }
}
