/*
 * Checks that setting an event as current hands the request body to the events repository and
 * stores the event's id and time zone in the preferences. The event is fetched once from a local
 * event backend over Retrofit, and that backend is stopped before the use case runs. The
 * repository is the recording proxy, and the save-info use case is given a preferences store built
 * without a database. The test waits for the single by idling the main looper, then compares the
 * recorded body and the stored entries.
 */
package com.quaderel.domain.event.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import bodies.SetAsCurrentEventBody;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Opening a joined event: it is stored with its components and becomes the current event in the
// settings (id and time zone), in that order, when the answer arrives.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetAsCurrentEventUseCaseTest {

    @Test
    public void theEventIsStoredAndBecomesTheCurrentOne() throws Exception {
        EventBackend backend = EventBackend.start();
        EventDomainModel event;
        // The finally block stops the backend even when fetching the event throws.
        try {
            RestApiManager restApi = new RestApiManager(new Retrofit.Builder()
                    .baseUrl(backend.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(MeetingApi.class));
            event = (EventDomainModel) ((Single<?>) (Object) restApi.getDomainEvent(1)).blockingGet();
        } finally {
            backend.stop();
        }
        RecordingEventsRepository events = new RecordingEventsRepository();
        // The store is built with a null database; only its shared-preferences entries are read
        // back in this test.
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        SchedulerProvider schedulers = new SchedulerProvider();
        // The save-info use case is passed in as a collaborator, and the id and time-zone entries
        // checked below come from the preferences store it writes to.
        SetAsCurrentEventUseCase useCase = new SetAsCurrentEventUseCase(schedulers, events.repository,
                new SaveCurrentEventInfoUseCase(schedulers, preferences));
        // The body carries an empty list as its second argument; the body object itself is what
        // the repository must receive.
        SetAsCurrentEventBody body = new SetAsCurrentEventBody(event, Collections.emptyList());

        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute(body)).subscribe(observer);
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        observer.assertNoErrors();
        assertEquals(1, events.setAsCurrent.size());
        // assertSame requires that the repository receive the very body passed to execute, and the
        // size check above requires exactly one call.
        assertSame(body, events.setAsCurrent.get(0));
        assertEquals(Integer.valueOf(1), preferences.getCurrentEventId());
        // The raw preference string must equal the event's own timezone field, so no conversion
        // happens on the way.
        assertEquals(event.timezone, preferences.sharedPreferences.getString("_preferences_current_event_timezone", null));
    }
}
