/*
 * Drives the launcher under Robolectric against one backend shared by the whole class. Each test
 * signs Anna in by calling the platform directly and writing the returned tokens into
 * PreferencesStorage, sends the NavHostFragment to a screen, then polls the main looper until that
 * screen's lists fill. runUntil, firstRow and shows are the shared polling and lookup helpers. api
 * and get talk to the backend as a chosen user outside the app, so a test can set up data
 * beforehand or check what the platform stored afterwards.
 */
package com.quaderel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import app.storage2.PreferencesStorage;

import com.quaderel.app.ui.event.resources.ResourcesFragment;
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.resources.ResourceCategoryDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import directions.ActionGlobalWwwResourcesFragment;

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
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The social area's screens as the program joins them: the launcher's navigation opens them, the
// AppComponent's social injectors give them their view model factory, and they load from the
// backend stand-in.
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest {

    /**
     * User ids: ANNA is stored as the signed-in user and receives Jan's friend request; JAN is the
     * id whose request Anna accepts.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String JAN = "5eed0000-0000-4000-8000-000000000004";

    /**
     * Started once in startBackend and stopped in stopBackend; every test in the class uses this
     * one instance.
     */
    private static EventBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        // Runs before any test launches MainActivity, so ClientModule already holds the backend's
        // address when the app first uses it.
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Undoes startBackend in reverse order: the address is reset before the backend stops.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        // Set before each test and ahead of any launch, so every test's app sees the same device
        // id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    /**
     * Polls at most 600 times, idling the main looper and sleeping 10 ms between checks (about 6 s
     * in all). The sleep gives work on other threads, such as HTTP calls to the backend, real time
     * to finish. A timeout does not fail here; the caller's own assertions report it.
     */
    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure, keeping the cause.
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever the final check's work posted. This also runs when done was
        // true from the start.
        ShadowLooper.idleMainLooper();
    }

    private static NavHostFragment host(MainActivity activity) {
        // The nav host in the launcher's layout; its NavController carries out every navigation in
        // these tests.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    private static Fragment shownScreen(MainActivity activity) {
        // The screen on top of the nav host is the child fragment manager's primary navigation
        // fragment.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static MainActivity launch() {
        // setup() takes the activity through create, start and resume; the idle then runs what
        // those steps posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Waits for the list's first row and lays the list out so that the row can be tapped. */
    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        // runUntil does not fail on a timeout, so an empty list reaches the layout below, and the
        // method then returns null.
        runUntil(() -> list.getAdapter().getItemCount() > 0);
        // Measures and lays the list out by hand at 1080 x 1920 so that holders get bound. Until a
        // layout pass binds position 0, findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    /** The platform as a user whose token is given ("" for none). */
    private static MeetingApi api(String token) {
        // Every request this client sends carries the token in its Token header.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Token", token).build())).build();
        // With the Gson converter and the RxJava 2 adapter, MeetingApi calls return Rx types that
        // the tests block on.
        return new Retrofit.Builder().baseUrl(backend.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    /** A platform read as the user whose token is given: the answer's body. */
    private static String get(String token, String path) {
        // A plain synchronous GET made outside the app. try-with-resources closes the response
        // once its body has been read. An IOException becomes a test failure.
        okhttp3.Request request = new okhttp3.Request.Builder().url(backend.baseUrl() + path).header("Token", token).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher, with Anna signed in as the sign-in screen leaves her. */
    private static MainActivity launchSignedIn() {
        // The app is launched first; signing in afterwards only writes preferences, and the
        // activity is not restarted.
        MainActivity activity = launch();
        signInAnna(api(""));
        return activity;
    }

    private static void signInAnna(MeetingApi api) {
        // Signs in through a client built with an empty token and blocks on the Single for the
        // response.
        LoginResponse login = api.signIn("anna@example.com", "secret123", true).blockingGet();
        // Built with a null database; only the token and user-id setters are called on it.
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        preferences.saveAccessToken(login.getToken());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveCurrentUserId(ANNA);
        // Writes the authorization flag through the storage's preferences field. commit() writes
        // synchronously, so the flag is in place before the test continues.
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
    }

    @Test
    public void aNewMessageToAContactWithAConversationOpensThatConversation() {
        MainActivity activity = launchSignedIn();
        // Goes straight to the inbox destination instead of through the menus.
        host(activity).getNavController().navigate(R.id.inboxFragment);
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.inbox_add_thread_button).performClick();
        ShadowLooper.idleMainLooper();
        // If the check fails, the message names the fragment that is actually shown.
        assertTrue(String.valueOf(shownScreen(activity)), shownScreen(activity) instanceof AddInboxThreadFragment);

        // Anna's one contact, Piotr, fetched from the platform into the list; they already write
        // to each other in thread 1, so picking him opens that thread.
        // The list's paginator shows a loading row first; Piotr's row follows once his contacts are fetched.
        RecyclerView.ViewHolder[] row = {null};
        // Retries firstRow until the holder at position 0 is a person row. The paginator's loading
        // row has no avatar layout, so the condition stays false and the list is laid out again on
        // the next try. The one-element array carries the holder out, because a lambda cannot
        // assign a local variable.
        runUntil(() -> (row[0] = firstRow(activity.findViewById(R.id.add_thread_recycler_view))) != null
                && row[0].itemView.findViewById(R.id.item_person_avatar_layout) != null);
        RecyclerView.ViewHolder piotr = row[0];
        assertNotNull(piotr);
        piotr.itemView.findViewById(R.id.item_person_avatar_layout).performClick();
        // Picking a contact navigates asynchronously, so the test polls the current destination.
        runUntil(() -> host(activity).getNavController().getCurrentDestination().getId() == R.id.inboxThreadFragment);

        NavBackStackEntry opened = host(activity).getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.inboxThreadFragment, opened.getDestination().getId());
        // thread_id is the argument the thread screen receives; 1 is the thread Anna and Piotr
        // already share.
        assertEquals(1, opened.getArguments().getInt("thread_id"));
    }

    @Test
    public void aNewConversationWithAContactIsStartedFromTheInbox() {
        // Jan becomes Anna's contact; they have not written to each other.
        String jan = api("").signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        // Jan sends the request through his own client, and Anna accepts it with a fresh token of
        // her own. All of this happens before the app launches, so the contact list already
        // includes Jan.
        api(jan).sendFriendRequest(ANNA).blockingGet();
        api(api("").signIn("anna@example.com", "secret123", true).blockingGet().getToken()).acceptFriendRequest(JAN)
                .blockingGet();
        MainActivity activity = launchSignedIn();
        host(activity).getNavController().navigate(R.id.inboxFragment);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.inbox_add_thread_button).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView contacts = activity.findViewById(R.id.add_thread_recycler_view);
        // shows lays the list out on every check, so its rows exist as children when the loop
        // below walks them.
        runUntil(() -> shows(contacts, "Jan Wolski"));
        for (int i = 0; i < contacts.getChildCount(); i++) {
            // Clicks the avatar of each child row that shows Jan's full name.
            if (shows(contacts.getChildAt(i), "Jan Wolski")) {
                contacts.getChildAt(i).findViewById(R.id.item_person_avatar_layout).performClick();
            }
        }
        // Waits until the thread screen is on top and its comment box can be found as well.
        runUntil(() -> shownScreen(activity) instanceof InboxThreadFragment
                && activity.findViewById(R.id.inbox_message_comment_edit_text) != null);

        ((EditText) activity.findViewById(R.id.inbox_message_comment_edit_text)).setText("Hello Jan");
        View send = activity.findViewById(R.id.inbox_message_send_button);
        // The click waits until the send button reports that it is enabled.
        runUntil(send::isEnabled);
        send.performClick();
        // Confirms delivery from Jan's side by reading his threads from the platform. runUntil
        // does not fail on its own, so the assertion repeats the check.
        runUntil(() -> get(jan, "inbox/my_threads").contains("Hello Jan"));
        assertTrue(get(jan, "inbox/my_threads").contains("Hello Jan"));
        // The new conversation goes on on the screen with the first message.
        RecyclerView messages = activity.findViewById(R.id.inbox_messages_recycler_view);
        // On each check, shows lays the message list out again before searching it.
        runUntil(() -> shows(messages, "Hello Jan"));
        assertTrue(shows(messages, "Hello Jan"));
    }

    /** Whether a row that the list lays out shows the text. */
    private static boolean shows(View view, String text) {
        // A depth-first search. A RecyclerView is first measured and laid out at 1080 x 1920 so
        // its rows exist as children. contentEquals compares any CharSequence, such as spanned
        // text, character by character. For example, shows(list, "Jan Wolski") returns true at the
        // first TextView whose whole text is "Jan Wolski"; a longer text that contains it does not
        // match.
        if (view instanceof RecyclerView) {
            view.measure(1080, 1920);
            view.layout(0, 0, 1080, 1920);
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // For a view that is not a ViewGroup, the loop condition is false at once and no children
        // are read.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aWebResourcesComponentListsItsCategoriesAndOpensOne() {
        MainActivity activity = launch();
        // Built in the test rather than loaded, and handed to the screen as the navigation
        // action's argument.
        ComponentDomainModel downloads = new ComponentDomainModel(17, 1, "Downloads", "WwwResourcesComponent", 7, true,
                true, null, new ComponentIconDomainModel(7, null), null);
        // As the side menu opens the component.
        host(activity).getNavController().navigate(new ActionGlobalWwwResourcesFragment(downloads, null));
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(shownScreen(activity)), shownScreen(activity) instanceof ResourcesFragment);

        // The first category row, which the assertions below expect to be Documents.
        RecyclerView.ViewHolder documents = firstRow(activity.findViewById(R.id.resources_categories_recycler_view));
        assertNotNull(documents);
        documents.itemView.performClick();
        // Once the looper idles, the click's navigation has happened, so no polling is needed
        // here.
        ShadowLooper.idleMainLooper();

        NavBackStackEntry opened = host(activity).getNavController().getCurrentBackStackEntry();
        assertEquals(R.id.resourcesCategoryFragment, opened.getDestination().getId());
        // The chosen category travels as a Serializable argument under the key "category".
        assertEquals("Documents", ((ResourceCategoryDomainModel) opened.getArguments().getSerializable("category")).name);

        // Its HTML page opens in the app's web view.
        firstRow(activity.findViewById(R.id.resources_recycler_view)).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric's WebView draws nothing. Its shadow records the last loadDataWithBaseURL
        // call, and the check reads that call's HTML.
        assertEquals(R.id.resourceDetailsWebViewFragment, host(activity).getNavController().getCurrentDestination().getId());
        WebView page = activity.findViewById(R.id.resource_web_view);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>Be kind.</p>"));
    }
}
