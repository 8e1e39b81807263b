/*
 * Drives NotificationsViewModel end to end against an EventBackend started for each test. The
 * model runs over a Retrofit client whose interceptor adds the sign-in token, an in-memory Room
 * database, and one NotificationsDatabase shared by the view model and its four use cases. setUp
 * signs in before building anything, so every later request carries the token. Each test triggers
 * a refresh, page load, mark-read or delete, polls with await until the asynchronous result lands,
 * then checks loadingState, rows counted straight from the notifications table and the paged list.
 */
package com.quaderel.app.ui.global.notifications;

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
import app.notifications2.DeleteNotificationUseCase;
import app.notifications2.GetNotificationsUseCase;
import app.notifications2.UpdateNotificationsIsReadStatusUseCase;
import app.notifications2.UpdateNotificationsUseCase;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.notifications.NotificationsDatabase;
import com.quaderel.domain.notifications.NotificationDomainModel;
import eventbackend.EventBackend;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import notifications.paging.NotificationPageLoaded;
import notificationsloading.RefreshFailed;
import notificationsloading.RefreshSucceeded;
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

// The notifications tab: the notifications view model over the notifications store (NotificationsDatabase,
// Room and the platform through RestApiManager), signed in as a seeded user of the backend stand-in.
// Refreshing fetches the user's notifications into the store and the paged list shows them; a page load
// reports its newest notification and whether it was the last; marking read and deleting go to the platform first.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsViewModelTest {

    /**
     * A new backend is started in every setUp and stopped in tearDown, so each test begins from
     * the backend's seeded data.
     */
    private EventBackend backend;
    /**
     * The interceptor reads this field on every request. It is still null during sign-in, so that
     * call goes out without the header, and reassigning it later changes the header of all
     * following calls.
     */
    private String token;
    /**
     * An in-memory database, so every test starts with an empty notifications table; stored()
     * queries it directly.
     */
    private RoomDB db;
    private PreferencesStorage preferences;
    private NotificationsViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        // blockingGet waits on the test thread, so the token is set before the store or view model
        // can send anything.
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because stored() and the paged list read the database
        // from the Robolectric main thread the test runs on.
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(app, db);
        // The same store instance backs every use case and the view model, so a write made through
        // one is seen by the others and by stored().
        NotificationsDatabase store = new NotificationsDatabase(db, db.notificationsDao(), preferences, new RestApiManager(api));
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new NotificationsViewModel(app, new GetNotificationsUseCase(store, schedulers),
                new UpdateNotificationsUseCase(store, schedulers), new DeleteNotificationUseCase(store, schedulers),
                new UpdateNotificationsIsReadStatusUseCase(store, schedulers), store);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Polls up to 500 rounds, each advancing the main looper's clock 100 ms and sleeping 10 ms of
     * real time so the schedulers' background threads can work; it never fails on its own, so a
     * timeout shows up as the caller's next assertion failing.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The main looper's clock moves on too, so delayed steps (the first page's) come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle delivers anything posted by the round that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the use case's Single as Object, subscribes a TestObserver, waits until a value or an
     * error arrives and returns the first value; an error fails through assertNoErrors, and a
     * timeout makes get(0) throw.
     */
    private static Object result(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        @SuppressWarnings("unchecked")
        Single<Object> typed = (Single<Object>) single;
        typed.subscribe(observer);
        await(() -> observer.valueCount() + observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Counts rows matching a raw SQL WHERE fragment concatenated into the query; passing "1"
     * counts every row.
     */
    private int stored(String where) {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM notifications WHERE " + where, null)) {
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds even on an empty
            // table.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * Each PagedList the LiveData emits replaces the collected items; the method waits until at
     * least one item has been shown.
     */
    private List<NotificationDomainModel> shownList() {
        List<NotificationDomainModel> shown = new ArrayList<>();
        viewModel.notifications.observeForever(list -> {
            shown.clear();
            for (Object item : (PagedList<?>) list) {
                shown.add((NotificationDomainModel) item);
            }
        });
        await(() -> !shown.isEmpty());
        return shown;
    }

    @Test
    public void aRefreshStoresTheUsersNotificationsAndTheListShowsThem() {
        viewModel.refreshNotifications();
        // Any value ends the wait, and the next line then checks that it is the success marker and
        // not the failure one.
        await(() -> viewModel.loadingState.getValue() != null);

        assertSame(RefreshSucceeded.INSTANCE, viewModel.loadingState.getValue());
        List<NotificationDomainModel> shown = shownList();
        assertEquals(1, shown.size());
        assertEquals("Programme published", shown.get(0).title);
        assertEquals("The congress programme is online.", shown.get(0).subtitle);
        assertNull(shown.get(0).readAt);
    }

    @Test
    public void theFirstPageSaysItIsTheLastAndMarkingReadStampsTheStoredNotifications() {
        // A null key asks for the first page.
        viewModel.loadNotificationPage(null);
        await(() -> viewModel.loadingState.getValue() != null);

        NotificationPageLoaded page = (NotificationPageLoaded) viewModel.loadingState.getValue();
        // The seeded user has one notification, so the first page is also the last and reports id
        // 1 as its newest.
        assertTrue(page.noMoreItems);
        assertEquals(Integer.valueOf(1), page.notificationId);
        assertEquals(1, stored("readAt IS NULL"));

        // TRUE here means one unread notification was sent as read; afterwards no stored row has a
        // null readAt.
        assertEquals(Boolean.TRUE, result(viewModel.updateNotificationsIsReadStatusUseCase.execute()));
        assertEquals(0, stored("readAt IS NULL"));
        // The stored last-read value equals the createdAt of the one notification, not its id.
        assertEquals(Long.valueOf(shownList().get(0).createdAt), preferences.getLastReadId());
        // Nothing is left unread, so a second call sends nothing.
        assertEquals(Boolean.FALSE, result(viewModel.updateNotificationsIsReadStatusUseCase.execute()));
    }

    @Test
    public void aDeletedNotificationIsGoneFromThePlatformAndTheStore() {
        viewModel.refreshNotifications();
        await(() -> viewModel.loadingState.getValue() != null);
        int id = shownList().get(0).id;

        assertEquals(Boolean.TRUE, result(viewModel.deleteNotificationUseCase.execute(id)));
        // The "1" condition counts all rows, so zero means the store is empty after the delete.
        assertEquals(0, stored("1"));
        viewModel.loadNotificationPage(null);
        // Waits specifically for a page result, because loadingState still holds the earlier
        // refresh's success value.
        await(() -> viewModel.loadingState.getValue() instanceof NotificationPageLoaded);
        // With nothing left on the platform, the first page has no newest notification id.
        assertNull(((NotificationPageLoaded) viewModel.loadingState.getValue()).notificationId);
        // The reload brought nothing back, so the notification was removed from the platform as
        // well as from the store.
        assertEquals(0, stored("1"));
    }

    @Test
    public void aRefreshThePlatformRefusesReportsTheFailure() {
        // Set after sign-in, so the refresh request carries a token the platform refuses.
        token = "not-a-token";
        viewModel.refreshNotifications();
        await(() -> viewModel.loadingState.getValue() != null);

        assertSame(RefreshFailed.INSTANCE, viewModel.loadingState.getValue());
        // A refused refresh writes no rows.
        assertFalse(stored("1") > 0);
    }
}
