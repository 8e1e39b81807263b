/*
 * Drives the business-matching screens of MainActivity end to end under Robolectric, against an
 * EventBackend that is started once for the whole class. A separate Retrofit MeetingApi is used
 * both to arrange meetings as different users and to check afterwards what the app sent. Each test
 * seeds data through signIn and RestApiManager, then copies the last sign-in's tokens into
 * PreferencesStorage so the launched activity starts signed in. Tests move on by tapping rendered
 * text, and they wait with await, which pumps the main looper between checks. Because the token
 * fields are shared mutable state, the last signIn decides whose data the API checks read, and
 * tests delete the meetings they book because the backend keeps data between tests.
 */
package com.quaderel.app.ui.event.pelravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;
import app.pelravan.request.AcceptPelraVanMeetingDomainBody;
import app.pelravan.request.CreatePelraVanMeetingDomainBody;
import app.storage2.PreferencesStorage;

import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment;
import com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonViewModel;
import com.quaderel.app.Finger;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.pelravan.model.FreePelraVanType;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import app.schedulers.SchedulerProvider;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Single;

import java.util.List;
import java.util.function.BooleanSupplier;

import navigation.BusinessMatchingFragmentArgs;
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

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Business matching as the program runs it: the launcher with Anna of the backend stand-in signed
// in, the sample event opened from its card and the meetings screen of its business matching component
// from the side menu's row (the congress's help desk too, whose staff Anna writes to): its accepted and
// pending pages are injected from the AppComponent and their view models, from its factory, follow the
// component; its add button lists the component's people to
// choose whom to meet (the filter popup narrows them); a row's reschedule opens the meeting screen.
@RunWith(RobolectricTestRunner.class)
public class BusinessMatchingScreensTest {
    /**
     * Every meeting request and invitations query is scoped by EVENT and COMPONENT, and tests also
     * compare COMPONENT with the component id of the page and the meeting arguments.
     */
    private static final int EVENT = 1;
    private static final int COMPONENT = 24;
    /**
     * ANNA is stored as the current user of the app and serves as the invitee id; PIOTR is
     * compared with the ids the app and the API return.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private static EventBackend backend;
    /**
     * The interceptor reads token at request time, so reassigning it switches which user every
     * later api call acts as; the other two fields only carry the last sign-in into the app's
     * preferences.
     */
    private String token;
    private String refreshToken;
    private String expirationDate;
    private MeetingApi api;

    @BeforeClass
    public static void startBackend() {
        // ClientModule is pointed at the same base URL, so the app's own network clients reach
        // this server too; stopBackend sets it back to null before stopping the server.
        backend = EventBackend.start();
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
        // Gives Settings.Secure a fixed ANDROID_ID in every test, so any code reading the device
        // id sees the same value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A fresh client per test; the interceptor lambda reads the field on each call and adds
        // the "Token" header only when it is non-null, so a sign-in request goes out bare.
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
        // Runs after every test so the next test starts from a new app state.
        com.quaderel.app.TestTeardown.closeApp();
    }

    private String signIn(String email) {
        // Clearing the token first keeps the previous user's header off the sign-in call itself.
        token = null;
        com.quaderel.data.rest.model.auth.LoginResponse login = api.signIn(email, "secret123", true).blockingGet();
        refreshToken = login.getRefreshToken();
        expirationDate = login.getExpirationDate();
        // The token is assigned last, so every request after this returns acts as the user who
        // just signed in.
        token = login.getToken();
        return token;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object single) {
        return ((Single<T>) single).blockingGet();
    }

    private static void await(BooleanSupplier done) {
        // Polls at most 600 times with a 10 ms sleep each, so roughly six seconds plus looper
        // work; it does not fail on timeout, and callers assert the condition afterwards.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes a test failure rather than a silent early exit.
                throw new AssertionError(e);
            }
        }
        // One more idle runs UI work that the last check posted, even after the condition held.
        ShadowLooper.idleMainLooper();
    }

    /** Anna's meeting with Piotr (accepted by him) and Maria's invitation to Anna. */
    private void arrangeMeetings(String hour) {
        // Books the meetings as ANNA to PIOTR, then PIOTR accepts, then a third user invites ANNA;
        // for hour "09" that gives 09:00 to 09:30 UTC and 09:30 to 09:59 UTC, with messages
        // "Coffee at 09?" and "Lunch at 09?".
        RestApiManager rest = new RestApiManager(api);
        signIn("anna@example.com");
        Object created = get(rest.createMeeting(new CreatePelraVanMeetingDomainBody(EVENT, COMPONENT, PIOTR, 1,
                "2030-06-10T" + hour + ":00:00.000Z", "2030-06-10T" + hour + ":30:00.000Z", "Coffee at " + hour + "?", 1, null, FreePelraVanType.INSTANCE)));
        // acceptMeeting needs the new meeting's id, taken from the first meeting in the create
        // response.
        int meetingId = ((com.quaderel.data.database.model.meetings.RemoteMeetingsWithUsers) created).meetings.get(0).id;
        signIn("piotr@example.com");
        get(rest.acceptMeeting(new AcceptPelraVanMeetingDomainBody(EVENT, COMPONENT, 1, meetingId, 1,
                "2030-06-10T" + hour + ":00:00.000Z", "2030-06-10T" + hour + ":30:00.000Z", null, FreePelraVanType.INSTANCE)));
        signIn("maria@example.com");
        get(rest.createMeeting(new CreatePelraVanMeetingDomainBody(EVENT, COMPONENT, ANNA, 1,
                "2030-06-10T" + hour + ":30:00.000Z", "2030-06-10T" + hour + ":59:00.000Z", "Lunch at " + hour + "?", 1, null, FreePelraVanType.INSTANCE)));
        // Signing in again last leaves ANNA's tokens in the fields that openTheCongress copies
        // into preferences.
        signIn("anna@example.com");
    }

    /**
     * The launcher started with Anna signed in: her event's card on the dashboard opens the sample event, and the
     * side menu's "Business meetings" row its meetings screen.
     */
    private MainActivity openMeetingsScreen() {
        // Requires a prior signIn, because openTheCongress saves whatever the token fields hold.
        MainActivity activity = openTheCongress();
        tapText(activity.findViewById(R.id.side_menu_recycler_view), "Business meetings");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // Navigation is asynchronous, so it waits for the primary fragment of the nav host to
        // become the meetings screen before checking the destination id.
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PelraVanFragment);
        assertEquals(R.id.pelraVanFragment, host.getNavController().getCurrentDestination().getId());
        return activity;
    }

    /** The launcher started with Anna signed in, her event's card on the dashboard tapped: the congress is open. */
    private MainActivity openTheCongress() {
        // The preferences are written before the activity is built so that it reads a signed-in
        // state at startup; commit writes the flag synchronously for the same reason.
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        preferences.saveAccessToken(token);
        preferences.saveRefreshToken(refreshToken);
        preferences.saveExpirationDate(expirationDate);
        preferences.saveCurrentUserId(ANNA);
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard's event card is found by its displayed title and tapped to open the event.
        tapText(activity.findViewById(R.id.dashboard_my_events_layout), "Furniture Congress 2030");
        return activity;
    }

    /** Taps the row of a list that shows the text, once the list (laid out as on a phone) shows it. */
    private static void tapText(View list, String text) {
        // Walks up from the view showing the text to the nearest ancestor with a click listener,
        // which is the row that handles the tap.
        View row = shownText(list, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the navigation or handlers that the click posted.
        ShadowLooper.idleMainLooper();
    }

    /** The view that shows the text in a list (laid out as on a phone), once it shows it. */
    private static View shownText(View list, String text) {
        // A one-element array lets the lambda hand its match back to the enclosing method.
        View[] found = new View[1];
        await(() -> {
            // Measuring and laying out on every poll makes a RecyclerView bind rows for freshly
            // loaded data; the 20000-pixel height lets many rows lay out without scrolling.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            java.util.ArrayList<View> views = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the query, ignoring case, so a
            // surname alone finds the full name.
            list.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            found[0] = views.isEmpty() ? null : views.get(0);
            return found[0] != null;
        });
        assertNotNull(text + " is not listed", found[0]);
        return found[0];
    }

    /** The toolbar's pending tab tapped: the pager shows the pending page. */
    private static void showThePendingPage(MainActivity activity) {
        com.google.android.material.tabs.TabLayout tabs =
                ((com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar) activity.findViewById(R.id.main_toolbar)).getTabLayout();
        // Waits until the app bar has both tabs; index 1 is the pending tab.
        await(() -> tabs.getTabCount() == 2);
        Finger.tap(tabs.getTabAt(1).view);
        // The page slides in over the screen's frames (the pager moves on as it is drawn).
        View screen = activity.getWindow().getDecorView();
        // Drawing the decor view after each 50 ms looper step, 20 times for one second in all,
        // lets the pager advance its page animation.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            screen.draw(frame);
        }
    }

    private static PelraVanViewModel pageViewModel(MainActivity activity, Class<? extends androidx.fragment.app.Fragment> page) {
        // With the page fragment as owner, the provider returns the view model that the page
        // itself already holds.
        return new ViewModelProvider(page(activity, page)).get(PelraVanViewModel.class);
    }

    private static androidx.fragment.app.Fragment page(MainActivity activity, Class<? extends androidx.fragment.app.Fragment> page) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // Looks among the meetings screen's child fragments, where the pager puts its pages, for
        // the first one of the requested class.
        PelraVanFragment screen = (PelraVanFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        for (androidx.fragment.app.Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child)) {
                return child;
            }
        }
        throw new AssertionError(page + " is not shown");
    }

    /** The page's row of the meeting with that message, once the page lists it (the stand-in keeps other tests' meetings). */
    private static View meetingRow(MainActivity activity, Class<? extends androidx.fragment.app.Fragment> page, int list,
            String message) {
        // Resolves the page first, so it throws AssertionError if that page is not among the
        // screen's children.
        return meetingRow(page(activity, page).requireView().findViewById(list), message);
    }

    private static View meetingRow(RecyclerView rows, String message) {
        View[] row = new View[1];
        await(() -> {
            // Scans every bound row and keeps the last one whose message text equals the wanted
            // message exactly.
            for (int i = 0; i < rows.getChildCount(); i++) {
                android.widget.TextView text = rows.getChildAt(i).findViewById(R.id.item_bm_accepted_message_text_view);
                row[0] = text != null && message.contentEquals(text.getText()) ? rows.getChildAt(i) : row[0];
            }
            // Scrolling half a screen per poll brings later rows into binding; the list stops
            // scrolling once it reaches the bottom.
            if (row[0] == null && rows.canScrollVertically(1)) {
                // A finger scrolls the list down to the rows below.
                rows.scrollBy(0, rows.getHeight() / 2);
            }
            return row[0] != null;
        });
        assertNotNull(message + " is not listed", row[0]);
        return row[0];
    }

    /** The status of the meeting with that message that the signed-in user sent, "none" when there is none. */
    private String sentMeetingStatus(String message) {
        // Reads the outgoing invitations of whichever user signed in last through api, not the
        // user shown in the app.
        for (com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse meeting
                : api.getPelraVanInvitations(EVENT, COMPONENT).blockingGet().getOutgoing()) {
            if (message.equals(meeting.getMessage())) {
                return meeting.getStatus();
            }
        }
        return "none";
    }

    /** Waits until no shown row of [list] shows [title]. */
    private static void awaitGone(RecyclerView list, String title) {
        java.util.ArrayList<View> listed = new java.util.ArrayList<>();
        // The same list is cleared and refilled on each poll; a row still bound but hidden or
        // recycled can still contain the text, so only shown views count.
        BooleanSupplier gone = () -> {
            listed.clear();
            list.findViewsWithText(listed, title, View.FIND_VIEWS_WITH_TEXT);
            // Also true when no view has the text at all.
            return listed.stream().noneMatch(View::isShown);
        };
        await(gone);
        assertTrue(gone.getAsBoolean());
    }

    @Test
    public void cancellingAReceivedInvitationDeclinesIt() {
        // Hour "09" makes the invitation under test "Lunch at 09?" from the third user, at 09:30
        // UTC.
        arrangeMeetings("09");
        MainActivity activity = openMeetingsScreen();
        // Maria's invitation, on the pending page under its day: Anna is its invitee.
        showThePendingPage(activity);
        View row = meetingRow(activity, PelraVanPendingFragment.class, R.id.bm_pending_recycler_view, "Lunch at 09?");
        // The row carries its day's section label, so the date heading is read from the same row.
        assertEquals("10 Jun 2030", ((android.widget.TextView) row.findViewById(R.id.item_bm_accepted_section_text_view))
                .getText().toString());
        Finger.tap(row.findViewById(R.id.item_bm_accepted_cancel_button));
        // Declined, it leaves the pending list at once.
        RecyclerView pending = page(activity, PelraVanPendingFragment.class).requireView()
                .findViewById(R.id.bm_pending_recycler_view);
        awaitGone(pending, "Lunch at 09?");
        // Switches the api to the inviter, whose outgoing list holds the declined invitation.
        signIn("maria@example.com");
        await(() -> "declined".equals(sentMeetingStatus("Lunch at 09?")));
        assertEquals("declined", sentMeetingStatus("Lunch at 09?"));
    }

    @Test
    public void aReceivedInvitationIsAcceptedAtItsProposedTimeOnTheMeetingScreenItsRowOpens() {
        // Maria proposes 13:30 in the meeting zone, for the five minutes that the screen's length starts at.
        signIn("maria@example.com");
        get(new RestApiManager(api).createMeeting(new CreatePelraVanMeetingDomainBody(EVENT, COMPONENT, ANNA, 1,
                "2030-06-10T13:30:00.000Z", "2030-06-10T13:35:00.000Z", "Tea at 13:30?", 1, null, FreePelraVanType.INSTANCE)));
        signIn("anna@example.com");
        MainActivity activity = openMeetingsScreen();
        showThePendingPage(activity);
        Finger.tap(meetingRow(activity, PelraVanPendingFragment.class, R.id.bm_pending_recycler_view, "Tea at 13:30?")
                .findViewById(R.id.item_bm_accepted_reschedule_button));
        // Its own slot is offered at the time picked, and accepted as proposed.
        org.joda.time.DateTime proposed = new org.joda.time.DateTime(2030, 6, 10, 13, 30, org.joda.time.DateTimeZone.UTC);
        // The returned first-slot start must equal the proposed instant, so the slot offered is
        // the invitation's own time.
        assertEquals(proposed.getMillis(), sendFromTheMeetingScreen(activity, proposed));
        signIn("maria@example.com");
        await(() -> "accepted".equals(sentMeetingStatus("Tea at 13:30?")));
        assertEquals("accepted", sentMeetingStatus("Tea at 13:30?"));
        // Still signed in as the inviter, so this deletes her meeting and frees its slot for the
        // later tests.
        freeTheSlotOf("Tea at 13:30?");
    }

    @Test
    public void anAcceptedMeetingIsRescheduledOnTheMeetingScreenItsRowOpens() {
        // Hour 16 keeps this test's meetings apart from those of the other tests that run on the
        // same server.
        arrangeMeetings("16");
        MainActivity activity = openMeetingsScreen();
        Finger.tap(meetingRow(activity, PelraVanAcceptedFragment.class, R.id.bm_accepted_recycler_view, "Coffee at 16?")
                .findViewById(R.id.item_bm_accepted_reschedule_button));
        // 13:00 picked (the other tests' meetings hold the session's first hour).
        long start = sendFromTheMeetingScreen(activity, new org.joda.time.DateTime(2030, 6, 10, 13, 0,
                org.joda.time.DateTimeZone.UTC));
        // Piotr gets it back to answer, at the new time.
        signIn("piotr@example.com");
        // Polls as PIOTR until his incoming copy starts at the slot the screen sent.
        await(() -> receivedMeetingStart("Coffee at 16?") == start);
        assertEquals(start, receivedMeetingStart("Coffee at 16?"));
        signIn("anna@example.com");
        // Signed back in as the sender: a rescheduled meeting goes back to pending until the
        // partner answers again.
        assertEquals("pending", sentMeetingStatus("Coffee at 16?"));
        freeTheSlotOf("Coffee at 16?");
    }

    @Test
    public void theAcceptedMeetingsShowAgainOnTheWayBackFromTheMeetingScreen() {
        arrangeMeetings("08");
        MainActivity activity = openMeetingsScreen();
        // The reschedule button opens the meeting screen; the test only waits for it to arrive and
        // then leaves.
        Finger.tap(meetingRow(activity, PelraVanAcceptedFragment.class, R.id.bm_accepted_recycler_view, "Coffee at 08?")
                .findViewById(R.id.item_bm_accepted_reschedule_button));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment);

        // Back without a change: the accepted page lists its meetings again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PelraVanFragment);
        View list = page(activity, PelraVanAcceptedFragment.class).requireView().findViewById(R.id.bm_accepted_recycler_view);
        // The list counts as back once it is shown again; Finger.assertReachable then checks it
        // can be touched.
        await(list::isShown);
        Finger.assertReachable(list);
    }

    /**
     * On the meeting screen that a row opened: the length it starts with from the session's start or from the time
     * picked (as its time picker sets it, in the event's zone), its first common slot and that slot's first place,
     * sent; the slot's start.
     */
    private static long sendFromTheMeetingScreen(MainActivity activity, org.joda.time.DateTime picked) {
        // The screen is reached through navigation, so it waits for the nav host's primary
        // fragment to become the meeting screen.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment);
        com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment screen =
                (com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment) host.getChildFragmentManager()
                        .getPrimaryNavigationFragment();
        com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel meeting = screen.getFreeViewModel();
        // The person's name reads on the bar it lies on.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((android.widget.TextView) screen.requireView().findViewById(
                R.id.user_name_text_view)).getCurrentTextColor(), ((com.google.android.material.shape.MaterialShapeDrawable) ((View) screen
                .requireView().findViewById(R.id.bm_meeting_collapsing_toolbar_layout).getParent()).getBackground())
                .getFillColor().getDefaultColor()) > 4.5);
        await(() -> meeting.getCommonTimeSlots().getValue() != null);
        if (picked != null) {
            // onTimeSet takes the hour and minute in the event's zone; with a zone two hours ahead
            // of UTC, as the picker test expects, 13:30 UTC arrives as 15, 30.
            org.joda.time.DateTime local = picked.withZone(org.joda.time.DateTimeZone.forID(
                    new PreferencesStorage(RuntimeEnvironment.getApplication(), null).getCurrentEventTimezone()));
            screen.onTimeSet(null, local.getHourOfDay(), local.getMinuteOfHour(), 0);
        }
        // Waits until the first common slot is loaded, starts at the picked instant when one was
        // given, has at least one place, and the start time is set.
        await(() -> meeting.getCommonTimeSlots().getValue() != null && !meeting.getCommonTimeSlots().getValue().isEmpty()
                && (picked == null || meeting.getCommonTimeSlots().getValue().get(0).getTimeSlot().getTimeStart() == picked.getMillis())
                && !meeting.getCommonTimeSlots().getValue().get(0).getTimeSlot().getPelraVanPlacesTags().isEmpty()
                && meeting.getStartTime() != null);
        com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel slot =
                meeting.getCommonTimeSlots().getValue().get(0).getTimeSlot();
        // A place must be chosen before sending, so the slot's first place is selected directly on
        // the view model.
        meeting.setSelectedPlace(slot.getPelraVanPlacesTags().get(0));
        Finger.tap(activity.findViewById(R.id.bm_meeting_send_button));
        // The slot's start is returned so the caller can compare it with what the partner
        // receives.
        return slot.getTimeStart();
    }

    /** The start of the meeting with that message that the signed-in user was sent, 0 when there is none. */
    private long receivedMeetingStart(String message) {
        // Reads the incoming invitations of the user signed in last and skips entries without a
        // start time.
        for (com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse meeting
                : api.getPelraVanInvitations(EVENT, COMPONENT).blockingGet().getIngoing()) {
            if (message.equals(meeting.getMessage()) && meeting.getTimeStart() != null) {
                // Converts the API's timestamp string to epoch milliseconds for comparison; 0
                // means no match yet, which keeps an await polling.
                return app.dates.DateUtils.INSTANCE.parseTimestamp(meeting.getTimeStart());
            }
        }
        return 0;
    }

    /** Deletes the signed-in user's sent meeting with that message, freeing its slot for the other tests. */
    private void freeTheSlotOf(String message) {
        // Deletes every outgoing meeting with that message, not only the first, and acts as
        // whoever is signed in.
        for (com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse sent
                : api.getPelraVanInvitations(EVENT, COMPONENT).blockingGet().getOutgoing()) {
            if (message.equals(sent.getMessage())) {
                api.deletePelraVanMeeting(EVENT, COMPONENT, sent.getId()).blockingGet();
            }
        }
    }

    @Test
    public void anAcceptedMeetingsVideoCallTellsThePartnerAndItsInviterCancelsIt() {
        // Two accepted meetings on the day.
        arrangeMeetings("07");
        // A second booking two hours apart gives the accepted list two rows, so it can show that
        // removing one leaves the other.
        arrangeMeetings("10");
        MainActivity activity = openMeetingsScreen();
        View piotrsMeeting = meetingRow(activity, PelraVanAcceptedFragment.class, R.id.bm_accepted_recycler_view,
                "Coffee at 10?");

        // A direct performClick, because this test checks the notification sent rather than the
        // touch path.
        piotrsMeeting.findViewById(R.id.item_bm_accepted_video_call_button).performClick();
        signIn("piotr@example.com");
        // Serialising the whole notification list to JSON lets a single text search find the
        // video-call notice, wherever it sits.
        await(() -> new com.google.gson.Gson().toJson(api.getNotifications(50, null).blockingGet()).contains("joined the video call"));
        assertTrue(new com.google.gson.Gson().toJson(api.getNotifications(50, null).blockingGet()).contains("joined the video call"));

        // Anna invited Piotr: her cancel deletes the meeting, which leaves her accepted list at once.
        Finger.tap(piotrsMeeting.findViewById(R.id.item_bm_accepted_cancel_button));
        RecyclerView accepted = page(activity, PelraVanAcceptedFragment.class).requireView()
                .findViewById(R.id.bm_accepted_recycler_view);
        awaitGone(accepted, "Coffee at 10?");
        // The other accepted meeting must still be listed, so the cancel removed only one row.
        meetingRow(accepted, "Coffee at 07?");
        // Back as ANNA: "none" in her outgoing list means the meeting was deleted, not just marked
        // declined.
        signIn("anna@example.com");
        await(() -> "none".equals(sentMeetingStatus("Coffee at 10?")));
        assertEquals("none", sentMeetingStatus("Coffee at 10?"));
    }

    @Test
    public void letsTalkOpensTheConversationWithTheMeetingsPartner() {
        arrangeMeetings("11");
        MainActivity activity = openMeetingsScreen();
        meetingRow(activity, PelraVanAcceptedFragment.class, R.id.bm_accepted_recycler_view, "Coffee at 11?")
                .findViewById(R.id.item_bm_accepted_lets_talk_button).performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // Waits on the destination id because the conversation opens through navigation.
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.inboxThreadFragment);
        // Anna and Piotr's conversation of the sample data, with its messages.
        assertEquals(1, host.getNavController().getCurrentBackStackEntry().getArguments().getInt("thread_id"));
        // Waits until the thread's existing message is rendered in the message list.
        shownText(activity.findViewById(R.id.inbox_messages_recycler_view), "Yes, see you there.");
    }

    @Test
    public void writingToAHelpDeskStaffMemberWithNoConversationYetStartsOneThatShowsTheMessage() {
        // No meetings are needed here; signing in only fills the token fields that openTheCongress
        // saves.
        signIn("anna@example.com");
        MainActivity activity = openTheCongress();
        // The side menu's help desk lists its staff: Piotr, with whom Anna writes, and Maria, with whom she does not.
        tapText(activity.findViewById(R.id.side_menu_recycler_view), "Help desk");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // The help desk screen inflates asynchronously, so its list is awaited before anything is
        // tapped.
        await(() -> activity.findViewById(R.id.helpdesk_recycler_view) != null);
        tapText(activity.findViewById(R.id.helpdesk_recycler_view), "Maria Lis");
        // Both the destination and the comment field are awaited, because the field exists only
        // after the thread screen's view is created.
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.inboxThreadFragment
                && activity.findViewById(R.id.inbox_message_comment_edit_text) != null);

        ((android.widget.EditText) activity.findViewById(R.id.inbox_message_comment_edit_text)).setText("Where is hall B?");
        View send = activity.findViewById(R.id.inbox_message_send_button);
        // The send button becomes enabled once the text is set, so the click is not lost.
        await(send::isEnabled);
        send.performClick();
        // The conversation goes on on the screen with the message; Maria has it.
        shownText(activity.findViewById(R.id.inbox_messages_recycler_view), "Where is hall B?");
        signIn("maria@example.com");
        // The message must be in the recipient's thread list on the server, not only on screen.
        assertTrue(new com.google.gson.Gson().toJson(api.getMyInboxThreads(40, null).blockingGet()).contains("Where is hall B?"));
    }

    @Test
    public void theMeetingsScreenOpensWithItsAcceptedAndPendingPagesInjected() {
        arrangeMeetings("12");
        MainActivity activity = openMeetingsScreen();

        // Each page holds its own PelraVanViewModel; the first two checks pin which page type each
        // one got.
        PelraVanViewModel accepted = pageViewModel(activity, PelraVanAcceptedFragment.class);
        PelraVanViewModel pending = pageViewModel(activity, PelraVanPendingFragment.class);
        assertTrue(accepted.fragmentTypeLiveData.getValue() instanceof PelraVanFragmentType.Accepted);
        assertTrue(pending.fragmentTypeLiveData.getValue() instanceof PelraVanFragmentType.Pending);
        // The pending page's type carries the meetings screen's component.
        assertEquals(COMPONENT, pending.fragmentTypeLiveData.getValue().getComponent().id);
        assertNotNull(activity.findViewById(R.id.bm_accepted_add_meeting_button));
    }

    @Test
    public void aUsersProfileArrangesAMeetingWithThemOnTheEventsBusinessMatching() {
        signIn("anna@example.com");
        MainActivity activity = openMeetingsScreen();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // Opens a user profile directly through navigation, with the user id under the key that
        // the profile reads.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("extra_user_id_key", PIOTR);
        host.getNavController().navigate(R.id.userProfileFragment, args);
        await(() -> activity.findViewById(R.id.person_profile_meeting_button) != null
                && activity.findViewById(R.id.person_profile_meeting_button).getVisibility() == View.VISIBLE);
        // The profile shows him before the user taps (the button reads the loaded user).
        await(() -> "Piotr Kowalski".equals(((android.widget.TextView) activity.findViewById(R.id.person_profile_name_text_view))
                .getText().toString()));

        activity.findViewById(R.id.person_profile_meeting_icon).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.pelraVanMeetingFragment);
        assertEquals(R.id.pelraVanMeetingFragment, host.getNavController().getCurrentDestination().getId());
        android.os.Bundle meeting = host.getNavController().getCurrentBackStackEntry().getArguments();
        // The meeting screen's arguments carry the chosen person and the business-matching
        // component.
        assertEquals(PIOTR, ((com.quaderel.domain.common.IPerson) meeting.getSerializable("person")).getId());
        assertEquals(COMPONENT, ((ComponentDomainModel) meeting.getSerializable("component")).id);
        // The request's description and its message field, clear of the person header and the Send button, once the
        // screen's loading overlay is gone (it may show again as the screen loads: a person waits).
        await(() -> {
            try {
                Finger.assertReachable(activity.findViewById(R.id.bm_meeting_time_description_text_view));
                return true;
            } catch (AssertionError | NullPointerException covered) {
                return false;
            }
        });
        Finger.assertReachable(activity.findViewById(R.id.bm_meeting_time_description_text_view));
        Finger.type(activity.findViewById(R.id.bm_meeting_message_edit_text), "Coffee?");
    }

    /** The people that the person choice lists. */
    private static List<String> listedPeople(PelraVanChoosePersonViewModel people) {
        // Every attendee row is cast to PersonListItem and reduced to its person's id, keeping the
        // list order.
        List<String> ids = new java.util.ArrayList<>();
        for (Object row : people.attendees.getValue()) {
            ids.add(((app.domain.users.PersonListItem) row).person.getId());
        }
        return ids;
    }

    @Test
    public void theFilterPopupNarrowsThePeopleToChooseFromAndTheSearchFindsOne() {
        // Piotr answered "I am a: Seller" in his app; nobody else chose that tag.
        signIn("piotr@example.com");
        // As PIOTR, saves filter group 1 with option 1 for this component, the tag that the later
        // popup selection matches.
        api.savePelraVanFilters(EVENT, COMPONENT, new com.quaderel.data.rest.model.pelravan.SavePelraVanFiltersRequestBody(
                List.of(new com.quaderel.data.rest.model.pelravan.BMFilterResponse(1, List.of(1))))).blockingGet();
        signIn("anna@example.com");
        MainActivity activity = openMeetingsScreen();
        activity.findViewById(R.id.bm_accepted_add_meeting_button).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        PelraVanChoosePersonViewModel people = new ViewModelProvider(host.getChildFragmentManager()
                .getPrimaryNavigationFragment()).get(PelraVanChoosePersonViewModel.class);
        // Requires more than one person before filtering, so the narrowing to PIOTR alone is a
        // real change.
        await(() -> people.attendees.getValue() != null && listedPeople(people).size() > 1
                && people.filterCategories.getValue() != null);

        // A cancelled popup opens again from the filter button.
        activity.findViewById(R.id.appbar_filter_button).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.filterGroupsDialogFragment);
        // The dialog is the last fragment added to the nav host's child manager.
        host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1)
                .requireView().findViewById(R.id.filter_groups_cancel_button).performClick();
        // After cancel, the destination returns to the person chooser before the filter button is
        // pressed again.
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.pelraVanChoosePersonFragment);
        activity.findViewById(R.id.appbar_filter_button).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.filterGroupsDialogFragment);
        com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment popup =
                (com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment) host.getChildFragmentManager()
                        .getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        java.util.ArrayList<View> seller = new java.util.ArrayList<>();
        popup.requireView().findViewsWithText(seller, "Seller", View.FIND_VIEWS_WITH_TEXT);
        // The tag around its title.
        ((View) seller.get(0).getParent()).performClick();
        popup.requireView().findViewById(R.id.filter_groups_apply_button).performClick();

        // Applying the tag leaves exactly PIOTR in the attendee list.
        await(() -> List.of(PIOTR).equals(listedPeople(people)));
        assertEquals(List.of(PIOTR), listedPeople(people));

        // The toolbar's search finds a person by name; the pick opens the meeting request for her.
        activity.findViewById(R.id.appbar_search_button).performClick();
        // Robolectric records the started activity instead of launching it, so the search screen
        // is built by hand from the recorded intent.
        android.content.Intent search = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        com.quaderel.app.ui.global.search.SearchActivity searchScreen = Robolectric.buildActivity(
                com.quaderel.app.ui.global.search.SearchActivity.class, search).setup().get();
        ((android.widget.EditText) searchScreen.findViewById(R.id.search_box)).setText("Lis");
        RecyclerView results = searchScreen.findViewById(R.id.search_recycler_view);
        // Polls until the query "Lis" has produced at least one result row.
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // A fixed phone-sized layout makes the RecyclerView create a view holder for position 0.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_person_avatar_layout).performClick();
        await(searchScreen::isFinishing);
        // Results are not delivered between separately built activities, so the search screen's
        // result code and intent are passed to the chooser's onActivityResult directly.
        host.getChildFragmentManager().getPrimaryNavigationFragment().onActivityResult(443,
                org.robolectric.Shadows.shadowOf(searchScreen).getResultCode(),
                org.robolectric.Shadows.shadowOf(searchScreen).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.pelraVanMeetingFragment, host.getNavController().getCurrentDestination().getId());
        // The chosen person from the search, not PIOTR, must be the meeting's argument.
        assertEquals("5eed0000-0000-4000-8000-000000000003", ((com.quaderel.domain.common.IPerson) host.getNavController()
                .getCurrentBackStackEntry().getArguments().getSerializable("person")).getId());
    }

    @Test
    public void addingAMeetingListsTheComponentsPeopleAndOpensTheRequestForTheOneChosen() {
        signIn("anna@example.com");
        MainActivity activity = openMeetingsScreen();
        activity.findViewById(R.id.bm_accepted_add_meeting_button).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        PelraVanChoosePersonFragment screen = (PelraVanChoosePersonFragment) host.getChildFragmentManager()
                .getPrimaryNavigationFragment();
        PelraVanChoosePersonViewModel people = new ViewModelProvider(screen).get(PelraVanChoosePersonViewModel.class);
        // Waits until the attendees have loaded before laying out the list.
        await(() -> people.attendees.getValue() != null && !people.attendees.getValue().isEmpty());

        RecyclerView rows = screen.requireView().findViewById(R.id.bm_attendees_recycler_view);
        // A 4000-pixel layout binds the first rows so that position 0 has a view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        // Taps the avatar area of the first row, the part that handles the click.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_person_avatar_layout).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.pelraVanMeetingFragment, host.getNavController().getCurrentDestination().getId());
        // Listed by last name, Anna herself left out: Piotr Kowalski first.
        assertEquals(PIOTR, ((com.quaderel.domain.common.IPerson) host.getNavController().getCurrentBackStackEntry()
                .getArguments().getSerializable("person")).getId());
    }

    @Test
    public void aMeetingIsAskedForOnTheDayAtTheTimeOfTheTwelveHourPickerInTheChosenPlaceAndLength() {
        signIn("anna@example.com");
        MainActivity activity = openMeetingsScreen();
        activity.findViewById(R.id.bm_accepted_add_meeting_button).performClick();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        PelraVanChoosePersonFragment people = (PelraVanChoosePersonFragment) host.getChildFragmentManager()
                .getPrimaryNavigationFragment();
        // Piotr Kowalski, first by last name.
        tapText(people.requireView().findViewById(R.id.bm_attendees_recycler_view), "Kowalski");
        com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment screen =
                (com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment) host.getChildFragmentManager()
                        .getPrimaryNavigationFragment();
        com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel meeting = screen.getFreeViewModel();
        await(() -> meeting.getCommonTimeSlots().getValue() != null);
        // Counts the sent meetings first; the new one is expected at that index afterwards.
        int before = sentMeetingCount();
        // The length bar's one thumb dragged from 5 minutes to two and a half hours (5 minutes a step along 710 pixels):
        // its thumb shows the length chosen, which the meeting takes.
        com.jaygoo.widget.RangeSeekBar length = screen.requireView().findViewById(R.id.bm_meeting_free_time_duration_range_bar)
                .findViewById(R.id.availability_range_bar);
        // Lays the bar out 710 pixels wide so the touch x values map onto its track.
        length.layout(0, 0, 710, 100);
        drag(length, 0, 290);
        assertEquals(List.of("2 h 30 min"), drawnTexts(length));
        // Two and a half hours is 150 min, so 150 × 60000 = 9000000 ms.
        assertEquals(150 * 60_000L, meeting.getDurationInMillis());
        // Then back to half an hour.
        drag(length, 290, 50);
        assertEquals(List.of("30 min"), drawnTexts(length));
        // The congress's first day, today at 14:57 in the event's zone (12:57 UTC): the picker starts at the next hour.
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(
                new org.joda.time.DateTime(2030, 6, 10, 12, 57, org.joda.time.DateTimeZone.UTC).getMillis());
        try {
            tapText(screen.requireView().findViewById(R.id.bm_meeting_days_layout), "10");
            activity.findViewById(R.id.bm_meeting_free_time_picker_button).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
        com.wdullaer.materialdatetimepicker.time.TimePickerDialog picker = (com.wdullaer.materialdatetimepicker.time.TimePickerDialog)
                screen.getParentFragmentManager().findFragmentByTag("time_picker");
        assertEquals(new com.wdullaer.materialdatetimepicker.time.Timepoint(15, 0), picker.getSelectedTime());
        // 3:00 PM on the picker (13:00 UTC, in the event's zone).
        ((com.wdullaer.materialdatetimepicker.time.RadialPickerLayout) picker.getDialog().findViewById(
                com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new com.wdullaer.materialdatetimepicker.time.Timepoint(3, 0));
        // Sets 3:00 on the twelve-hour dial, then the AM/PM control switches it to PM, giving
        // 15:00 in the event's zone.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ampm_layout).performClick();
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // 15:00 in the event's zone equals 13:00 UTC, the start that the first common slot and the
        // sent meeting must have.
        long three = new org.joda.time.DateTime(2030, 6, 10, 13, 0, org.joda.time.DateTimeZone.UTC).getMillis();
        await(() -> meeting.getCommonTimeSlots().getValue() != null && !meeting.getCommonTimeSlots().getValue().isEmpty()
                && meeting.getCommonTimeSlots().getValue().get(0).getTimeSlot().getTimeStart() == three);
        assertEquals("03:00 PM", ((android.widget.TextView) activity.findViewById(R.id.bm_meeting_free_time_picker_button))
                .getText().toString());
        // The slot at that time, then its first place.
        com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel slot = meeting.getCommonTimeSlots().getValue().get(0).getTimeSlot();
        com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel place = slot.getPelraVanPlacesTags().get(0);
        // Taps the place by its name, so the choice goes through the places list.
        tapText(screen.requireView().findViewById(R.id.bm_meeting_places_recycler_view), place.name);
        Finger.type(activity.findViewById(R.id.bm_meeting_message_edit_text), "At your stand?");

        activity.findViewById(R.id.bm_meeting_send_button).performClick();
        await(() -> sentMeetingCount() > before);
        com.quaderel.data.rest.model.pelravan.PelraVanMeetingResponse sent =
                api.getPelraVanInvitations(EVENT, COMPONENT).blockingGet().getOutgoing().get(before);
        assertEquals(PIOTR, sent.getToUser().getId());
        assertEquals(three, app.dates.DateUtils.INSTANCE.parseTimestamp(sent.getTimeStart()));
        // The length was dragged back to 30 min, so the end is 30 × 60000 = 1800000 ms after the
        // start.
        assertEquals(three + 30 * 60_000L, app.dates.DateUtils.INSTANCE.parseTimestamp(sent.getTimeEnd()));
        assertEquals(place.id, sent.getPlace().getId());
        assertEquals("At your stand?", sent.getMessage());
        // Deleting the meeting frees its 13:00 slot for the other tests.
        api.deletePelraVanMeeting(EVENT, COMPONENT, sent.getId()).blockingGet();
    }

    /** A finger's drag along the bar, from x to x. */
    private static void drag(View bar, int from, int to) {
        // Sends down, move and up: from 0 to 290, the move lands at 145; y 50 lies inside a bar
        // laid out 100 pixels high.
        for (int[] touch : new int[][] {{android.view.MotionEvent.ACTION_DOWN, from},
                {android.view.MotionEvent.ACTION_MOVE, (from + to) / 2}, {android.view.MotionEvent.ACTION_UP, to}}) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, touch[0], touch[1], 50, 0));
        }
    }

    /** The texts that the view draws on the screen. */
    public static List<String> drawnTexts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // The Canvas subclass records each call to drawText(String, float, float, Paint) instead
        // of drawing, so only text drawn through that overload is collected.
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private int sentMeetingCount() {
        // The number of outgoing meetings for the user whose token the api holds.
        return api.getPelraVanInvitations(EVENT, COMPONENT).blockingGet().getOutgoing().size();
    }

    @Test
    public void aMeetingsLetsTalkInMyScheduleOpensTheConversationWithItsPartner() {
        arrangeMeetings("17");
        MainActivity activity = openMeetingsScreen();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // The event's agenda (component 11) on its my-schedule page, where Anna's meetings are listed too.
        host.getNavController().navigate(new directions.ActionGlobalAgendaFragment(EVENT, 11, null, false));
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment agenda = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ((androidx.viewpager.widget.ViewPager) agenda.requireView().findViewById(R.id.agenda_view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment mySchedule = agenda.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment).findFirst().get();

        // The accepted meeting is listed on my schedule like a session, and its row has the same
        // lets-talk button.
        meetingRow(mySchedule.requireView().findViewById(R.id.my_sessions_recycler_view), "Coffee at 17?")
                .findViewById(R.id.item_bm_accepted_lets_talk_button).performClick();
        await(() -> host.getNavController().getCurrentDestination().getId() == R.id.inboxThreadFragment);
        android.os.Bundle args = host.getNavController().getCurrentBackStackEntry().getArguments();
        assertEquals(1, args.getInt("thread_id"));
        // The thread arguments carry both the id and the partner's display name.
        assertEquals("Piotr Kowalski", args.getString("thread_name"));
    }
}
