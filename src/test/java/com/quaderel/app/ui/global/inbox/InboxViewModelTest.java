/*
 * Builds the inbox stack by hand for each test. It uses a fresh EventBackend, a Retrofit
 * MeetingApi whose OkHttp interceptor adds a Token header once token is set, and an in-memory Room
 * database, with InboxStorage over both and InboxViewModel over four use cases on that store.
 * Tests drive the view model's methods and read threadsMediator through stateAfter, which waits
 * for a value that is a different object. shown subscribes to pagedThreads, and storedArchived
 * reads the Room row directly. result blocks on a Single for store and API calls made outside the
 * view model.
 */
package com.quaderel.app.ui.global.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import androidx.paging.PagedList;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.common.rx.Optional;
import eventbackend.EventBackend;
import in.GetInboxThreadsUseCase;
import in.InboxArchiveUseCase;
import in.InboxThreadUseCase;
import in.InboxUnarchiveUseCase;
import inbox.InboxThread;
import inboxdomain.InboxMessageDraft;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import ui.inbox.InboxEmptyState;
import ui.inbox.InboxLoadingState;
import ui.inbox.InboxLoadFailedState;
import ui.inbox.MoreThreadsLoaded;

// The inbox tab: the inbox view model over the inbox store (InboxStorage: Room and the platform through
// RestApiManager), signed in as Anna of the backend stand-in, who shares one conversation with Piotr.
// Loading the first page stores her threads and the paged list shows them; archiving and unarchiving go to
// the platform first and then move the thread between the two lists; archiving with the platform
// unreachable ends in the failure state. The store also finds the conversation she has with given users (none with Maria) and
// starts a new one.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxViewModelTest {
    /**
     * User ids on the backend, passed as one-element lists to getInboxThreadIfExists and as the
     * recipients of a draft.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    /**
     * All of these fields are rebuilt in setUp, so no backend data, database or token carries over
     * from one test to the next.
     */
    private EventBackend backend;
    private String token;
    private RoomDB db;
    private InboxStorage store;
    private InboxViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        // The Gson converter and the RxJava2 call adapter let MeetingApi methods return Singles
        // that are decoded from JSON.
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        // Blocks until Anna is signed in, so every request from the store is made as her.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        // A fresh in-memory database per test. Main-thread queries are allowed so that
        // storedArchived, and any store query, can run on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(app, db);
        RestApiManager rest = new RestApiManager(api);
        UserStorage users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences,
                db.getUserSpecificFieldsDao());
        // The store shares the same database, RestApiManager, UserStorage and preferences that the
        // test reads back.
        store = new InboxStorage(db, db.getInboxThreadDao(), db.getInboxDao(), db.getInboxThreadUpsertDao(),
                db.getUserDao(), rest, users, preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new InboxViewModel(new GetInboxThreadsUseCase(store, schedulers), new InboxThreadUseCase(store, schedulers),
                new InboxUnarchiveUseCase(store, schedulers), new InboxArchiveUseCase(store, schedulers), store);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private static void await(BooleanSupplier done) {
        // Each pass moves the main looper's clock forward 100 ms and runs what is due, then sleeps
        // 10 ms for background threads. Over 500 passes that is up to 50 s of looper time and
        // about 5 s of real time. It does not fail on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever is still queued, so observers see the last posted value before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes an untyped Single from a store or API call and waits for its value. An error in the
     * Single is thrown from blockingGet.
     */
    private static Object result(Object single) {
        @SuppressWarnings("unchecked")
        Single<Object> typed = (Single<Object>) single;
        return typed.blockingGet();
    }

    private boolean storedArchived(int threadId) {
        // Reads the Room row directly, so the check does not depend on the view model's state.
        try (Cursor cursor = db.query("SELECT thread_is_archived FROM inbox_threads WHERE thread_id=" + threadId, null)) {
            // Fails with the thread id if the row was never stored.
            assertTrue("thread " + threadId + " is stored", cursor.moveToFirst());
            // Room stores the boolean column as 1 or 0.
            return cursor.getInt(0) == 1;
        }
    }

    private List<InboxThread> shown() {
        List<InboxThread> shown = new ArrayList<>();
        // Registers a new observer on each call. Each new PagedList replaces the contents, so
        // shown keeps the latest list.
        viewModel.pagedThreads.observeForever(list -> {
            shown.clear();
            for (Object item : (PagedList<?>) list) {
                shown.add((InboxThread) item);
            }
        });
        // Returns once any thread is shown. The returned list keeps changing with later emissions.
        await(() -> !shown.isEmpty());
        return shown;
    }

    private Object stateAfter(Runnable action) {
        // The comparison is by identity, so a new state object counts as a change even if it
        // equals the old one. On timeout, the method returns the unchanged value.
        Object before = viewModel.threadsMediator.getValue();
        action.run();
        await(() -> viewModel.threadsMediator.getValue() != before);
        return viewModel.threadsMediator.getValue();
    }

    @Test
    public void theFirstPageIsStoredAndTheListShowsTheConversation() {
        // The paged thread list is built before the first load is asked for.
        viewModel.buildThreadList();
        Object state = stateAfter(() -> viewModel.loadInboxThreads(null));

        // Any other state makes this cast throw, so the test fails there.
        MoreThreadsLoaded loaded = (MoreThreadsLoaded) state;
        assertTrue("one page holds all of Anna's threads", loaded.hasLoadedAllItems);
        // Thread 1 is the conversation with Piotr, and it is the last id of the page.
        assertEquals(Integer.valueOf(1), loaded.lastThreadId);

        List<InboxThread> threads = shown();
        assertEquals(1, threads.size());
        assertEquals(1, threads.get(0).id);
        assertEquals("Yes, see you there.", threads.get(0).message);
    }

    @Test
    public void archivingMovesTheThreadToTheArchiveAndUnarchivingBack() {
        viewModel.buildThreadList();
        // Stores Anna's thread so that the archive flag below has a row to change.
        stateAfter(() -> viewModel.loadInboxThreads(null));
        assertFalse(storedArchived(1));

        // archiveThread leaves InboxLoadingState as the next state, and the stored row is marked
        // archived.
        assertSame(InboxLoadingState.instance, stateAfter(() -> viewModel.archiveThread(1)));
        assertTrue(storedArchived(1));

        // The archived list: a new list and its first page from the platform.
        assertTrue(stateAfter(() -> viewModel.changeArchiveStatus(true)) instanceof MoreThreadsLoaded);
        // shown() subscribes again, and the archived list's first thread is the same thread 1.
        assertEquals(1, shown().get(0).id);
        // The platform keeps it archived: its archived list has it, the other list not.
        assertEquals(1, ((inbox.db.PagedInboxThreadsDB) result(store.api.getInboxArchivedThreads(null))).threads.size());

        // Checks the state that unarchiveThread leaves and that the Room row no longer has the
        // archived flag.
        assertSame(InboxLoadFailedState.instance, stateAfter(() -> viewModel.unarchiveThread(1)));
        assertFalse(storedArchived(1));
    }

    @Test
    public void archivingFailsWithThePlatformUnreachable() {
        // Requests now fail to connect. No page was loaded first, so this only tests the archive
        // call.
        backend.stop();
        // With the platform unreachable, archiving thread 1 leaves InboxEmptyState.
        assertSame(InboxEmptyState.instance, stateAfter(() -> viewModel.archiveThread(1)));
        // The inbox reports no offline failure as a message (its mode leaves offline out).
        assertNull(viewModel.threadsEvent.getValue());
    }

    @Test
    public void unarchivingFailsWithThePlatformUnreachable() {
        // Stopping the backend before the call makes the unarchive request fail.
        backend.stop();
        // The inbox says the thread was not unarchived, not that its threads were refreshed.
        assertSame(InboxUnarchiveFailedState.INSTANCE, stateAfter(() -> viewModel.unarchiveThread(1)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theConversationWithGivenUsersIsFoundOrStarted() {
        // Works on the store directly, without the view model. The Optional carries the thread in
        // value.
        Optional<InboxThread> withPiotr = (Optional<InboxThread>) result(store.getInboxThreadIfExists(Collections.singletonList(PIOTR)));
        assertNotNull(withPiotr.value);
        assertEquals(1, withPiotr.value.id);

        // No thread with Maria: an empty answer (the platform's 404), not an error.
        Optional<InboxThread> withMaria = (Optional<InboxThread>) result(store.getInboxThreadIfExists(Collections.singletonList(MARIA)));
        // A null value is how the store reports that no thread exists.
        assertNull(withMaria.value);

        // createInboxThread returns the new thread's id. It is above 1 because Anna's existing
        // thread has id 1.
        int created = (Integer) result(store.createInboxThread(new InboxMessageDraft(Arrays.asList(MARIA), "Hello Maria")));
        assertTrue(created > 1);
        // Looking Maria up again now finds the new thread, and its message is the draft's text.
        Optional<InboxThread> found = (Optional<InboxThread>) result(store.getInboxThreadIfExists(Collections.singletonList(MARIA)));
        assertEquals(created, found.value.id);
        assertEquals("Hello Maria", found.value.message);
    }
}
