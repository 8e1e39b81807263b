/*
 * Runs RestSyncUseCase with a search body against EventBackend through a RestApiManager and checks
 * what it emits. The test subscribes a TestObserver and runs the main looper in a loop until a
 * value or an error arrives. It then collects the titles of the events in the result.
 */
package usecases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.model.EventSearchDomainModel;

import eventbackend.EventBackend;

import events.SearchEventsDomainBody;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Searching the platform's events by name from the search screen, through the REST client and the
// backend stand-in.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchEventsUseCaseTest {

    private EventBackend backend;
    private RestApiManager restApi;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // No client is set, so Retrofit uses a default OkHttpClient and the search goes out with
        // no Token header.
        restApi = new RestApiManager(new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void eventsWhoseNameHoldsTheQueryAreFound() throws Exception {
        RestSyncUseCase useCase = new RestSyncUseCase(new SchedulerProvider(), restApi);

        TestObserver<Object> observer = new TestObserver<>();
        // The query "workshop" is lower case while the expected title is capitalised, so the match
        // ignores case; the body's second argument is null.
        useCase.execute(new SearchEventsDomainBody("workshop", null)).subscribe(observer);
        // Stops on the first value or error, or after 500 rounds of 10 ms.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Checked before values are read, so an error fails here rather than as an index error on
        // values().get(0).
        observer.assertNoErrors();
        List<String> titles = new ArrayList<>();
        // The observer types the value as Object, so it is cast to EventSearchDomainModel to reach
        // its events.
        for (EventDomainModel event : ((EventSearchDomainModel) observer.values().get(0)).events) {
            titles.add(event.title);
        }
        // Exactly one title, so events whose names lack the query are left out.
        assertEquals(Collections.singletonList("Design Workshop Day"), titles);
    }
}
