package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import api.MeetingApi;
import app.storage2.PreferencesStorage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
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
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// A signed-in start: the sign-in's tokens are stored as the app stores them, then the launcher starts; it asks
// Firebase Messaging for the push token (FcmTokenTask) on the way to the dashboard and registers it. And a sign-in
// on the login screen that the dashboard opens, back to the launcher.
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {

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
        // The host starts the manifest's Firebase init provider (FirebaseApp from the app's Firebase settings).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.quaderel.kongresmeblarstwa.FacebookInitProvider");
    }

    @After
    public void tearDown() throws Exception {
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
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void aSignedInUserStartsOnTheDashboard() throws Exception {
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
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        assertEquals(R.id.dashboardFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(activity.getMainViewModel().isUserAuthorized());
        waitFor(() -> activity.findViewById(R.id.dashboard_create_account_layout).getVisibility() != View.VISIBLE);
        // The launcher registered this device's push token with the platform.
        waitFor(() -> backend.pushToken("piotr@example.com") != null);
    }

    @Test
    public void signingInOnTheLoginScreenBringsTheDashboardSignedIn() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, launcher.get().findViewById(R.id.dashboard_create_account_layout).getVisibility());

        // The dashboard's "log in" opens the sign-in screen from the launcher for a result (request 99).
        launcher.get().startActivityForResult(new Intent(launcher.get(), AuthorizeActivity.class)
                .putExtra("authorization_mode", "authorization_mode_login")
                .putExtra("source_view_tag", ViewTag.DashboardViewTag.INSTANCE), 99);
        Intent signIn = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        launcher.pause().stop();
        AuthorizeActivity login = Robolectric.buildActivity(AuthorizeActivity.class, signIn).setup().get();
        ((EditText) login.findViewById(R.id.login_email_edit_text)).setText("anna@example.com");
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText("secret123");
        login.findViewById(R.id.login_login_button).performClick();
        waitFor(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(launcher.get()).receiveResult(signIn, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        launcher.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.get().getMainViewModel().isUserAuthorized());
        assertEquals(View.GONE, launcher.get().findViewById(R.id.dashboard_create_account_layout).getVisibility());
        // The after-sign-in chain registered this device's push token for her.
        assertNotNull(backend.pushToken("anna@example.com"));
    }
}
