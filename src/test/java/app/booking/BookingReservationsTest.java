/*
 * Wires the real dependency graph (AppComponent and its modules) to a local EventBackend, signs
 * in, opens event 1 and then drives BookingViewModel through its LiveData. WorkManager, the device
 * id and the client base URL are all set up before AppComponent is built. The event is loaded on a
 * separate thread that is joined, and results are awaited by draining the main looper. tearDown
 * closes the app and resets the static base URL so that it does not carry over into other tests.
 */
package app.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import analytics.AnalyticsHolder;
import api.MeetingApi;
import app.di.AppComponent;
import app.storage2.PreferencesStorage;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.ui.event.booking.BookingFragmentType;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.booking.model.BookingReservationDomainModel;
import com.quaderel.data.storage.events.EventsStorage;
import eventbackend.EventBackend;
import g4.PlatformModule;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import nm.ModeratorAccessRequest;
import r7.ClientModule;
import w1.ModuleHolder;

// "My bookings": the booking tabs' view model, built by the AppComponent's view model factory over
// its booking storage, loads the signed-in user's reservations of the booking component from the
// platform (the backend stand-in) into the database, off the main thread (Room refuses it), and
// lists the accepted ones of the day picked in the day strip; with no tab selected it asks nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingReservationsTest {

    private static final ComponentDomainModel BOOKING = new ComponentDomainModel(26, 1, "Room booking",
            "BookingComponent", 16, false, true, null, new ComponentIconDomainModel(16, null), null);

    private EventBackend backend;
    private AppComponent component;
    private MeetingApi api;
    private BookingViewModel viewModel;

    @Before
    public void setUp() {
        // WorkManager is initialized explicitly, each with its own single-thread executors, before
        // any part of the graph is built.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        backend = EventBackend.start();
        // A device has an id; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        ClientModule.setBaseUrl(backend.baseUrl());
        AnalyticsHolder.setAnalytics(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()));
        component = new AppComponent(new PlatformModule(27), new ModuleHolder(27), new ClientModule(7),
                new ModuleHolder(28), RuntimeEnvironment.getApplication());
        PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorageProvider.get();
        api = (MeetingApi) component.meetingApiProvider.get();
        LoginResponse session = api.signIn("piotr@example.com", "secret123", true).blockingGet();
        // All three session values are stored the way sign-in stores them, so the graph's client
        // sends requests as this user.
        preferences.saveAccessToken(session.getToken());
        preferences.saveRefreshToken(session.getRefreshToken());
        preferences.saveExpirationDate(session.getExpirationDate());
        // The event is open: stored with its days, as opening it does.
        EventsStorage events = (EventsStorage) component.eventsStorageProvider.get();
        // Runs on its own thread because Room refuses database work on the main thread; join waits
        // until the event and its days are stored.
        Thread opening = new Thread(() -> events.loadEventWithComponents(new ModeratorAccessRequest(1)).blockingGet());
        opening.start();
        try {
            opening.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // commit writes synchronously, so the current event and its time zone are in place before
        // the view model is created.
        preferences.preferences.edit().putInt("_preferences_current_event", 1)
                .putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        viewModel = AppComponent.createViewModelFactory(component).create(BookingViewModel.class);
        // Derived LiveData computes only while it has an observer, so these no-op observers keep
        // all three active for the assertions.
        viewModel.daysWithMeetings.observeForever(value -> { });
        viewModel.reservationsOfSelectedDay.observeForever(value -> { });
        viewModel.eventLiveData.observeForever(value -> { });
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    private static void await(BooleanSupplier done) {
        // Up to 500 rounds of 10 ms (about 5 s), draining the main looper each round and stopping
        // early once done holds. A timeout does not fail the test; the assertions that follow do.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The accepted reservations that the tab lists: those of the day picked in its day strip. */
    private List<?> accepted() {
        return viewModel.reservationsOfSelectedDay.getValue();
    }

    @Test
    public void theUsersAcceptedReservationIsListedOnItsDay() {
        // The reservation is created on the server first, so that loading has something to fetch.
        api.createBookingOrder(1, 26, 1, new CreateBookingReservationRequestBody(1, "2030-06-10T09:00:00.000Z",
                "2030-06-10T10:00:00.000Z", 1, 1)).blockingGet();

        // Selecting the booking component's accepted tab is what lets loadReservations fetch; the
        // second test shows that nothing is requested without it.
        viewModel.selectedBookingType.l(new BookingFragmentType.Accepted(BOOKING));
        viewModel.loadReservations(false);
        // A non-null value is not enough: the wait continues until the list holds an entry.
        await(() -> accepted() != null && !accepted().isEmpty());

        assertEquals(1, accepted().size());
        BookingReservationDomainModel reservation = (BookingReservationDomainModel) accepted().get(0);
        // The reservation is matched to stored day 1, which exists only because setUp opened the
        // event.
        assertEquals(1, reservation.day.id);
        assertEquals("Pavilion 3", reservation.place.name);
        assertEquals("Meeting room 1", reservation.place.city);
    }

    @Test
    public void withoutASelectedTabNothingIsLoaded() {
        api.createBookingOrder(1, 26, 1, new CreateBookingReservationRequestBody(1, "2030-06-10T09:00:00.000Z",
                "2030-06-10T10:00:00.000Z", 1, 1)).blockingGet();

        viewModel.loadReservations(true);
        // Because this condition never holds, the wait always runs the full 5 s, giving any stray
        // load time to arrive before the checks.
        await(() -> false);

        // Both stay null, since with no tab selected loadReservations(true) fetches neither the
        // event nor the reservations.
        assertNull(viewModel.eventLiveData.d());
        assertNull(viewModel.acceptedReservations.d());
    }
}
