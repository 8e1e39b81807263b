/*
 * Robolectric tests for the event's discussion wall, its threads and comments, and its news feed,
 * driven through the real launcher activity against one backend started for the whole class. Each
 * test signs in over the REST API, stores the tokens in shared preferences, starts MainActivity
 * and taps through the dashboard and side menu with the Finger helpers. Between actions, runUntil
 * pumps the main looper and sleeps, so network replies and navigation can land. What the screens
 * show is cross-checked, and sometimes seeded or cleaned up, through a separate token-carrying
 * MeetingApi client. Because the backend outlives each test, several tests delete what they
 * created before ending.
 */
package com.quaderel.app.ui.event.bralavo;

import static com.quaderel.app.Finger.longPress;
import static com.quaderel.app.Finger.tap;
import static com.quaderel.app.Finger.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.event.bralavo.post.PostBralaVoThreadFragment;
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.bralavo.BralaVoThreadResponse;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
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

// The discussion wall's and the news feed's screens as the program opens them: the launcher started against the backend stand-in with a
// signed-in attendee, who opens the congress from its card and the screen from the side menu (injected by the
// AppComponent's registered injector).
@RunWith(RobolectricTestRunner.class)
public class FeedWallScreensTest {

    /**
     * User id stored as the logged-in user next to the tokens, so the app treats the signed-in
     * attendee as the author of their own posts and comments.
     */
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    /**
     * Shared by every test in the class: started once before them and stopped after them, so
     * threads and comments created and not deleted remain visible to later tests.
     */
    private static EventBackend backend;
    /**
     * Per-test state, filled by startSignedIn; every helper that looks up views, popups or started
     * activities depends on it having run first.
     */
    private ActivityController<MainActivity> launcher;
    private NavController navController;
    private NavHostFragment host;
    private String token;

    @BeforeClass
    public static void startBackend() {
        // The backend must be running, and its URL given to ClientModule, before any activity is
        // built, or the app's own client would not reach it.
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the base URL before stopping the backend, so the app's client no longer points at
        // a server that is gone.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    /** The attendee signed in (the sign-in stored as the app stores it) opens the congress from its card on the dashboard. */
    private void startSignedIn(String email, String userId) {
        // Gives the device a fixed secure id before the sign-in and before the launcher starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // Signs in over a token-less client; blockingGet waits for the RxJava single, so the
        // tokens exist before preferences are written.
        LoginResponse login = api().signIn(email, "secret123", true).blockingGet();
        token = login.getToken();
        // Writes the sign-in under the preference keys the app reads. commit() is synchronous, so
        // the values are on disk before MainActivity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putString("_preferences_access_token", login.getToken())
                .putString("_preferences_refresh_token", login.getRefreshToken())
                .putString("_preferences_expiration_date", login.getExpirationDate())
                .putString("_preferences_current_logged_in_user_id", userId)
                .putBoolean("_preferences_user_authorization", true)
                .commit();
        // setup() drives the activity through create, start, resume and visible, so the nav host
        // and dashboard views exist on return.
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        host = (NavHostFragment) launcher.get().getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        navController = host.getNavController();
        android.view.View myEvents = launcher.get().findViewById(R.id.dashboard_my_events_layout);
        // The congress card is filled asynchronously; waiting for its title text keeps the tap
        // below from hitting an empty list.
        runUntil(() -> findText(myEvents, "Furniture Congress 2030") != null);
        // The title TextView itself has no listener, so the tap goes to its nearest clickable
        // ancestor, the card.
        tap(clickable(findText(myEvents, "Furniture Congress 2030")));
        // The wall's side-menu row appears only once the congress is opened, which makes it the
        // signal that startSignedIn is done.
        runUntil(() -> sideMenuRow("Discussion wall") != null);
    }

    /**
     * Depth-first, pre-order search for the first TextView whose whole text equals the given
     * string. Partial matches don't count, and null is returned when nothing matches.
     */
    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The instanceof test inside the loop condition makes plain views skip the loop, so only
        // groups are descended.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Walks up the parents until a view with a click listener is found. Precondition: some
     * ancestor has one, since the cast fails once the walk passes the view hierarchy's root.
     */
    private static android.view.View clickable(android.view.View view) {
        while (!view.hasOnClickListeners()) {
            view = (android.view.View) view.getParent();
        }
        return view;
    }

    /** The side menu's row of that title, scrolled to. */
    private android.view.View sideMenuRow(String title) {
        // A RecyclerView only binds rows near its viewport, so the menu is scrolled one position
        // at a time and searched after each layout pass.
        RecyclerView sideMenu = launcher.get().findViewById(R.id.side_menu_recycler_view);
        for (int i = 0; sideMenu.getAdapter() != null && i < sideMenu.getAdapter().getItemCount(); i++) {
            sideMenu.scrollToPosition(i);
            // Lets the scroll's layout run before the search; without it the newly scrolled row
            // would not yet be a child.
            ShadowLooper.idleMainLooper();
            android.view.View row = findText(sideMenu, title);
            if (row != null) return clickable(row);
        }
        // Null when the adapter is unset or no row has the title, which lets callers poll it with
        // runUntil.
        return null;
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static MeetingApi api() {
        // A client without the Token header, used only for signing in.
        return api(null);
    }

    /**
     * Builds a fresh Retrofit client per call. When a token is given, the interceptor adds it as
     * the Token header to every request. Gson parses the bodies and the RxJava 2 adapter returns
     * singles, which callers resolve with blockingGet.
     */
    private static MeetingApi api(String token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    /**
     * Polls the condition up to 1500 times, each time advancing the main looper by 10 ms and
     * sleeping 10 ms so background network threads can reply; at least 15 seconds of sleep in the
     * worst case. It never fails on its own: on timeout it just returns, and the caller's next
     * assertion or cast fails instead.
     */
    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of silently cutting the wait
                // short.
                throw new AssertionError(e);
            }
        }
        // One last idle runs any work posted by the step that made the condition true.
        ShadowLooper.idleMainLooper();
    }

    private BralaVoFragment openWall() {
        tap(sideMenuRow("Discussion wall"));
        // Waits until navigation has made the wall the nav host's primary fragment. On a timeout,
        // the cast in openedWall fails.
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoFragment);
        return openedWall();
    }

    /** The wall shown, laid out by its window (it loads once its view is laid out). */
    private BralaVoFragment openedWall() {
        // Idles once more so the wall's view is laid out and its first load has started before it
        // is returned.
        ShadowLooper.idleMainLooper();
        return (BralaVoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The wall opened, all the general channel's threads listed, and its thread at the position tapped. */
    private BralaVoThreadFragment openThread(int position) {
        // Counts the general channel's threads straight from the backend with the same arguments
        // the tests use elsewhere, so the wall can be waited on until it shows exactly that many
        // rows.
        int threadCount = api(token).getBralaVoThreads(1, 19, 1, null, 20).blockingGet().getBralaVoThreads().size();
        // The wall opened from the side menu, or the one shown (the editor closes onto it).
        BralaVoFragment wall = host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoFragment
                ? openedWall() : openWall();
        // Read from the fragment actually shown: after the editor closes, the wall is a new
        // fragment instance with its own list.
        RecyclerView threads = wall.requireView().findViewById(R.id.bralavo_recycler_view);
        // Waiting for the full count ensures row positions match the backend listing before a
        // position is tapped.
        runUntil(() -> threads.getAdapter().getItemCount() == threadCount);
        tap(shownRow(threads, position));
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoThreadFragment);
        // On a timeout of the previous wait, this cast fails.
        BralaVoThreadFragment thread = (BralaVoThreadFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The thread screen loads its content asynchronously; non-empty content text marks it as
        // ready for the caller's taps.
        runUntil(() -> ((TextView) thread.requireView().findViewById(R.id.thread_content_text_view)).length() > 0);
        return thread;
    }

    /** The list's row at that position, scrolled to (again while the wall swaps in new lists, which show the top) and laid out. */
    private static android.view.View shownRow(RecyclerView list, int position) {
        // The scroll is repeated inside the condition on every poll, not once before it, since a
        // list swapped in during the wait would show its top again.
        runUntil(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // Non-null here because the loop above ended on a found holder; after a timeout this line
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a button of the options popup once it shows. */
    private static void tapOption(int buttonId) {
        // The options menu is a PopupWindow; the wait is on the most recent one being shown and
        // holding the button, because an older popup may still be the latest while the new one is
        // built.
        runUntil(() -> {
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(buttonId) != null;
        });
        // Looked up again instead of reusing the polled popup, since the condition lambda can't
        // hand its result out.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(buttonId));
    }

    @Test
    public void theWallListsItsChannelsAndTheDefaultChannelsThreads() {
        startSignedIn("piotr@example.com", PIOTR);
        BralaVoFragment wall = openWall();
        RecyclerView threads = wall.requireView().findViewById(R.id.bralavo_recycler_view);
        runUntil(() -> threads.getAdapter().getItemCount() > 0);

        // Two channels to choose from, the default "General" chosen, and its sticky welcome thread listed.
        Spinner channels = wall.requireView().findViewById(R.id.bralavo_channel_spinner);
        // The channel spinner's adapter holds the wall's channels; two are expected, with position
        // 0 as the default selection.
        assertEquals(2, channels.getAdapter().getCount());
        assertEquals(0, channels.getSelectedItemPosition());
        // Lets the first row bind, so the view holder read below exists.
        ShadowLooper.idleMainLooper();
        // Only the sticky welcome thread is expected, which relies on earlier tests in the class
        // having removed or not added posts in this channel.
        assertEquals(1, threads.getAdapter().getItemCount());
        assertEquals("Welcome to the wall! Introduce yourselves.", ((TextView) threads.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.vh_content_text_view)).getText().toString());
    }

    @Test
    public void aPostWrittenOnTheWallIsSentToItsChannelAndListed() {
        startSignedIn("piotr@example.com", PIOTR);
        BralaVoFragment wall = openWall();
        RecyclerView threads = wall.requireView().findViewById(R.id.bralavo_recycler_view);
        runUntil(() -> threads.getAdapter().getItemCount() > 0);

        // Each time (several in a row) the editor closes onto the wall, which lists the new post first, under the sticky one.
        for (int posts = 1; posts <= 4; posts++) {
            // The wall is fetched afresh each round, because the previous round's editor closed
            // onto a new wall instance.
            BralaVoFragment shown = openedWall();
            tap(shown.requireView().findViewById(R.id.bralavo_post_thread_fab));
            // The floating action button navigates to the editor; the cast is valid only once it
            // is the primary fragment.
            runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PostBralaVoThreadFragment);
            PostBralaVoThreadFragment editor = (PostBralaVoThreadFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
            type(editor.requireView().findViewById(R.id.post_thread_edit_text), "Anyone for lunch at noon? " + posts);
            android.view.View send = editor.requireView().findViewById(R.id.post_thread_send_button);
            // Send stays disabled until the typed text has been taken in, so the tap waits for it.
            runUntil(send::isEnabled);
            tap(send);
            // Requiring a wall that is not the captured instance keeps the old, still-primary wall
            // from ending the wait before the navigation back happens.
            runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoFragment
                    && host.getChildFragmentManager().getPrimaryNavigationFragment() != shown);
            RecyclerView list = openedWall().requireView().findViewById(R.id.bralavo_recycler_view);
            // The sticky thread plus one row per post so far, e.g. round 3 expects 3 + 1 = 4 rows.
            // The newest post sits at position 1, under the sticky one at 0.
            int count = posts + 1;
            runUntil(() -> list.getAdapter().getItemCount() == count);
            assertEquals(count, list.getAdapter().getItemCount());
            assertEquals("Anyone for lunch at noon? " + posts, ((TextView) shownRow(list, 1)
                    .findViewById(R.id.vh_content_text_view)).getText().toString());
        }
    }

    /** The user answers the launcher's next permission dialog (the system's request screen); returns what it asked for. */
    private String answerPermissionDialog(boolean allow) {
        // Skips any other activities started for a result until the system's permission request
        // intent is reached; each call consumes one request.
        ShadowActivity.IntentForResult dialog = shadowOf(launcher.get()).getNextStartedActivityForResult();
        while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(dialog.intent.getAction())) {
            dialog = shadowOf(launcher.get()).getNextStartedActivityForResult();
        }
        // The requested permission names; the results array is built to the same length with one
        // answer applied to all, e.g. one name and allow gives [GRANTED].
        String[] names = dialog.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            // On allow, the permission is also granted in the shadow application, so later
            // permission checks by the app agree with the reported result.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        // Delivers the answer as the system would, with the original names and the per-name
        // results, through the activity's result callback.
        shadowOf(launcher.get()).receiveResult(dialog.intent, android.app.Activity.RESULT_OK, new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        // Only the first name is returned, which suits requests for a single permission.
        return names[0];
    }

    @Test
    public void aPostWithAPhotoTakenByTheCameraCarriesTheUploadedImage() {
        startSignedIn("piotr@example.com", PIOTR);
        BralaVoFragment wall = openWall();
        RecyclerView threads = wall.requireView().findViewById(R.id.bralavo_recycler_view);
        runUntil(() -> threads.getAdapter().getItemCount() > 0);
        tap(wall.requireView().findViewById(R.id.bralavo_post_thread_fab));
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PostBralaVoThreadFragment);
        PostBralaVoThreadFragment editor = (PostBralaVoThreadFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        // Piotr declines the notifications that the launcher asked for; the attachment asks for the camera, which he allows.
        answerPermissionDialog(false);
        tap(editor.requireView().findViewById(R.id.post_thread_attachment_button));
        // Tapping the attachment must trigger a camera permission request; allowing it lets the
        // app open the photo sheet.
        assertEquals(android.Manifest.permission.CAMERA, answerPermissionDialog(true));
        // The sheet's "Camera" opens the camera screen, which takes the photo.
        runUntil(() -> editor.getParentFragmentManager().findFragmentByTag("add_photo_dialog_fragment") != null);
        tap(editor.getParentFragmentManager().findFragmentByTag("add_photo_dialog_fragment").requireView()
                .findViewById(R.id.camera_text_view));
        // The camera screen is not launched for real: its start intent is captured, CameraActivity
        // is built from it, and its result code and intent are fed back to the launcher, as if it
        // had returned.
        android.content.Intent camera = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        CameraActivity taken = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(launcher.get()).receiveResult(camera, shadowOf(taken).getResultCode(), shadowOf(taken).getResultIntent());

        android.view.View frame = editor.requireView().findViewById(R.id.post_thread_attachment_frame_layout);
        // The attachment frame becomes visible once the photo is attached, which shows the camera
        // result was handled.
        runUntil(frame::isShown);
        type(editor.requireView().findViewById(R.id.post_thread_edit_text), "Our stand");
        android.view.View send = editor.requireView().findViewById(R.id.post_thread_send_button);
        runUntil(send::isEnabled);
        tap(send);

        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoFragment);
        // The listing's first entry is taken as the new post, which assumes the backend lists the
        // newest thread first.
        BralaVoThreadResponse posted = api(token).getBralaVoThreads(1, 19, 1, null, 20).blockingGet().getBralaVoThreads().get(0);
        assertEquals("Our stand", posted.getMessage());
        assertTrue(posted.getImage() != null);
        // Deletes the post so the channel's listing returns to what it was before this test.
        api(token).deleteBralaVoThread(1, 19, 1, posted.getId()).blockingGet();
    }

    @Test
    public void anOpenedThreadTakesALikeAndAComment() {
        startSignedIn("piotr@example.com", PIOTR);
        BralaVoThreadFragment thread = openThread(0);
        RecyclerView comments = thread.requireView().findViewById(R.id.thread_comments_recycler_view);
        // The opened thread starts with exactly one comment, and the later count of two relies on
        // that.
        runUntil(() -> comments.getAdapter().getItemCount() == 1);

        // Likes the thread; the backend check at the end verifies it was sent.
        tap(thread.requireView().findViewById(R.id.thread_like_unfilled_button));
        // An empty or blank comment can't be sent, and no comment is being edited to close.
        android.view.View send = thread.requireView().findViewById(R.id.thread_send_button);
        TextView input = thread.requireView().findViewById(R.id.thread_comment_edit_text);
        // With the field empty, Send must be disabled; the assertion also requires that the
        // exit-edit button is hidden, since no comment is being edited.
        runUntil(() -> !send.isEnabled());
        assertFalse(send.isEnabled() || thread.requireView().findViewById(R.id.thread_exit_comment_mode_button).isShown());
        type(input, "Nice");
        runUntil(send::isEnabled);
        // Blank input of spaces disables Send again, so whitespace alone counts as empty.
        type(input, "   ");
        runUntil(() -> !send.isEnabled());
        assertFalse(send.isEnabled());
        type(input, "Nice to meet you all");
        runUntil(send::isEnabled);
        tap(send);
        // The posted comment is added to the list; only then does the field reset get checked.
        runUntil(() -> comments.getAdapter().getItemCount() == 2);
        // Sent, the field is emptied and Send disabled again: no second tap posts it twice.
        runUntil(() -> input.length() == 0 && !send.isEnabled());
        assertEquals("", input.getText().toString());
        assertFalse(send.isEnabled());

        // Thread 1 on the backend must show the like by this user, one like and two comments,
        // matching the screen.
        BralaVoThreadResponse onPlatform = api(token).getBralaVoThread(1, 19, 1, 1).blockingGet();
        assertTrue(onPlatform.isLikedByMe());
        assertEquals(Integer.valueOf(1), onPlatform.getLikesCounter());
        assertEquals(Integer.valueOf(2), onPlatform.getCommentsCounter());
        assertEquals(2, comments.getAdapter().getItemCount());
    }

    @Test
    public void theAuthorDeletesAPostFromItsOptions() {
        startSignedIn("piotr@example.com", PIOTR);
        // Seeds a thread straight on the backend before the wall opens, so the wall lists two
        // rows: the sticky thread at 0 and this one at 1.
        api(token).createBralaVoThread(1, 19, 1, null, "Selling a stand").blockingGet();
        BralaVoFragment wall = openWall();
        RecyclerView threads = wall.requireView().findViewById(R.id.bralavo_recycler_view);
        runUntil(() -> threads.getAdapter().getItemCount() == 2);

        // The post's options, as its author sees them: delete.
        tap(shownRow(threads, 1).findViewById(R.id.vh_3_dots_button));
        // Delete is the option offered to the post's author; the list then shrinks to one row.
        tapOption(R.id.thread_options_delete_button);
        runUntil(() -> threads.getAdapter().getItemCount() == 1);

        assertEquals(1, threads.getAdapter().getItemCount());
        // The backend listing must agree, so the delete reached the platform and was not only
        // removed from the list.
        assertEquals(1, api(token).getBralaVoThreads(1, 19, 1, null, 20).blockingGet().getBralaVoThreads().size());
    }

    @Test
    public void theAuthorEditsAndDeletesACommentFromItsOptions() {
        startSignedIn("piotr@example.com", PIOTR);
        // Seeds a comment with a misspelling, to be corrected through the edit option.
        api(token).postBralaVoComment(1, 19, 1, 1, "See you at hte stand").blockingGet();
        // The comment count is read after seeding, so waits and assertions below depend on the
        // actual number on the backend, not a fixed one.
        int count = api(token).getBralaVoComments(1, 19, 1, 1, null, 20).blockingGet().getBralaVoComments().size();
        BralaVoThreadFragment thread = openThread(0);
        RecyclerView comments = thread.requireView().findViewById(R.id.thread_comments_recycler_view);
        runUntil(() -> comments.getAdapter().getItemCount() == count);
        // Lets the rows bind, so the holder at position 0 exists for the long press.
        ShadowLooper.idleMainLooper();

        // Piotr's comment, the newest, is listed first: edit fills the input with it, send saves the new text.
        longPress(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_item_view));
        tapOption(R.id.comment_options_edit_button);
        TextView input = thread.requireView().findViewById(R.id.thread_comment_edit_text);
        // Choosing edit fills the input with the comment's current text and shows the button to
        // leave edit mode.
        runUntil(() -> input.getText().toString().equals("See you at hte stand"));
        assertTrue(thread.requireView().findViewById(R.id.thread_exit_comment_mode_button).isShown());
        type(input, "See you at the stand");
        android.view.View send = thread.requireView().findViewById(R.id.thread_send_button);
        runUntil(send::isEnabled);
        tap(send);
        android.view.View screen = launcher.get().getWindow().getDecorView();
        // Success is seen as a "Comment updated" message anywhere under the window's decor view.
        runUntil(() -> findText(screen, "Comment updated") != null);
        assertTrue(findText(screen, "Comment updated") != null);
        assertEquals("See you at the stand", api(token).getBralaVoComments(1, 19, 1, 1, null, 20).blockingGet()
                .getBralaVoComments().get(0).getMessage());

        // Lets the list rebind after the update before the comment is long-pressed again.
        ShadowLooper.idleMainLooper();
        longPress(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_item_view));
        tapOption(R.id.comment_options_delete_button);
        // After the delete, the list and the backend both hold one comment fewer than counted at
        // the start.
        runUntil(() -> comments.getAdapter().getItemCount() == count - 1);
        assertEquals(count - 1, comments.getAdapter().getItemCount());
        assertEquals(count - 1, api(token).getBralaVoComments(1, 19, 1, 1, null, 20).blockingGet().getBralaVoComments().size());
    }

    @Test
    public void editingAnotherCommentWhileOneIsEditedSavesTheSecondAndPostsNothingNew() {
        startSignedIn("piotr@example.com", PIOTR);
        // Both comment ids are kept so they can be found in the listing and deleted at the end.
        int first = api(token).postBralaVoComment(1, 19, 1, 1, "Stand 4 opens at nine").blockingGet().getId();
        int second = api(token).postBralaVoComment(1, 19, 1, 1, "Coffee at the stand").blockingGet().getId();
        int count = api(token).getBralaVoComments(1, 19, 1, 1, null, 20).blockingGet().getBralaVoComments().size();
        BralaVoThreadFragment thread = openThread(0);
        RecyclerView comments = thread.requireView().findViewById(R.id.thread_comments_recycler_view);
        runUntil(() -> comments.getAdapter().getItemCount() == count);
        ShadowLooper.idleMainLooper();
        TextView input = thread.requireView().findViewById(R.id.thread_comment_edit_text);

        // He starts editing his newest comment, then picks the older one instead and saves it.
        longPress(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_item_view));
        tapOption(R.id.comment_options_edit_button);
        runUntil(() -> input.getText().toString().equals("Coffee at the stand"));
        // Starting an edit of another comment replaces the input with that comment's text instead
        // of keeping the first edit.
        longPress(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment_item_view));
        tapOption(R.id.comment_options_edit_button);
        runUntil(() -> input.getText().toString().equals("Stand 4 opens at nine"));
        type(input, "Stand 4 opens at ten");
        android.view.View send = thread.requireView().findViewById(R.id.thread_send_button);
        runUntil(send::isEnabled);
        tap(send);
        android.view.View screen = launcher.get().getWindow().getDecorView();
        runUntil(() -> findText(screen, "Comment updated") != null);

        java.util.List<com.quaderel.data.rest.model.bralavo.BralaVoCommentResponse> onPlatform =
                api(token).getBralaVoComments(1, 19, 1, 1, null, 20).blockingGet().getBralaVoComments();
        // An unchanged count shows that the save updated a comment and posted none; the first
        // comment must carry the new text.
        assertEquals(count, onPlatform.size());
        assertTrue(onPlatform.stream().anyMatch(c -> c.getId() == first && c.getMessage().equals("Stand 4 opens at ten")));
        // Both seeded comments are removed so later tests see the thread's comments as before.
        api(token).deleteBralaVoComment(1, 19, 1, 1, first).blockingGet();
        api(token).deleteBralaVoComment(1, 19, 1, 1, second).blockingGet();
    }

    @Test
    public void theAuthorEditsCopiesTheLinkOfAndDeletesAPostFromItsThread() {
        startSignedIn("piotr@example.com", PIOTR);
        // The created thread's id is used to check the edit, the copied link and the delete on the
        // backend.
        int id = api(token).createBralaVoThread(1, 19, 1, null, "Selling a stand").blockingGet().getId();
        // Position 1 is the thread just created, listed under the sticky one.
        BralaVoThreadFragment thread = openThread(1);

        tap(thread.requireView().findViewById(R.id.thread_3_dots_button));
        tapOption(R.id.thread_options_edit_button);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PostBralaVoThreadFragment);
        PostBralaVoThreadFragment editor = (PostBralaVoThreadFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView text = editor.requireView().findViewById(R.id.post_thread_edit_text);
        // The editor opens with the post's current text; waiting for it keeps the typed
        // replacement from being overwritten by the load.
        runUntil(() -> text.getText().toString().equals("Selling a stand"));
        type(text, "Selling a 3 x 3 m stand");
        android.view.View send = editor.requireView().findViewById(R.id.post_thread_send_button);
        runUntil(send::isEnabled);
        tap(send);
        // Saved, the editor closes onto the wall.
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoFragment);
        // The backend must now hold the edited text for this id.
        assertEquals("Selling a 3 x 3 m stand", api(token).getBralaVoThread(1, 19, 1, id).blockingGet().getMessage());

        // The wall is shown again at this point, so openThread reuses it instead of going through
        // the side menu.
        BralaVoThreadFragment again = openThread(1);
        tap(again.requireView().findViewById(R.id.thread_3_dots_button));
        tapOption(R.id.thread_options_copy_link_button);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copied link ends in this thread's id, so it points at the thread just edited.
        assertEquals("https://feedwall.1/19/1/threads/" + id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Deleted, the thread's screen closes onto the wall and the platform has the post no more.
        tap(again.requireView().findViewById(R.id.thread_3_dots_button));
        tapOption(R.id.thread_options_delete_button);
        runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BralaVoFragment);
        // The thread id must be absent from the backend listing after the delete.
        assertTrue(api(token).getBralaVoThreads(1, 19, 1, null, 20).blockingGet().getBralaVoThreads().stream()
                .noneMatch(posted -> posted.getId() == id));
    }

    /** The news feed opened, its posts of both channels listed. */
    private RecyclerView openNews() {
        tap(sideMenuRow("News"));
        // Lets navigation finish so the news fragment is the primary one before its view is read.
        ShadowLooper.idleMainLooper();
        Fragment news = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView posts = news.requireView().findViewById(R.id.social_media_recycler_view);
        // The news feed is expected to list four posts across both channels before the tests read
        // it.
        runUntil(() -> posts.getAdapter().getItemCount() == 4);
        return posts;
    }

    /**
     * Scrolls to the position and idles so its holder is bound, then reads that post's
     * description.
     */
    private static String newsText(RecyclerView posts, int position) {
        posts.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return ((TextView) posts.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.item_social_media_news_description_text_view)).getText().toString();
    }

    @Test
    public void theNewsFeedListsTheChannelsPostsNewestFirst() {
        startSignedIn("piotr@example.com", PIOTR);
        RecyclerView posts = openNews();

        // Newest first: the third update heads the feed, ahead of the opening-day photos.
        assertEquals("Update number 3 from the congress.", newsText(posts, 0));
        assertEquals("Photos from the opening day.", newsText(posts, 1));
        // A post's link opens it in the browser (no placeholder lies over the posts).
        tap(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_social_media_news_external_link_image_view));
        // The link icon starts an activity whose data is the post's URL.
        assertEquals("https://example.invalid/post/3", shadowOf(launcher.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theNewsFeedFilteredByChannelListsOnlyThatChannelsPosts() {
        startSignedIn("piotr@example.com", PIOTR);
        RecyclerView posts = openNews();

        // The toolbar's filter lists the two channels: "Congress news" switched off and applied.
        tap(launcher.get().findViewById(R.id.appbar_filter_button));
        // The filter dialog is created asynchronously; filterDialog is polled until it exists with
        // a view.
        runUntil(() -> filterDialog() != null);
        android.view.ViewGroup channels = filterDialog().requireView().findViewById(R.id.filter_container_linear_layout);
        assertEquals(2, channels.getChildCount());
        // Finds the channel row by its label and taps it, switching that channel off; the other
        // row is left on.
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (((TextView) channels.getChildAt(i).findViewById(R.id.filter_text_view)).getText().toString().equals("Congress news")) {
                tap(channels.getChildAt(i).findViewById(R.id.filter_root_relative_layout));
            }
        }
        tap(filterDialog().requireView().findViewById(R.id.filter_apply_button));
        // After applying, only the remaining channel's single post is listed.
        runUntil(() -> posts.getAdapter().getItemCount() == 1);

        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals("Photos from the opening day.", newsText(posts, 0));
        // The app bar's filter indicator becomes visible while a filter is in force.
        assertEquals(android.view.View.VISIBLE, launcher.get().findViewById(R.id.appbar_filter_indicator).getVisibility());
    }

    /**
     * Searches the nav host's child fragments for the filter dialog. One without a view is
     * skipped, since it isn't created yet, and null is returned when none is found.
     */
    private Fragment filterDialog() {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof com.quaderel.app.ui.widget.filter.FilterDialogFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }
}
