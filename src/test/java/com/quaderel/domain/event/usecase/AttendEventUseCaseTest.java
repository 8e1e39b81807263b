/*
 * Drives the join use case against a local event backend through the real Retrofit and OkHttp
 * stack, with a recording repository that captures what the deletion use case passes to
 * deleteEvents. setUp starts the backend, builds a client whose interceptor adds the current token
 * to every request, and signs in once. Each test runs the use case with a list of event ids, waits
 * for its single, and checks both the emitted value and the recorded deletions.
 */
package com.quaderel.domain.event.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Joining events after signing in (POST events/join): the events that the platform refuses are
// dropped from the local store; the answer is true either way.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendEventUseCaseTest {

    private EventBackend backend;
    private RestApiManager restApi;
    /**
     * The interceptor lambda reads this field on every request, so the sign-in call goes out with
     * an empty Token header and each later call carries the token saved from it.
     */
    private String token = "";
    private final RecordingEventsRepository events = new RecordingEventsRepository();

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
                .build()
                .create(MeetingApi.class);
        restApi = new RestApiManager(api);
        // blockingGet finishes the sign-in before setUp returns, so the token is in place before
        // any test request.
        token = api.signIn("piotr@example.com", "secret123", null).blockingGet().getToken();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private TestObserver<Object> attend(Integer... eventIds) throws InterruptedException {
        SchedulerProvider schedulers = new SchedulerProvider();
        // The deletion use case wraps the recording repository, so the ids of refused events end
        // up in events.deleted instead of a database.
        AttendEventUseCase useCase = new AttendEventUseCase(schedulers, restApi,
                new DeleteEventsUseCase(schedulers, events.repository));
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Object) useCase.execute(Arrays.asList(eventIds))).subscribe(observer);
        // Up to 500 rounds of 10 ms, roughly five seconds, idling the main looper until a value or
        // an error arrives.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }

    @Test
    public void theRefusedEventsAreDeletedLocally() throws Exception {
        // Event 3 wants a whitelist that holds only anna (event 2's access code goes with its own calls, not the join).
        TestObserver<Object> observer = attend(1, 2, 3);

        observer.assertNoErrors();
        observer.assertValue(true);
        // deleted holds exactly one entry, the list [3], so the refused ids reach the store
        // together in a single call.
        assertEquals(Collections.singletonList(Collections.singletonList(3)), events.deleted);
    }

    @Test
    public void whenAllAreJoinedNothingIsDeleted() throws Exception {
        TestObserver<Object> observer = attend(1);

        observer.assertNoErrors();
        observer.assertValue(true);
        // When every id is joined, no deleteEvents call is made at all, not even one with an empty
        // list.
        assertTrue(events.deleted.isEmpty());
    }
}
