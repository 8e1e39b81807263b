/*
 * Wires SearchUsersUseCase over a real UserStorage, backed by an in-memory Room database and a
 * locally started event backend and signed in as one user. lookUp subscribes to the use case for
 * an id and pumps the main looper until two emissions arrive. The tests then read the users and
 * friends tables with raw SQL. Each test gets a fresh database, so rows from one test never reach
 * another.
 */
package app.domain.users;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.user.UserDomainModel;
import eventbackend.EventBackend;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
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

// Looking a user up by id (the help desk's and the profiles' user use case): the user comes from the
// platform (the backend stand-in) first and is stored, then from the store; whether they are the
// signed-in user's friend is stored with them.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchUsersUseCaseTest {

    /**
     * These platform user ids are used both for the lookups and inside the SQL filters.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    private EventBackend backend;
    private String token;
    private RoomDB db;
    private SearchUsersUseCase useCase;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // token is read on each request, so the sign-in call goes out without the Token header and
        // later lookups carry it.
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
        // Signing in comes before any lookup, so every lookup request carries this user's token.
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(app, db);
        // The use case sees only this storage, which holds the user, friend and
        // user-specific-field DAOs of one database together with the REST manager.
        UserStorage storage = new UserStorage(db.getUserDao(), db.getFriendDao(), new RestApiManager(api), preferences,
                db.getUserSpecificFieldsDao());
        useCase = new SearchUsersUseCase(storage, new SchedulerProvider());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private static void await(BooleanSupplier done) {
        // The loop runs at most 300 rounds of idle plus a 10 ms sleep, about three seconds.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the loop runs work queued by the last delivery, and it also runs
        // once more if time ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private TestObserver<Object> lookUp(String userId) {
        // The double cast through Object lets the use case's Observable be subscribed with an
        // Object-typed observer.
        TestObserver<Object> observer = new TestObserver<>();
        ((Observable<Object>) (Object) useCase.searchUsers(userId)).subscribe(observer);
        // Two values are expected: the platform's answer first and the stored copy second.
        await(() -> observer.valueCount() >= 2 || observer.errorCount() > 0);
        observer.assertNoErrors();
        // If time ran out with fewer than two values, no error is raised here; the callers' get(1)
        // then throws.
        return observer;
    }

    private int count(String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            // COUNT(*) returns exactly one row, and the count is read from column 0.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void theUserComesFromThePlatformThenFromTheStore() {
        TestObserver<Object> observer = lookUp(ANNA);

        assertEquals("Anna", ((UserDomainModel) observer.values().get(0)).getFirstName());
        // Both emissions carry the same user, one from each source.
        assertEquals("Anna", ((UserDomainModel) observer.values().get(1)).getFirstName());
        // The user is stored once, not once per emission.
        assertEquals(1, count("SELECT COUNT(*) FROM users WHERE id = '" + ANNA + "'"));
    }

    @Test
    public void theFriendFlagIsStoredWithTheUser() {
        lookUp(ANNA);
        // Both users are looked up in the same test, so their friend rows land in one database.
        lookUp(MARIA);

        // A friend row exists for ANNA and none for MARIA after their lookups as the user signed
        // in during setUp.
        assertEquals(1, count("SELECT COUNT(*) FROM friends WHERE userId = '" + ANNA + "'"));
        assertEquals(0, count("SELECT COUNT(*) FROM friends WHERE userId = '" + MARIA + "'"));
    }
}
