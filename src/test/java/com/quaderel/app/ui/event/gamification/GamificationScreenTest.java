/*
 * Drives the networking game end to end against a local event backend that is started once for the
 * class. setUp signs the first seeded user in through a separate Retrofit client and writes her
 * tokens, user id and authorization flag into PreferencesStorage. A first MainActivity is used
 * only to fetch and store her profile; the app is then restarted and walked from the dashboard
 * card and side menu to the rules popup. Tests wait through await, which pumps the main looper
 * until a condition holds. The scan test feeds a code to a real QrReaderActivity and hands its
 * result back to the main activity.
 */
package com.quaderel.app.ui.event.gamification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import api.MeetingApi;
import app.storage2.PreferencesStorage;

import com.quaderel.app.Finger;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The networking game as the program runs it: the launcher with Anna signed in (her profile stored as the sign-in
// stores it), the sample congress opened from its card and the game from the side menu's row (its injector and
// view model registered by AppComponent); scans go through the QR reader.
@RunWith(RobolectricTestRunner.class)
public class GamificationScreenTest {

    /**
     * Id of the user whose code is scanned; the last step of the scan test expects it as the
     * profile screen's argument.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    /**
     * Shared by every test, started by startBackend and stopped by stopBackend.
     */
    private static EventBackend backend;

    private MainActivity activity;

    private NavController navController;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        // The app's own clients, created later when activities are built, are pointed at the same
        // backend that api() talks to.
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Cleared before stopping, so no later class keeps the address of the stopped backend.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    /**
     * A client outside the app. With a token, an interceptor adds a "Token" header to every
     * request; with null, requests go out unchanged, as signIn needs.
     */
    private static MeetingApi api(String token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    @Before
    public void setUp() {
        // A fixed ANDROID_ID, so the device identity is the same in every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The location was allowed on this device before (the dashboard asks for it otherwise).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
        // blockingGet throws if the sign-in fails, which fails setUp before any screen opens.
        LoginResponse login = api(null).signIn("anna@example.com", "secret123", true).blockingGet();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        preferences.saveAccessToken(login.getToken());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveCurrentUserId("5eed0000-0000-4000-8000-000000000001");
        // commit writes synchronously, so the flag is stored before the activity below reads
        // preferences.
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        // Her profile, stored as the sign-in's follow-up stores it; the app starts again.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The view model from the first activity's own factory gives access to the user repository
        // that loads the profile.
        MainViewModel main = new ViewModelProvider(first.get(), first.get().viewModelFactory).get(MainViewModel.class);
        // The fetch runs on the io scheduler and is waited for, so the profile is stored before
        // the first activity is torn down.
        Single.fromCallable(() -> ((Single<?>) ((com.quaderel.data.storage.users.UserStorage) main.getLocalCurrentUserUseCase
                .userRepository).getMyProfile()).blockingGet()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        // The first activity is closed through its whole lifecycle before the second starts as a
        // signed-in app.
        first.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        tapText(activity.findViewById(R.id.dashboard_my_events_layout), "Furniture Congress 2030");
        tapText(activity.findViewById(R.id.side_menu_recycler_view), "Networking game");
        // The onboarding was never passed, so the game opens on its rules popup rather than its
        // main screen.
        await(() -> navController.getCurrentDestination().getId() == R.id.gamificationInfoPopup);
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static void await(BooleanSupplier done) {
        // Up to 1500 rounds of 20 ms, about 30 seconds. Each round first runs pending main-looper
        // work, so posted UI updates and navigation can advance between checks.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop: a condition that turned true in the last round passes,
        // otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps the row of a list that shows the text, once the list (laid out as on a phone) shows it. */
    private static void tapText(View list, String text) {
        // A one-element array, because the lambda cannot assign a local variable.
        View[] found = new View[1];
        await(() -> {
            // Measuring and laying out on every poll, 1080 wide and 20000 tall, makes the list lay
            // out rows that a screen-sized height would leave unbuilt, so their text can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            ArrayList<View> views = new ArrayList<>();
            list.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            // Only the first match is used when several views show the same text.
            found[0] = views.isEmpty() ? null : views.get(0);
            return found[0] != null;
        });
        View row = found[0];
        // The matched view is usually a text label inside the row. Climbing to the nearest
        // ancestor with a click listener reaches the row itself.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Runs the work the click posted, such as a navigation.
        ShadowLooper.idleMainLooper();
    }

    /** The view of the screen or popup of that class, once it is shown. */
    private View shown(Class<? extends Fragment> screen) {
        // Screens and dialog destinations of the nav graph are children of this host's child
        // fragment manager.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment);
        // A fragment counts as shown only once its view exists. The lookup runs again on every
        // poll.
        java.util.function.Supplier<java.util.Optional<Fragment>> find = () -> host.getChildFragmentManager().getFragments()
                .stream().filter(fragment -> screen.isInstance(fragment) && fragment.getView() != null).findFirst();
        await(() -> find.get().isPresent());
        return find.get().get().requireView();
    }

    /** The rules popup that the game opens first (its onboarding was never passed) is closed by its OK. */
    private void closeTheRules() {
        View rules = shown(com.quaderel.app.ui.event.gamification.info.GamificationInfoDialogFragment.class);
        // The rules must be reachable on screen before the popup is dismissed.
        Finger.assertReachable(rules.findViewById(R.id.info_gamification_rules_text_view));
        Finger.tap(rules.findViewById(R.id.info_gamification_ok_button));
        // OK leads to the game's main screen, which every test starts from.
        await(() -> navController.getCurrentDestination().getId() == R.id.gamificationFragment);
    }

    @Test
    public void theGameShowsItsRulesFirstAndMyCodeInItsQrPopup() {
        closeTheRules();

        Finger.tap(activity.findViewById(R.id.gamification_my_qr_button));
        await(() -> navController.getCurrentDestination().getId() == R.id.gamificationQrPopup);
        View popup = shown(com.quaderel.app.ui.event.gamification.qr.GamificationQrDialogFragment.class);
        ImageView code = popup.findViewById(R.id.qr_gamification_image_view);
        // Her own code, for the other player's scanner, whole beside the popup's button.
        assertNotNull(code.getDrawable());
        Finger.assertReachable(code);
        View close = popup.findViewById(R.id.qr_gamification_cancel_button);
        Finger.assertReachable(close);
        android.graphics.Rect codeSeen = new android.graphics.Rect();
        android.graphics.Rect closeSeen = new android.graphics.Rect();
        code.getGlobalVisibleRect(codeSeen);
        close.getGlobalVisibleRect(closeSeen);
        // The visible rectangles of the code and the close button must not intersect.
        assertTrue("the button lies over the code", !android.graphics.Rect.intersects(codeSeen, closeSeen));
        // The popup dims the game behind it; its card has a plain background.
        assertTrue(((android.graphics.drawable.ColorDrawable) popup.getBackground()).getAlpha() > 0);
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) popup.findViewById(
                R.id.qr_gamification_container_constraint_layout).getBackground()).getAlpha());
    }

    @Test
    public void aScannedPersonIsTheOneTheTalkTimerCountsDownWithAndTheFriendPopupSuggests() {
        closeTheRules();
        // The second user signs in through a separate client, to read the QR code that the backend
        // holds for him.
        String piotrsCode = api(api(null).signIn("piotr@example.com", "secret123", true).blockingGet().getToken())
                .getCurrentUser().blockingGet().getQrCode();

        // The scanner asks the QR reader for a person's code; the camera reads Piotr's.
        Finger.tap(activity.findViewById(R.id.gamification_scanner_button));
        // The scanner button starts the reader for a result. The shadow records the intent instead
        // of launching it.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QrReaderActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN);
        // The reader is built from the very intent the game sent, so it gets the same extras.
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, scan.intent).setup().get();
        reader.getViewModel().parseCode(piotrsCode, 24420);
        // The reader finishes itself once it has handled the code. Its result code and intent are
        // then delivered to the main activity as the system would deliver them.
        await(reader::isFinishing);
        shadowOf(activity).receiveResult(scan.intent, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        ShadowLooper.idleMainLooper();

        // The timer shows Piotr and counts the two minutes down to nothing.
        await(() -> navController.getCurrentDestination().getId() == R.id.gamificationTimerFragment);
        View timer = shown(com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment.class);
        assertEquals("Piotr Kowalski", ((TextView) timer.findViewById(R.id.user_name_text_view)).getText().toString());
        // (The host's frames move its clock on: the two minutes run out at once.)
        TextView time = timer.findViewById(R.id.gamification_timer_time_text_view);
        await(() -> "00 : 00".contentEquals(time.getText()));

        // Ending the talk suggests him as a friend; adding opens his profile.
        Finger.tap(timer.findViewById(R.id.gamification_timer_cancel_button));
        // Cancelling the timer navigates to the friend suggestion for the same person.
        await(() -> navController.getCurrentDestination().getId() == R.id.gamificationFriendDialogFragment);
        View friend = shown(com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment.class);
        assertEquals("Piotr Kowalski", ((TextView) friend.findViewById(R.id.user_name_text_view)).getText().toString());
        Finger.tap(friend.findViewById(R.id.friend_gamification_add_button));
        await(() -> navController.getCurrentDestination().getId() == R.id.userProfileFragment);
        // The profile screen receives the scanned user's id under this argument key.
        assertEquals(PIOTR, navController.getCurrentBackStackEntry().getArguments().getString("extra_user_id_key"));
    }

    @Test
    public void aCancelledScanLeavesTheGameAsItWas() {
        closeTheRules();
        Finger.tap(activity.findViewById(R.id.gamification_scanner_button));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result with an empty intent, as when the user backs out of the reader.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED, new Intent());
        ShadowLooper.idleMainLooper();
        // The game stays on its main screen, and its scanner button is still present.
        assertEquals(R.id.gamificationFragment, navController.getCurrentDestination().getId());
        assertNotNull(activity.findViewById(R.id.gamification_scanner_button));
    }
}
