/*
 * Tests the dashboard's paged event lists end to end through real HTTP calls to a locally started
 * EventBackend. setUp makes the paging library's executor run everything inline and builds a
 * MeetingApi with Retrofit against that backend's URL. Each test wraps a DataSource.Factory with
 * pages into LiveData of PagedLists. It then pumps the paused main looper through firstPage until
 * a filled page arrives and compares the event titles. tearDown undoes the executor change and
 * stops the backend.
 */
package com.quaderel.app.ui.global.dashboard.pagination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import api.MeetingApi;
import app.dashboard.events.EventsDataSourceFactory;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import disposables.DisposableBag;
import eventbackend.EventBackend;
import kotlin.Pair;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;

// The dashboard's paged event lists over RestApiManager and the backend stand-in: one of the
// platform's lists (its "see all" pages) loads its events, a list that already holds
// its events serves them as the first page without asking the platform, and the events near a
// position come nearest first.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardEventPagesTest {

    private EventBackend backend;
    private RestApiManager restApi;
    /**
     * Handed to every data source a test creates; JUnit builds a new instance per test, so each
     * test has its own bag.
     */
    private final DisposableBag bag = new DisposableBag();

    @Before
    public void setUp() {
        // Paging's own steps run at once; the REST calls keep their schedulers.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // LivePagedListBuilder builds its lists through the disk-IO executor by default,
                // so this runs that build on the observing thread.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                // LiveData's observeForever checks this and would throw off the main thread, so
                // claiming true lets the test thread observe.
                return true;
            }
        });
        backend = EventBackend.start();
        // The Gson converter and RxJava2 adapter let getEvents return a value that blockingGet can
        // wait on; the base URL exists only once the backend has started.
        restApi = new RestApiManager(new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class));
    }

    @After
    public void tearDown() {
        bag.c();
        // Restoring the default executor keeps later tests in the same JVM from running paging
        // work inline.
        ArchTaskExecutor.getInstance().setDelegate(null);
        backend.stop();
    }

    /** The titles of the first page, once it has come (the REST answer arrives on the main thread). */
    private static List<String> firstPage(LiveData<PagedList<Object>> pages) throws InterruptedException {
        List<PagedList<Object>> seen = new ArrayList<>();
        pages.observeForever(seen::add);
        // Up to 250 rounds of 20 ms, about five seconds, stopping once the latest list is
        // non-empty; on timeout the titles come back empty so the assertion fails with a readable
        // difference instead of hanging.
        for (int i = 0; i < 250 && (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()); i++) {
            // In paused looper mode, posted main-thread tasks run only when idled here; the sleep
            // gives the REST call's own threads time to answer.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        if (!seen.isEmpty()) {
            // Only the latest delivered list counts; earlier empty placeholders are ignored.
            for (Object event : seen.get(seen.size() - 1)) {
                // Every item must be an EventDomainModel, or this cast throws.
                titles.add(((EventDomainModel) event).title);
            }
        }
        return titles;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static LiveData<PagedList<Object>> pages(DataSource.Factory factory) {
        // Raw factory typed as Object keys and items, with a page size of 15.
        return new LivePagedListBuilder<Object, Object>(factory, 15).build();
    }

    @Test
    public void aListOfThePlatformLoadsItsEventsByStartDate() throws InterruptedException {
        EventsDataSourceFactory factory = new EventsDataSourceFactory(
                new RemoteEventsSyncUseCase(null, restApi), 3, Collections.emptyList(), bag);
        List<String> titles = firstPage(pages(factory.asFactory()));
        // List 3 (Coming up): the congress (June 10th, 9:00), the members' evening (June 10th, 19:00), the workshops.
        assertEquals(List.of("Furniture Congress 2030", "Members' Evening", "Design Workshop Day"), titles);
        assertTrue(factory.liveData.getValue() instanceof DashboardEventsPaginationDataSource);
    }

    @Test
    public void aListThatHoldsItsEventsServesThemWithoutAskingThePlatform() throws InterruptedException {
        List<EventDomainModel> known = com.quaderel.data.mapper.RestModelMapper.INSTANCE.mapEvents(
                restApi.getApi().getEvents(2, null).blockingGet());
        assertEquals(2, known.size());
        // With the backend down any request from the data source would fail, so matching titles
        // can only come from the held list.
        backend.stop();
        EventsDataSourceFactory factory = new EventsDataSourceFactory(
                new RemoteEventsSyncUseCase(null, restApi), 2, known, bag);
        assertEquals(List.of("Furniture Congress 2030", "Design Workshop Day"), firstPage(pages(factory.asFactory())));
        // Started again so tearDown has a running backend to stop.
        backend = EventBackend.start();
    }

    @Test
    public void eventsNearAPositionComeNearestFirst() throws InterruptedException {
        RemoteEventsUseCase nearYou = new RemoteEventsUseCase(null, restApi);
        DataSource.Factory<Object, Object> factory = new DataSource.Factory<Object, Object>() {
            @Override
            public DataSource<Object, Object> create() {
                // A fresh data source on each create call, as paging asks for a new one after
                // invalidation.
                return new EventsByLocationDataSource(nearYou, new Pair<>(16.9335, 52.4083), Collections.emptyList(), bag);
            }
        };
        List<String> titles = firstPage(pages(factory));
        // Only the nearest event's place and the total count are checked, not the full order.
        assertEquals("Members' Evening", titles.get(0));
        assertEquals(3, titles.size());

        DataSource.Factory<Object, Object> farAway = new DataSource.Factory<Object, Object>() {
            @Override
            public DataSource<Object, Object> create() {
                return new EventsByLocationDataSource(nearYou, new Pair<>(-74.0060, 40.7128), Collections.emptyList(), bag);
            }
        };
        LiveData<PagedList<Object>> none = pages(farAway);
        List<PagedList<Object>> seen = new ArrayList<>();
        none.observeForever(seen::add);
        // Shorter wait of about two seconds that ends at the first delivered list, even an empty
        // one.
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Passes when no list arrived at all or the latest one was empty; only a filled page
        // fails.
        assertTrue(seen.isEmpty() || seen.get(seen.size() - 1).isEmpty());
    }
}
