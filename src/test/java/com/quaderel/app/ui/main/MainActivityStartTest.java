package com.quaderel.app.ui.main;

import static com.quaderel.app.Finger.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.startup.InitializationProvider;

import api.MeetingApi;
import app.notify.PushNotificationHelper;
import app.ui.slidepanel.SlidingMenuLayout;
import app.storage2.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.Finger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.quaderel.app.MeetingAppApplication;
import com.quaderel.app.firebase.PushNotificationUIModel;
import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTimeZone;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import s2.ZoneInitGuard;

// The start as the host does it: the manifest's Application (MeetingAppApplication builds the
// AppComponent) and the launcher MainActivity, with the backend stand-in on this machine. The
// launcher injects itself, sets up its bottom bar and side menu, and its NavHost opens the start
// destination, the dashboard. Then the start's other jobs: the first start's onboarding, the time-zone
// receiver, and for a signed-in user the foreground refresh, moving around an event and a tapped push.
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private static EventBackend backend;

    /** The app is pointed at the backend before the Application builds its component. */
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
    public void setUp() throws Exception {
        // Firebase Messaging keeps its topic queue's store for the process (a weak reference): an earlier test's
        // store would take this test's topic operations into that test's preferences.
        java.lang.reflect.Field topicsStore = Class.forName("com.google.firebase.messaging.TopicsStore")
                .getDeclaredField("topicsStoreWeakReference");
        topicsStore.setAccessible(true);
        topicsStore.set(null, null);
        // A device has an id; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The host starts the manifest's Firebase init provider (push token and topics of a signed-in user).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
        FirebaseApp.clearInstancesForTest();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Piotr's sign-in, stored as the app stores it. */

    private static void signInPiotr() {
        signIn("piotr@example.com");
    }

    private static void signIn(String email) {
        MeetingApi api = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        LoginResponse login = api.signIn(email, "secret123", true).blockingGet();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(),
                RoomDB.Companion.getInstance());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveAccessToken(login.getToken());
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);
    }

    @Test
    public void theLauncherStartsOnTheDashboard() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MeetingAppApplication);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        assertNotNull(host);
        assertEquals(R.id.dashboardFragment, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof DashboardFragment);
        // Nobody is signed in: the dashboard offers an account, under the launcher's toolbar and above its bottom bar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dashboard_create_account_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_bottom_navigation).getVisibility());
    }

    @Test
    public void theFirstStartShowsTheOnboardingOnce() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.IntentForResult onboarding = shadowOf(launcher.get()).getNextStartedActivityForResult();
        while (onboarding.requestCode != 40204) { // the dashboard may ask for the location first
            onboarding = shadowOf(launcher.get()).getNextStartedActivityForResult();
        }
        assertEquals(OnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        assertEquals(40204, onboarding.requestCode);
        // Next steps through the four pages one at a time; Done on the last one closes the onboarding.
        OnboardingActivity pages = Robolectric.buildActivity(OnboardingActivity.class, onboarding.intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = pages.findViewById(R.id.onboarding_view_pager);
        for (int page = 1; page <= 3; page++) {
            tap(pages.findViewById(R.id.onboarding_next_button));
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS); // the buttons' fades
            assertEquals(page, pager.getCurrentItem());
        }
        tap(pages.findViewById(R.id.onboarding_done_button));
        assertTrue(pages.isFinishing());
        shadowOf(launcher.get()).receiveResult(onboarding.intent, shadowOf(pages).getResultCode(), null);
        launcher.pause().stop().destroy();

        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        for (ShadowActivity.IntentForResult started = shadowOf(again.get()).getNextStartedActivityForResult();
                started != null; started = shadowOf(again.get()).getNextStartedActivityForResult()) {
            assertNotEquals(40204, started.requestCode);
        }
        again.pause().stop().destroy();
    }

    @Test
    public void aDeviceTimeZoneChangeBecomesJodaTimesDefaultZone() throws Exception {
        // The Application registers the zone receiver once per process; the sandbox's process may have started
        // before this test, so the Application starts again as in a new process.
        ZoneInitGuard.initialized = false;
        tearDown();
        RuntimeEnvironment.getApplication().onCreate();
        TimeZone device = TimeZone.getDefault();
        DateTimeZone joda = DateTimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            RuntimeEnvironment.getApplication().sendBroadcast(
                    new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
            ShadowLooper.idleMainLooper();
            assertEquals("Asia/Tokyo", DateTimeZone.getDefault().getID());
        } finally {
            TimeZone.setDefault(device);
            DateTimeZone.setDefault(joda);
        }
    }

    @Test
    public void comingToTheForegroundRefreshesTheBadges() throws Exception {
        signInPiotr();
        // The host starts androidx.startup's provider (the app's process lifecycle) with the process.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.quaderel.kongresmeblarstwa.androidx-startup");
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        AHBottomNavigation bar = launcher.get().findViewById(R.id.main_bottom_navigation);
        // Piotr has one unread notification on the platform: the notifications tab's badge shows it.
        waitFor(() -> "1".equals(bar.getNotificationText(3)));
        launcher.pause().stop().destroy();
    }


    private static View findText(View view, int id, String text) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    // Native graphics lay the launcher out as a device does (the event cards and the side menu's rows).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void movingAroundAnEventOfMyEvents() throws Exception {
        signInPiotr();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);

        // The card of an event he attends opens it: the side menu lists its components; one opens its screen.
        tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, "Speakers") != null);
        assertEquals("Furniture Congress 2030",
                ((TextView) activity.findViewById(R.id.side_menu_event_title)).getText().toString());
        sideMenu.scrollToPosition(sideMenu.getAdapter().getItemCount() - 1);
        waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, "About") != null);
        tap(clickable(findText(sideMenu, R.id.text_button_title_text_view, "About")));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.eventInfoFragment, host.getNavController().getCurrentDestination().getId());

        // A bottom tab (his inbox), and the dashboard's tab back to the event's screen.
        AHBottomNavigation bar = activity.findViewById(R.id.main_bottom_navigation);
        bar.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.inboxFragment, host.getNavController().getCurrentDestination().getId());
        bar.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.eventInfoFragment, host.getNavController().getCurrentDestination().getId());

        // The event info's "back to the dashboard": the event is forgotten and its push topic dropped (Firebase
        // Messaging queues the topic operation until Play services take it).
        tap(activity.findViewById(R.id.event_info_back_to_dashboard_button));
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.dashboardFragment);
        assertNull(activity.getMainViewModel().currentEvent());
        waitFor(() -> activity.getSharedPreferences("com.google.android.gms.appid", 0)
                .getString("topic_operation_queue", "").contains("U!event-1"));
        launcher.pause().stop().destroy();
    }

    // The side menu's attendees open under the component's name, not the title of the screen before.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSideMenusAttendeesShowTheComponentsName() throws Exception {
        signInPiotr();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
        tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, "Speakers") != null);
        sideMenu.scrollToPosition(sideMenu.getAdapter().getItemCount() - 1);
        waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, "Attendees") != null);
        tap(clickable(findText(sideMenu, R.id.text_button_title_text_view, "Attendees")));
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.attendeesFragment);
        ShadowLooper.idleMainLooper();
        assertEquals("Attendees", ((TextView) activity.findViewById(R.id.appbar_title)).getText().toString());
        launcher.pause().stop().destroy();
    }

    // A tapped session reminder (its notification's link, as ReminderScheduler builds it) opens the session of the
    // event he opened before, in the running launcher and on a cold start: the side menu picks the agenda by the
    // link and hands the link on, and the agenda opens the session.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedSessionReminderOpensItsSession() throws Exception {
        ActivityController<MainActivity> launcher = openTheCongress();
        Intent reminder = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/event/1/component/11/agenda_component/1"));

        launcher.newIntent(reminder);
        assertSessionOpens(launcher.get(), 1);
        launcher.pause().stop().destroy();
        ActivityController<MainActivity> cold = Robolectric.buildActivity(MainActivity.class, reminder).setup();
        assertSessionOpens(cold.get(), 1);
        cold.pause().stop().destroy();
    }

    /** Piotr, signed in, opens the congress from his events; returns once its side menu is listed, as a person sees it. */
    private static ActivityController<MainActivity> openTheCongress() throws InterruptedException {
        signInPiotr();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        View myEvents = launcher.get().findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
        tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
        waitFor(() -> launcher.get().getMainViewModel().currentEvent() != null);
        RecyclerView sideMenu = launcher.get().findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, "Speakers") != null);
        return launcher;
    }

    /** The session opens, its pages reachable and the side menu shut; returns its pages. */
    private static ViewPager assertSessionOpens(MainActivity activity, int sessionId) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.sessionFragment);
        assertEquals(sessionId, host.getNavController().getCurrentBackStackEntry().getArguments().getInt("session_id"));
        // The session shows as a tap in the side menu shows it: the menu stays closed once the event has loaded again.
        ViewPager pages = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.session_viewpager);
        waitFor(() -> pages.isShown() && pages.getWidth() > 0);
        Finger.assertReachable(pages);
        assertTrue("the side menu lies open over the session",
                ((SlidingMenuLayout) activity.findViewById(R.id.sliding_menu_root_layout)).isMenuClosed());
        return pages;
    }

    // An in-app link to a session's questions, sent to the running launcher with the congress open, opens that session
    // on its Questions tab: its question button lies on the screen, the side menu shut.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLinkToASessionsQuestionsOpensItsQuestionsTab() throws Exception {
        ActivityController<MainActivity> launcher = openTheCongress();
        launcher.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app/1/component/11/agenda_component/2/questions")));
        ViewPager pages = assertSessionOpens(launcher.get(), 2);
        assertEquals(1, pages.getCurrentItem());
        Finger.assertReachable(pages.findViewById(R.id.session_discussion_post_question_fab));
        launcher.pause().stop().destroy();
    }

    /**
     * A push shown as the push service shows it and tapped while the launcher runs: the launcher takes its link
     * (onNewIntent), Navigation starts the task over with it (a link given with a new task), and the new launcher
     * opens the link's screen above the dashboard. Returns the new launcher.
     */
    private static ActivityController<MainActivity> tapPush(PushNotificationUIModel push, String link) {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        new PushNotificationHelper(manager).show(RuntimeEnvironment.getApplication(), push);
        launcher.newIntent(shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent());
        ShadowLooper.idleMainLooper();
        Intent restart = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(link, restart.getDataString());
        launcher.pause().stop().destroy();
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class, restart).setup();
        ShadowLooper.idleMainLooper();
        return restarted;
    }

    private static int shownDestination(ActivityController<MainActivity> launcher) {
        return ((NavHostFragment) launcher.get().getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    // Anna's: the notifications screen marks what it shows read, and Piotr's unread notification is the badge test's.
    @Test
    public void aTappedPushReachesTheRunningLauncher() throws Exception {
        signIn("anna@example.com");
        // A push of the platform's notification 5: its link notifications/5 opens the notifications screen; the
        // update check that goes with it finds no update (no restart snackbar).
        ActivityController<MainActivity> launcher = tapPush(new PushNotificationUIModel("1/agenda", "event", "news",
                false, 5, "Agenda changed", "The keynote moved to 10:00"), "https://eventapp.example/app/notifications/5");
        assertEquals(R.id.notificationsFragment, shownDestination(launcher));
        launcher.pause().stop().start().resume();
        ShadowLooper.idleMainLooper();
        assertNull(findText(launcher.get().getWindow().getDecorView(), 0,
                launcher.get().getString(R.string.in_app_update_snackbar)));
        launcher.pause().stop().destroy();
    }

    @Test
    public void aTappedPushOfAContactOpensTheirProfile() throws Exception {
        signIn("anna@example.com");
        // A push that links a contact of my friends: the friends screen reads the rest of the link and opens Piotr.
        String piotr = "5eed0000-0000-4000-8000-000000000002";
        ActivityController<MainActivity> launcher = tapPush(new PushNotificationUIModel("friends/my_friends/" + piotr,
                "friends", "accepted", true, null, "Contact added", "Piotr Nowak"),
                "https://eventapp.example/app/friends/my_friends/" + piotr);
        assertEquals(R.id.userProfileFragment, shownDestination(launcher));
        NavHostFragment host = (NavHostFragment) launcher.get().getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        assertEquals(piotr, host.getNavController().getCurrentBackStackEntry().getArguments().getString("extra_user_id_key"));
        launcher.pause().stop().destroy();
    }

    @Test
    public void aPushTappedInTheTrayHandsTheLauncherItsTarget() throws Exception {
        signIn("anna@example.com");
        // The tray starts the launcher with the push's payload: a contact's push without a link gets the link of its
        // notifications screen, sent to the running launcher as a tapped push's is.
        Intent tray = new Intent(Intent.ACTION_MAIN).putExtra("notification",
                "{\"notify_type\":\"friends\",\"notify_subtype\":\"accepted\",\"target_id\":7}");
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, tray).setup();
        ShadowLooper.idleMainLooper();
        String sent = null;
        for (Intent started = shadowOf(launcher.get()).getNextStartedActivity(); started != null;
                started = shadowOf(launcher.get()).getNextStartedActivity()) {
            sent = started.getData() != null ? started.getDataString() : sent;
        }
        assertEquals("https://eventapp.example/app/notifications/7", sent);
        launcher.pause().stop().destroy();
    }
}
