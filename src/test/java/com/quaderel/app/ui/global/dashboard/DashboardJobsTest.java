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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import app.navigation2.ActionGlobalEventInfoFragment;

import com.quaderel.app.ui.event.banner.BannerActivity;
import com.quaderel.app.ui.event.tag.EventTagPickerActivity;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.global.search.SearchActivity;
import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.component.model.ComponentDomainModel;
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
        launcher.pause().stop().destroy();
        FirebaseApp.clearInstancesForTest();
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            db.close();
            RoomDB.Companion.setInstance(null);
        }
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

    private static DashboardFragment dashboard(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        return (DashboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int rowSize(View row) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) row.findViewById(R.id.horizontal_event_list_recycler_view))
                .getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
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
        nearYou.findViewById(R.id.horizontal_events_near_you_placeholder).performClick();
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

        // The row's menu hands the event to the dashboard (EventHostCallbacks).
        dashboard(activity).deleteEventFromMyEvents(
                com.quaderel.data.mapper.RestModelMapper.INSTANCE.toEventDomain(jan.getMyEvents().blockingGet().get(0)));
        waitFor(() -> myEvents.getVisibility() != View.VISIBLE);
        List<Integer> left = new ArrayList<>();
        for (EventResponse event : jan.getMyEvents().blockingGet()) {
            left.add(event.getId());
        }
        assertFalse(left.contains(1));
    }

    @Test
    public void aScannedEventCodeKeepsItsAccessCodeAndOpensTheJoinScreen() throws InterruptedException {
        MainActivity activity = start(new Intent());
        dashboard(activity).openQrReader();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("RQ_result", "https://eventapp.example/app/2?access_code=2030"));

        assertEquals(2, joinScreenEvent(activity));
        assertEquals("2030", activity.getMainViewModel().getStorage().preferences.getString("_preferences_ac-2", ""));
    }

    @Test
    public void aWebLinkOpensItsEventsJoinScreen() throws InterruptedException {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1")));
        assertEquals(1, joinScreenEvent(activity));
    }

    /** Jan, signed in on the launcher, opens the congress from his events (it is then on this device). */
    private MainActivity openTheCongress() throws InterruptedException {
        signedIn("jan@example.com").joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> rowSize(myEvents) == 1 && ((RecyclerView) myEvents.findViewById(R.id.horizontal_event_list_recycler_view))
                .getChildCount() == 1);
        ((RecyclerView) myEvents.findViewById(R.id.horizontal_event_list_recycler_view)).getChildAt(0).performClick();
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

    @Test
    public void aSignedOutJoinAsksForTheLoginAndJoinsOnceSignedIn() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.leaveEvents(new LeaveEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/1")));
        JoinEventActivity join = Robolectric.buildActivity(JoinEventActivity.class,
                started(activity, JoinEventActivity.class)).setup().get();
        join.findViewById(R.id.join_event_join_button).performClick();
        ShadowLooper.idleMainLooper();
        Intent signIn = shadowOf(join).getNextStartedActivityForResult().intent;
        AuthorizeActivity login = Robolectric.buildActivity(AuthorizeActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.login_email_edit_text)).setText("jan@example.com");
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText("secret123");
        login.findViewById(R.id.login_login_button).performClick();
        waitFor(login::isFinishing);

        shadowOf(join).receiveResult(signIn, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(join::isFinishing);
        assertTrue(jan.getMyEvents().blockingGet().stream().anyMatch(event -> event.getId() == 1));
    }

    @Test
    public void anEventFoundInTheSearchOpensItsJoinScreen() throws InterruptedException {
        MainActivity activity = start(new Intent());
        dashboard(activity).openSearch(null, SearchConfig.DashboardSearchConfig.INSTANCE);
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) screen.findViewById(R.id.search_box)).setText("Workshop");
        RecyclerView results = screen.findViewById(R.id.search_recycler_view);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).performClick();
        waitFor(screen::isFinishing);

        shadowOf(activity).receiveResult(search, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(2, joinScreenEvent(activity));
    }

    /** The side menu's "event info" entry: navigates to the screen with the open event's component. */
    private static NavController openEventInfo(MainActivity activity) throws InterruptedException {
        ComponentDomainModel eventInfo = null;
        for (ComponentDomainModel component : activity.getMainViewModel().getCurrentEvent().components) {
            if ("EventInfoComponent".equals(component.type)) {
                eventInfo = component;
            }
        }
        NavController navigation = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        navigation.navigate(new ActionGlobalEventInfoFragment(eventInfo));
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
        join.findViewById(R.id.join_event_join_button).performClick();
        waitFor(join::isFinishing);
        waitFor(() -> Integer.valueOf(1).equals(activity.getMainViewModel().getStorage().getCurrentEventId()));

        activity.onMoveToForeground();
        Intent bannerScreen = started(activity, BannerActivity.class);
        assertEquals(1, bannerScreen.getIntExtra("event_id", 0));
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class, bannerScreen).setup().get();
        waitFor(() -> banner.findViewById(R.id.banner_exit_button).getVisibility() == View.VISIBLE);
        banner.findViewById(R.id.banner_image_view).performClick();
        assertEquals("https://example.invalid/welcome", shadowOf(banner).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEventWithoutItsBannersStoredOpensNoBannerAndItsInfoScreenLeavesIt() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        activity.getMainViewModel().openEvent(1);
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
        activity.findViewById(R.id.event_info_leave_event_button).performClick();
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
        activity.getMainViewModel().openEvent(1);
        EventTagPickerActivity picker = Robolectric.buildActivity(EventTagPickerActivity.class,
                started(activity, EventTagPickerActivity.class)).setup().get();
        RecyclerView tags = picker.findViewById(R.id.event_tag_picker_recycler_view);
        waitFor(() -> tags.getAdapter().getItemCount() == 3);
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        // All of the event's tags come picked; a tap takes "Organiser" (id 1) off.
        tags.getChildAt(0).performClick();
        picker.findViewById(R.id.event_tag_picker_save_button).performClick();
        waitFor(picker::isFinishing);

        List<Integer> saved = new ArrayList<>();
        for (ProfileTagResponse tag : maria.getCurrentUser().blockingGet().getTags()) {
            saved.add(tag.getId());
        }
        saved.sort(null);
        assertEquals(List.of(2, 3), saved);
    }

    @Test
    public void theInfoScreensBackButtonClosesTheEventAndKeepsItJoined() throws InterruptedException {
        MeetingApi jan = signedIn("jan@example.com");
        jan.joinEvents(new AttendEventsRequestBody(List.of(1))).blockingGet();
        MainActivity activity = start(new Intent());
        signIn(activity, "jan@example.com");
        activity.getMainViewModel().openEvent(1);
        waitFor(() -> activity.getMainViewModel().getCurrentEvent() != null);

        NavController navigation = openEventInfo(activity);
        activity.findViewById(R.id.event_info_back_to_dashboard_button).performClick();
        waitFor(() -> navigation.getCurrentDestination().getId() == R.id.dashboardFragment);
        assertEquals(null, activity.getMainViewModel().getStorage().getCurrentEventId());
        assertTrue(jan.getMyEvents().blockingGet().stream().anyMatch(event -> event.getId() == 1));
    }
}
