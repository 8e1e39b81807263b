/*
 * Drives the meeting-request screen end to end under Robolectric against an in-process
 * EventBackend. Each test signs a user in through its own Retrofit MeetingApi, launches
 * MainActivity, stores the session and the current event, and opens the meeting fragment for an
 * invitee through the NavController. The tests then act on the fragment's free or semi view model
 * and its send button, and check the result against the same API's outgoing invitations. The
 * backend and ClientModule's base URL are shared by the whole class, while the client, token,
 * activity and component are rebuilt for each test. await pumps the main looper between steps so
 * LiveData changes are delivered.
 */
package com.quaderel.app.ui.event.pelravan.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import domain.ModeratorAccessRequest;
import eventbackend.EventBackend;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.function.BooleanSupplier;

import navigation.ModuleHolder;
import okhttp3.OkHttpClient;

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

import meeting.FreeTimeErrorUpdate;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel;
import pelravan.meeting.NoPlaceSelectedUpdate;
import pelravan.meeting.PlaceValidationErrorUpdate;
import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import slots.SelectedTimeSlot;
import slots.TimeSlotItem;

// The meeting request as the program runs it: the launcher with Anna of the backend stand-in signed
// in and the sample event open, the meeting screen opened for Piotr on the event's business matching
// (free type; semi type with the component's type changed) as the person chooser opens it, injected
// from the AppComponent, its view models from the registered factory, against the stand-in's
// free_places, suggested_availability and meeting endpoints.
@RunWith(RobolectricTestRunner.class)
public class PelraVanMeetingScreenTest {
    /**
     * Event id used for the moderator load, the local component query and the invitations
     * endpoint.
     */
    private static final int EVENT = 1;
    /**
     * Component id passed, with EVENT, to the invitations endpoint.
     */
    private static final int COMPONENT = 24;
    /**
     * Stored as the current user id in preferences after sign-in.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    /**
     * Id of the invitee handed to the meeting screen through piotr().
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    /**
     * 30 × 60,000 = 1,800,000 ms; tests compare it directly with timeEnd minus timeStart of a
     * slot, so slot times are in milliseconds.
     */
    private static final long HALF_HOUR = 30 * 60_000L;

    /**
     * Started once for the class and shared by every test; the per-test client reaches it by its
     * base URL.
     */
    private static EventBackend backend;
    /**
     * Null until openEvent signs in; the interceptor reads this field on each request, so calls
     * made after sign-in carry it without rebuilding the client.
     */
    private String token;
    private MeetingApi api;
    private MainActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> launcher;
    private ComponentDomainModel component;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        // ClientModule gets the backend's URL before any test builds MainActivity.
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Reset to null before stopping, so the URL does not carry past this class.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives ANDROID_ID a fixed value for the app to read under Robolectric.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The test's own MeetingApi, used to sign in, load the event and read invitations; the
        // Token header is added only once token is set, so the sign-in call itself goes without
        // one.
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

    /**
     * Polls done up to 600 times, idling the main looper and sleeping 10 ms each round, so it
     * waits about 6 s at most. It returns without failing when done never holds, leaving the
     * assertions that follow to report it; the last idle runs work posted by the final change.
     */
    private static void await(BooleanSupplier done) {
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

    /** The launcher with Anna signed in and the sample event open (as opening it stores it). */
    private void openEvent() {
        // Signs in first so token is set before any later call through api.
        com.quaderel.data.rest.model.auth.LoginResponse login = api.signIn("anna@example.com", "secret123", true).blockingGet();
        token = login.getToken();
        // setup() drives the activity through creation to resumed; the idle then runs what it
        // posted.
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        activity = launcher.get();
        ShadowLooper.idleMainLooper();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        preferences.saveAccessToken(token);
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveCurrentUserId(ANNA);
        // commit() writes the flag at once, before the event is loaded below.
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        // Same owner and factory as the activity, so the provider hands back the instance that
        // owner already holds; it is used only to wait until getEventColors() is non-null.
        MainViewModel mainViewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel.class);
        RoomDB db = RoomDB.Companion.getInstance();
        // Given the app's database, its DAOs and the test's api, so the event is fetched with the
        // signed-in token.
        EventsStorage events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(),
                new RestApiManager(api));
        // Run on the io scheduler and blocked on, so the event is loaded before it is saved as the
        // current one.
        EventWithComponentsDomainModel loaded = (EventWithComponentsDomainModel) ((Single<?>) events.loadEventWithComponents(
                new ModeratorAccessRequest(EVENT))).subscribeOn(Schedulers.io()).blockingGet();
        // Subscribed without waiting; the await after it is what holds the test until the event's
        // colours reach the view model.
        new SaveCurrentEventInfoUseCase(new SchedulerProvider(), preferences).execute(loaded.event).subscribe();
        await(() -> mainViewModel.getEventColors() != null);
        // The event's first PelraVan component, read from local storage after the load; every
        // screen in these tests is opened on it or on a copy of it.
        component = (ComponentDomainModel) ((List<?>) ((Single<?>) events.getLocalPelraVanComponents(EVENT))
                .subscribeOn(Schedulers.io()).blockingGet()).get(0);
    }

    /**
     * Only the id, the two names and the string after them are set, with two false flags; every
     * other field is null.
     */
    private static UserDomainModel piotr() {
        return new UserDomainModel(PIOTR, "Piotr", "Zielinski", null, "qr-2", false, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null);
    }

    /** The meeting screen for Piotr, opened on the NavController as the person chooser opens it. */
    private PelraVanMeetingFragment openMeetingScreen() {
        openEvent();
        return openMeetingScreen(component);
    }

    /**
     * Navigates the main NavHostFragment to the meeting destination in Create mode with the
     * PelraVan origin, then idles so the fragment transaction runs; the host's primary navigation
     * fragment is then the screen just opened.
     */
    private PelraVanMeetingFragment openMeetingScreen(ComponentDomainModel component) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        host.getNavController().navigate(ModuleHolder.pelraVanMeeting(component, piotr(),
                PelraVanMeetingFragmentType.Create.INSTANCE, PelraVanMeetingNavigationOrigin.PelraVan.INSTANCE));
        ShadowLooper.idleMainLooper();
        return (PelraVanMeetingFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The signed-in user's outgoing invitations, read fresh from the backend on each call; tests
     * compare its size before and after sending.
     */
    private List<PelraVanMeetingResponse> annasInvitations() {
        return api.getPelraVanInvitations(EVENT, COMPONENT).blockingGet().getOutgoing();
    }

    @Test
    public void aFreeTypeMeetingIsAskedForAtTheChosenTimeAndPlace() {
        PelraVanMeetingFragment screen = openMeetingScreen();
        PelraVanFreeMeetingViewModel viewModel = screen.getFreeViewModel();
        // The session day is chosen, its first session's start asked for; a half-hour meeting.
        await(() -> viewModel.getCommonTimeSlots().getValue() != null);
        assertEquals("2030-06-10", viewModel.getDays().getValue().get(0).date);
        int before = annasInvitations().size();
        viewModel.updateTimeDuration(HALF_HOUR);
        // A first slot spanning exactly 1,800,000 ms shows the slots were fetched again for the
        // new duration rather than left from before.
        await(() -> {
            List<TimeSlotItem> slots = viewModel.getCommonTimeSlots().getValue();
            return slots != null && !slots.isEmpty()
                    && slots.get(0).getTimeSlot().getTimeEnd() - slots.get(0).getTimeSlot().getTimeStart() == HALF_HOUR;
        });
        TimeSlotItem asked = viewModel.getCommonTimeSlots().getValue().get(0);
        // The first slot is marked selected, and its session id 1 is what the sent meeting must
        // carry.
        assertTrue(asked instanceof SelectedTimeSlot);
        assertEquals(1, asked.getTimeSlot().getSessionId());
        PelraVanPlaceTagDomainModel place = asked.getTimeSlot().getPelraVanPlacesTags().get(0);
        viewModel.setSelectedPlace(place);

        // The send button is found through the activity, as the fragment's view is part of its
        // hierarchy.
        activity.findViewById(R.id.bm_meeting_send_button).performClick();
        await(() -> annasInvitations().size() > before);

        // The new invitation is taken at index before, the first past those that already existed;
        // its start string is parsed back to milliseconds to compare with the slot.
        PelraVanMeetingResponse sent = annasInvitations().get(before);
        assertEquals(Integer.valueOf(1), sent.getPelraVanMeetingSessionId());
        assertEquals(place.id, sent.getPlace().getId());
        assertEquals(asked.getTimeSlot().getTimeStart(), app.dates.DateUtils.INSTANCE.parseTimestamp(sent.getTimeStart()));
    }

    @Test
    public void aTimeFromThePickerAsksForTheSlotsFromThatTimeWithinTheDaysSession() {
        PelraVanMeetingFragment screen = openMeetingScreen();
        PelraVanFreeMeetingViewModel viewModel = screen.getFreeViewModel();
        await(() -> viewModel.getCommonTimeSlots().getValue() != null);
        viewModel.updateTimeDuration(HALF_HOUR);
        // Times are built in UTC and moved into the event's time zone from preferences, so the
        // hour and minute passed to onTimeSet are how 13:00 UTC reads in that zone.
        DateTimeZone zone = DateTimeZone.forID(
                new PreferencesStorage(RuntimeEnvironment.getApplication(), null).getCurrentEventTimezone());
        DateTime one = new DateTime(2030, 6, 10, 13, 0, DateTimeZone.UTC).withZone(zone);

        // Null stands for the picker view; only the hour and minute are given.
        screen.onTimeSet(null, one.getHourOfDay(), one.getMinuteOfHour(), 0);
        // The first slot must start exactly at that instant; the list was non-null after the first
        // await, so only emptiness is checked.
        await(() -> {
            List<TimeSlotItem> slots = viewModel.getCommonTimeSlots().getValue();
            return !slots.isEmpty() && slots.get(0).getTimeSlot().getTimeStart() == one.getMillis();
        });
        assertTrue(viewModel.getCommonTimeSlots().getValue().get(0) instanceof SelectedTimeSlot);

        // The session ends at 14:00: a meeting from 16:00 is refused.
        DateTime four = one.plusHours(3);
        screen.onTimeSet(null, four.getHourOfDay(), four.getMinuteOfHour(), 0);
        // viewEvent is read right after the call with no looper idle, so the error has to be set
        // during onTimeSet itself.
        assertSame(FreeTimeErrorUpdate.INSTANCE, viewModel.viewEvent.getValue());
    }

    @Test
    public void theFreeTypesSlotsAndPlacesShowAgainOnTheWayBackToTheMeetingScreen() {
        PelraVanMeetingFragment screen = openMeetingScreen();
        PelraVanFreeMeetingViewModel viewModel = screen.getFreeViewModel();
        // Waits for both slots and places so both adapters have items to compare after the round
        // trip.
        await(() -> viewModel.getCommonTimeSlots().getValue() != null && !viewModel.getCommonTimeSlots().getValue().isEmpty()
                && viewModel.getPlaces().getValue() != null);
        // Another screen over it, then back: the meeting screen's view is made again.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        host.getNavController().navigate(R.id.aboutApplicationFragment);
        ShadowLooper.idleMainLooper();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The same fragment instance must come back as primary, so it stayed on the back stack and
        // only its view was rebuilt.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() == screen && screen.getView() != null);

        androidx.recyclerview.widget.RecyclerView slots = screen.requireView().findViewById(R.id.bm_meeting_suggested_time_slots_recycler_view);
        androidx.recyclerview.widget.RecyclerView places = screen.requireView().findViewById(R.id.bm_meeting_places_recycler_view);
        // The rebuilt adapters must hold as many items as the LiveData values, so the lists are
        // refilled from the view model.
        assertEquals(viewModel.getCommonTimeSlots().getValue().size(), slots.getAdapter().getItemCount());
        assertEquals(viewModel.getPlaces().getValue().size(), places.getAdapter().getItemCount());
    }

    @Test
    public void aFreeTypeMeetingAtTheCustomPlaceNeedsThePlaceTyped() {
        PelraVanMeetingFragment screen = openMeetingScreen();
        PelraVanFreeMeetingViewModel viewModel = screen.getFreeViewModel();
        await(() -> viewModel.getPlaces().getValue() != null);
        // With no place chosen the custom place is, and its field is empty.
        assertEquals(PelraVanFreeMeetingViewModel.CUSTOM_PLACE, viewModel.getSelectedPlace().id);
        // Counted before sending so the test can show no invitation was created.
        int before = annasInvitations().size();
        // The places may be published again meanwhile: every event the screen gets is kept.
        java.util.List<Object> events = new java.util.ArrayList<>();
        // observeForever keeps the observer active without a lifecycle owner, so it records each
        // event even when a later one replaces the LiveData's value.
        viewModel.viewEvent.observeForever(events::add);

        activity.findViewById(R.id.bm_meeting_send_button).performClick();
        ShadowLooper.idleMainLooper();

        // The collected events serve as the failure message, showing what arrived instead.
        assertTrue(String.valueOf(events), events.contains(PlaceValidationErrorUpdate.INSTANCE));
        // An unchanged count means no invitation reached the backend.
        assertEquals(before, annasInvitations().size());
    }

    @Test
    public void aSemiTypeMeetingIsAskedForInASuggestedSlotAndOneOfItsPlaces() {
        openEvent();
        // The same business matching set to the semi type (the screen reads the type from its component).
        PelraVanMeetingFragment screen = openMeetingScreen(new ComponentDomainModel(component.id, component.eventId,
                component.name, component.type, component.order, component.isEnabled, component.isVisible, component.url,
                component.icon, component.info.replace("\"free\"", "\"semi\"")));
        PelraVanSemiMeetingViewModel viewModel = screen.getSemiViewModel();
        await(() -> viewModel.getCommonTimeSlots().getValue() != null && !viewModel.getCommonTimeSlots().getValue().isEmpty());
        // The second suggested slot is taken, so its own place tags are used below rather than the
        // first slot's.
        PelraVanTimeSlotDomainModel slot = viewModel.getCommonTimeSlots().getValue().get(1).getTimeSlot();
        viewModel.selectTimeSlot(slot);
        int before = annasInvitations().size();

        // A slot alone is not enough: its place must be chosen too.
        activity.findViewById(R.id.bm_meeting_send_button).performClick();
        ShadowLooper.idleMainLooper();
        // assertSame holds because the update is a single INSTANCE; the backend count is checked
        // right after.
        assertSame(NoPlaceSelectedUpdate.INSTANCE, viewModel.viewEvent.getValue());
        assertEquals(before, annasInvitations().size());

        // The second place tag of the chosen slot; the sent meeting must carry its id and the
        // slot's start.
        viewModel.setSelectedPlace(slot.getPelraVanPlacesTags().get(1));
        activity.findViewById(R.id.bm_meeting_send_button).performClick();
        await(() -> annasInvitations().size() > before);
        PelraVanMeetingResponse sent = annasInvitations().get(before);
        assertEquals(slot.getPelraVanPlacesTags().get(1).id, sent.getPlace().getId());
        assertEquals(slot.getTimeStart(), app.dates.DateUtils.INSTANCE.parseTimestamp(sent.getTimeStart()));
    }
}
