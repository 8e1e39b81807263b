package com.quaderel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import api.MeetingApi;
import app.storage2.PreferencesStorage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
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
// on the login screen that the side menu opens, back to the launcher; a mailed magic link reaching the running
// launcher; the side menu's my-QR button of a signed-in user; and the signed-in user's own screens: logging out,
// editing the profile, changing the email.
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {

    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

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

    private static PreferencesStorage preferences() {
        return new PreferencesStorage(RuntimeEnvironment.getApplication(), RoomDB.Companion.getInstance());
    }

    private static MeetingApi api() {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    private static String storeSignIn() {
        return storeSignIn("piotr@example.com", PIOTR);
    }

    /** Signs the user in on the platform and stores the tokens and the id as the app's sign-in does; answers the access token. */
    private static String storeSignIn(String email, String userId) {
        LoginResponse login = api().signIn(email, "secret123", true).blockingGet();
        PreferencesStorage preferences = preferences();
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveAccessToken(login.getToken());
        preferences.saveCurrentUserId(userId);
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);
        return login.getToken();
    }

    /** The platform's GET current_user with the token: the user's JSON, null when the token is refused. */
    private static String currentUser(String token) {
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + "current_user")
                .header("Token", token).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static int storedUser(String id) {
        try (android.database.Cursor cursor = RoomDB.Companion.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM users WHERE id = ?", new Object[]{id})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static int stored(String table) {
        try (android.database.Cursor cursor = RoomDB.Companion.getInstance().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void openScreen(MainActivity activity, int destination) {
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getNavController().navigate(destination);
        ShadowLooper.idleMainLooper();
    }

    /** The launcher on my profile, which loads the signed-in user from the platform into the database. */
    private static ActivityController<MainActivity> startOnMyProfile() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        openScreen(launcher.get(), R.id.myProfileFragment);
        waitFor(() -> stored("users") > 0);
        return launcher;
    }

    /** Taps the side menu's my-QR button once the menu shows the signed-in user; answers the QR code it shows. */
    private static String myQrCodeFromTheSideMenu(MainActivity activity) throws InterruptedException {
        View qrButton = activity.findViewById(R.id.side_menu_qr_code_button);
        waitFor(qrButton::hasOnClickListeners);
        qrButton.performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        java.util.function.Supplier<androidx.fragment.app.Fragment> top = () -> host.getChildFragmentManager()
                .getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
        waitFor(() -> top.get() instanceof QrCodeDialogFragment);
        return top.get().requireArguments().getString("qr_code");
    }

    @Test
    public void aSignedInUserStartsOnTheDashboard() throws Exception {
        storeSignIn();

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

        // The side menu's "sign in" opens the sign-in screen from the launcher for a result (request 99).
        launcher.get().findViewById(R.id.side_menu_sign_in_button).performClick();
        Intent signIn = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        signInAsAnna(launcher, signIn);
        assertEquals(View.GONE, launcher.get().findViewById(R.id.dashboard_create_account_layout).getVisibility());
        // The dashboard's app bar, collapsed for the guest, shows its title.
        android.widget.TextView title = launcher.get().findViewById(R.id.appbar_title);
        com.quaderel.app.Finger.assertReachable(title);
        assertEquals("Events", title.getText().toString());
        // The after-sign-in chain registered this device's push token for her.
        assertNotNull(backend.pushToken("anna@example.com"));
        // The side menu shows her now: its my-QR button opens her code.
        assertTrue(myQrCodeFromTheSideMenu(launcher.get()).startsWith("https://eventapp.example/app/#/user/"));
    }

    // A guest's Profile tab offers the log in: its button opens the sign-in screen, and the launcher comes back signed in.
    @Test
    public void aGuestLogsInFromTheProfileTabsButton() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        com.aurelhubert.ahbottomnavigation.AHBottomNavigation bar = launcher.get().findViewById(R.id.main_bottom_navigation);
        com.quaderel.app.Finger.tap(((android.view.ViewGroup) bar.getChildAt(0)).getChildAt(4));
        waitFor(() -> launcher.get().findViewById(R.id.person_profile_log_in_button) != null
                && launcher.get().findViewById(R.id.person_profile_log_in_button).hasOnClickListeners());
        com.quaderel.app.Finger.tap(launcher.get().findViewById(R.id.person_profile_log_in_button));
        Intent signIn = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        signInAsAnna(launcher, signIn);
        launcher.pause().stop().destroy();
    }

    /** Anna signs in on the sign-in screen the launcher started for a result; the launcher comes back signed in. */
    private static void signInAsAnna(ActivityController<MainActivity> launcher, Intent signIn) throws Exception {
        launcher.pause().stop();
        AuthorizeActivity login = Robolectric.buildActivity(AuthorizeActivity.class, signIn).setup().get();
        com.quaderel.app.Finger.type(login.findViewById(R.id.login_email_edit_text), "anna@example.com");
        com.quaderel.app.Finger.type(login.findViewById(R.id.login_password_edit_text), "secret123");
        com.quaderel.app.Finger.tap(login.findViewById(R.id.login_login_button));
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        shadowOf(launcher.get()).receiveResult(signIn, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        launcher.restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.get().getMainViewModel().isUserAuthorized());
    }

    @Test
    public void theSideMenuOfASignedInStartOpensMyQrCode() throws Exception {
        storeSignIn();
        // His profile is on the device, as after his sign-in; the app starts again.
        startOnMyProfile().pause().stop().destroy();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();

        assertTrue(myQrCodeFromTheSideMenu(launcher.get()).startsWith("https://eventapp.example/app/#/user/" + PIOTR));
        launcher.pause().stop().destroy();
    }

    /** The state of the launcher's prefetch work of this event (WorkManager, through the app's MapWorkerFactory). */
    private static androidx.work.WorkInfo.State prefetch(int eventId) {
        try {
            java.util.List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag("load_components_worker_tag_" + eventId).get();
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anOpenedEventIsPrefetchedForOfflineUse() throws Exception {
        storeSignIn();
        // As on a device: the app runs in its default process (named by its package), and the WorkManager of an
        // earlier test's Application is gone with its network tracker (it starts anew with this one's worker factory).
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        java.lang.reflect.Field workManager = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        workManager.setAccessible(true);
        workManager.set(null, null);
        androidx.work.impl.constraints.trackers.Trackers.setInstance(null);
        // The device is online: its network is validated (the prefetch work waits for a connected network).
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        // His my-events card of the congress (event 1, with a form among its components) opens it.
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, "Furniture Congress 2030") != null);
        View card = findText(myEvents, "Furniture Congress 2030");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        com.quaderel.app.Finger.tap(card);

        waitFor(() -> prefetch(1) != null && prefetch(1).isFinished());
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, prefetch(1));
        // The event's content is on the device: the partners, resources and map pages, not just the agenda.
        assertTrue(stored("partners") > 0);
        launcher.pause().stop().destroy();
    }

    @Test
    public void anInvitationAnnouncedOnTheUserChannelShowsOnTheFriendsTab() throws Exception {
        storeSignIn();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        com.pusher.client.Pusher pusher = activity.getMainViewModel().getPusher();
        waitFor(() -> pusher.getChannel("user-" + PIOTR) != null);
        com.aurelhubert.ahbottomnavigation.AHBottomNavigation bar = activity.findViewById(R.id.main_bottom_navigation);
        assertEquals("", bar.getNotificationText(1));

        // Maria invites him; the platform announces it on his channel (through the Pusher stand-in).
        String maria = api().signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        okhttp3.Request invite = new okhttp3.Request.Builder().url(backend.baseUrl() + "friends").header("Token", maria)
                .post(new okhttp3.FormBody.Builder().add("user_identity_token", PIOTR).build()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(invite).execute()) {
            assertTrue(response.isSuccessful());
        }
        com.pusher.client.LocalPusherServer.publish("user-" + PIOTR, "invitations-updated", "{}");

        waitFor(() -> "1".equals(bar.getNotificationText(1)));
        launcher.pause().stop().destroy();
    }

    @Test
    public void theSideMenuHeaderFollowsTheSignedInUserOnceMyProfileLoadsHim() throws Exception {
        storeSignIn();
        // His profile is not on this device yet: the side menu's header offers a sign-in.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        // (The start's own refreshes may store him at once: the header offers a sign-in exactly while he is not stored.)
        View signIn = activity.findViewById(R.id.side_menu_sign_in_button);
        waitFor(() -> (signIn.getVisibility() == View.VISIBLE) == (storedUser(PIOTR) == 0));
        // The dashboard's lists are in before he leaves it (lists that come in while it is away show on his return
        // without his events' row).
        View lists = activity.findViewById(R.id.dashboard_remote_events_container_layout);
        waitFor(() -> findText(lists, "Featured") != null);
        com.aurelhubert.ahbottomnavigation.AHBottomNavigation bar = activity.findViewById(R.id.main_bottom_navigation);
        bar.setCurrentItem(4);
        waitFor(() -> stored("users") > 0);
        // Back on the dashboard, his congress opens again: its side menu shows him, with his buttons.
        bar.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, "Furniture Congress 2030") != null);
        View card = findText(myEvents, "Furniture Congress 2030");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        com.quaderel.app.Finger.tap(card);
        waitFor(() -> activity.findViewById(R.id.side_menu_sign_in_button).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.side_menu_event_tickets_button).getVisibility());
        // His buttons lie on the header in the event's colour that they are tinted for.
        assertTrue(activity.findViewById(R.id.side_menu_header_background).getBottom()
                >= ((View) activity.findViewById(R.id.side_menu_event_tickets_button).getParent()).getBottom());
        assertTrue(myQrCodeFromTheSideMenu(activity).startsWith("https://eventapp.example/app/#/user/" + PIOTR));
        launcher.pause().stop().destroy();
    }

    @Test
    public void loggingOutInTheSettingsEndsTheSessionAndClearsTheDevice() throws Exception {
        String token = storeSignIn();
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        com.pusher.client.Pusher pusher = activity.getMainViewModel().getPusher();
        waitFor(() -> stored("events") > 0 && pusher.getChannel("user-" + PIOTR) != null);

        // The Profile tab, its settings button, Log out.
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) activity.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        waitFor(() -> stored("users") > 0); // the profile the platform answers, shown before the user goes on
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.appbar_settings_button));
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        assertEquals(R.id.settingsFragment, host.getNavController().getCurrentDestination().getId());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.log_out_button));
        waitFor(() -> !preferences().getUserAuthorization());

        // The launcher is back on the dashboard, which offers an account again.
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.dashboardFragment);
        waitFor(() -> activity.findViewById(R.id.dashboard_create_account_layout).getVisibility() == View.VISIBLE);
        assertNull("the platform ended the session", currentUser(token));
        assertEquals(0, stored("events"));
        assertNull(pusher.getChannel("user-" + PIOTR));
        assertNull(preferences().getCurrentLoggedInUserId());
        launcher.pause().stop().destroy();
    }

    @Test
    public void anEditedProfileAndItsPhotoAreSavedOnThePlatform() throws Exception {
        String token = storeSignIn();
        ActivityController<MainActivity> launcher = startOnMyProfile();
        MainActivity activity = launcher.get();

        // My profile's edit button opens the form with his profile.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.appbar_edit_button));
        ShadowLooper.idleMainLooper();
        EditText firstName = activity.findViewById(R.id.edit_first_name_edit_text);
        waitFor(() -> firstName.getText().length() > 0);
        // A cleared first name shows its error and turns Save off until a name is typed again.
        View save = activity.findViewById(R.id.appbar_save_button);
        String name = firstName.getText().toString();
        com.quaderel.app.Finger.type(firstName, "");
        waitFor(() -> !save.isEnabled() && ((com.rengwuxian.materialedittext.MaterialEditText) firstName).getError() != null);
        com.quaderel.app.Finger.type(firstName, name);
        waitFor(save::isEnabled);
        // A photo from the camera screen (CameraActivity hands it over in its cache) becomes the avatar.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        CameraActivity.cache.put(CameraActivity.RESULT_KEY, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        host.getChildFragmentManager().getPrimaryNavigationFragment().onActivityResult(8420, Activity.RESULT_OK, null);
        waitFor(() -> !currentUser(token).contains("\"picture\":null") && currentUser(token).contains("\"picture\""));
        waitFor(() -> !activity.findViewById(R.id.layout_progress_bar).isShown()); // the upload's overlay goes, as a user waits
        com.quaderel.app.Finger.type(activity.findViewById(R.id.edit_position_edit_text), "Head of sales");
        com.quaderel.app.Finger.tap(save);
        waitFor(() -> host.getNavController().getCurrentDestination().getId() != R.id.editProfileFragment);

        assertTrue(currentUser(token).contains("\"position\":\"Head of sales\""));
        launcher.pause().stop().destroy();
    }

    @Test
    public void anEmailChangedInTheSettingsMovesTheAccount() throws Exception {
        String token = storeSignIn("jan@example.com", "5eed0000-0000-4000-8000-000000000004");
        ActivityController<MainActivity> launcher = startOnMyProfile();
        MainActivity activity = launcher.get();

        openScreen(activity, R.id.settingsFragment);
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.change_email_button));
        ShadowLooper.idleMainLooper();
        com.quaderel.app.Finger.type(activity.findViewById(R.id.change_email_email_edit_text), "jan.k@example.com");
        com.quaderel.app.Finger.type(activity.findViewById(R.id.change_email_password_edit_text), "secret123");
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.change_email_button));
        // After a change the screen turns its button off.
        waitFor(() -> !activity.findViewById(R.id.change_email_button).isEnabled());

        assertTrue(currentUser(token).contains("\"email\":\"jan.k@example.com\""));
        launcher.pause().stop().destroy();
    }

    @Test
    public void theMailedMagicLinkSignsTheRunningAppIn() throws Exception {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        api().sendMagicLink("maria@example.com", null, "mobile_app").blockingGet();
        // The launcher is a single task: the mailed link reaches the running app as a new intent.
        launcher.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://eventapp.example/app?magic_link=" + backend.magicLinkToken("maria@example.com"))));
        waitFor(() -> preferences().getUserAuthorization());

        assertNull("the link is used up", backend.magicLinkToken("maria@example.com"));
        waitFor(() -> backend.pushToken("maria@example.com") != null);
        launcher.pause().stop().destroy();
    }
}
