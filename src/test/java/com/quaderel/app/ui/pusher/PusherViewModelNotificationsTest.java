/*
 * Checks that a "notifications-updated" push on the current event's channel makes the Pusher view
 * model fetch the signed-in user's notifications, store them in Room and then post the refresh
 * signal. Setup starts EventBackend, signs in through a Retrofit client that adds the token to
 * later calls, and wires an in-memory Room store to that client through RestApiManager. The store
 * goes into GetNotificationsUseCase, and the use case into the view model. The test subscribes,
 * publishes, then polls the main looper until the live data holds a value.
 */
package com.quaderel.app.ui.pusher;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import actions.UpdateNotificationItemsUIMapped;
import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.notifications2.GetNotificationsUseCase;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.google.gson.Gson;
import com.pusher.client.LocalPusherServer;
import com.pusher.client.Pusher;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.notifications.NotificationsDatabase;
import eventbackend.EventBackend;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pusher.PusherWrapper;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Live updates: "notifications-updated" on the current event's channel makes the Pusher view model
// fetch the signed-in user's notifications from the platform into the store (the backend stand-in,
// Room) and then tell the screens to refresh their notification items.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PusherViewModelNotificationsTest {
    private static final int EVENT = 42;

    private EventBackend backend;
    private String token;
    private RoomDB db;
    private Pusher pusher;
    private PusherViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The interceptor reads the token field on each request. It is still null for the sign-in
        // call, so that call goes out bare, and every later call carries the "Token" header.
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
        // blockingGet waits for the sign-in here, so the token is set before any notifications
        // fetch.
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        // The in-memory database keeps nothing between tests. Main-thread queries are allowed for
        // the direct count in storedNotifications.
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(app, db);
        // The current event must match the id passed to subscribe, or subscribing fails.
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT).commit();
        NotificationsDatabase store = new NotificationsDatabase(db, db.notificationsDao(), preferences, new RestApiManager(api));
        pusher = new Pusher("app-key");
        pusher.connect();
        viewModel = new PusherViewModel(preferences, new PusherWrapper(pusher), new Gson(), null,
                new GetNotificationsUseCase(store, new SchedulerProvider()), null, null, null);
    }

    @After
    public void tearDown() {
        // Pusher, database and backend are closed in that order, each created anew per test.
        pusher.disconnect();
        db.close();
        backend.stop();
    }

    private int storedNotifications() {
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM notifications", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void aNotificationsPushFetchesTheNotificationsAndRefreshesTheScreens() throws InterruptedException {
        Object[] last = new Object[1];
        // The observer is registered before the push, so the posted signal cannot be missed.
        viewModel.userLiveData.observeForever(value -> last[0] = value);
        viewModel.subscribePusherToEventMessages(EVENT);

        LocalPusherServer.publish("event-" + EVENT, "notifications-updated", "{}");
        // Each pass runs pending main-looper work and sleeps 10 ms, for up to 500 passes (about
        // five seconds). It stops as soon as a value arrives, because the fetch completes
        // asynchronously.
        for (int i = 0; i < 500 && last[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The signal is a single object instance, so identity is compared.
        assertSame(UpdateNotificationItemsUIMapped.INSTANCE, last[0]);
        // Rows in the notifications table show the fetched notifications were written to Room.
        assertTrue(storedNotifications() > 0);
    }
}
