/*
 * Drives AddInboxThreadViewModel against a local EventBackend server, with contact, user and inbox
 * storages sharing one in-memory Room database, one REST manager and one preferences store.
 * Sign-in in setUp supplies the token, and the current user's id is written into the preferences.
 * Choosing a contact leads to a value in refreshResult: the existing thread or FriendsEmpty. With
 * the server stopped, a refresh is expected to set loadMoreResult and networkObserver and to leave
 * refreshResult empty. awaitValue polls a LiveData while advancing the paused main looper's clock.
 */
package friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.users.UserStorage;
import eventbackend.EventBackend;
import inbox.GetInboxThreadIfExistsUseCase;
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
import usecases.GetMyFriendsUseCase;
import app.context.ContextHolder;
import network.interceptor.ApiErrorInterceptor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// The inbox's "new message" screen, signed in as Anna of the backend stand-in: picking Piotr, with
// whom Anna already has a conversation, opens that thread; picking Maria, with none, starts a new
// one; a refresh with the platform unreachable ends the loading and shows the failure.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddInboxThreadViewModelTest {
    /**
     * Two user ids known to the server: the tests expect the first to share a conversation with
     * the signed-in user and the second not to.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    private EventBackend backend;
    private String token;
    private RoomDB db;
    private AddInboxThreadViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The header interceptor reads token on each request, so the sign-in goes out without it
        // and every later request carries it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(app, db);
        // commit() writes synchronously, so the user id is in the preferences before any storage
        // is built.
        preferences.preferences.edit()
                .putString("_preferences_current_logged_in_user_id", "5eed0000-0000-4000-8000-000000000001").commit();
        RestApiManager rest = new RestApiManager(api);
        // All three storages are built on the same db, rest and preferences, so what one writes
        // the others can read.
        FriendsStorage friends = new FriendsStorage(db, db.getFriendDao(), db.getUserDao(), db.getFriendUserDao(),
                rest, preferences);
        UserStorage users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences,
                db.getUserSpecificFieldsDao());
        InboxStorage inbox = new InboxStorage(db, db.getInboxThreadDao(), db.getInboxDao(), db.getInboxThreadUpsertDao(),
                db.getUserDao(), rest, users, preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        // The view model gets the contacts use case, the thread-lookup use case and the contacts
        // storage itself.
        viewModel = new AddInboxThreadViewModel(new GetMyFriendsUseCase(friends, schedulers),
                new GetInboxThreadIfExistsUseCase(inbox, schedulers), friends);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Up to 500 rounds, each advancing the main looper clock by 100 ms and sleeping 10 ms; it
     * returns at once if a value is already set, and returns null if none ever arrives.
     */
    private static Object awaitValue(LiveData<?> data) {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return data.getValue();
    }

    @Test
    public void pickingSomeoneWithAConversationOpensIt() {
        Object result = awaitValueAfter(() -> viewModel.findThreadWith(PIOTR));
        assertTrue(String.valueOf(result), result instanceof ThreadAlreadyExists);
        // The expected thread is the one with id 1 on the server.
        assertEquals(1, ((ThreadAlreadyExists) result).thread.id);
    }

    @Test
    public void pickingSomeoneWithoutAConversationStartsOne() {
        Object result = awaitValueAfter(() -> viewModel.findThreadWith(MARIA));
        // assertSame checks the singleton instance, not just an equal value.
        assertSame(FriendsEmpty.INSTANCE, result);
    }

    @Test
    public void aRefreshThatFailsEndsTheLoadingAndShowsTheFailure() {
        // Stopping the server first makes the refresh fail to connect.
        backend.stop();
        viewModel.refreshFriends();
        // loadMoreResult is expected to report success, which ends the loading indicator, while
        // the failure itself is expected in networkObserver.
        assertSame(FriendsLoadSucceeded.INSTANCE, awaitValue(viewModel.loadMoreResult));
        assertNotNull(awaitValue(viewModel.networkObserver));
        assertNull(viewModel.refreshResult.getValue());
    }

    /**
     * Both thread-lookup tests read their answer from refreshResult, so the action runs first and
     * the wait follows on that stream.
     */
    private Object awaitValueAfter(Runnable action) {
        action.run();
        return awaitValue(viewModel.refreshResult);
    }
}
