package com.quaderel.app.ui.global.joinevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import api.MeetingApi;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import com.quaderel.app.Finger;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.event.EventResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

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
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Preview and join an event as the launcher opens it (an event that is not on this device opens its
// join screen), signed in on the launcher's own sign-in view model, against the backend stand-in:
// "join" on an open event joins it on the platform and makes it the current event; an event with an
// access code asks for it in the popup, a wrong code shows the error and the right one lets the join
// go on; a whitelist event offers to ask the organiser, and the request sent is confirmed.
@RunWith(RobolectricTestRunner.class)
public class JoinEventScreenTest {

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
    public void setUp() throws InterruptedException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The host starts the manifest's Firebase and Facebook init providers (the sign-in registers the push token).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.quaderel.kongresmeblarstwa.FacebookInitProvider");
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        new ViewModelProvider(activity, activity.viewModelFactory).get(AuthorizationViewModel.class)
                .loginWithEmail("jan@example.com", "secret123", true);
        waitFor(() -> activity.getMainViewModel().isUserAuthorized());
        // What the launcher started on its own (its onboarding) is not the join screen.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
        // A join asks the launcher (a static flag) to reload on its next resume; no later test's launcher inherits it.
        MainActivity.Callbacks.setShouldRefreshOnResume(false);
        FirebaseApp.clearInstancesForTest();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean done = false;
        for (int i = 0; i < 400 && !(done = condition.getAsBoolean()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done);
    }

    /** The next screen of this kind that the launcher started (the screens it started before aside). */
    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(launcher.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    /** The event's link, sent to the launcher, opens its join screen. */
    private JoinEventActivity openJoinScreen(int eventId) throws InterruptedException {
        launcher.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eventapp.example/app/" + eventId)));
        return Robolectric.buildActivity(JoinEventActivity.class, started(JoinEventActivity.class)).setup().get();
    }

    private static MeetingApi api(String token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    /** Whether the platform lists the event among jan's events. */
    private static boolean platformListsAsJoined(int eventId) {
        String token = api(null).signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        for (EventResponse event : api(token).getMyEvents().blockingGet()) {
            if (event.getId() == eventId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void joiningAnOpenEventJoinsItOnThePlatformAndMakesItCurrent() throws InterruptedException {
        JoinEventActivity join = openJoinScreen(1);
        assertEquals("Furniture Congress 2030",
                ((TextView) join.findViewById(R.id.event_info_title_text_view)).getText().toString());

        Finger.tap(join.findViewById(R.id.join_event_join_button));
        waitFor(join::isFinishing);

        assertTrue(platformListsAsJoined(1));
        assertEquals(Integer.valueOf(1), launcher.get().getMainViewModel().getStorage().getCurrentEventId());
    }

    @Test
    public void anEventWithAnAccessCodeAsksForItAndJoinsWithTheRightOne() throws InterruptedException {
        JoinEventActivity join = openJoinScreen(2);
        Finger.tap(join.findViewById(R.id.join_event_join_button));
        ShadowLooper.idleMainLooper();
        AccessCodePopup popup = join.accessCodePopup;
        assertNotNull(popup);
        View code = popup.getContentView();
        // The popup tells what to type: its title above the field, and the field's hint.
        MaterialEditText field = code.findViewById(R.id.access_code_edit_text);
        assertEquals("Enter the event's access code", String.valueOf(field.getFloatingLabelText()));
        assertTrue(field.isFloatingLabelAlwaysShown());
        assertEquals("Access code", String.valueOf(field.getHint()));

        Finger.type(code.findViewById(R.id.access_code_edit_text), "1111");
        Finger.tap(code.findViewById(R.id.access_code_join_button));
        waitFor(() -> code.findViewById(R.id.access_code_error_text_view).getVisibility() == View.VISIBLE);

        Finger.type(code.findViewById(R.id.access_code_edit_text), "2030");
        Finger.tap(code.findViewById(R.id.access_code_join_button));
        waitFor(join::isFinishing);
        assertTrue(platformListsAsJoined(2));
    }

    @Test
    public void aWhitelistEventOffersToAskTheOrganiser() throws InterruptedException {
        JoinEventActivity join = openJoinScreen(3);
        Finger.tap(join.findViewById(R.id.join_event_join_button));
        waitFor(() -> join.getSupportFragmentManager().findFragmentByTag("white_list_dialog_fragment") != null);
        DialogFragment dialog = (DialogFragment) join.getSupportFragmentManager()
                .findFragmentByTag("white_list_dialog_fragment");
        ShadowLooper.idleMainLooper();

        Finger.tap(dialog.requireView().findViewById(R.id.popup_white_list_send_request_button));
        String sent = join.getString(R.string.white_list_send_request_success);
        waitFor(() -> shows(join.findViewById(R.id.join_event_root_coordinator_layout), sent));
        // Once the organiser approves the request, the join goes through.
        backend.approveJoinRequest(3, "jan@example.com");
        Finger.tap(join.findViewById(R.id.join_event_join_button));
        waitFor(join::isFinishing);
        assertTrue(platformListsAsJoined(3));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

