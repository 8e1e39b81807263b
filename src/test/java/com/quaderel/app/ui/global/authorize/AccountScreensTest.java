/*
 * Runs the account screens end to end under Robolectric, starting the real activities from their
 * intents, typing and tapping through their views, then checking what they show, the result they
 * finish with and what the backend recorded. One backend is started for the whole class, and its
 * base address is set on ClientModule before any test builds a client. Network work runs on other
 * threads, so tests pump the main looper through runUntil or resultAtFinish until a condition
 * holds instead of idling once. Each test closes the app and clears the Firebase instances so the
 * next one starts from a fresh setUp.
 */
package com.quaderel.app.ui.global.authorize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import api.MeetingApi;

import app.di.AppComponent;
import app.storage2.PreferencesStorage;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprFragment;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import friends2.MyFriendsViewModel;
import friends2.RefreshSuccess;

import g4.PlatformModule;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

import w1.ModuleHolder;

// The account screens as the program starts them: the manifest's Application builds the
// AppComponent, whose account injectors give AuthorizeActivity its fragment injector and view model
// factory and its screens their view models, against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Id the refresh test expects as the last contact of the first page, compared as a plain
     * string.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    /**
     * Shared by every test in the class and queried afterwards for the magic link and push tokens
     * it recorded.
     */
    private static EventBackend backend;

    @BeforeClass
    public static void startBackend() {
        // The backend must be running before its address can be read and handed to ClientModule
        // for the clients the tests build.
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Resetting the address before stopping keeps the setting from carrying over to other test
        // classes run in the same process.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        // A fixed device id, so code that reads ANDROID_ID sees the same value in every test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The host starts the manifest's Firebase init provider (a sign-in registers the push token).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
        // The host starts the manifest's Facebook init provider (it starts the SDK the sign-in screens use).
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class,
                "com.quaderel.kongresmeblarstwa.FacebookInitProvider");
    }

    @After
    public void tearDown() throws Exception {
        // The app is closed before the FirebaseApp instances are cleared, so the next setUp's
        // provider can initialise Firebase again rather than find an instance already there.
        com.quaderel.app.TestTeardown.closeApp();
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper while the requests' threads work, until [done] holds (at most 30 s). */
    private static void runUntil(BooleanSupplier done) {
        // 3000 rounds of about 10 ms give the 30 s cap, and the condition is checked before each
        // round, so one that already holds costs no sleep.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            // Idling runs the main-thread work queued so far, including callbacks the request
            // threads posted since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the request threads time; without it the 3000 rounds would pass
                // in far less than 30 s.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // A last idle runs what the final step posted, even after a timeout; runUntil itself never
        // fails, so each caller asserts the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper one message at a time until the activity finishes (at most 30 s); answers the result it
     * finished with, which is the one a device hands back (a later setResult does not reach the caller).
     */
    private static int resultAtFinish(Activity activity) {
        // Unlike runUntil, this runs one task at a time, so the loop stops right after the task
        // that finishes the activity and later tasks cannot change the result code read below.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) {
            // Sleeping only when nothing is queued lets the request threads post their answers
            // without slowing down queued work.
            if (looper.isIdle()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            } else {
                looper.runOneTask();
            }
        }
        // Fails on timeout instead of answering the result code of an activity that has not
        // finished.
        assertTrue("timed out", activity.isFinishing());
        // The code as it stood when finishing began.
        return shadowOf(activity).getResultCode();
    }

    /**
     * Answers the nav host's primary navigation fragment, which is the fragment of the destination
     * currently shown.
     */
    private static Fragment shownScreen(AuthorizeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.authorize_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The sign-in screen as a screen that needs an account opens it (MainActivity.authorize: its view tag goes along). */
    private static AuthorizeActivity openSignIn() {
        // The extra carries the view tag of the screen that asked for an account, here the friends
        // list's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorizeActivity.class)
                .putExtra("source_view_tag", ViewTag.MyFriendsViewTag.INSTANCE);
        // setup drives the activity through create, start and resume, so the start destination is
        // in place; the assert message names the fragment found if it is not the sign-in.
        AuthorizeActivity activity = Robolectric.buildActivity(AuthorizeActivity.class, intent).setup().get();
        assertTrue(String.valueOf(shownScreen(activity)), shownScreen(activity) instanceof LoginFragment);
        return activity;
    }

    /** Types the address (and password) and taps the login button: the first tap starts following the fields, a valid form is sent. */
    private static void submit(AuthorizeActivity activity, String email, String password) {
        com.quaderel.app.Finger.type(activity.findViewById(R.id.login_email_edit_text), email);
        // A null password leaves that field untouched, as the magic link mode needs.
        if (password != null) {
            com.quaderel.app.Finger.type(activity.findViewById(R.id.login_password_edit_text), password);
        }
        // The sign-in form is only sent when it is valid.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_login_button));
    }

    @Test
    public void aWrongPasswordKeepsTheUserOnTheSignInScreen() {
        AuthorizeActivity activity = openSignIn();
        // A password the backend refuses for this address.
        submit(activity, "anna@example.com", "wrong-password");
        // The platform's refusal is told in a dialog.
        runUntil(() -> ShadowDialog.getLatestDialog() != null);

        // A new PreferencesStorage reads what the app persisted, so this checks stored state
        // rather than a view.
        assertFalse(new PreferencesStorage(activity, RoomDB.Companion.getInstance()).getUserAuthorization());
        // Neither finishing nor navigating away: the user stays where the address can be
        // corrected.
        assertFalse(activity.isFinishing());
        assertTrue(shownScreen(activity) instanceof LoginFragment);
    }

    @Test
    public void theMagicLinkModeMailsASignInLink() {
        AuthorizeActivity activity = openSignIn();
        // The first tap switches the screen into magic link mode; the idle lets the form change
        // before it is filled.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_magic_link_button));
        shadowOf(Looper.getMainLooper()).idle();
        submit(activity, "maria@example.com", null);
        // Waits for both the backend holding a link token for the address and a dialog having been
        // shown.
        runUntil(() -> backend.magicLinkToken("maria@example.com") != null && ShadowDialog.getLatestDialog() != null);

        assertNotNull(backend.magicLinkToken("maria@example.com"));
        // The dialog must still be on screen, not merely created.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theConfirmationEmailIsSentAgain() {
        AuthorizeActivity activity = openSignIn();
        // As the sign-in screen goes on when the platform says the address is not confirmed yet.
        NavHostFragment.findNavController(shownScreen(activity)).navigate(login.LoginFragmentDirections.INSTANCE
                .actionLoginFragmentToEmailConfirmationFragment(ViewTag.MyFriendsViewTag.INSTANCE, "maria@example.com"));
        // The idle carries out the navigation so the confirmation fragment becomes the primary
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownScreen(activity) instanceof EmailConfirmationFragment);

        // The resend request runs off the main thread, so the wait is on the success text
        // appearing.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.resend_email_resend_button));
        runUntil(() -> activity.findViewById(R.id.resend_email_resend_success_text_view).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.resend_email_resend_success_text_view).getVisibility());
        // After a successful resend the button is disabled, so the same screen cannot send again.
        assertFalse(activity.findViewById(R.id.resend_email_resend_button).isEnabled());

        // Its login button goes back to the sign-in, from where the confirmation opens again.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.resend_email_login_button));
        // The idle carries out the back navigation started by the login button.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownScreen(activity) instanceof LoginFragment);
        // The same action must still work from the sign-in destination after the round trip.
        NavHostFragment.findNavController(shownScreen(activity)).navigate(login.LoginFragmentDirections.INSTANCE
                .actionLoginFragmentToEmailConfirmationFragment(ViewTag.MyFriendsViewTag.INSTANCE, "maria@example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        // Proves the confirmation screen can be reopened, not only opened once.
        assertTrue(shownScreen(activity) instanceof EmailConfirmationFragment);
    }

    @Test
    public void theContactsListIsRefreshedFromThePlatform() {
        // Builds the component directly, with no activity, from the same module types the app
        // uses; the numbers are passed as they stand.
        AppComponent component = new AppComponent(new PlatformModule(27), new ModuleHolder(27), new ClientModule(7),
                new ModuleHolder(28), RuntimeEnvironment.getApplication());
        PreferencesStorage preferences = (PreferencesStorage) component.preferencesStorageProvider.get();
        // blockingGet waits on the test thread for the app's own sign-in call; the session's
        // token, refresh token and expiry are then stored so the refresh below runs signed in.
        LoginResponse session = ((MeetingApi) component.meetingApiProvider.get()).signIn("anna@example.com", "secret123", true)
                .blockingGet();
        preferences.saveAccessToken(session.getToken());
        preferences.saveRefreshToken(session.getRefreshToken());
        preferences.saveExpirationDate(session.getExpirationDate());
        // The factory is the one AppComponent gives the screens, so the view model gets its real
        // dependencies.
        MyFriendsViewModel viewModel = AppComponent.createViewModelFactory(component).create(MyFriendsViewModel.class);

        // The swipe refresh of a list already shown: Anna's one contact (Piotr) ends the first page.
        viewModel.refreshFriends();
        // moreFriendsState starts empty; the first value posted ends the wait, whether it reports
        // success or not.
        runUntil(() -> viewModel.moreFriendsState.getValue() != null);

        Object state = viewModel.moreFriendsState.getValue();
        // The message prints the state, so a failure shows what was posted instead.
        assertTrue(String.valueOf(state), state instanceof RefreshSuccess);
        // The page's last contact id is the single contact's id, since that contact ends the first
        // page.
        assertEquals(PIOTR, ((RefreshSuccess) state).uiModel.lastFriendId);
    }

    @Test
    public void theAboutScreenOpensTheTermsOfUseAndDialsTheNumberItShows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle lets the launcher's first screens settle before the tab is changed.
        shadowOf(Looper.getMainLooper()).idle();
        // The Profile tab, its settings button, About.
        ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) main.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        // Each tap is followed by an idle so the transaction it starts commits before the next
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        com.quaderel.app.Finger.tap(main.findViewById(R.id.appbar_settings_button));
        shadowOf(Looper.getMainLooper()).idle();
        com.quaderel.app.Finger.tap(main.findViewById(R.id.settings_about_application_button));
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records started activities instead of launching them, so the next started
        // intent is the one the tap sent.
        com.quaderel.app.Finger.tap(main.findViewById(R.id.about_app_terms_text_button));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The exact address the terms link opens.
        assertEquals("https://eventapp.example/terms", String.valueOf(opened.getData()));

        // The number is read from the shown text, so the check follows whatever the screen
        // displays.
        android.widget.TextView phone = main.findViewById(R.id.about_app_phone_number_text_view);
        com.quaderel.app.Finger.tap(phone);
        Intent dialled = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialled.getAction());
        // The dial intent's data is the shown number with the tel scheme.
        assertEquals("tel:" + phone.getText(), String.valueOf(dialled.getData()));
    }

    /** The launcher's side menu "sign in": the sign-in screen that it opens for a result (request 99). */
    private static AuthorizeActivity signInFromTheLauncher(ActivityController<MainActivity> launcher) {
        // The launcher starts the sign-in for a result; the recorded intent is then used to build
        // the sign-in activity as the system would.
        launcher.get().findViewById(R.id.side_menu_sign_in_button).performClick();
        Intent signIn = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        // Pausing and stopping the launcher puts it behind the sign-in, as on a device, so a later
        // restart runs its return path.
        launcher.pause().stop();
        return Robolectric.buildActivity(AuthorizeActivity.class, signIn).setup().get();
    }

    @Test
    public void theForgottenPasswordScreensTitleStandsOnItsBar() {
        AuthorizeActivity activity = signInFromTheLauncher(Robolectric.buildActivity(MainActivity.class).setup());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_forgot_password_button));
        // The navigation is posted, so the wait polls for the forgotten password screen.
        runUntil(() -> shownScreen(activity) instanceof ForgotPasswordFragment);
        android.widget.TextView title = activity.findViewById(R.id.forgot_password_toolbar);
        // Its words in the bar's text colour on the bar's colour, not white on the white page.
        assertNotNull(title.getBackground());
        // A contrast above 4.5 between the text colour and the tint's default colour means the
        // title stays readable on the bar.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(title.getCurrentTextColor(),
                title.getBackgroundTintList().getDefaultColor()) > 4.5);
    }

    @Test
    public void theFacebookIconSignsInOnThePlatformOnceTheTermsAreAccepted() {
        AuthorizeActivity activity = signInFromTheLauncher(Robolectric.buildActivity(MainActivity.class).setup());
        // The tap hands the sign-in to the Facebook SDK, which starts its own activity for a
        // result.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_login_with_facebook_image_view));
        // The served SDK's FacebookActivity opens for a result; Facebook's page ends it with an access token.
        ShadowActivity.IntentForResult facebook = shadowOf(activity).getNextStartedActivityForResult();
        // The started component shows the SDK, not the app, handles this step.
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // The request is taken from the started intent's bundle so the token below carries the
        // application id and permissions that were asked for.
        LoginClient.Request request = facebook.intent.getBundleExtra(com.facebook.login.LoginFragment.REQUEST_KEY)
                .getParcelable(com.facebook.login.LoginFragment.EXTRA_REQUEST);
        AccessToken token = new AccessToken("fb-token:ola@example.com", request.getApplicationId(), "fb-user-1",
                request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Bundle result = new Bundle();
        // createTokenResult wraps the token as the SDK's success result, and receiveResult
        // delivers it as if FacebookActivity had finished with RESULT_OK.
        result.putParcelable(com.facebook.login.LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_OK, new Intent().putExtras(result));
        // The platform has no account for her yet: the terms screen asks for her consent, then signs her in again.
        runUntil(() -> shownScreen(activity) instanceof GdprFragment);
        ((CheckBox) activity.findViewById(R.id.gdpr_terms_checkbox)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.gdpr_gdpr_checkbox)).setChecked(true);
        // The Register button turns on only once both boxes are ticked; polling gives that change
        // time to reach the button.
        runUntil(() -> activity.findViewById(R.id.gdpr_register_button).isEnabled());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.gdpr_register_button));

        // The sign-in finishes with RESULT_OK once the account is made and the user is signed in.
        assertEquals(Activity.RESULT_OK, resultAtFinish(activity));
        assertTrue(new PreferencesStorage(activity, RoomDB.Companion.getInstance()).getUserAuthorization());
        // A push token at the backend for the address shows the sign-in also registered the device
        // through Firebase, started in setUp.
        assertNotNull(backend.pushToken("ola@example.com"));
    }

    @Test
    public void theLinkedInIconSignsInOnThePlatformOnceTheTermsAreAccepted() {
        AuthorizeActivity activity = signInFromTheLauncher(Robolectric.buildActivity(MainActivity.class).setup());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_login_with_linkedin_image_view));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Built from the exact intent the sign-in started, so the page loads with the values the
        // app generated.
        LinkedInActivity linkedIn = Robolectric.buildActivity(LinkedInActivity.class, started.intent).setup().get();
        // LinkedIn's page sends the browser to the redirect address that the page was asked for, with its state and a code.
        WebView page = linkedIn.findViewById(R.id.linked_in_web_view);
        // The redirect reuses the loaded address's own redirect_uri and state, so only the code,
        // code-1, is chosen by the test.
        Uri asked = Uri.parse(shadowOf(page).getLastLoadedUrl());
        String redirect = asked.getQueryParameter("redirect_uri") + "?state=" + asked.getQueryParameter("state") + "&code=code-1";
        // Calling the WebView client directly delivers the redirect the way the page would.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        // The activity trades the code for a token off the main thread and finishes afterwards, so
        // the wait polls for finishing.
        runUntil(linkedIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(linkedIn).getResultCode());
        // The LinkedIn activity's result intent reaches the sign-in unchanged, as the system would
        // pass it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(linkedIn).getResultIntent());
        // The platform has no account for this LinkedIn member yet: the terms screen asks for the consent first.
        runUntil(() -> shownScreen(activity) instanceof GdprFragment);
        ((CheckBox) activity.findViewById(R.id.gdpr_terms_checkbox)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.gdpr_gdpr_checkbox)).setChecked(true);
        runUntil(() -> activity.findViewById(R.id.gdpr_register_button).isEnabled());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.gdpr_register_button));

        assertEquals(Activity.RESULT_OK, resultAtFinish(activity));
        // Consent given, the user ends up signed in and the stored authorization says so.
        assertTrue(new PreferencesStorage(activity, RoomDB.Companion.getInstance()).getUserAuthorization());
    }

    @Test
    public void eachLinkedInSignInPageAsksLinkedInWithAStateOfItsOwn() {
        AuthorizeActivity activity = signInFromTheLauncher(Robolectric.buildActivity(MainActivity.class).setup());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_login_with_linkedin_image_view));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The first page's state is read from the address it loaded.
        LinkedInActivity first = Robolectric.buildActivity(LinkedInActivity.class, started.intent).setup().get();
        String firstState = Uri.parse(shadowOf((WebView) first.findViewById(R.id.linked_in_web_view)).getLastLoadedUrl())
                .getQueryParameter("state");
        // The user goes back from LinkedIn's page without signing in, then taps the LinkedIn icon again.
        first.onBackPressed();
        // Back ends the LinkedIn page at once, without any exchange.
        assertTrue(first.isFinishing());
        // RESULT_CANCELED with no data, as a device returns after a back press.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // The idle lets the sign-in screen handle the cancel before the icon is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_login_with_linkedin_image_view));
        started = shadowOf(activity).getNextStartedActivityForResult();
        // A second LinkedIn activity built from the second request intent, as a new page would be.
        LinkedInActivity second = Robolectric.buildActivity(LinkedInActivity.class, started.intent).setup().get();
        String secondState = Uri.parse(shadowOf((WebView) second.findViewById(R.id.linked_in_web_view)).getLastLoadedUrl())
                .getQueryParameter("state");
        // The state is the page's own unguessable value (no fixed value the app ships), new for each page.
        assertNotNull(firstState);
        assertNotNull(secondState);
        // The two states must be present and different, so each page carries a value of its own.
        assertFalse(firstState.equals(secondState));
    }

    @Test
    public void aLinkedInSignInGoesOnWhenTheUserLeavesTheAppAndComesBackDuringIt() {
        AuthorizeActivity activity = signInFromTheLauncher(Robolectric.buildActivity(MainActivity.class).setup());
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.login_login_with_linkedin_image_view));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The controller is kept to drive this activity's lifecycle below.
        ActivityController<LinkedInActivity> controller = Robolectric.buildActivity(LinkedInActivity.class, started.intent).setup();
        LinkedInActivity linkedIn = controller.get();
        WebView page = linkedIn.findViewById(R.id.linked_in_web_view);
        Uri asked = Uri.parse(shadowOf(page).getLastLoadedUrl());
        String redirect = asked.getQueryParameter("redirect_uri") + "?state=" + asked.getQueryParameter("state") + "&code=code-1";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
        // The user switches to another app while the code is traded for the token, then comes back.
        controller.pause().stop();
        // Restart, start and resume bring the page back; the exchange begun before leaving must
        // still complete.
        controller.restart().start().resume();
        // Waits for the activity to finish with the token after coming back.
        runUntil(linkedIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(linkedIn).getResultCode());
        // The result carries the linked_in_result extra, so the exchange's answer survived the
        // trip to the background.
        assertNotNull(shadowOf(linkedIn).getResultIntent().getStringExtra("linked_in_result"));
    }

    @Test
    public void aNewAccountIsMadeOnlyOnceTheTermsAreAcceptedAndTheLauncherShowsItSignedIn() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        // The idle lets the dashboard settle before the create account button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard's "create account" opens the sign-up screen from the launcher for a result (request 99).
        com.quaderel.app.Finger.tap(launcher.get().findViewById(R.id.create_account_button));
        // The recorded request intent is both what builds the sign-up and what the launcher later
        // receives its result for.
        Intent signUp = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        // The launcher goes behind the sign-up, as on a device.
        launcher.pause().stop();
        AuthorizeActivity activity = Robolectric.buildActivity(AuthorizeActivity.class, signUp).setup().get();
        com.quaderel.app.Finger.type(activity.findViewById(R.id.register_first_name_edit_text), "Ewa");
        com.quaderel.app.Finger.type(activity.findViewById(R.id.register_last_name_edit_text), "Nowak");
        com.quaderel.app.Finger.type(activity.findViewById(R.id.register_email_edit_text), "ewa@example.com");
        com.quaderel.app.Finger.type(activity.findViewById(R.id.register_password_edit_text), "secret456");
        com.quaderel.app.Finger.type(activity.findViewById(R.id.register_repeat_password_edit_text), "secret456");
        // Next sends the filled form on to the consent screen.
        com.quaderel.app.Finger.tap(activity.findViewById(R.id.register_next_button));
        runUntil(() -> shownScreen(activity) instanceof GdprFragment);

        // Register stays off until both boxes are ticked.
        View register = activity.findViewById(R.id.gdpr_register_button);
        // With no box ticked Register is off, so no account can be made yet.
        assertFalse(register.isEnabled());
        ((CheckBox) activity.findViewById(R.id.gdpr_terms_checkbox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // One ticked box is still not enough.
        assertFalse(register.isEnabled());
        ((CheckBox) activity.findViewById(R.id.gdpr_gdpr_checkbox)).setChecked(true);
        // The second box enables Register; polling gives that change time to reach the button.
        runUntil(register::isEnabled);
        com.quaderel.app.Finger.tap(register);
        // The result is read at finish, which is what the launcher is given back.
        int result = resultAtFinish(activity);

        assertEquals(Activity.RESULT_OK, result);
        // A push token recorded for the new address shows the account was made and the device
        // registered.
        assertNotNull(backend.pushToken("ewa@example.com"));
        // Hands the sign-up's result and data back to the launcher, as the system would.
        shadowOf(launcher.get()).receiveResult(signUp, result, shadowOf(activity).getResultIntent());
        // Bringing the launcher to the front lets it show the signed-in state.
        launcher.restart().start().resume();
        // The launcher shows her signed in: no account offer, and her profile in the side menu.
        runUntil(() -> launcher.get().findViewById(R.id.side_menu_sign_in_button).getVisibility() == View.GONE);
        assertEquals(View.GONE, launcher.get().findViewById(R.id.dashboard_create_account_layout).getVisibility());
        assertEquals(View.GONE, launcher.get().findViewById(R.id.side_menu_sign_in_button).getVisibility());
        // The QR code button is shown only in the signed-in side menu.
        assertEquals(View.VISIBLE, launcher.get().findViewById(R.id.side_menu_qr_code_button).getVisibility());
        // Destroying the launcher leaves it closed before teardown.
        launcher.pause().stop().destroy();
    }
}
