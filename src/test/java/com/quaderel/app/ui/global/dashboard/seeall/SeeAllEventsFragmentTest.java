/*
 * Runs the real MainActivity under Robolectric against one EventBackend per class, and points
 * ClientModule at it before any activity is built. The test waits for the dashboard's
 * remote-events container to hold two rows. It then calls seeAll on a row, which taps See all,
 * checks the navigation destination and returns the titles of the SeeAllEventsFragment list. After
 * Back it repeats this on the rebuilt container. It then empties the queue of already-started
 * activities, so the only intent left after tapping a list item is the join screen's.
 */
package com.quaderel.app.ui.global.dashboard.seeall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.app.Finger;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.ArrayList;
import java.util.List;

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

// "See all" from the dashboard as the launcher runs it: each platform row's See all opens the list's own
// screen, which pages that row's events in from the backend stand-in, and a tapped event that is
// not on this device opens its join screen.
@RunWith(RobolectricTestRunner.class)
public class SeeAllEventsFragmentTest {

    /**
     * Shared by every test in the class; startBackend creates it once and stopBackend shuts it
     * down.
     */
    private static EventBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the base URL that startBackend set, before the server goes away.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        // Gives the Robolectric device the same ANDROID_ID before each test, so any code that
        // reads it gets one fixed value in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times, and each pass idles the main looper and sleeps 20 ms, so it
        // gives up after about 5 s of sleeping. It returns quietly on timeout, so the caller's
        // next assertion is the one that reports the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The titles of the See all screen that the row's See all opened, once its list holds [count] events. */
    private static List<String> seeAll(NavHostFragment host, View row, int count) throws InterruptedException {
        View button = row.findViewById(R.id.horizontal_event_list_see_all_text_view);
        // The row's See all text may not be shown until the row is bound, and tapping it before
        // then would not navigate.
        waitUntil(button::isShown);
        Finger.tap(button);
        // Runs the navigation queued by the tap, so the current destination is already the See all
        // screen when it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.seeAllEventsFragment, host.getNavController().getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The message prints the fragment that was found instead, if it is not a
        // SeeAllEventsFragment.
        assertTrue(String.valueOf(shown), shown instanceof SeeAllEventsFragment);
        RecyclerView list = shown.requireView().findViewById(R.id.see_all_events_recycler_view);
        // Both counts must match, because the titles are read from laid-out children and not from
        // the adapter. With count 3, the loop below reads three child views.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.event_title_text_view)).getText().toString());
        }
        return titles;
    }

    @Test
    public void eachRowsSeeAllListsThatRowsEventsAndATappedEventOpensItsJoinScreen() throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the dashboard fragment
        // is attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        LinearLayout rows = activity.findViewById(R.id.dashboard_remote_events_container_layout);
        // Each row is a platform list filled from the backend, so the container only reaches two
        // rows after those loads finish.
        waitUntil(() -> rows.getChildCount() == 2);

        // The second row (index 1) holds three events, and the first row holds two of them.
        assertEquals(List.of("Furniture Congress 2030", "Members' Evening", "Design Workshop Day"),
                seeAll(host, rows.getChildAt(1), 3));
        // Pops back to the dashboard, which builds a new view, so the old rows reference points at
        // a detached container.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The dashboard's view is made again: its rows too.
        LinearLayout again = activity.findViewById(R.id.dashboard_remote_events_container_layout);
        // The rebuilt rows are loaded again before the first row's See all can be found.
        waitUntil(() -> again.getChildCount() == 2);
        assertEquals(List.of("Furniture Congress 2030", "Design Workshop Day"), seeAll(host, again.getChildAt(0), 2));

        // What the launcher started on its own (its onboarding) is not this screen's.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }
        // The primary navigation fragment is now the second See all screen, the one opened from
        // the first row.
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.see_all_events_recycler_view);
        // Taps the first item, "Furniture Congress 2030", which the launcher has not stored as
        // this device's event.
        Finger.tap(list.getChildAt(0));
        // A one-element array lets the lambda keep the intent, because locals it captures must be
        // effectively final.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the intent is saved inside the
        // condition that polls for it.
        waitUntil(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        // Catches the case where waitUntil timed out without an intent.
        assertNotNull(started[0]);
        assertEquals("com.quaderel.app.ui.global.joinevent.JoinEventActivity", started[0].getComponent().getClassName());
    }
}
