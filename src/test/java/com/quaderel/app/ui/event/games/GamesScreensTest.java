/*
 * Drives the games, quiz, survey, forms, treasure-hunt and QR code screens end to end under
 * Robolectric, against an EventBackend started once per class with ClientModule pointed at its
 * address. Tests first prepare server-side state with their own Retrofit clients from api(), then
 * start MainActivity already signed in. startSignedIn stores the login tokens, starts the activity
 * and sets the current event, after which open() navigates straight to a destination;
 * openFromTheSideMenu instead taps the event card and a side menu row. The app's calls return on
 * background threads, so tests alternate sleeps with main-looper idles through settle, waitFor and
 * tapText before reading views. Backend data persists across tests, so several scans tolerate a
 * treasure that was already found.
 */
package com.quaderel.app.ui.event.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.MeetingApi;

import com.google.gson.Gson;
import com.quaderel.app.Finger;
import com.quaderel.app.ui.event.forms.FormsFragment;
import com.quaderel.app.ui.event.quiz.QuizFragment;
import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment;
import com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.forms.SubmitFormRequestBody;
import com.quaderel.data.rest.model.quiz.QuizResponseRequestBody;
import com.quaderel.data.rest.model.quiz.SubmitQuizRequestBody;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The games', quizzes' and forms' screens as the program opens them: the launcher started against the backend stand-in
// with a signed-in attendee and the event open, the screen reached through the launcher's navigation graph and
// injected by the AppComponent's registered injector.
@RunWith(RobolectricTestRunner.class)
public class GamesScreensTest {

    /**
     * User ids stored as the logged-in user; each is passed together with the email of the account
     * it belongs to.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    /**
     * Shared by every test: started once before them and stopped once after them.
     */
    private static EventBackend backend;
    /**
     * Set each time the launcher starts and read by the navigation helpers and assertions; they
     * stay null until startSignedIn or openFromTheSideMenu runs.
     */
    private NavController navController;
    private NavHostFragment host;
    /**
     * Set only by openFromTheSideMenu, so tests that need the activity later, for toolbar views or
     * new intents, must start through it.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> launcher;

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

    /** The launcher started with [email]'s account signed in and the sample event open. */
    private void startSignedIn(String email, String userId) {
        // Fixes the device id, signs in over HTTP and writes the returned tokens where the app
        // reads them, so the activity starts authorised without passing the login screen.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // blockingGet waits for the response, so a failed sign-in throws here, before any activity
        // exists.
        LoginResponse login = api().signIn(email, "secret123", true).blockingGet();
        EventColorsDomainModel colors = new EventColorsDomainModel("#1e3a5f", "#801e3a5f", "#0f1d30", "#ffffff",
                "#000000", "#ffffff", "#1e3a5f", "#eeeeee");
        // commit writes synchronously, so the values are stored before the activity is built and
        // reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putString("_preferences_access_token", login.getToken())
                .putString("_preferences_refresh_token", login.getRefreshToken())
                .putString("_preferences_expiration_date", login.getExpirationDate())
                .putString("_preferences_current_logged_in_user_id", userId)
                .putBoolean("_preferences_user_authorization", true)
                .commit();
        // setup() takes the activity through create, start and resume. The navigation host is then
        // found by id so tests can navigate directly.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        navController = host.getNavController();
        // The event is stored only after the started activity's queued work has run. Screens
        // opened later read event 1, its timezone and its colours, which are serialised as JSON by
        // Gson.
        ShadowLooper.idleMainLooper();
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putInt("_preferences_current_event", 1)
                .putString("_preferences_current_event_timezone", "Europe/Warsaw")
                .putString("_preferences_current_event_colors", new Gson().toJson(colors))
                .commit();
    }

    /** The launcher started with [email]'s account signed in: the sample congress's card opens it, the side menu's row its quizzes. */
    private QuizFragment openQuizzesFromTheSideMenu(String email, String userId) throws InterruptedException {
        // Waits until the quiz screen is the host's primary navigation fragment, then settles so
        // its tabs have loaded before the screen is returned.
        openFromTheSideMenu(email, userId, "Quizzes");
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof QuizFragment);
        settle();
        return (QuizFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The launcher started with [email]'s account signed in: the sample congress's card opens it, the side menu's row a component. */
    private void openFromTheSideMenu(String email, String userId, String row) throws InterruptedException {
        // Repeats the sign-in part of startSignedIn but stores no current event; the tap on the
        // event card is what opens it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        LoginResponse login = api().signIn(email, "secret123", true).blockingGet();
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putString("_preferences_access_token", login.getToken())
                .putString("_preferences_refresh_token", login.getRefreshToken())
                .putString("_preferences_expiration_date", login.getExpirationDate())
                .putString("_preferences_current_logged_in_user_id", userId)
                .putBoolean("_preferences_user_authorization", true)
                .commit();
        // The controller is kept in launcher so tests can reach the same activity later and hand
        // it new intents.
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = launcher.get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        navController = host.getNavController();
        // Both taps go through tapText, which waits until the dashboard list and then the side
        // menu show the wanted text.
        tapText(activity.findViewById(R.id.dashboard_my_events_layout), "Furniture Congress 2030");
        tapText(activity.findViewById(R.id.side_menu_recycler_view), row);
    }

    /** Taps the row of a list that shows the text, once the list (laid out as on a phone) shows it. */
    private static void tapText(View list, String text) throws InterruptedException {
        // A one-element array lets the lambda hand back the view it found.
        View[] found = new View[1];
        waitFor(() -> {
            // Each attempt measures and lays the list out at 1080 by 20000 pixels. That height
            // makes a RecyclerView bind rows far below a phone screen, so their texts can be
            // searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            java.util.ArrayList<View> views = new java.util.ArrayList<>();
            // findViewsWithText matches on text content, and the first match is taken, so the text
            // should occur only once in the list.
            list.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            found[0] = views.isEmpty() ? null : views.get(0);
            return found[0] != null;
        });
        View row = found[0];
        // The match is usually a text view inside a row, so the loop walks up to the first
        // ancestor with a click listener and clicks that instead.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Idling runs the click's navigation and posted work before the method returns.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() throws Exception {
        // Closes the app after each test; data already sent to the backend stays for later tests.
        com.quaderel.app.TestTeardown.closeApp();
    }

    private MeetingApi api() {
        // A client with no token, used for signing in.
        return api(null);
    }

    private MeetingApi api(String token) {
        // Builds a new Retrofit client on each call, against the backend's address, using Gson and
        // RxJava2 adapters. When a token is given, an interceptor adds it as the Token header to
        // every request of that client. This is how the tests act as a signed-in user outside the
        // app.
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    private Fragment open(int destination, Bundle args) {
        // Navigates straight to a destination with the given arguments and returns the last
        // fragment in the host's child manager. That is the new screen unless the screen itself
        // pushed something over it.
        navController.navigate(destination, args);
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    /** Waits for the app's background calls to the backend to come back to the main thread. */
    private static void settle() throws InterruptedException {
        // A fixed 40 rounds of a 50 ms sleep plus a looper idle, about two seconds. It has no
        // condition and serves where nothing observable marks the end of background work.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1500 times with 20 ms sleeps, at least 30 s in all, then checks once more
        // and fails with "timed out" if the condition is still false.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    private static ComponentDomainModel component(int id, String name, String type) {
        // Builds a ComponentDomainModel for open(), passing the id also as the fifth argument and
        // an empty JSON object as the last.
        return new ComponentDomainModel(id, 1, name, type, id, false, true, null, new ComponentIconDomainModel(1, null), "{}");
    }

    /** Lays the list out so that its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) is an unspecified spec of size zero; the fixed 1000 by 2000 layout then
        // binds the rows that fit, so findViewHolderForAdapterPosition returns a holder for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void formsListShowsTheComponentsFormsAndOpensOneToFillIn() throws Exception {
        startSignedIn("anna@example.com", ANNA);
        Bundle args = new Bundle();
        args.putSerializable("component", component(27, "Forms", "FormComponent"));
        // The forms screen of component 27 is opened directly, and settle gives its list time to
        // load.
        FormsFragment screen = (FormsFragment) open(R.id.formsFragment, args);
        settle();

        // The open forms' section header, then the form.
        RecyclerView list = laidOut(screen.requireView().findViewById(R.id.forms_recycler_view));
        // Two adapter items: position 0 is the section header, so the form itself sits at position
        // 1.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Stand enquiry", ((TextView) row.itemView.findViewById(R.id.form_item_title_text_view)).getText().toString());

        row.itemView.performClick();

        // The row's click moves to the response screen and passes the form's id as the form_id
        // argument.
        assertEquals(R.id.formResponseFragment, navController.getCurrentDestination().getId());
        assertEquals(1, navController.getCurrentBackStackEntry().getArguments().getInt("form_id"));
    }

    private TreasureHuntFragment openTreasureHunt() throws InterruptedException {
        Bundle args = new Bundle();
        // The settings JSON turns the legend and the onboarding on, which is why the onboarding
        // dialog is opened over the screen on the first visit.
        args.putSerializable("component", new ComponentDomainModel(22, 1, "Treasure hunt", "TreasureHuntComponent", 12, false,
                true, null, new ComponentIconDomainModel(12, null), "{\"legend_show\": true, \"legend_description\": \"Find them\","
                + " \"onboarding_show\": true, \"onboarding_name\": \"Treasure hunt\", \"onboarding_description\": \"Scan\"}"));
        open(R.id.treasureHuntFragment, args);
        settle();
        // The onboarding sits above the screen, so the last fragment is not the hunt; the screen
        // is picked out by type instead, and get() throws if it is absent.
        return (TreasureHuntFragment) host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TreasureHuntFragment).findFirst().get();
    }

    @Test
    public void treasureHuntShowsMyPointsAndPlaceAndTheLeaderBoard() throws Exception {
        // Server state is prepared with raw API calls: two accounts each scan a different treasure
        // of component 22 before the app starts.
        String annaToken = api().signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        String mariaToken = api().signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        api(annaToken).scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000002").blockingGet();
        api(mariaToken).scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000001").blockingGet();
        startSignedIn("anna@example.com", ANNA);

        TreasureHuntFragment screen = openTreasureHunt();

        // The first visit opens the onboarding over the screen.
        assertEquals(R.id.treasureHuntOnboardingDialog, navController.getCurrentDestination().getId());

        // Expected from the setup: the signed-in account's one treasure scores 5 while the other
        // account's scores 10, so the signed-in account is second and the board's first row shows
        // 10.
        assertEquals("5", ((TextView) screen.requireView().findViewById(R.id.treasure_hunt_score_text_view)).getText().toString());
        assertEquals("2", ((TextView) screen.requireView().findViewById(R.id.treasure_hunt_place_text_view)).getText().toString());
        RecyclerView board = laidOut(screen.requireView().findViewById(R.id.treasure_hunt_recycler_view));
        assertEquals(2, board.getAdapter().getItemCount());
        assertEquals("10", ((TextView) board.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_treasure_hunt_user_points_text_view)).getText().toString());

        // A treasure scanned in the QR reader reloads the points and the leader board.
        api(annaToken).scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000001").blockingGet();
        // Calls the screen's result handler directly, with the same request code that the scanner
        // test passes to parseCode. The data is null because the scan was already sent to the
        // server above.
        screen.onActivityResult(24421, Activity.RESULT_OK, null);
        settle();
        // With a second treasure the score is 15, more than the other account's 10, so the place
        // becomes 1.
        assertEquals("15", ((TextView) screen.requireView().findViewById(R.id.treasure_hunt_score_text_view)).getText().toString());
        assertEquals("1", ((TextView) screen.requireView().findViewById(R.id.treasure_hunt_place_text_view)).getText().toString());
    }

    /** The name that the leader board's row of the person with this last name shows, or null. */
    private static String leaderBoardName(RecyclerView board, String lastName) {
        // Lays the board out so its bound rows exist as children. Only those rows are searched,
        // matched on a name ending in a space plus the last name.
        laidOut(board);
        for (int i = 0; i < board.getChildCount(); i++) {
            String name = ((TextView) board.getChildAt(i).findViewById(R.id.user_name_text_view)).getText().toString();
            if (name.endsWith(" " + lastName)) return name;
        }
        return null;
    }

    @Test
    public void aLeaderBoardRowShowsItsPersonsNewNameAfterAReload() throws Exception {
        // A client signed in as a third account. Its scan may already have been made by another
        // test, so an error is turned into completion and ignored.
        MeetingApi jan = api(api().signIn("jan@example.com", "secret123", true).blockingGet().getToken());
        // (Found already when another case ran first.)
        jan.scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000002").ignoreElement().onErrorComplete().blockingAwait();
        startSignedIn("anna@example.com", ANNA);
        TreasureHuntFragment screen = openTreasureHunt();
        RecyclerView board = screen.requireView().findViewById(R.id.treasure_hunt_recycler_view);
        // The poll lays the board out again on each check until that account's row shows the
        // expected name.
        waitFor(() -> "Jan Wolski".equals(leaderBoardName(board, "Wolski")));

        // Jan goes by another first name now; the board, loaded again, shows it on his row.
        jan.updateCurrentUser(new com.quaderel.data.rest.model.user.UpdateUserBody("Janek", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null)).blockingGet();
        // The finally block restores the first name on the shared backend even when the assertion
        // fails, so later tests see the original name.
        try {
            // The result handler serves only as the trigger to reload the board; nothing new was
            // scanned.
            screen.onActivityResult(24421, Activity.RESULT_OK, null);
            settle();
            assertEquals("Janek Wolski", leaderBoardName(board, "Wolski"));
        } finally {
            jan.updateCurrentUser(new com.quaderel.data.rest.model.user.UpdateUserBody("Jan", null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null)).blockingGet();
        }
    }

    /** The place that the leader board's row of the person with this last name shows (a trophy's colour for the first three). */
    private static String leaderBoardPlace(RecyclerView board, String lastName) {
        // Rows for the first three places show a trophy tinted per place instead of a number, so
        // the place is recovered from the tint. Returns null when no bound row matches the name.
        laidOut(board);
        for (int i = 0; i < board.getChildCount(); i++) {
            View row = board.getChildAt(i);
            if (!((TextView) row.findViewById(R.id.user_name_text_view)).getText().toString().endsWith(" " + lastName)) continue;
            android.widget.ImageView trophy = row.findViewById(R.id.item_treasure_hunt_user_trophey_image_view);
            // A trophy that is not visible means the row shows its place as text.
            if (trophy.getVisibility() != View.VISIBLE) {
                return ((TextView) row.findViewById(R.id.item_treasure_hunt_user_place_text_view)).getText().toString();
            }
            int[] colors = {R.color.treasure_hunt_first_place_color, R.color.treasure_hunt_second_place_color,
                    R.color.treasure_hunt_third_place_color};
            for (int place = 0; place < 3; place++) {
                // Compares the tint's default colour with each place colour resolved from
                // resources; the array index plus one is the place, so index 0 is place 1.
                if (trophy.getImageTintList().getDefaultColor() == RuntimeEnvironment.getApplication().getColor(colors[place])) {
                    return String.valueOf(place + 1);
                }
            }
        }
        return null;
    }

    @Test
    public void aLeaderBoardRowPassedByAnotherShowsItsNewPlace() throws Exception {
        // Maria has the golden chair (10), Jan the oak leaf (5), so Jan is below her. (Found already when another case ran first.)
        MeetingApi maria = api(api().signIn("maria@example.com", "secret123", true).blockingGet().getToken());
        MeetingApi jan = api(api().signIn("jan@example.com", "secret123", true).blockingGet().getToken());
        // Both scans swallow errors because the treasures may already be counted from earlier
        // tests.
        maria.scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000001").ignoreElement().onErrorComplete().blockingAwait();
        jan.scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000002").ignoreElement().onErrorComplete().blockingAwait();
        startSignedIn("anna@example.com", ANNA);
        TreasureHuntFragment screen = openTreasureHunt();
        RecyclerView board = screen.requireView().findViewById(R.id.treasure_hunt_recycler_view);
        // Both rows must be bound and show a place before the starting place is read.
        waitFor(() -> leaderBoardPlace(board, "Lis") != null && leaderBoardPlace(board, "Wolski") != null);
        // The later assertion is relative to this place, so it holds whatever other accounts have
        // already scored.
        int mariasPlace = Integer.parseInt(leaderBoardPlace(board, "Lis"));

        // Jan finds the golden chair too and passes Maria, whose points stay: her row moves down one place.
        jan.scanTreasureHuntTreasure(1, 22, "7e000000-0000-4000-8000-000000000001").blockingGet();
        screen.onActivityResult(24421, Activity.RESULT_OK, null);
        settle();
        assertEquals(String.valueOf(mariasPlace + 1), leaderBoardPlace(board, "Lis"));
    }

    @Test
    public void aTreasureScannedInTheQrReaderIsSentToThePlatformAndItsPointsShow() throws Exception {
        startSignedIn("piotr@example.com", PIOTR);
        TreasureHuntFragment screen = openTreasureHunt();
        // Robolectric records the started reader intent instead of launching it; the test builds
        // the reader from that intent itself.
        Finger.tap(screen.requireView().findViewById(R.id.treasure_hunt_scanner_button));
        Intent scan = org.robolectric.Shadows.shadowOf(screen.requireActivity()).getNextStartedActivity();
        // The camera was allowed before: the reader starts scanning at once.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN);
        QrReaderActivity reader = Robolectric.buildActivity(QrReaderActivity.class, scan).setup().get();

        // A code that is no treasure's: the reader says so, and a second later it hides the message and scans on.
        reader.getViewModel().parseCode("https://example.com/no-treasure", 24421);
        settle();
        TextView message = reader.findViewById(R.id.qr_activity_gamification_title_text_view);
        Finger.assertReachable(message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qr_code_invalid), message.getText().toString());
        // idleFor moves the main looper's clock on by one second, which runs the delayed task that
        // hides the message.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(false, message.isShown());
        Finger.assertReachable(reader.findViewById(R.id.qr_activity_qr_scanner_frame_layout));

        // The camera reads a treasure's code: the platform counts it and the reader goes back to the hunt.
        String link = "https://eventapp.example/app/event/1/treasure_hunt_component/22/";
        // A treasure link for event 1 and component 22 with a treasure id appended; the reader
        // sends it and then finishes.
        reader.getViewModel().parseCode(link + "7e000000-0000-4000-8000-000000000001", 24421);
        settle();
        assertEquals(true, reader.isFinishing());
        // The reader was built apart from the launcher, so its result code and intent are read
        // from its shadow and handed to the hunt screen by hand.
        screen.onActivityResult(24421, org.robolectric.Shadows.shadowOf(reader).getResultCode(),
                org.robolectric.Shadows.shadowOf(reader).getResultIntent());
        settle();
        // One treasure worth 10 gives a score of 10.
        assertEquals("10", ((TextView) screen.requireView().findViewById(R.id.treasure_hunt_score_text_view)).getText().toString());
    }

    @Test
    public void aSentFormIsMarkedAndOpensItsResultInsteadOfTheFormToFillIn() throws Exception {
        String mariaToken = api().signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        // The form is submitted on the server first, so the list loads it as already completed.
        api(mariaToken).submitForm(1, 27, 1, new SubmitFormRequestBody(Collections.singletonMap("name", "Maria"))).blockingGet();
        startSignedIn("maria@example.com", MARIA);

        Bundle args = new Bundle();
        args.putSerializable("component", component(27, "Forms", "FormComponent"));
        FormsFragment screen = (FormsFragment) open(R.id.formsFragment, args);
        settle();

        RecyclerView list = laidOut(screen.requireView().findViewById(R.id.forms_recycler_view));
        // Position 1 again, after the section header.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.form_item_accepted_image_view).getVisibility());
        row.performClick();

        // A completed form leads to the result dialog rather than the response screen.
        assertEquals(R.id.formResultDialogFragment, navController.getCurrentDestination().getId());
        settle();
        Fragment dialog = host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof com.quaderel.app.ui.event.forms.result.FormResultDialogFragment).findFirst().get();
        assertEquals("Stand enquiry", ((TextView) dialog.requireView().findViewById(R.id.form_result_title_text_view)).getText().toString());
        // Her answers under the form's fields: the name she gave, the phone she left out.
        android.widget.LinearLayout results = dialog.requireView().findViewById(R.id.form_result_results_container);
        // The result rows are added after the dialog loads its data, hence the wait for exactly
        // two children.
        waitFor(() -> results.getChildCount() == 2);
        assertEquals("Name", ((TextView) results.getChildAt(0).findViewById(R.id.form_field_result_label)).getText().toString());
        assertEquals("Maria", ((TextView) results.getChildAt(0).findViewById(R.id.form_field_result_value)).getText().toString());
    }

    /** The QR code screen from the side menu; its scanner button opens the QR reader, which hands back this code. */
    private MainActivity scanOnTheQrCodeScreen(String code) throws Exception {
        // A device where notifications were allowed before (a pending prompt would take the scan's result).
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.POST_NOTIFICATIONS, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Opens the QR code screen through the side menu as the PIOTR account.
        openFromTheSideMenu("piotr@example.com", PIOTR, "Scan a code");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.qrCodeFragment);
        MainActivity activity = (MainActivity) host.requireActivity();
        Finger.tap(activity.findViewById(R.id.qr_code_scanner_button));
        // getNextStartedActivityForResult returns the recorded intent. receiveResult then delivers
        // RESULT_OK with the code under the RQ_result extra, which is how the activity receives it
        // from the reader.
        Intent scan = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(QrReaderActivity.class.getName(), scan.getComponent().getClassName());
        org.robolectric.Shadows.shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("RQ_result", code));
        return activity;
    }

    @Test
    public void aGroupCodeScannedOnTheQrCodeScreenShowsItsMessageAndItsLinkOpensItsComponent() throws Exception {
        MainActivity activity = scanOnTheQrCodeScreen("9c000000-0000-4000-8000-000000000001");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.qrCodeUserGroupsSuccessDialog);
        settle();
        Fragment popup = host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog)
                .findFirst().get();
        assertEquals("Visit the exhibitors", ((TextView) popup.requireView().findViewById(R.id.popup_qr_code_text_text_view))
                .getText().toString());

        // Its link: the app's own link comes back to the launcher, which opens the exhibitors.
        Finger.tap(popup.requireView().findViewById(R.id.popup_qr_code_deep_link_button));
        Intent link = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https://eventapp.example/app/1/component/13", link.getDataString());
        // The link goes back to the same launcher through newIntent, and the wait checks that it
        // lands on the exhibitors destination.
        launcher.newIntent(link);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.bravanoFragment);
    }

    @Test
    public void aGroupCodeThePlatformDoesNotKnowShowsThePlatformsMessage() throws Exception {
        // The reader hands back a code that no group of the event has.
        scanOnTheQrCodeScreen("9c000000-0000-4000-8000-0000000000ff");
        // The platform's error text appears in a plain dialog, found as ShadowDialog's latest
        // shown dialog.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals("QR code not found", ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theTreasureHuntsInfoButtonShowsItsTreasuresAndTheirPoints() throws Exception {
        startSignedIn("piotr@example.com", PIOTR);
        openTreasureHunt();
        // Popping the onboarding leaves the toolbar's info button reachable.
        navController.popBackStack();
        View info = host.requireActivity().findViewById(R.id.appbar_info_button);
        waitFor(() -> info.getVisibility() == View.VISIBLE);
        // The popup refits its window on every layout pass (its layout listener stays), so frames are held:
        // an idle of the looper would never end.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);

        info.performClick();
        settle();

        assertEquals(R.id.treasureHuntPrizesDialog, navController.getCurrentDestination().getId());
        Fragment dialog = host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntPrizesDialog)
                .findFirst().get();
        RecyclerView prizes = laidOut(dialog.requireView().findViewById(R.id.treasure_prizes_recycler_view));
        assertEquals(2, prizes.getAdapter().getItemCount());
        View row = prizes.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Golden chair", ((TextView) row.findViewById(R.id.item_th_prize_name_text_view)).getText().toString());
        assertEquals("+10", ((TextView) row.findViewById(R.id.item_th_prize_points_text_view)).getText().toString());
    }
    @Test
    public void theQuizzesScreenListsATakenQuizUnderCompletedAndOpensItsResult() throws Exception {
        // Anna takes "Know your wood" (quiz 1 of component 21) on the platform.
        String annaToken = api().signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        // Two answers are submitted for quiz 1 of component 21 before the app starts, so the quiz
        // is already completed on the server.
        api(annaToken).submitSurveyQuiz(1, 21, 1, new SubmitQuizRequestBody(Arrays.asList(
                new QuizResponseRequestBody(1, 1, null), new QuizResponseRequestBody(2, 3, null)))).blockingGet();
        startSignedIn("anna@example.com", ANNA);

        Bundle args = new Bundle();
        args.putSerializable("component", component(21, "Quizzes", "SurveyQuizComponent"));
        QuizFragment screen = (QuizFragment) open(R.id.quizFragment, args);
        settle();

        // The pager holds the two tabs; the completed one lists the taken quiz only.
        ViewPager pager = screen.requireView().findViewById(R.id.quiz_viewpager);
        // The pager has two pages, and the completed tab's fragment is found among the quiz
        // screen's child fragments.
        assertEquals(2, pager.getAdapter().getCount());
        CompletedQuizFragment completed = (CompletedQuizFragment) screen.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CompletedQuizFragment).findFirst().get();
        RecyclerView list = laidOut(completed.requireView().findViewById(R.id.quiz_completed_recycler_view));
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Know your wood", ((TextView) row.findViewById(R.id.quiz_item_title_text_view)).getText().toString());

        row.findViewById(R.id.quiz_item_container).performClick();
        settle();

        // A completed quiz opens the completion dialog rather than the questions.
        assertEquals(R.id.quizCompletionDialog, navController.getCurrentDestination().getId());
    }

    @Test
    public void aQuizAnsweredQuestionByQuestionIsSentAndShowsItsScoreAndItsDoneGoesBackToTheQuizzes() throws Exception {
        QuizFragment quizzes = openQuizzesFromTheSideMenu("maria@example.com", MARIA);
        UncompletedQuizFragment open = (UncompletedQuizFragment) quizzes.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof UncompletedQuizFragment).findFirst().get();
        // Clicks the inner container of the first uncompleted row, where the click listener sits.
        laidOut(open.requireView().findViewById(R.id.quiz_uncompleted_recycler_view)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.quiz_item_container).performClick();
        settle();
        assertEquals(R.id.quizQuestionFragment, navController.getCurrentDestination().getId());
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        android.widget.LinearLayout answers = screen.findViewById(R.id.quiz_question_answers_container_linear_layout);
        // The question, in the colour for text on the event's colour, lies on the header in that colour.
        android.graphics.Rect header = new android.graphics.Rect(), title = new android.graphics.Rect();
        // Global visible rectangles are compared, so the title must lie within the header
        // background as placed on screen.
        screen.findViewById(R.id.quiz_question_header_background_view).getGlobalVisibleRect(header);
        screen.findViewById(R.id.quiz_question_title_text_view).getGlobalVisibleRect(title);
        org.junit.Assert.assertTrue(header.contains(title));

        // "Oak" on "Which wood is hardest?", next, "Hardwood" on "Beech is a ...", submit.
        Finger.tap(answers.getChildAt(1).findViewById(R.id.quiz_answer_radio_card_view));
        Finger.tap(screen.findViewById(R.id.quiz_question_next_button));
        settle();
        assertEquals("Beech is a ...", ((TextView) screen.findViewById(R.id.quiz_question_title_text_view)).getText().toString());
        Finger.tap(answers.getChildAt(0).findViewById(R.id.quiz_answer_radio_card_view));
        settle();
        Finger.tap(screen.findViewById(R.id.quiz_question_submit_button));
        settle();

        String mariaToken = api().signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        // The server's own result is checked: both answers are right, for 2 points.
        assertEquals(2, api(mariaToken).getSurveyQuizResult(1, 21, 1).blockingGet().getPoints().intValue());
        assertEquals(R.id.quizCompletionDialog, navController.getCurrentDestination().getId());
        Fragment dialog = host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof QuizCompletionDialog).findFirst().get();
        // The expected text formats the score string with 2, 2 and 2, so the dialog must build it
        // from the same values.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.quiz_completion_score, 2, 2, 2),
                ((TextView) dialog.requireView().findViewById(R.id.popup_quiz_completion_text_view)).getText().toString());

        // Done: back to the quizzes, where the quiz is now among the completed ones.
        Finger.tap(dialog.requireView().findViewById(R.id.popup_quiz_completion_done_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.quizFragment);
        CompletedQuizFragment completed = (CompletedQuizFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(fragment -> fragment instanceof CompletedQuizFragment)
                .findFirst().get();
        // The completed list is polled until the quiz just sent appears as its single item.
        waitFor(() -> laidOut(completed.requireView().findViewById(R.id.quiz_completed_recycler_view)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void aSurveysTypedAnswerIsSentAndTheSurveyMovesToTheCompletedOnes() throws Exception {
        QuizFragment quizzes = openQuizzesFromTheSideMenu("piotr@example.com", PIOTR);
        UncompletedQuizFragment open = (UncompletedQuizFragment) quizzes.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof UncompletedQuizFragment).findFirst().get();
        tapText(open.requireView().findViewById(R.id.quiz_uncompleted_recycler_view), "How do you like the fair?");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.quizQuestionFragment);
        settle();
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        android.widget.LinearLayout answers = screen.findViewById(R.id.quiz_question_answers_container_linear_layout);
        // The survey has a single free-text answer field.
        waitFor(() -> answers.getChildCount() == 1);

        // "Your opinion": typed, then sent.
        Finger.type(answers.getChildAt(0).findViewById(R.id.quiz_answer_text_edit_text), "Great stands");
        settle();
        Finger.tap(screen.findViewById(R.id.quiz_question_submit_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.surveyCompletionDialog);
        String piotrsToken = api().signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        // The platform has his response (it answers 404 for a survey he has not sent).
        assertNotNull(api(piotrsToken).getSurveyQuizResult(1, 21, 2).blockingGet());

        // Its Done goes back to the quizzes: the survey is among the completed ones.
        Fragment dialog = host.getChildFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog).findFirst().get();
        Finger.tap(dialog.requireView().findViewById(R.id.popup_survey_completion_done_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.quizFragment);
        CompletedQuizFragment completed = (CompletedQuizFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().stream().filter(fragment -> fragment instanceof CompletedQuizFragment)
                .findFirst().get();
        // tapText waits for the survey's title to appear in the completed list; that wait is this
        // test's final check.
        tapText(completed.requireView().findViewById(R.id.quiz_completed_recycler_view), "How do you like the fair?");
    }

    // The toolbar's filter on the quizzes: surveys switched off show the filter's indicator, switched on again hide it.
    @Test
    public void theQuizzesFilterIndicatorShowsWhileSurveysAreFilteredOut() throws Exception {
        openQuizzesFromTheSideMenu("maria@example.com", MARIA);
        // The indicator belongs to the activity's toolbar, so it is looked up through launcher.
        View indicator = launcher.get().findViewById(R.id.appbar_filter_indicator);
        switchSurveysInTheFilter();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        switchSurveysInTheFilter();
        // assertNotEquals accepts both GONE and INVISIBLE as hidden.
        assertNotEquals(View.VISIBLE, indicator.getVisibility());
    }

    /** Taps the toolbar's filter, the Surveys row in its popup and Apply. */
    private void switchSurveysInTheFilter() throws InterruptedException {
        Finger.tap(launcher.get().findViewById(R.id.appbar_filter_button));
        Fragment[] popup = new Fragment[1];
        // The popup is a dialog fragment; it is taken only once its view exists and is kept in a
        // one-element array for the steps below.
        waitFor(() -> (popup[0] = host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.quaderel.app.ui.widget.filter.FilterDialogFragment && f.getView() != null)
                .findFirst().orElse(null)) != null);
        android.view.ViewGroup rows = popup[0].requireView().findViewById(R.id.filter_container_linear_layout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row titled Surveys is tapped, which toggles it.
            if (((TextView) rows.getChildAt(i).findViewById(R.id.filter_text_view)).getText().toString().equals("Surveys")) {
                Finger.tap(rows.getChildAt(i).findViewById(R.id.filter_root_relative_layout));
            }
        }
        Finger.tap(popup[0].requireView().findViewById(R.id.filter_apply_button));
        settle();
    }

    @Test
    public void aFilledInFormIsSentAndTheScreenCloses() throws Exception {
        openFromTheSideMenu("anna@example.com", ANNA, "Forms");
        // The forms list is reached through the side menu here, so its view is polled for before
        // tapping.
        waitFor(() -> launcher.get().findViewById(R.id.forms_recycler_view) != null);
        tapText(launcher.get().findViewById(R.id.forms_recycler_view), "Stand enquiry");
        settle();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();

        // The form's two fields; sent with the required name empty, nothing is sent and the name says why.
        android.widget.LinearLayout inputs = screen.requireView().findViewById(R.id.form_response_inputs_container);
        assertEquals(2, inputs.getChildCount());
        // The first input is the name field; its floating label comes from MaterialEditText.
        TextView name = inputs.getChildAt(0).findViewById(R.id.custom_form_text_input);
        // Each field says what it takes: its title over it, its hint in it.
        assertEquals("Name", ((com.rengwuxian.materialedittext.MaterialEditText) name).getFloatingLabelText().toString());
        assertEquals("Your first and last name", name.getHint().toString());
        Finger.tap(screen.requireView().findViewById(R.id.form_response_submit_button));
        settle();
        // getError may be null, so String.valueOf turns it into text before the comparison.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.field_is_required), String.valueOf(name.getError()));
        assertEquals(R.id.formResponseFragment, navController.getCurrentDestination().getId());

        // The required name is filled in, the phone left empty.
        Finger.type(name, "Anna");
        // Typing an empty string leaves the optional phone field empty.
        Finger.type(inputs.getChildAt(1).findViewById(R.id.custom_form_text_input), "");
        settle();
        Finger.tap(screen.requireView().findViewById(R.id.form_response_submit_button));
        settle();

        String annaToken = api().signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        // The server's forms list for component 27 now marks the form as completed.
        assertEquals(true, api(annaToken).getForms(1, 27).blockingGet().get(0).getCompleted());
        // The confirmation's dismissal goes back to the forms list.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        settle();
        assertEquals(R.id.formsFragment, navController.getCurrentDestination().getId());
    }
}
