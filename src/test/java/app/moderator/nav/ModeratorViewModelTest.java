/*
 * Builds ModeratorViewModel over ModeratorStorage with a Retrofit client signed in as one user,
 * and checks the list it posts to accessesLiveData. setUp signs in first, then writes the current
 * user id into the preferences that ModeratorStorage is given. The test observes the live data
 * forever, starts loadAccesses for event 1 and waits until a non-empty list arrives.
 */
package app.moderator.nav;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.moderator.ModeratorStorage;
import eventbackend.EventBackend;
import java.util.List;
import java.util.function.BooleanSupplier;
import moderatorusecases.LoadModeratorAccessesUseCase;
import moderatorusecases.ModeratorAccessesUseCase;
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

// The moderator screen's list: after loading the event's accesses from the platform (the backend
// stand-in), the view model lists what the signed-in user moderates, each non-empty group under its header.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModeratorViewModelTest {

    private EventBackend backend;
    /**
     * Null until sign-in, so the sign-in request itself goes out without a Token header.
     */
    private String token;
    private RoomDB db;
    private ModeratorViewModel viewModel;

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
        // Assigned after the client is built. The interceptor reads the field on each request, so
        // every later call carries this token.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(app, db);
        // commit writes synchronously, so the id is stored before the storage and view model are
        // built.
        preferences.preferences.edit()
                .putString("_preferences_current_logged_in_user_id", "5eed0000-0000-4000-8000-000000000001").commit();
        ModeratorStorage storage = new ModeratorStorage(db, db.exhibitorDao(), db.exhibitorModeratorDao(),
                db.speakerModeratorDao(), db.speakerDaoImpl(), new RestApiManager(api), preferences);
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new ModeratorViewModel(app, new LoadModeratorAccessesUseCase(storage, schedulers),
                new ModeratorAccessesUseCase(storage, schedulers));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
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
        // One more idle after the loop runs anything still queued, and it runs on a timeout too.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheModeratedSpeakersUnderTheirHeader() {
        Object[] rows = new Object[1];
        // observeForever keeps the live data active without a lifecycle owner. The one-slot array
        // lets the lambda keep the latest value.
        viewModel.accessesLiveData.observeForever(value -> rows[0] = value);

        viewModel.loadAccesses(1);
        // An empty list does not end the wait; only a list with rows does.
        await(() -> rows[0] instanceof List && !((List<?>) rows[0]).isEmpty());

        List<?> items = (List<?>) rows[0];
        // Two rows: the Speakers header and one speaker, so no other group adds a row.
        assertEquals(2, items.size());
        assertEquals("Speakers", ((ModeratorListItem.SectionItem) items.get(0)).getTitle());
        assertEquals("Ewa", ((ModeratorListItem.SpeakerItem) items.get(1)).getSpeaker().getFirstName());
    }
}
