package com.quaderel.app.ui.event.gamification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation2.ActionGlobalGamificationFragment;

import com.google.gson.Gson;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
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
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import r7.ClientModule;

// The networking game as the side menu opens it in the launcher (its injector and view model
// registered by AppComponent), in an open event whose colours the settings store keeps.
@RunWith(RobolectricTestRunner.class)
public class GamificationScreenTest {

    private static final ComponentDomainModel GAME = new ComponentDomainModel(23, 1, "Networking game",
            "GamificationComponent", 13, false, true, null, new ComponentIconDomainModel(13, null), null);

    private static EventBackend backend;

    private MainActivity activity;

    private NavController navController;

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
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The open event's colours, as SaveCurrentEventInfoUseCase keeps them.
        EventColorsDomainModel colors = new EventColorsDomainModel("#FF1565C0", "#801565C0", "#FF0B3260",
                "#FFFFFFFF", "#FF212121", "#FF1565C0", "#FFE3F2FD", "#FFFFFFFF");
        context.getSharedPreferences("", Context.MODE_PRIVATE).edit()
                .putString("_preferences_current_event_colors", new Gson().toJson(colors)).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        navController = host.getNavController();
        ActionGlobalGamificationFragment open = new ActionGlobalGamificationFragment(GAME, null);
        navController.navigate(open.getActionId(), open.getArguments());
        ShadowLooper.idleMainLooper();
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

    private GamificationFragment game() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        return (GamificationFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof GamificationFragment).findFirst().get();
    }

    @Test
    public void theGameShowsItsRulesFirstItsScannerAsksTheReaderForAPersonsCodeAndItShowsMyCode() {
        // The onboarding was never passed in this component: its info popup opens over the game.
        assertEquals(R.id.gamificationInfoPopup, navController.getCurrentDestination().getId());
        navController.popBackStack();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.gamification_scanner_button).performClick();

        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(QrReaderActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(24420, scan.getIntExtra("extra_qr_request_code", 0));

        // "My QR code" opens the popup that shows the player's own code to be scanned.
        activity.findViewById(R.id.gamification_my_qr_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.gamificationQrPopup, navController.getCurrentDestination().getId());
    }

    @Test
    public void aScannedPersonStartsTheTalkTimerWhoseEndSuggestsAFriendAndACancelledScanDoesNot() {
        navController.popBackStack();
        ShadowLooper.idleMainLooper();

        game().onActivityResult(24420, Activity.RESULT_CANCELED, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.gamificationFragment, navController.getCurrentDestination().getId());

        game().onActivityResult(24420, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.gamificationTimerFragment, navController.getCurrentDestination().getId());

        // Ending the talk suggests the person as a friend.
        activity.findViewById(R.id.gamification_timer_cancel_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.gamificationFriendDialogFragment, navController.getCurrentDestination().getId());
    }
}
