package com.quaderel.app.ui.global.dashboard.seeall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.eventlist.EventListType;
import com.quaderel.data.database.RoomDB;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

// "See all" from the dashboard as the launcher runs it: the dashboard's row opens the list's own
// screen, which pages the platform's list in from the backend stand-in, and a tapped event that is
// not on this device opens its join screen.
@RunWith(RobolectricTestRunner.class)
public class SeeAllEventsFragmentTest {

    private static EventBackend backend;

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
    }

    @After
    public void tearDown() throws Exception {
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            db.close();
            RoomDB.Companion.setInstance(null);
        }
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void aRowsSeeAllPagesTheWholeListAndATappedEventOpensItsJoinScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        DashboardFragment dashboard = (DashboardFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        dashboard.openSeeAll(new SeeAllEventsConfig("Featured events", EventListType.PAGINATED_EVENTS, 1, null));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.seeAllEventsFragment, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(shown), shown instanceof SeeAllEventsFragment);

        RecyclerView list = shown.requireView().findViewById(R.id.see_all_events_recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.event_title_text_view);
        assertEquals("Furniture Congress 2030", title.getText().toString());

        // What the launcher started on its own (its onboarding) is not this screen's.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }
        list.getChildAt(0).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        assertEquals("com.quaderel.app.ui.global.joinevent.JoinEventActivity", started[0].getComponent().getClassName());
    }
}
