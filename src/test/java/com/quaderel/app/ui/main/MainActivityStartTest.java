package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.quaderel.app.MeetingAppApplication;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.TimeZone;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import s2.ZoneInitGuard;

// The start as the host does it: the manifest's Application (MeetingAppApplication builds the
// AppComponent) and the launcher MainActivity, with the backend stand-in on this machine. The
// launcher injects itself, sets up its bottom bar and side menu, and its NavHost opens the start
// destination, the dashboard.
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
    public void setUp() {
        // A device has an id; Robolectric's has none until it is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
    }

    @After
    public void tearDown() throws Exception {
        // The Application's image loader and database go with it (no later test of the sandbox may see them).
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            db.close();
            RoomDB.Companion.setInstance(null);
        }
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
        assertEquals(OnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        assertEquals(40204, onboarding.requestCode);
        shadowOf(launcher.get()).receiveResult(onboarding.intent, Activity.RESULT_OK, null);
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
}
