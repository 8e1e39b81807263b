package com.quaderel.app.ui.global.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import com.quaderel.app.Finger;
import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.tag.EventTagPickerActivity;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody;
import com.quaderel.data.rest.model.event.EventResponse;
import com.quaderel.data.rest.model.event.LeaveEventsRequestBody;
import com.quaderel.data.rest.model.tag.ProfileTagResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import joinevent.JoinEventActivityArgs;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The dashboard's jobs as the launcher runs them against the backend stand-in: the platform's lists
// and my events; the events near the device once location is allowed; removing an event from my
// events; and the three ways into an event that is not on this device (a scanned event code with its
// access code, a web link, the dashboard's search), each opening the event's join screen, where a
// signed-out user is asked to log in first; and the open event's banner in the foreground and its
// info screen, which leaves the event or goes back keeping it, to the dashboard; an opened event that
// asks for my profile tags opens its tag picker, which saves them.
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    private static EventBackend backend;

    private ActivityController<MainActivity> launcher;

    @BeforeClass
    public static void startBackend() {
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
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The host starts the manifest's Firebase and Facebook init providers (the sign-in registers the push token).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.quaderel.kongresmeblarstwa.FacebookInitProvider");
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
        FirebaseApp.clearInstancesForTest();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean done = false;
        for (int i = 0; i < 1500 && !(done = condition.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done);
    }

    private static MeetingApi api(String token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    private static MeetingApi signedIn(String email) {
        return api(api(null).signIn(email, "secret123", true).blockingGet().getToken());
    }

    /** The launcher started as the host starts it (with the intent's link, if any), its onboarding put aside. */
    private MainActivity start(Intent intent) {
        launcher = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        while (shadowOf(launcher.get()).getNextStartedActivityForResult() != null) {
        }
        return launcher.get();
    }

    /** Signs in on the launcher's own sign-in view model (as the login screen does). */
    private static void signIn(MainActivity activity, String email) throws InterruptedException {
        new ViewModelProvider(activity, activity.viewModelFactory).get(AuthorizationViewModel.class)
                .loginWithEmail(email, "secret123", true);
        waitFor(() -> activity.getMainViewModel().isUserAuthorized());
    }

    /** Taps the card of my (one) event on the dashboard, which opens it. */
    private static void tapMyEvent(MainActivity activity) throws InterruptedException {
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        RecyclerView cards = myEvents.findViewById(R.id.horizontal_event_list_recycler_view);
        waitFor(() -> rowSize(myEvents) == 1 && cards.getChildCount() == 1);
        Finger.tap(cards.getChildAt(0));
    }

    private static int rowSize(View row) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) row.findViewById(R.id.horizontal_event_list_recycler_view))
                .getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row of the list that shows the text (its clickable row), or null. */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            if (texts.contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The next screen of this kind that the launcher started (the screens it started before aside). */
    private static Intent started(MainActivity activity, Class<?> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The event whose join screen the launcher started. */
    private static int joinScreenEvent(MainActivity activity) throws InterruptedException {
        return JoinEventActivityArgs.fromBundle(started(activity, JoinEventActivity.class).getExtras()).event.id;
    }

    @Test
    public void theDashboardShowsThePlatformsListsAndMyEvents() throws InterruptedException {
        signedIn("jan@example.com").joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");

        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> myEvents.getVisibility() == View.VISIBLE && rowSize(myEvents) == 1);
        LinearLayout lists = activity.findViewById(R.id.dashboard_remote_events_container_layout);
        waitFor(() -> lists.getChildCount() > 0 && rowSize(lists.getChildAt(0)) > 0);
        // The rows' titles: my events once (the platform's lists are its public ones), then the platform's lists.
        List<String> titles = new ArrayList<>();
        for (View row : List.of(myEvents, lists.getChildAt(0), lists.getChildAt(1))) {
            titles.add(((TextView) row.findViewById(R.id.horizontal_event_list_type_text_view)).getText().toString());
        }
        assertEquals(List.of("My events", "Featured", "Coming up"), titles);
        assertEquals(2, lists.getChildCount());
        // My event's card shows the congress's logo (200 x 200), loaded from the platform's address for it.
        RecyclerView cards = myEvents.findViewById(R.id.horizontal_event_list_recycler_view);
        waitFor(() -> cards.getChildCount() == 1);
        ImageView logo = cards.getChildAt(0).findViewById(R.id.event_item_logo_image_view);
        waitFor(() -> logo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == 200
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight() == 200);
    }

    @Test
    public void theEventsNearTheDeviceComeOnceLocationIsAllowed() throws InterruptedException {
        MainActivity activity = start(new Intent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.4083);
        here.setLongitude(16.9335);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        View nearYou = activity.findViewById(R.id.dashboard_events_near_you_layout);
        waitFor(() -> nearYou.getVisibility() == View.VISIBLE);
        // The dashboard's lists above it are in (they move it down as they come).
        LinearLayout lists = activity.findViewById(R.id.dashboard_remote_events_container_layout);
        waitFor(() -> lists.getChildCount() == 2 && rowSize(lists.getChildAt(0)) > 0 && rowSize(lists.getChildAt(1)) > 0);
        Finger.tap(nearYou.findViewById(R.id.horizontal_events_near_you_placeholder));
        // The three events' cards are drawn in place of the empty list's placeholder.
        RecyclerView cards = nearYou.findViewById(R.id.horizontal_event_list_recycler_view);
        waitFor(() -> rowSize(nearYou) == 3 && cards.isShown() && cards.getChildCount() > 0
                && cards.getChildAt(0).findViewById(R.id.event_item_title_text_view).isShown());
        assertFalse(nearYou.findViewById(R.id.horizontal_event_list_placeholder).isShown());
    }

    @Test
    public void removingAnEventFromMyEventsLeavesItOnThePlatform() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> rowSize(myEvents) == 1);

        // The row's options button opens its menu, whose item takes the event off my events.
        RecyclerView cards = myEvents.findViewById(R.id.horizontal_event_list_recycler_view);
        waitFor(() -> cards.getChildCount() == 1);
        Finger.tap(cards.getChildAt(0).findViewById(R.id.event_item_options_button));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_event_from_my_events));
        waitFor(() -> myEvents.getVisibility() != View.VISIBLE);
        List<Integer> left = new ArrayList<>();
        for (EventResponse event : jan.getMyEvents().blockingGet()) {
            left.add(event.getId());
        }
        assertFalse(left.contains(1));
    }

    // A scanned event code with its access code: the code is kept, and once signed in, the join screen's Join (no
    // code asked for) joins the event on the platform.
    @Test
    public void aScannedEventCodeKeepsItsAccessCodeAndItsJoinReachesThePlatform() throws InterruptedException {
        MainActivity activity = start(new Intent());
        View scanCode = activity.findViewById(R.id.qr_code_text_view);
        waitFor(scanCode::isShown);
        Finger.tap(scanCode);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("RQ_result", "https://eventapp.example/app/2?access_code=2030"));

        Intent joinScreen = started(activity, JoinEventActivity.class);
        assertEquals(2, JoinEventActivityArgs.fromBundle(joinScreen.getExtras()).event.id);
        assertEquals("2030", activity.getMainViewModel().getStorage().preferences.getString("_preferences_ac-2", ""));
        signIn(activity, "piotr@example.com");
        JoinEventActivity join = Robolectric.buildActivity(JoinEventActivity.class, joinScreen).setup().get();
        Finger.tap(join.findViewById(R.id.join_event_join_button));
        waitFor(join::isFinishing);
        MainActivity.Callbacks.setShouldRefreshOnResume(false);
        assertTrue(signedIn("piotr@example.com").getMyEvents().blockingGet().stream().anyMatch(event -> event.getId() == 2));
    }

    // An event of my events that asks for an access code, with none kept on this device (joined on the platform, as a
    // join with a wrong code leaves it): its tap asks for the code in the launcher's popup; the right one opens it.
    @Test
    public void myEventWithoutItsAccessCodeAsksForItAndTheRightCodeOpensIt() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.leaveEvents(new LeaveEventsRequestBody(List.of(1))).blockingGet();
        jan.joinEvents(new AttendEventsRequestBody(List.of(2))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        tapMyEvent(activity);
        waitFor(() -> activity.accessCodePopup != null && activity.accessCodePopup.isShowing());
        View code = activity.accessCodePopup.getContentView();
        Finger.type(code.findViewById(R.id.access_code_edit_text), "2030");
        Finger.tap(code.findViewById(R.id.access_code_join_button));
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> activity.accessCodePopup == null && rowWithText(sideMenu, "Workshops") != null);
        jan.leaveEvents(new LeaveEventsRequestBody(List.of(2))).blockingGet();
    }

    @Test
    public void aWebLinkOpensItsEventsJoinScreen() throws InterruptedException {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1")));
        assertEquals(1, joinScreenEvent(activity));
    }

    // A link with an access code that names no event leaves the launcher on the dashboard with its events.
    @Test
    public void aLinkWithAnAccessCodeButNoEventOpensTheDashboard() throws InterruptedException {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/?access_code=2030")));
        assertEquals(R.id.dashboardFragment, shownDestination(activity));
    }

    /** Jan, signed in on the launcher, opens the congress from his events (it is then on this device). */
    private MainActivity openTheCongress() throws InterruptedException {
        signedIn("jan@example.com").joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        tapMyEvent(activity);
        waitFor(() -> activity.getMainViewModel().getCurrentEvent() != null);
        return activity;
    }

    private static int shownDestination(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    // A component's link on a cold start of the launcher opens the event (joined on this device) and the component.
    @Test
    public void aComponentsLinkOpensItOnAColdStart() throws InterruptedException {
        openTheCongress();
        launcher.pause().stop().destroy();
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/1/component/12")));
        waitFor(() -> shownDestination(activity) == R.id.speakersFragment);
    }

    // A component's link sent to the running launcher with the event open opens the component.
    @Test
    public void aComponentsLinkSentToTheRunningLauncherOpensIt() throws InterruptedException {
        MainActivity activity = openTheCongress();
        launcher.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1/component/11")));
        waitFor(() -> shownDestination(activity) == R.id.agendaFragment);
    }

    // A component's link sent to the running launcher while another event is open (Members' Evening, opened from my
    // events) opens the component in its own event, the congress, with the side menu shut over it.
    @Test
    public void aComponentsLinkIntoAnotherEventOpensItInItsEvent() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        backend.approveJoinRequest(3, "jan@example.com");
        jan.joinEvents(new AttendEventsRequestBody(List.of(1, 3))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        RecyclerView cards = activity.findViewById(R.id.dashboard_my_events_layout)
                .findViewById(R.id.horizontal_event_list_recycler_view);
        waitFor(() -> rowWithText(cards, "Members' Evening") != null);
        Finger.tap(rowWithText(cards, "Members' Evening"));
        waitFor(() -> activity.getMainViewModel().getCurrentEvent() != null
                && activity.getMainViewModel().getCurrentEvent().event.id == 3);

        launcher.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1/component/12")));
        waitFor(() -> shownDestination(activity) == R.id.speakersFragment
                && activity.getMainViewModel().getCurrentEvent().event.id == 1);
        RecyclerView speakers = activity.findViewById(R.id.speakers_recycler_view);
        waitFor(() -> speakers.getChildCount() > 0);
        Finger.assertReachable(speakers.getChildAt(0));
        assertTrue("the side menu lies open over the speakers",
                ((app.ui.slidepanel.SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout)).isMenuClosed());
        jan.leaveEvents(new LeaveEventsRequestBody(List.of(3))).blockingGet();
    }

    @Test
    public void aSignedOutJoinAsksForTheLoginAndJoinsOnceSignedIn() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.leaveEvents(new LeaveEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1")));
        JoinEventActivity join = Robolectric.buildActivity(JoinEventActivity.class,
                started(activity, JoinEventActivity.class)).setup().get();
        Finger.tap(join.findViewById(R.id.join_event_join_button));
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(join).getNextStartedActivityForResult().intent;
        AuthorizeActivity login = Robolectric.buildActivity(AuthorizeActivity.class, signIn).setup().get();
        Finger.type(login.findViewById(R.id.login_email_edit_text), "jan@example.com");
        Finger.type(login.findViewById(R.id.login_password_edit_text), "secret123");
        Finger.tap(login.findViewById(R.id.login_login_button));
        waitFor(login::isFinishing);

        shadowOf(join).receiveResult(signIn, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(join::isFinishing);
        assertTrue(jan.getMyEvents().blockingGet().stream().anyMatch(event -> event.getId() == 1));
    }

    @Test
    public void anEventFoundInTheSearchOpensItsJoinScreen() throws InterruptedException {
        MainActivity activity = start(new Intent());
        // A signed-out user's dashboard offers its search bar: a touch on it opens the search.
        View searchBar = activity.findViewById(R.id.create_account_search_bar_layout);
        waitFor(searchBar::isShown);
        Finger.assertReachable(searchBar);
        long now = android.os.SystemClock.uptimeMillis();
        searchBar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN,
                searchBar.getWidth() / 2f, searchBar.getHeight() / 2f, 0));
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        Finger.type(screen.findViewById(R.id.search_box), "Workshop");
        RecyclerView results = screen.findViewById(R.id.search_recycler_view);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        waitFor(() -> results.getChildCount() == 1);
        Finger.tap(results.getChildAt(0));
        waitFor(screen::isFinishing);

        shadowOf(activity).receiveResult(search, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(2, joinScreenEvent(activity));
    }

    /** The side menu's event info row ("About"): the screen with the open event's info. */
    private static NavController openEventInfo(MainActivity activity) throws InterruptedException {
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        View[] about = new View[1];
        // Its row is far down the menu: the user scrolls to it.
        waitFor(() -> {
            about[0] = rowWithText(sideMenu, "About");
            if (about[0] == null) {
                sideMenu.scrollBy(0, 120);
            }
            return about[0] != null;
        });
        Finger.tap(about[0]);
        NavController navigation = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.eventInfoFragment, navigation.getCurrentDestination().getId());
        TextView title = activity.findViewById(R.id.event_info_title_text_view);
        waitFor(() -> "Furniture Congress 2030".contentEquals(title.getText()));
        return navigation;
    }

    // An event joined on its join screen (which stores its banners) shows its sponsor banner when the launcher comes
    // back to the foreground: the event-wide one, with its close button; a tap on it opens its link.
    @Test
    public void aJoinedEventShowsItsBannerInTheForeground() throws InterruptedException {
        signedIn("jan@example.com").leaveEvents(new LeaveEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        launcher.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1")));
        JoinEventActivity join = Robolectric.buildActivity(JoinEventActivity.class,
                started(activity, JoinEventActivity.class)).setup().get();
        Finger.tap(join.findViewById(R.id.join_event_join_button));
        waitFor(join::isFinishing);
        waitFor(() -> Integer.valueOf(1).equals(activity.getMainViewModel().getStorage().getCurrentEventId()));

        activity.onMoveToForeground();
        Intent bannerScreen = started(activity, BannerActivity.class);
        assertEquals(1, bannerScreen.getIntExtra("event_id", 0));
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class, bannerScreen).setup().get();
        // The banner's image (loaded from the platform's address for it, fitted to the screen's width) and its close
        // button show.
        ImageView image = banner.findViewById(R.id.banner_image_view);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); // Picasso hands images over in delayed batches
            return image.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 0 && image.getHeight() > 0;
        });
        View close = banner.findViewById(R.id.banner_exit_button);
        waitFor(close::isShown);
        assertTrue(((ImageView) close).getDrawable() != null);
        Finger.tap(image);
        assertEquals("https://example.invalid/welcome", shadowOf(banner).getNextStartedActivity().getDataString());
        Finger.tap(close);
        assertTrue(banner.isFinishing());
    }

    @Test
    public void anEventWithoutItsBannersStoredOpensNoBannerAndItsInfoScreenLeavesIt() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        tapMyEvent(activity);
        // Opened and stored as the current event (a store after the leave would bring it back).
        waitFor(() -> activity.getMainViewModel().getCurrentEvent() != null
                && Integer.valueOf(1).equals(activity.getMainViewModel().getStorage().getCurrentEventId()));
        // Opened without its join screen, it has no banner stored: back in the foreground no banner screen opens.
        activity.onMoveToForeground();
        waitFor(() -> activity.getMainViewModel().getStorage().preferences.getInt("_preferences_banner_openings-1", 0) == 1);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            assertFalse(BannerActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName()));
        }

        NavController navigation = openEventInfo(activity);
        Finger.tap(activity.findViewById(R.id.event_info_leave_event_button));
        waitFor(() -> navigation.getCurrentDestination().getId() == R.id.dashboardFragment);
        assertTrue(jan.getMyEvents().blockingGet().isEmpty());
        waitFor(() -> activity.getMainViewModel().getStorage().getCurrentEventId() == null);
        assertEquals(null, activity.getMainViewModel().getStorage().getCurrentEventId());
    }

    @Test
    public void anEventThatAsksForMyTagsOpensItsPickerWhichSavesThem() throws InterruptedException {
        MeetingApi maria = signedIn("maria@example.com");
        maria.joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "maria@example.com");
        tapMyEvent(activity);
        EventTagPickerActivity picker = Robolectric.buildActivity(EventTagPickerActivity.class,
                started(activity, EventTagPickerActivity.class)).setup().get();
        RecyclerView tags = picker.findViewById(R.id.event_tag_picker_recycler_view);
        waitFor(() -> tags.getAdapter().getItemCount() == 3);
        waitFor(() -> tags.getChildCount() == 3);
        // Each tag's name stands out on its colour (Exhibitor's #5f1e3a).
        com.quaderel.app.ui.widget.tag.MeetingTag exhibitor = tags.getChildAt(2).findViewById(R.id.item_tag_picker_meeting_tag);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) exhibitor.findViewById(R.id.tag_layout_title_text_view))
                .getCurrentTextColor(), exhibitor.getBackgroundTintList().getDefaultColor()) > 3);
        // All of the event's tags come picked; the ticks follow the taps on a row or on its box.
        Finger.tap(tags.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("110", ticks(tags));
        Finger.tap(tags.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("100", ticks(tags));
        Finger.tap(tags.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_tag_picker_checkbox));
        assertEquals("000", ticks(tags));
        Finger.tap(tags.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_tag_picker_checkbox));
        assertEquals("001", ticks(tags));
        Finger.tap(picker.findViewById(R.id.event_tag_picker_save_button));
        waitFor(picker::isFinishing);

        List<Integer> saved = new ArrayList<>();
        for (ProfileTagResponse tag : maria.getCurrentUser().blockingGet().getTags()) {
            saved.add(tag.getId());
        }
        saved.sort(null);
        // Only the ticked Exhibitor (id 3).
        assertEquals(List.of(3), saved);
    }

    /** The tag rows' ticks ("1" ticked) once the picker's list has taken its tags in. */
    private static String ticks(RecyclerView tags) throws InterruptedException {
        StringBuilder ticks = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        for (int i = 0; i < 3; i++) {
            ticks.append(((android.widget.CheckBox) tags.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.item_tag_picker_checkbox)).isChecked() ? 1 : 0);
        }
        return ticks.toString();
    }

    @Test
    public void theInfoScreensBackButtonClosesTheEventAndKeepsItJoined() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        tapMyEvent(activity);
        waitFor(() -> activity.getMainViewModel().getCurrentEvent() != null);

        NavController navigation = openEventInfo(activity);
        Finger.tap(activity.findViewById(R.id.event_info_back_to_dashboard_button));
        waitFor(() -> navigation.getCurrentDestination().getId() == R.id.dashboardFragment);
        assertEquals(null, activity.getMainViewModel().getStorage().getCurrentEventId());
        assertTrue(jan.getMyEvents().blockingGet().stream().anyMatch(event -> event.getId() == 1));
    }
}
