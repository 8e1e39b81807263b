package friends2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;

import eventbackend.EventBackend;

import hn.GetMyFriendsUseCase;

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

// The "my contacts" screen: its view model over the contacts store (FriendsStorage: Room and the
// platform), signed in as Anna of the backend stand-in, whose one contact is Piotr. A refresh loads
// the first page and ends in the loaded state with Piotr's id as the cursor; with the platform
// unreachable the refresh ends in the load-more error state.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyFriendsViewModelTest {
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    private String token;
    private RoomDB db;
    private MyFriendsViewModel viewModel;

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
                .build().create(MeetingApi.class);
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(app, db);
        FriendsStorage store = new FriendsStorage(db, db.getFriendDao(), db.getUserDao(), db.getFriendUserDao(),
                new RestApiManager(api), preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new MyFriendsViewModel(new GetMyFriendsUseCase(store, schedulers),
                new UpdateMyFriendsUseCase(store, preferences, schedulers), store);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private Object stateAfterRefresh() {
        viewModel.searchFriends(null);
        for (int i = 0; i < 500 && viewModel.friendsState.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return viewModel.friendsState.getValue();
    }

    @Test
    public void aRefreshLoadsTheContactsAndEndsWithTheLastOneAsCursor() {
        assertEquals(new MoreFriendsLoaded(true, PIOTR), stateAfterRefresh());
    }

    @Test
    public void aRefreshWithThePlatformUnreachableEndsInTheErrorState() {
        backend.stop();
        assertSame(LoadMoreError.instance, stateAfterRefresh());
    }
}
