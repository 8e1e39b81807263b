package moderatorusecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.moderator.ModeratorStorage;
import com.quaderel.domain.moderator.ModeratorAccesses;
import eventbackend.EventBackend;
import io.reactivex.Single;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import moderator.SoldOutStatusRequest;
import moderatorrequest.ModeratorAccessRequest;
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

// The exhibitor moderator marks the exhibitor's coupons sold out: the platform (the backend stand-in)
// takes it only from the exhibitor's moderator, and the stored exhibitor follows; a refusal leaves it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExhibitorSoldOutStatusTest {

    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";

    private EventBackend backend;
    private String token;
    private MeetingApi api;
    private RoomDB db;
    private PreferencesStorage preferences;
    private ModeratorStorage storage;
    private SetExhibitorSoldOutStatusUseCase useCase;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(app, db);
        storage = new ModeratorStorage(db, db.exhibitorDao(), db.exhibitorModeratorDao(), db.speakerModeratorDao(),
                db.speakerDaoImpl(), new RestApiManager(api), preferences);
        useCase = new SetExhibitorSoldOutStatusUseCase(storage, new SchedulerProvider());
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    private void signIn(String email, String userId) {
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
        preferences.preferences.edit().putString("_preferences_current_logged_in_user_id", userId).commit();
    }

    /** Maria moderates Chairworks (exhibitor 1 of event 1): her accesses store it. */
    private void storeMariasExhibitor() {
        signIn("maria@example.com", MARIA);
        storage.loadModeratorAccesses(new ModeratorAccessRequest(1)).blockingGet();
    }

    private Boolean storedSoldOut() {
        ModeratorAccesses accesses = (ModeratorAccesses) storage.observeModeratorAccesses(new ModeratorAccessRequest(1)).blockingFirst();
        return accesses.bravano.get(0).soldOut;
    }

    /** Sends the status the way the moderator screen does, and waits for the answer on the main thread. */
    private Object send(boolean soldOut) {
        AtomicReference<Object> answer = new AtomicReference<>();
        Single<Object> single = useCase.schedule(((ModeratorStorage) useCase.repository)
                .setExhibitorSoldOutStatus(new SoldOutStatusRequest(1, 1, soldOut)));
        single.subscribe(answer::set, answer::set);
        await(() -> answer.get() != null);
        return answer.get();
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theModeratorsSoldOutReachesTheStoredExhibitor() {
        storeMariasExhibitor();
        assertEquals(Boolean.FALSE, storedSoldOut());

        Object answer = send(true);

        assertTrue(String.valueOf(answer), !(answer instanceof Throwable));
        assertEquals(Boolean.TRUE, storedSoldOut());
    }

    @Test
    public void aRefusedChangeLeavesTheStoredExhibitor() {
        storeMariasExhibitor();
        signIn("anna@example.com", ANNA);

        Object answer = send(true);

        assertTrue(String.valueOf(answer), answer instanceof Throwable);
        signIn("maria@example.com", MARIA);
        assertEquals(Boolean.FALSE, storedSoldOut());
    }
}
