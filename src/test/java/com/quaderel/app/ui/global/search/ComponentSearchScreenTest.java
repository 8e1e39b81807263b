package com.quaderel.app.ui.global.search;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import app.storage2.PreferencesStorage;

import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.function.BooleanSupplier;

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

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The search inside an event component, as a user runs it: the launcher starts with Piotr signed in, his congress
// opens from his events with its side menu, a component's screen opens from the menu, and its toolbar's search opens
// the search screen for the component; the typed text finds the item, whose tap closes the search and hands it to
// the component's screen, which opens it. Legacy graphics: under native graphics the search screen's opening circular
// reveal (a RenderNode animation, which nothing plays there) never ends, so its animator set asks for frames for ever.
@RunWith(RobolectricTestRunner.class)
public class ComponentSearchScreenTest {

    private static EventBackend backend;

    private ActivityController<MainActivity> launcher;

    private MainActivity activity;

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
    public void setUp() throws InterruptedException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        MeetingApi api = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        LoginResponse login = api.signIn("piotr@example.com", "secret123", true).blockingGet();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(),
                RoomDB.Companion.getInstance());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveAccessToken(login.getToken());
        preferences.saveCurrentUserId("5eed0000-0000-4000-8000-000000000002");
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);
        // Notifications are allowed on this device (the dashboard asks for them while they are not, and a request
        // the host never answers keeps the screens' later results from reaching them).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        activity = launcher.get();
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
        clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")).performClick();
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View findText(View view, int id, String text) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().equals(text)) {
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

    private int shownDestination() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getNavController().getCurrentDestination().getId();
    }

    /** Taps the side menu's row [label]; waits for the screen it opens ([destination]). */
    private void open(String label, int destination) throws InterruptedException {
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> {
            if (findText(sideMenu, R.id.text_button_title_text_view, label) == null) {
                sideMenu.scrollBy(0, 200);
                return false;
            }
            return true;
        });
        clickable(findText(sideMenu, R.id.text_button_title_text_view, label)).performClick();
        shown(destination);
    }

    /** Waits for the screen [destination] to be shown (its view made, which sets the toolbar's search up for it). */
    private void shown(int destination) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        waitFor(() -> {
            androidx.fragment.app.Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return shownDestination() == destination && screen != null && screen.getView() != null
                    && screen.getClass().getName().equals(((androidx.navigation.fragment.FragmentNavigator.Destination)
                            host.getNavController().getCurrentDestination()).getClassName());
        });
    }

    /**
     * The toolbar's search on the shown screen: [query] typed, the result showing [found] tapped; the search's
     * answer goes back to the screen that asked for it.
     */
    private void search(String query, String found) throws InterruptedException {
        activity.findViewById(R.id.appbar_search_button).performClick();
        // The screens the launcher started before (its onboarding, permission requests) aside.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        while (asked.intent.getComponent() == null
                || !SearchActivity.class.getName().equals(asked.intent.getComponent().getClassName())) {
            asked = shadowOf(activity).getNextStartedActivityForResult();
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, asked.intent).setup().get();
        ((EditText) search.findViewById(R.id.search_box)).setText(query);
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        waitFor(() -> findText(results, 0, found) != null);
        clickable(findText(results, 0, found)).performClick();
        waitFor(search::isFinishing);
        shadowOf(activity).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void speakers() throws InterruptedException {
        open("Speakers", R.id.speakersFragment);
        search("Mazur", "Ewa Mazur");
        waitFor(() -> shownDestination() == R.id.speakerFragment);
    }

    @Test
    public void exhibitors() throws InterruptedException {
        open("Exhibitors", R.id.bravanoFragment);
        search("Oak", "Oak & Co");
        waitFor(() -> shownDestination() == R.id.exhibitorDetailsFragment);
    }

    @Test
    public void partners() throws InterruptedException {
        open("Partners", R.id.partnersFragment);
        search("Wood", "Wood Institute");
        waitFor(() -> shownDestination() == R.id.partnerDetailsFragment);
    }

    @Test
    public void venues() throws InterruptedException {
        open("Where to eat", R.id.venuesCategoriesFragment);
        search("Bistro", "Old Market Bistro");
        waitFor(() -> shownDestination() == R.id.venuesMapFragment);
    }

    @Test
    public void attendees() throws InterruptedException {
        open("Attendees", R.id.attendeesFragment);
        search("Lis", "Maria Lis");
        waitFor(() -> shownDestination() == R.id.userProfileFragment);
    }

    @Test
    public void resources() throws InterruptedException {
        open("Downloads", R.id.resourcesFragment);
        View documents = activity.findViewById(R.id.main_nav_host_fragment);
        waitFor(() -> findText(documents, 0, "Documents") != null);
        clickable(findText(documents, 0, "Documents")).performClick();
        shown(R.id.resourcesCategoryFragment);
        search("rules", "Fair rules");
        waitFor(() -> shownDestination() == R.id.resourceDetailsWebViewFragment);
    }
}
