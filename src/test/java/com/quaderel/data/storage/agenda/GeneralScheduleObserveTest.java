/*
 * Builds a GeneralScheduleStorage over an in-memory database seeded with one agenda and one
 * speaker component, loads the agenda through LoadAgendaUseCase, then reads what the storage
 * observes. The use case takes a SchedulerProvider and is not blocked on directly; loadAgenda
 * instead pumps the main looper in a loop until a value or an error arrives. The components test
 * does no load and depends only on the two seeded rows.
 */
package com.quaderel.data.storage.agenda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import agenda.AgendaSessionsDomainBody;
import agenda.domain.AgendaSessionDomainModel;
import agendadays.DayWithSessions;
import agendarequest.ObserveAgendaComponentsBody;

import al.AgendaComponentKey;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import cl.LoadAgendaUseCase;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.database.model.event.ComponentEntity;
import com.quaderel.data.database.model.event.ComponentIcon;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;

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

// The general schedule of an agenda component as the agenda screens observe it from the store,
// once the component is loaded from the platform (the backend stand-in): its days in order, each
// with its top-level sessions in start order (a nested session is listed inside its parent only);
// and the event's agenda components (other components left out).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeneralScheduleObserveTest {
    private static final int EVENT = 1;
    private static final int AGENDA = 11;

    private EventBackend backend;
    private RoomDB db;
    private GeneralScheduleStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // No token interceptor here, so these agenda calls are made without signing in.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        // commit writes synchronously, so the timezone is stored before the storage is built.
        preferences.preferences.edit().putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        db.componentDao().insert(new ComponentEntity(AGENDA, EVENT, "Agenda", "AgendaComponent", 1, true, true, "u-11",
                new ComponentIcon(1, null), "{}"));
        db.componentDao().insert(new ComponentEntity(12, EVENT, "Speakers", "SpeakerComponent", 2, false, true, "u-12",
                new ComponentIcon(1, null), "{}"));
        storage = new GeneralScheduleStorage(context, db, preferences, new RestApiManager(api),
                db.getComponentDao(), db.getSessionDao(), db.getEventDayDao(), db.getSessionTicketDao(),
                db.getSessionSpeakerJoinDao(), db.getSpeakerDaoImpl(), db.getSpeakerCategoryDaoImpl(),
                db.getSessionAttachmentDao());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private void loadAgenda() {
        TestObserver<Object> observer = new TestObserver<>();
        // The use case gets a SchedulerProvider, so its work and result may be posted to other
        // threads or the main looper rather than finishing inline.
        LoadAgendaUseCase useCase = new LoadAgendaUseCase(new SchedulerProvider(), storage);
        ((SingleSource<Object>) (Object) useCase.execute(new AgendaComponentKey(EVENT, AGENDA))).subscribe(observer);
        // Up to 1000 rounds of idling the main looper plus a 5 ms sleep, about five seconds or
        // more, ending as soon as a value or an error is recorded.
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            // idle runs whatever has been posted to the main looper so far, including work the use
            // case queued there.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError so that the test fails instead of
                // continuing half-loaded.
                throw new AssertionError(e);
            }
        }
        // Only errors are checked; if the loop ran out without a value, the reads in the test fail
        // instead.
        observer.assertNoErrors();
    }

    @Test
    public void theComponentsSessionsComeByDayTopLevelOnlyInStartOrder() {
        loadAgenda();

        // blockingFirst takes the first emission of an observation that does not complete.
        List<DayWithSessions> days = storage.observeAgendaSessions(new AgendaSessionsDomainBody(AGENDA)).blockingFirst();

        // Two days: the first holds three top-level sessions in start order; the nested session
        // does not appear among them.
        assertEquals(2, days.size());
        assertEquals(Arrays.asList("Opening of the congress", "Materials of tomorrow", "Panel: exporting furniture"),
                names(days.get(0).sessions));
        assertEquals(Arrays.asList("Workshop: upholstery"), names(days.get(1).sessions));
        // Only the first ten characters are compared, so any time part of the stored date is
        // ignored.
        assertEquals("2030-06-10", days.get(0).day.date.substring(0, 10));
        assertEquals("2030-06-11", days.get(1).day.date.substring(0, 10));
    }

    @Test
    public void onlyTheEventsAgendaComponentsAreObserved() {
        // No agenda load is needed: the result comes from the seeded component rows, and speaker
        // component 12 is left out.
        List<ComponentDomainModel> components = storage.observeAgendaComponents(new ObserveAgendaComponentsBody(EVENT)).blockingFirst();

        assertEquals(1, components.size());
        assertEquals(AGENDA, components.get(0).id);
    }

    /**
     * Reduces sessions to their names so that order and membership can be compared in one
     * assertion.
     */
    private static List<String> names(List<AgendaSessionDomainModel> sessions) {
        List<String> out = new ArrayList<>();
        for (AgendaSessionDomainModel session : sessions) {
            out.add(session.name);
        }
        return out;
    }
}
