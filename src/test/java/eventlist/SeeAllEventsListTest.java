/*
 * Drives EventListViewModel's "see all" loading against a local EventBackend server, with
 * Architecture Components tasks run inline and the Robolectric looper paused. Each load puts a
 * state into pagerLiveData at once; the state holds a PaginatedEventList whose title, list id and
 * coordinates the tests check. firstPage then observes that list's paged LiveData and idles the
 * looper until the first page of events arrives. The platform-list case keeps the list id and no
 * coordinates; the near-position case keeps the coordinates and no list id.
 */
package eventlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.MeetingApi;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import event.list.PaginatedEventList;
import eventbackend.EventBackend;
import kotlin.Pair;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import usecases.EventsObserveUseCase;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;

// "See all" of a dashboard list through the list screen's view model and the backend stand-in:
// one of the platform's lists and the events near a position each come as their own paged list,
// under the title the dashboard gave, keeping the list's id or the position it was made for.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SeeAllEventsListTest {

    private EventBackend backend;
    private EventListViewModel viewModel;

    @Before
    public void setUp() {
        // Runs disk and main-thread tasks inline and reports every thread as main, so LiveData
        // updates take effect synchronously; tearDown resets the delegate to null.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        backend = EventBackend.start();
        // The API is built without a custom client, so requests carry no token.
        RestApiManager restApi = new RestApiManager(new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class));
        // The use cases get null for every dependency other than the REST manager, and
        // EventsObserveUseCase gets null for both of its arguments.
        viewModel = new EventListViewModel(RuntimeEnvironment.getApplication(),
                new RemoteEventsSyncUseCase(null, restApi), new RemoteEventsUseCase(null, restApi),
                new EventsObserveUseCase(null, null));
    }

    @After
    public void tearDown() {
        viewModel.b();
        ArchTaskExecutor.getInstance().setDelegate(null);
        backend.stop();
    }

    /** The titles of the list's first page, once the backend has answered. */
    @SuppressWarnings("unchecked")
    private static List<String> firstPage(PaginatedEventList list) throws InterruptedException {
        // Records every PagedList the LiveData emits; observeForever is used because there is no
        // lifecycle owner here.
        List<PagedList<Object>> seen = new ArrayList<>();
        ((LiveData<PagedList<Object>>) (LiveData<?>) list.livePagedLists).observeForever(seen::add);
        // With the looper paused, the page arrives only when the main looper is idled; polls up to
        // 250 times, 20 ms apart, until the latest emitted list is non-empty.
        for (int i = 0; i < 250 && (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        // If nothing was emitted the titles stay empty, so the test fails on the comparison rather
        // than on an exception.
        if (!seen.isEmpty()) {
            for (Object event : seen.get(seen.size() - 1)) {
                titles.add(((EventDomainModel) event).title);
            }
        }
        return titles;
    }

    @Test
    public void aListOfThePlatformComesWholeUnderItsTitleAndId() throws InterruptedException {
        viewModel.loadPaginatedEvents(2, "Featured events");

        // Read right after the call: the inline executor means the state is already set without
        // any looper idling.
        Object state = viewModel.pagerLiveData.getValue();
        assertTrue(state instanceof PaginatedEventListLoaded);
        PaginatedEventList list = ((PaginatedEventListLoaded) state).paginatedEventList;
        assertEquals("Featured events", list.title);
        // A platform list keeps its id (2 here) and carries no coordinates.
        assertEquals(Integer.valueOf(2), list.eventListId);
        assertNull(list.userCoordinates);
        assertEquals(List.of("Furniture Congress 2030", "Design Workshop Day"), firstPage(list));
    }

    @Test
    public void theEventsNearAPositionComeNearestFirstAndKeepThePosition() throws InterruptedException {
        // The pair is handed in as it stands and is expected back unchanged in the loaded list.
        Pair<Double, Double> poznan = new Pair<>(16.9335, 52.4083);
        viewModel.loadEventsNearYou(poznan, "Events near you");

        Object state = viewModel.pagerLiveData.getValue();
        assertTrue(state instanceof EventsNearYouLoaded);
        PaginatedEventList list = ((EventsNearYouLoaded) state).eventsNearYou;
        assertEquals("Events near you", list.title);
        assertNull(list.eventListId);
        assertEquals(poznan, list.userCoordinates);
        List<String> titles = firstPage(list);
        // The page is expected to hold three events, and the first title is taken as the nearest.
        assertEquals(3, titles.size());
        assertEquals("Members' Evening", titles.get(0));
    }
}
