/*
 * Drives the availability screen through MainActivity the way a signed-in user reaches it. The
 * app's client points at an event backend started once per class, and a separate Retrofit client
 * lets the test sign in, seed unavailability and read it back. openAvailability stores the sign-in
 * tokens, launches the app once to store the profile, and relaunches it. It then taps the event's
 * card and the side menu's availability button, and returns the fragment once its bars exist. Each
 * test edits the bars or adds one, taps accept, waits for navigation to leave the screen or for
 * its ui state, and compares what the platform holds.
 */
package com.quaderel.app.ui.event.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import agenda.domain.AgendaDay;

import api.MeetingApi;

import app.availability.Availability;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.timerange.AvailabilityRangeBar;

import bp.DayAvailability;

import com.quaderel.app.Finger;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.unavailability.UnavailabilityResponse;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import days.DayAdapter;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Single;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unavailability.AvailabilityViewModel;

// Setting my availability for meetings, as the side menu opens it: the launcher with an attendee signed in
// and the sample congress (10 and 11 June 2030, Europe/Warsaw) opened from its card; the availability screen, injected from
// the AppComponent, shows the congress days and the first day's free hours as range bars; what is not
// free is sent to the platform (the backend stand-in) as unavailability.
@RunWith(RobolectricTestRunner.class)
public class AvailabilityScreenTest {
    private static final int EVENT = 1;
    /**
     * The instants are in UTC, two hours behind the event's local clock: 22:00Z the evening before
     * is the first day's local midnight, 08:00Z is 10:00 and 10:00Z is 12:00 local.
     */
    private static final long JUNE_10_00_00 = DateTime.parse("2030-06-09T22:00:00.000Z").getMillis();
    private static final long JUNE_10_10_00 = DateTime.parse("2030-06-10T08:00:00.000Z").getMillis();
    private static final long JUNE_10_12_00 = DateTime.parse("2030-06-10T10:00:00.000Z").getMillis();
    /**
     * Serves both as the first day's end and the second day's start; adding 24 hours to it gives
     * the second day's end.
     */
    private static final long JUNE_11_00_00 = DateTime.parse("2030-06-10T22:00:00.000Z").getMillis();

    private static EventBackend backend;
    private String token;
    private MeetingApi api;
    private MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> launcher;
    private NavController navController;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        // The app's own REST client takes this base URL, so it must be set before any activity is
        // built; it is cleared again after the class.
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                                : chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static void await(BooleanSupplier done) {
        // Polls up to 600 times, 10 ms apart (about 6 s), without failing on timeout: the
        // assertions after each wait report what never arrived.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * The launcher started with the user signed in: the sample congress's card on the dashboard opens it, and the
     * side menu's availability button the availability screen, once its days and the first day's bars are shown.
     */
    private AvailabilityFragment openAvailability(String email) {
        // Sign-in goes through the test client; its tokens, expiry and the authorization flag are
        // written to the app's preferences so the launcher starts signed in, and commit writes the
        // flag before any activity is built.
        com.quaderel.data.rest.model.auth.LoginResponse login = api.signIn(email, "secret123", true).blockingGet();
        token = login.getToken();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        preferences.saveAccessToken(token);
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        // The user's profile, stored as the sign-in's follow-up stores it; the app starts again.
        org.robolectric.android.controller.ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The first launch only provides MainViewModel, whose user repository fetches and stores
        // my profile; the call runs on the I/O scheduler and is blocked on so the profile is
        // stored before the relaunch.
        MainViewModel main = new ViewModelProvider(first.get(), first.get().viewModelFactory).get(MainViewModel.class);
        Single.fromCallable(() -> ((Single<?>) ((com.quaderel.data.storage.users.UserStorage) main.getLocalCurrentUserUseCase
                .userRepository).getMyProfile()).blockingGet()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        // The first activity goes through its whole teardown before the second launch, so only the
        // launcher controller stays live and a test can pause and resume it.
        first.pause().stop().destroy();
        activity = (launcher = Robolectric.buildActivity(MainActivity.class).setup()).get();
        navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        tapText(activity.findViewById(R.id.dashboard_my_events_layout), "Furniture Congress 2030");
        View button = activity.findViewById(R.id.side_menu_availability_button);
        // The button only shows and gets its listener after the event opens, so a click before
        // that would do nothing.
        await(() -> button.getVisibility() == View.VISIBLE && button.hasOnClickListeners());
        button.performClick();
        ShadowLooper.idleMainLooper();
        // Navigation completes on the main looper, so the destination is polled instead of read
        // right after the click.
        await(() -> navController.getCurrentDestination().getId() == R.id.availabilityFragment);
        AvailabilityFragment screen = (AvailabilityFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> bars(screen).getChildCount() > 0);
        return screen;
    }

    /** Taps the row of a list that shows the text, once the list (laid out as on a phone) shows it. */
    private static void tapText(View list, String text) {
        View[] found = new View[1];
        await(() -> {
            // Each poll measures and lays the list out at a fixed phone-sized 1080 by 4000 pixels
            // so its rows are bound, because findViewsWithText only finds views that exist.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            java.util.ArrayList<View> views = new java.util.ArrayList<>();
            list.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            found[0] = views.isEmpty() ? null : views.get(0);
            return found[0] != null;
        });
        org.junit.Assert.assertNotNull(text + " is not shown", found[0]);
        View row = found[0];
        // The matching text view is usually not the clickable one, so the walk climbs to the
        // nearest ancestor with a click listener; the found view must sit under one.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static LinearLayout bars(AvailabilityFragment screen) {
        return screen.requireView().findViewById(R.id.availability_seek_bars_container_linear_layout);
    }

    @SuppressWarnings("unchecked")
    private static List<DayAvailability> days(AvailabilityViewModel viewModel) {
        return (List<DayAvailability>) viewModel.daysWithUnavailability.getValue();
    }

    private List<UnavailabilityResponse> onThePlatform() {
        return api.getUnavailability(EVENT).blockingGet();
    }

    @Test
    public void theHoursNotMarkedFreeOnADayAreSentAsUnavailableWithTheOtherDays() {
        AvailabilityFragment screen = openAvailability("anna@example.com");
        // With the fragment as owner the provider returns the view model instance the screen
        // already holds, so its LiveData reflect the screen's state.
        AvailabilityViewModel viewModel = new ViewModelProvider(screen).get(AvailabilityViewModel.class);
        AgendaDay first = days(viewModel).get(0).day;
        AgendaDay second = days(viewModel).get(1).day;
        // The first day is chosen, free all day.
        assertEquals(first, viewModel.unavailabilityResult.getValue());
        assertEquals(1, bars(screen).getChildCount());
        // A day free all day shows as one range from its local midnight to the next one.
        assertEquals(new Availability(first, JUNE_10_00_00, JUNE_11_00_00), screen.getAvailabilities().get(0));

        // Free from 10 to 12 on the first day, then the second day is chosen (its free hours shown).
        ((AvailabilityRangeBar) bars(screen).getChildAt(0)).setAvailability(new Availability(first, JUNE_10_10_00, JUNE_10_12_00));
        // Its thumbs show the hours chosen.
        assertEquals(List.of("10:00 AM", "12:00 PM"), com.quaderel.app.ui.event.pelravan.BusinessMatchingScreensTest
                .drawnTexts(bars(screen).getChildAt(0).findViewById(R.id.availability_range_bar)));
        DayAdapter dayRows = (DayAdapter) ((RecyclerView) ((DaysLayout) screen.requireView()
                .findViewById(R.id.availability_days_layout)).getListView()).getAdapter();
        dayRows.getOnClickListener().invoke(second);
        // The shown availabilities refer to the second day only once the switch is done.
        await(() -> !screen.getAvailabilities().isEmpty() && screen.getAvailabilities().get(0).day.equals(second));
        // Switching days records the complement of 10 to 12 on the first day, midnight to 10:00
        // and 12:00 to midnight, hence 2 ranges.
        assertEquals(2, days(viewModel).get(0).unavailability.size());

        Finger.tap(screen.requireView().findViewById(R.id.availability_accept_button));
        await(() -> navController.getCurrentDestination().getId() != R.id.availabilityFragment);

        // The first day's hours outside 10 to 12 are unavailable; the second day is free all day.
        List<UnavailabilityResponse> sent = onThePlatform();
        // Only the first day's two ranges are sent; the second day, free all day, adds none. Index
        // order is relied on: first midnight to 10:00, then 12:00 to the next midnight.
        assertEquals(2, sent.size());
        assertEquals(JUNE_10_00_00, DateTime.parse(sent.get(0).getFrom()).getMillis());
        assertEquals(JUNE_10_10_00, DateTime.parse(sent.get(0).getTo()).getMillis());
        assertEquals(JUNE_10_12_00, DateTime.parse(sent.get(1).getFrom()).getMillis());
        assertEquals(JUNE_11_00_00, DateTime.parse(sent.get(1).getTo()).getMillis());
    }

    /** The user, unavailable all of 11 June (set on another device), opens the screen on that day: no bars. */
    private AvailabilityFragment openJune11UnavailableAllDay(String email) {
        // The full-day unavailability is stored on the platform before the app opens, so the
        // screen loads it; openAvailability then signs in again with the same account.
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
        // From 22:00Z to 22:00Z a day later covers the second day from local midnight to midnight.
        api.getUnavailabilities(EVENT, new com.quaderel.data.rest.model.unavailability.UnavailabilityListRequestBody(List.of(
                new com.quaderel.data.rest.model.unavailability.UnavailabilityRequestBody("2030-06-10T22:00:00.000Z",
                        "2030-06-11T22:00:00.000Z")))).blockingGet();
        AvailabilityFragment screen = openAvailability(email);
        // Taps the second day's row by its text; waiting for zero bars confirms that the day has
        // no free hours.
        tapText(screen.requireView().findViewById(R.id.availability_days_layout), "11");
        await(() -> bars(screen).getChildCount() == 0);
        return screen;
    }

    @Test
    public void aRangeAddedOnAChosenDayWithNoFreeHoursIsSavedFromItsStart() {
        AvailabilityFragment screen = openJune11UnavailableAllDay("maria@example.com");
        assertEquals(0, bars(screen).getChildCount());

        // A new range on that day: its first quarter of an hour, free.
        Finger.tap(screen.requireView().findViewById(R.id.availability_add_new_range_button));
        assertEquals(1, bars(screen).getChildCount());
        // Its delete button shows its image.
        android.widget.ImageView delete = bars(screen).getChildAt(0).findViewById(R.id.availability_delete_button);
        Finger.assertReachable(delete);
        assertTrue(delete.getDrawable() != null);
        Finger.tap(screen.requireView().findViewById(R.id.availability_accept_button));
        await(() -> navController.getCurrentDestination().getId() != R.id.availabilityFragment);

        List<UnavailabilityResponse> sent = onThePlatform();
        assertEquals(1, sent.size());
        // The new bar frees the first quarter hour, so unavailability starts 15 × 60 × 1000 =
        // 900,000 ms after local midnight and ends 86,400,000 ms after it, at the day's end.
        assertEquals(JUNE_11_00_00 + 15 * 60 * 1000L, DateTime.parse(sent.get(0).getFrom()).getMillis());
        assertEquals(JUNE_11_00_00 + 24 * 60 * 60 * 1000L, DateTime.parse(sent.get(0).getTo()).getMillis());
    }

    @Test
    public void aRangeAddedBeforeTheAppWasPausedAndResumedIsSaved() {
        AvailabilityFragment screen = openJune11UnavailableAllDay("piotr@example.com");
        Finger.tap(screen.requireView().findViewById(R.id.availability_add_new_range_button));
        assertEquals(1, bars(screen).getChildCount());

        // The user leaves the app for a moment and comes back to the same screen.
        launcher.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, bars(screen).getChildCount());
        Finger.tap(screen.requireView().findViewById(R.id.availability_accept_button));
        await(() -> navController.getCurrentDestination().getId() != R.id.availabilityFragment);

        // The range shown is saved: the day's first quarter of an hour free.
        List<UnavailabilityResponse> sent = onThePlatform();
        assertEquals(1, sent.size());
        assertEquals(JUNE_11_00_00 + 15 * 60 * 1000L, DateTime.parse(sent.get(0).getFrom()).getMillis());
        assertEquals(JUNE_11_00_00 + 24 * 60 * 60 * 1000L, DateTime.parse(sent.get(0).getTo()).getMillis());
    }

    @Test
    public void aRangeShorterThanAQuarterOfAnHourIsNotSent() {
        AvailabilityFragment screen = openAvailability("piotr@example.com");
        AvailabilityViewModel viewModel = new ViewModelProvider(screen).get(AvailabilityViewModel.class);
        AgendaDay first = days(viewModel).get(0).day;
        // Both thumbs on 10:00 (the bar moves in quarters of an hour).
        ((AvailabilityRangeBar) bars(screen).getChildAt(0)).setAvailability(new Availability(first, JUNE_10_10_00, JUNE_10_10_00));

        // A snapshot taken before accepting, compared at the end to show nothing was sent.
        List<UnavailabilityResponse> before = onThePlatform();

        Finger.tap(screen.requireView().findViewById(R.id.availability_accept_button));
        // The screen stays open on this path, so the wait is for the view model's ui state instead
        // of navigation.
        await(() -> viewModel.uiState.getValue() != null);

        assertTrue(viewModel.uiState.getValue() instanceof ShowNotification);
        // The screen says so.
        java.util.ArrayList<View> message = new java.util.ArrayList<>();
        // The error text is searched in the window's whole view tree, and exactly one view must
        // show it.
        activity.getWindow().getDecorView().findViewsWithText(message, activity.getString(R.string.availability_error),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, message.size());
        assertEquals(R.id.availabilityFragment, navController.getCurrentDestination().getId());
        assertEquals(before, onThePlatform());
    }
}
