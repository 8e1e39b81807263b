/*
 * Tests how the initialization use case keeps the curated event groups by running one instance
 * twice, stopping the backend between the runs. When the first answer had events, the second run
 * still yields the same groups without a server. When the only group was empty, the second run
 * ends in an error, because it has to reach the stopped backend. tearDown sets the static
 * SingleConstant.value to null, so a result kept by one test cannot serve the next.
 */
package com.quaderel.domain.initialization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;

import domain.EventGroup;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import operators.SingleConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The dashboard's curated event lists (GET init): downloaded once, then handed out again without
// a request; an answer without any event is asked for again.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitializationUseCaseTest {

    /**
     * Null while no backend is running; tearDown stops it only when a test left it running.
     */
    private EventBackend backend;

    @After
    public void tearDown() {
        SingleConstant.value = null;
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Each call builds a Retrofit client against the current backend's URL, so it must be called
     * after the backend has started.
     */
    private InitializationUseCase useCase() {
        RestApiManager restApi = new RestApiManager(new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class));
        return new InitializationUseCase(new SchedulerProvider(), restApi);
    }

    /**
     * Returns the observer without asserting on it, so a caller can check for an error as well as
     * a value.
     */
    private static TestObserver<Object> run(InitializationUseCase useCase) throws InterruptedException {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute()).subscribe(observer);
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }

    /**
     * Turns each group into title, colon and event count, so a group titled Featured with two
     * events becomes Featured:2 and whole lists compare as plain strings.
     */
    private static List<String> titles(TestObserver<Object> observer) {
        List<String> titles = new ArrayList<>();
        for (Object group : (List<?>) observer.values().get(0)) {
            titles.add(((EventGroup) group).title + ":" + ((EventGroup) group).events.size());
        }
        return titles;
    }

    @Test
    public void theListsAreDownloadedOnceAndThenHandedOutWithoutARequest() throws Exception {
        backend = EventBackend.start();
        InitializationUseCase useCase = useCase();

        TestObserver<Object> first = run(useCase);
        first.assertNoErrors();
        // Signed out: the "My events" group is left out by the platform.
        assertEquals(Arrays.asList("Featured:2", "Coming up:3"), titles(first));

        // With the backend stopped and the field cleared, any new request would fail, so a
        // successful second run shows that the first result was kept.
        backend.stop();
        backend = null;
        TestObserver<Object> second = run(useCase);
        second.assertNoErrors();
        assertEquals(Arrays.asList("Featured:2", "Coming up:3"), titles(second));
    }

    @Test
    public void anAnswerWithoutEventsIsAskedForAgain() throws Exception {
        // Seeds the backend with a single group whose event id list is empty.
        String seed = "{\"init_groups\": [{\"id\": 2, \"title\": \"Featured\", \"_event_ids\": []}]}";
        backend = EventBackend.start(new ByteArrayInputStream(seed.getBytes(StandardCharsets.UTF_8)));
        InitializationUseCase useCase = useCase();

        TestObserver<Object> first = run(useCase);
        first.assertNoErrors();
        // The empty group still arrives on the first run, but the next run shows that it was not
        // kept.
        assertEquals(Arrays.asList("Featured:0"), titles(first));

        backend.stop();
        backend = null;
        TestObserver<Object> second = run(useCase);
        // No list was kept, so the use case asks the platform again, which is gone now.
        second.assertNoValues();
        // The second run yields no value and exactly one error.
        assertEquals(1, second.errorCount());
    }
}
