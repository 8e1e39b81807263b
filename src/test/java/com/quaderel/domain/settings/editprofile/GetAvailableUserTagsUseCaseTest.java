/*
 * Runs GetAvailableUserTagsUseCase against an EventBackend over Retrofit and an in-memory Room
 * database, so the offered tags come from what EventsStorage has stored. setUp signs in, joins
 * event 1 on the backend and wires the use case. The test reads the offer once before anything is
 * loaded, then loads the user's events into the database and reads it again. offered() pumps the
 * main looper until the use case's Single delivers, then flattens each TagWithEvent to
 * name@eventId for comparison.
 */
package com.quaderel.domain.settings.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

import tags.TagWithEvent;

// Edit profile: the profile tags I may pick are those of my events kept on the device, each with
// its event; a tag of an event that is not kept is not offered.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetAvailableUserTagsUseCaseTest {

    private EventBackend backend;
    private RoomDB db;
    private EventsStorage events;
    private GetAvailableUserTagsUseCase useCase;
    /**
     * The interceptor reads this on every request, so the header always carries the current value.
     * It is empty for the sign-in call and holds the returned token afterwards.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Main-thread queries are allowed because the tests block on Room from Robolectric's main
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        RestApiManager restApi = new RestApiManager(api);
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), restApi);
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        SchedulerProvider schedulers = new SchedulerProvider();
        useCase = new GetAvailableUserTagsUseCase(events, new GetCurrentEventUseCase(schedulers, preferences, events),
                restApi, schedulers);
        // Must run after the client is built and before joinEvents, because joinEvents needs the
        // token in the header.
        token = api.signIn("piotr@example.com", "secret123", null).blockingGet().getToken();
        // Joins event 1 on the backend only; nothing is stored locally until loadMyEvents runs.
        api.joinEvents(new AttendEventsRequestBody(Collections.singletonList(1))).blockingGet();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private List<String> offered() throws InterruptedException {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute()).subscribe(observer);
        // The result is delivered through the main looper, so the looper is idled in a loop. The
        // loop runs up to 500 rounds of 10 ms, about 5 seconds, and stops at the first value or
        // error.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        observer.assertNoErrors();
        List<String> names = new ArrayList<>();
        // Only the first emitted list is read.
        for (Object entry : (List<?>) observer.values().get(0)) {
            TagWithEvent tag = (TagWithEvent) entry;
            names.add(tag.tag.getName() + "@" + tag.event.id);
        }
        return names;
    }

    @Test
    public void theTagsOfMyStoredEventsAreOfferedWithTheirEvent() throws Exception {
        // Before loadMyEvents the database holds no events, so nothing is offered even though
        // event 1 was joined.
        assertTrue(offered().isEmpty());

        ((Single<?>) (Object) events.loadMyEvents()).blockingGet();
        List<String> names = offered();
        // Sorted because the order of the offered tags is not part of the expectation.
        Collections.sort(names);
        assertEquals(Arrays.asList("Exhibitor@1", "Organiser@1", "Visitor@1"), names);
    }
}
