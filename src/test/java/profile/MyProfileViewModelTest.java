/*
 * Drives MyProfileViewModel against a signed-in EventBackend session and an in-memory database.
 * setUp signs in through MeetingApi, and from then on an OkHttp interceptor adds the returned
 * token as a Token header. A user id goes into preferences before the view model is built. The
 * four use cases share one SchedulerProvider, and three of them read the same EventsStorage. Each
 * test first opens an event, which loads it and its components into the database and marks it
 * current. It then calls view model methods and runs the main looper until the LiveData fields it
 * needs are set.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.room.Room;
import api.MeetingApi;
import app.component.viewmodel.GetAttendeeComponentsFromEventUseCase;
import app.domain.users.GetCurrentUserUseCase;
import app.event.attendees.NavigateToAttendees;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.common.ITag;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import eventbackend.EventBackend;
import domain.ModeratorAccessRequest;
import io.reactivex.Single;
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

// The "my profile" tab: the signed-in user from the platform (the backend stand-in), only the user's
// tags of the open event, the availability button for an event with business matching, and a tap on
// a tag opening the event's attendee list filtered by it (none for an event without an attendee list).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyProfileViewModelTest {

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Starts null, so the sign-in request goes without a header; after that every request carries
     * the token.
     */
    private String token;
    private RoomDB db;
    private EventsStorage events;
    private PreferencesStorage preferences;
    private MyProfileViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The lambda reads the token field when each request is sent, not when the client is
        // built, which is why the token can be set after the client exists.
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
        // Signs in synchronously before any storage is built, so every later request made through
        // the shared api carries the token.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(app, RoomDB.class).allowMainThreadQueries().build();
        preferences = new PreferencesStorage(app, db);
        // A user id is stored under the logged-in-user key before the view model is built; commit
        // writes it synchronously.
        preferences.preferences.edit()
                .putString("_preferences_current_logged_in_user_id", "5eed0000-0000-4000-8000-000000000001").commit();
        RestApiManager rest = new RestApiManager(api);
        events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        UserStorage users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences, db.getUserSpecificFieldsDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new MyProfileViewModel(
                new GetCurrentEventUseCase(schedulers, preferences, events),
                new GetCurrentUserUseCase(users, schedulers),
                new ShouldShowAvailabilityUseCase(schedulers, preferences, events),
                new GetAttendeeComponentsFromEventUseCase(events, schedulers),
                preferences);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Loads the event with its components from the server into the database and waits for it, then
     * marks it as the current event. Stored data therefore exists by the time the event is
     * current.
     */
    private void open(int eventId) {
        ((Single<?>) (Object) events.loadEventWithComponents(new ModeratorAccessRequest(eventId))).blockingGet();
        preferences.sharedPreferences.edit().putInt("_preferences_current_event", eventId).commit();
    }

    /**
     * Stops when done returns true or after 300 rounds of 10 ms. It never fails on its own; the
     * assertions that follow report what is missing.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure, because await declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
        // One more idle after the loop runs any tasks queued during the last check before the
        // assertions read the LiveData.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheSignedInUserWithTheOpenEventsTagsAndTheAvailabilityButton() {
        open(1);

        // Both calls only start work; their results land in the LiveData fields that the await
        // below waits for.
        viewModel.getCurrentlyLoggedInUser();
        viewModel.shouldShowAvailabilityButton();
        await(() -> viewModel.filterLiveData.getValue() != null && viewModel.userTagsLiveData.getValue() != null
                && viewModel.eventsLiveData.getValue() != null);

        assertEquals("Nowak", viewModel.filterLiveData.getValue().getLastName());
        // The tags are read through getNavigationLiveData; userTagsLiveData served above only as a
        // sign that loading had finished.
        List<ITag> tags = viewModel.getNavigationLiveData().getValue();
        assertEquals(1, tags.size());
        assertEquals(1, tags.get(0).getId());
        // TRUE means the availability button is shown for event 1.
        assertEquals(Boolean.TRUE, viewModel.eventsLiveData.getValue());
    }

    @Test
    public void aTagOpensTheAttendeeListOfTheOpenEventFilteredByIt() {
        open(1);

        // Tag id 2 is passed; the resulting NavigateToAttendees carries it as the filter, together
        // with the current event id that open(1) stored.
        viewModel.findAttendeeComponentAndNavigate(2);
        await(() -> viewModel.attendeesLiveData.getValue() != null);

        NavigateToAttendees action = (NavigateToAttendees) viewModel.attendeesLiveData.getValue();
        assertEquals(1, action.currentEventId);
        assertEquals(2, action.userTagIdToFilter);
    }

    @Test
    public void anEventWithoutAttendeeListOpensNothing() {
        // The access code for event 2 is checked directly through MeetingApi, outside the view
        // model, before open(2) loads the event.
        api.checkEventAccessCode(2, "2030").blockingGet();
        open(2);

        viewModel.shouldShowAvailabilityButton();
        viewModel.findAttendeeComponentAndNavigate(1);
        // Only eventsLiveData is awaited, because for this event the attendee lookup never sets
        // attendeesLiveData.
        await(() -> viewModel.eventsLiveData.getValue() != null);

        assertEquals(Boolean.FALSE, viewModel.eventsLiveData.getValue());
        assertNull(viewModel.attendeesLiveData.getValue());
    }
}
