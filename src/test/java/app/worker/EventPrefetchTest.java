package app.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;

import analytics.AnalyticsHolder;

import api.MeetingApi;

import app.di.AppComponent;
import app.storage2.PreferencesStorage;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import component.domain.LoadEventComponentsDomainBody;

import eventbackend.EventBackend;

import g4.PlatformModule;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import nm.ModeratorAccessRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import r7.ClientModule;
import w1.ModuleHolder;
import workerfactory.LoadRemainingEventComponentsWorkerFactory;

// Offline prefetch of the open event (what LoadRemainingEventComponentsWorker runs through the
// factory that the AppComponent gives MapWorkerFactory): with the event and its components stored,
// the component loader, run off the main thread as WorkManager runs the worker, checks which
// components' content is not stored yet and fetches the content from the platform (the backend
// stand-in) into the database, the default agenda first.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventPrefetchTest {
    private static final int EVENT = 2;
    private static final int AGENDA = 41;

    private EventBackend backend;
    private AppComponent component;
    private LoadRemainingEventComponentsWorkerFactory factory;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // A device has an id; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        ClientModule.setBaseUrl(backend.baseUrl());
        // As the Application does at start.
        AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()));
        component = new AppComponent(new PlatformModule(27), new ModuleHolder(27), new ClientModule(7),
                new ModuleHolder(28), RuntimeEnvironment.getApplication());
        PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorageProvider.get();
        MeetingApi api = (MeetingApi) component.meetingApiProvider.get();
        LoginResponse session = api.signIn("jan@example.com", "secret123", true).blockingGet();
        preferences.saveAccessToken(session.getToken());
        preferences.saveRefreshToken(session.getRefreshToken());
        preferences.saveExpirationDate(session.getExpirationDate());
        // The workshop day is entered with the code from the invitation.
        preferences.saveAccessCode(EVENT, "2030");
        factory = (LoadRemainingEventComponentsWorkerFactory) component.workerProvider.get();
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    /** Runs the step off the main thread, as WorkManager runs the worker, idling the main looper meanwhile. */
    @SuppressWarnings("unchecked")
    private Object run(Callable<Object> step) {
        TestObserver<Object> observer = new TestObserver<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                ((SingleSource<Object>) step.call()).subscribe(observer);
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        worker.start();
        for (int i = 0; i < 2000 && failure.get() == null && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    private int count(String sql) {
        try (Cursor c = ((RoomDB) component.roomDbProvider.get()).query(sql, new Object[0])) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theOpenEventsDefaultComponentIsFetchedForOfflineUse() {
        EventsStorage events = (EventsStorage) factory.analytics;
        run(() -> events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)));
        ((PreferencesStorage) factory.application).preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        assertEquals(Integer.valueOf(EVENT), factory.application.getCurrentEventId());

        Optional<EventWithComponentsDomainModel> stored = (Optional<EventWithComponentsDomainModel>)
                run(() -> factory.analytics.getLocalEventWithComponents(new ModeratorAccessRequest(EVENT)));
        assertEquals(2, stored.value.components.size());
        assertEquals(0, count("SELECT COUNT(*) FROM sessions WHERE agendaComponentId = " + AGENDA));

        // The default agenda is loaded first; the wall, not stored yet, is queued after it (its
        // load's failure would only end the chain with false).
        run(() -> factory.repository.execute(new LoadEventComponentsDomainBody(stored.value.components)));
        assertEquals(1, count("SELECT COUNT(*) FROM sessions WHERE agendaComponentId = " + AGENDA));
        assertEquals(1, count("SELECT COUNT(*) FROM event_days WHERE eventId = " + EVENT));
    }
}
