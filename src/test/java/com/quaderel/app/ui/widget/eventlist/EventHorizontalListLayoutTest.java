/*
 * Drives EventHorizontalListLayout inside a Robolectric activity whose main looper is paused,
 * feeding it events fetched through MeetingApi from an EventBackend started for each test. setUp
 * makes Architecture Components run every task inline and gives Picasso an executor that drops
 * work. It then attaches the row to the activity at 1080 pixels wide, with Host as its callback.
 * Each test hands the row one kind of list and calls layOut to flush the looper and force measure,
 * layout and a global-layout pass. It then reads view visibility and what Host recorded. tearDown
 * removes the executor delegate, stops the backend and clears Picasso's singleton so the next
 * setUp can install its own.
 */
package com.quaderel.app.ui.widget.eventlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;
import callbacks.EventHorizontalListCallback;

import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig;
import com.quaderel.data.mapper.RestModelMapper;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import event.list.EventList;
import event.list.PaginatedEventList;
import eventbackend.EventBackend;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The dashboard's event rows with the events the backend stand-in finds near a position: my events
// show at once with their row menu, a paged list shows its shimmer until the first page is laid
// out, an empty one its placeholder, and "see all" asks the host for the list's own screen.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventHorizontalListLayoutTest {

    /** The dashboard's part as the row's host: records what the row asked for. */
    static final class Host implements EventHorizontalListCallback {
        /**
         * Transition names from each showEventDetails call, in call order, so a single item click
         * must add exactly one.
         */
        final List<String> opened = new ArrayList<>();
        /**
         * Ids of the events the row asked to take off my events.
         */
        final List<Integer> deleted = new ArrayList<>();
        /**
         * The last config passed to openSeeAll; it stays null until a see-all text is clicked.
         */
        SeeAllEventsConfig seeAll;

        @Override
        public void showEventDetails(EventDomainModel event, View view, String transitionName) {
            opened.add(transitionName);
        }

        @Override
        public void deleteEventFromMyEvents(EventDomainModel event) {
            deleted.add(event.id);
        }

        @Override
        public void openSeeAll(SeeAllEventsConfig config) {
            seeAll = config;
        }
    }

    /** An executor that keeps what it is given and never runs it. */
    static final class IdleExecutor extends java.util.concurrent.AbstractExecutorService {
        @Override
        public void execute(Runnable command) {
        }

        @Override
        public void shutdown() {
        }

        @Override
        public List<Runnable> shutdownNow() {
            return Collections.emptyList();
        }

        @Override
        public boolean isShutdown() {
            // Always reporting itself as running means Picasso never treats this executor as shut
            // down.
            return false;
        }

        @Override
        public boolean isTerminated() {
            return false;
        }

        @Override
        public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) {
            return false;
        }
    }

    private EventBackend backend;
    /**
     * Nearby events mapped to domain models. The tests rely on their size and on the first one,
     * titled "Members' Evening" with id 3.
     */
    private List<EventDomainModel> nearPoznan;
    private ComponentActivity activity;
    private EventHorizontalListLayout row;
    /**
     * JUnit builds a fresh test instance per test method, so Host's lists start empty in every
     * test.
     */
    private final Host host = new Host();

    @Before
    public void setUp() {
        // Paging's loads run at once on the test's thread.
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(new androidx.arch.core.executor.TaskExecutor() {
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
                // Claiming the main thread lets LiveData's main-thread checks pass when observers
                // are added on the test thread.
                return true;
            }
        });
        // The rows load their logos through Picasso: here it takes the requests and never runs them,
        // so no image is fetched.
        try {
            // Must be installed before any adapter binds an item, otherwise Picasso would create
            // its default instance with its own executors.
            com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(
                    org.robolectric.RuntimeEnvironment.getApplication()).executor(new IdleExecutor()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this sandbox
        }
        backend = EventBackend.start();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        // The same coordinates reappear below as the near-you list's user coordinates. blockingGet
        // finishes the HTTP call before any view is built.
        nearPoznan = RestModelMapper.INSTANCE.mapEvents(api.getNearbyEvents(16.9335, 52.4083, null).blockingGet());
        // setup() takes the activity through create, start and resume, so the row gets a window
        // and an active lifecycle.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        row = new EventHorizontalListLayout(activity);
        // The fixed 1080-pixel width matches the width layOut measures with, giving the horizontal
        // list room for its first items.
        activity.setContentView(row, new ViewGroup.LayoutParams(1080, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The callback is set before any setup call, so clicks in every test reach Host.
        row.setHorizontalEventListCallback(host);
    }

    @After
    public void tearDown() throws Exception {
        // Passing null restores the default task executor, so later tests don't keep running
        // Paging inline.
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(null);
        backend.stop();
        // Reflection nulls Picasso's static singleton field so the next setUp installs a fresh
        // instance rather than falling into the IllegalStateException branch.
        java.lang.reflect.Field singleton = com.squareup.picasso.Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private RecyclerView list() {
        return row.findViewById(R.id.horizontal_event_list_recycler_view);
    }

    private void layOut() {
        // With the looper paused, posted work such as adapter updates waits until idled here.
        ShadowLooper.idleMainLooper();
        // Width is exact and height unspecified, so the row measures to its content; that measured
        // height then becomes the layout height.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        // No real draw pass happens here, so global-layout listeners are fired by hand. The
        // shimmer test depends on this step: before it, the shimmer is still visible.
        row.getViewTreeObserver().dispatchOnGlobalLayout();
        // A second idle runs whatever the layout pass and its listeners posted.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myEventsShowAtOnceAndTheirRowsOpenOrLeaveTheEvent() {
        // Guards the fixture: the title and id checks below assume this is the backend's first
        // nearby event.
        assertEquals("Members' Evening", nearPoznan.get(0).title);
        // A list id of 0 is given here, yet the see-all check below expects a null list id for my
        // events.
        row.setupMyEvents(new EventList("My events", 0, nearPoznan));
        layOut();

        // My events are handed over directly rather than paged, so a single layout is enough to
        // hide the shimmer.
        assertEquals(View.GONE, row.findViewById(R.id.horizontal_event_list_shimmer).getVisibility());
        assertEquals("My events", ((TextView) row.findViewById(R.id.horizontal_event_list_type_text_view)).getText().toString());
        assertEquals(nearPoznan.size(), list().getAdapter().getItemCount());

        View first = list().getLayoutManager().findViewByPosition(0);
        assertEquals("Members' Evening", ((TextView) first.findViewById(R.id.event_item_title_text_view)).getText().toString());
        first.performClick();
        // The transition name ends with the clicked event's id, 3 for the first event.
        assertEquals(Collections.singletonList("join_activity_transition_3"), host.opened);

        // Only my events have the row menu; its one item takes the event off my events.
        View options = first.findViewById(R.id.event_item_options_button);
        assertEquals(View.VISIBLE, options.getVisibility());
        options.performClick();
        // The shadow keeps the popup the options button created. Calling its listener with the
        // delete item has the same effect as choosing that item.
        ShadowPopupMenu popup = org.robolectric.Shadows.shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        popup.getOnMenuItemClickListener().onMenuItemClick(
                ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.delete_event_from_my_events));
        // The deleted id is the same 3 as the opened event, so the menu acts on its own row.
        assertEquals(Collections.singletonList(3), host.deleted);

        row.findViewById(R.id.horizontal_event_list_see_all_text_view).performClick();
        assertEquals(EventListType.MY_EVENTS, host.seeAll.getEventListType());
        assertEquals("My events", host.seeAll.getTitle());
        // My events reach see-all by type alone, without a list id.
        assertNull(host.seeAll.getEventListId());
    }

    /**
     * Wraps a fixed list in a PositionalDataSource. The initial load delivers the whole list at
     * position 0 with its size as the total count, and range loads return nothing, so no items
     * arrive after the first load; the page size is 10.
     */
    private static LiveData<PagedList<EventDomainModel>> pagesOf(List<EventDomainModel> events) {
        androidx.paging.DataSource.Factory<Integer, EventDomainModel> factory = new androidx.paging.DataSource.Factory<Integer, EventDomainModel>() {
            @Override
            public androidx.paging.DataSource<Integer, EventDomainModel> create() {
                return new PositionalDataSource<EventDomainModel>() {
                    @Override
                    public void loadInitial(LoadInitialParams params, LoadInitialCallback<EventDomainModel> callback) {
                        callback.onResult(events, 0, events.size());
                    }

                    @Override
                    public void loadRange(LoadRangeParams params, LoadRangeCallback<EventDomainModel> callback) {
                        callback.onResult(Collections.emptyList());
                    }
                };
            }
        };
        // Because tasks run inline, the PagedList is built as soon as the LiveData is observed.
        return new LivePagedListBuilder<>(factory, 10).build();
    }

    @Test
    public void aPagedListShowsItsShimmerUntilTheFirstPageIsLaidOut() {
        // The Pair given here is what the see-all config must hand back as user coordinates.
        PaginatedEventList nearYou = new PaginatedEventList(new androidx.lifecycle.f_2<>(pagesOf(nearPoznan)),
                "Events near you", null, new kotlin.Pair<>(16.9335, 52.4083), 4);
        row.setupEventsNearYou(nearYou, activity);
        // The first page is in the list, which is not laid out yet.
        assertEquals(nearPoznan.size(), list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row.findViewById(R.id.horizontal_event_list_shimmer).getVisibility());

        layOut();
        // Once laid out with items, the list shows and the placeholder stays hidden; in the
        // empty-list test the placeholder shows instead.
        assertEquals(View.GONE, row.findViewById(R.id.horizontal_event_list_shimmer).getVisibility());
        assertEquals(View.VISIBLE, list().getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.horizontal_event_list_placeholder).getVisibility());

        row.findViewById(R.id.horizontal_event_list_see_all_text_view).performClick();
        assertEquals(EventListType.EVENTS_NEAR_YOU, host.seeAll.getEventListType());
        assertEquals(new kotlin.Pair<>(16.9335, 52.4083), host.seeAll.getUserCoordinates());
    }

    @Test
    public void aListWithoutEventsShowsItsPlaceholderAndTheFeaturedListHasNoSeeAll() {
        // The empty source reports zero items from its initial load. List id 3 is what see-all is
        // expected to pass on.
        row.setupPaginatedEventList(new PaginatedEventList(new androidx.lifecycle.f_2<>(pagesOf(Collections.emptyList())),
                "Coming up", 3, null, 8), activity);
        layOut();
        assertEquals(View.GONE, row.findViewById(R.id.horizontal_event_list_shimmer).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.horizontal_event_list_placeholder).getVisibility());
        row.findViewById(R.id.horizontal_event_list_see_all_text_view).performClick();
        // Unlike my events, a list with an id passes that id through to see-all.
        assertEquals(Integer.valueOf(3), host.seeAll.getEventListId());

        EventHorizontalListLayout featured = new EventHorizontalListLayout(activity);
        featured.setHorizontalEventListCallback(host);
        // The featured row is never attached or laid out, so the hidden see-all comes from the
        // setup call alone.
        featured.setupDefaultEventList(new PaginatedEventList(new androidx.lifecycle.f_2<>(pagesOf(nearPoznan)),
                "Featured", 0, null, 8), activity);
        assertEquals(View.GONE, featured.findViewById(R.id.horizontal_event_list_see_all_text_view).getVisibility());
    }
}
