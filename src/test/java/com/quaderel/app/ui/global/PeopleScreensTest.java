/*
 * Drives MainActivity under Robolectric against an EventBackend that is started once for the
 * class, whose address is handed to ClientModule before any activity is built. Each test first
 * prepares the platform over HTTP as other users (signIn, then call), then launches the activity
 * already signed in as ANNA by writing her tokens into PreferencesStorage. It then taps through
 * the bottom bar or navigates straight to a destination, and polls with runUntil until the screen
 * or the platform shows the result. The backend keeps its state across tests, so several tests
 * first remove or decline earlier relations to start from a known one. The listedRow, find and
 * shows helpers search view trees for a given text.
 */
package com.quaderel.app.ui.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage2.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.Finger;
import com.quaderel.app.firebase.PushNotificationUIModel;
import com.quaderel.app.ui.global.friends.FriendsFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment;
import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment;
import com.quaderel.app.Finger;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.notifications.NotificationDomainModel;
import com.quaderel.domain.notifications.NotificationSubtype;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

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

// The people tabs as the program joins them: the launcher, signed in as Anna of the backend
// stand-in (her one contact Piotr, one conversation with him), opens the Friends, Inbox and
// Notifications tabs of its bottom bar; the screens get their view models from the AppComponent's
// factory and work against the stand-in.
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {

    /**
     * User identity tokens, used in friend paths, query parameters and navigation arguments; ANNA
     * is the user the app is signed in as. Tests check them with contains on raw response bodies,
     * so the id appearing anywhere in a body counts as a match.
     */
    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";
    private static final String JAN = "5eed0000-0000-4000-8000-000000000004";

    /**
     * A single client serves every platform call this test instance makes.
     */
    private final OkHttpClient http = new OkHttpClient();
    private static EventBackend backend;
    /**
     * Holds the controller of the activity that launchSignedIn built most recently.
     */
    private ActivityController<MainActivity> controller;

    // Before the Application builds its component, which takes the platform's address.
    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the address before the backend goes down, so nothing built afterwards is pointed
        // at a stopped server.
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        // Gives the app the same device identifier in every test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
    }

    /**
     * Polls the condition for up to 600 rounds. Each round runs the paused main looper's due work
     * and then sleeps 10 ms, so background threads such as network calls can progress, for at most
     * about 6 s of sleeping. It does not fail when time runs out, which is why callers assert the
     * same condition afterwards.
     */
    private static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // One more idle after the loop ends runs work that was posted while the condition was last
        // checked.
        ShadowLooper.idleMainLooper();
    }

    /** A platform call as the given user: the answer's body. */
    private String call(String token, String method, String path, RequestBody body) {
        // Sends the token in the Token header; signing in uses an empty token. A GET must carry a
        // null body, while OkHttp requires a body for POST, PUT and PATCH, which is why the PATCH
        // calls pass an empty byte array.
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("Token", token)
                .method(method, body).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            // The status code is not checked, so an error body is returned like any other.
            // Try-with-resources closes the response after its body has been read whole.
            return response.body().string();
        } catch (IOException e) {
            // A network failure fails the test.
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in with the password shared by the backend's users and returns only the access token,
     * so each call gets a fresh token.
     */
    private String signIn(String email) {
        RequestBody form = new FormBody.Builder().add("email", email).add("password", "secret123")
                .add("remember_me", "true").build();
        String body = call("", "POST", "sign_in", form);
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("token").getAsString();
    }

    /** The launcher, with Anna signed in as the sign-in screen leaves her. */
    private MainActivity launchSignedIn() {
        // Uses the sign-in answer's token, refresh token and expiration date to fill the
        // preferences, so the activity starts past the sign-in screen.
        RequestBody form = new FormBody.Builder().add("email", "anna@example.com").add("password", "secret123")
                .add("remember_me", "true").build();
        com.google.gson.JsonObject login = com.google.gson.JsonParser.parseString(call("", "POST", "sign_in", form))
                .getAsJsonObject();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        preferences.saveAccessToken(login.get("token").getAsString());
        preferences.saveRefreshToken(login.get("refresh_token").getAsString());
        preferences.saveExpirationDate(login.get("expiration_date").getAsString());
        // The current user id is written directly from the constant rather than being read from
        // the sign-in answer.
        preferences.saveCurrentUserId(ANNA);
        // commit() writes synchronously, so the authorization flag is stored before the activity
        // is built on the next line.
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs work that the activity posted while starting, such as the first fragment
        // transactions.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static NavHostFragment host(MainActivity activity) {
        // The cast fails if the fragment at that id is not a NavHostFragment.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    private static Fragment shownScreen(MainActivity activity) {
        // The navigation host marks its current destination's fragment as primary, so this returns
        // the screen currently shown.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the bottom bar's tab (its row of tabs is the bar's first child). */
    private static Fragment openTab(MainActivity activity, int position) {
        // Tests use position 1 for Friends, 2 for Inbox, 3 for Notifications and 4 for the screen
        // with the QR code button.
        AHBottomNavigation bar = activity.findViewById(R.id.main_bottom_navigation);
        Finger.tap(((android.view.ViewGroup) bar.getChildAt(0)).getChildAt(position));
        // The tap's fragment transaction runs only once the main looper is idled.
        ShadowLooper.idleMainLooper();
        return shownScreen(activity);
    }

    /** Waits for the list's first row and lays the list out so that the row can be tapped. */
    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        // Row 0, waited for and laid out the same way as any other row.
        return row(list, 0);
    }

    /** The row once the window has laid it out (a list with no size lays out none). */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // All three conditions must hold: an adapter is set, it has more items than the position,
        // and the list has actually created a holder for that position.
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Reached when runUntil timed out without a holder being created.
        assertNotNull("row " + position + " is not laid out", row);
        return row;
    }

    /** The Friends tab's Invitations page, from its tab in the toolbar (the pager slides to it). */
    private static void openInvitations(MainActivity activity) {
        // The toolbar must be a MeetingAppBar for the cast, and its TabLayout holds the Friends
        // pages.
        com.google.android.material.tabs.TabLayout tabs = ((com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar)
                activity.findViewById(R.id.main_toolbar)).getTabLayout();
        // Tab index 1 is the Invitations page; index 0 is the page of contacts.
        Finger.tap(tabs.getTabAt(1).view);
        // The screen's frames while the pager slides (a frame's draw moves its scroll on).
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1,
                android.graphics.Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each advance the clock by 960 ms, and every draw lets the pager
        // continue its scroll.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(frame);
        }
    }

    private static int currentDestination(MainActivity activity) {
        // Compared in the tests with destination ids from R.id.
        return host(activity).getNavController().getCurrentDestination().getId();
    }

    @Test
    public void theNotificationsTabListsTheUsersNotificationsOpensOneAndMarksThemRead() {
        // Jan asks Anna to be her contact: the platform tells her so.
        call(signIn("jan@example.com"), "POST", "friends",
                new FormBody.Builder().add("user_identity_token", ANNA).build());
        MainActivity activity = launchSignedIn();

        // Position 3 is the Notifications tab.
        Fragment tab = openTab(activity, 3);
        assertTrue(String.valueOf(tab), tab instanceof NotificationsFragment);
        // Its title stands out on the app bar.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) activity.findViewById(R.id.appbar_title)).getCurrentTextColor(),
                ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.main_toolbar).getBackground()).getColor()) > 3);
        // The first row is the contact request created above.
        RecyclerView.ViewHolder row = firstRow(activity.findViewById(R.id.notifications_recycler_view));
        assertEquals("Contact request", ((TextView) row.itemView.findViewById(R.id.notification_title)).getText().toString());

        Finger.tap(row.itemView);
        // Opening the details is a navigation, so the test waits for the destination to change.
        runUntil(() -> currentDestination(activity) == R.id.notificationDetailsFragment);
        NavBackStackEntry opened = host(activity).getNavController().getCurrentBackStackEntry();
        // The details screen receives the whole notification model as a Serializable argument
        // under the key "notification".
        assertEquals("Contact request",
                ((NotificationDomainModel) opened.getArguments().getSerializable("notification")).title);
        assertEquals("Contact request",
                ((TextView) activity.findViewById(R.id.notification_details_title_text_view)).getText().toString());
        // Leaving the list marked what it showed as read on the platform.
        String anna = signIn("anna@example.com");
        // A quote right after "read_at": means the field holds a string value; a field that is not
        // yet set would not match this text.
        runUntil(() -> call(anna, "GET", "notifications", null).contains("\"read_at\":\""));
        assertTrue(call(anna, "GET", "notifications", null).contains("\"read_at\":\""));

        // The contact request's link names the friends screen: the details' button opens it.
        View navigate = activity.findViewById(R.id.notification_details_navigate_button);
        // The navigate button is visible only when the notification links somewhere; the contact
        // request's link leads to the friends screen.
        assertEquals(View.VISIBLE, navigate.getVisibility());
        Finger.tap(navigate);
        runUntil(() -> currentDestination(activity) == R.id.friendsFragment);
        assertTrue(String.valueOf(shownScreen(activity)), shownScreen(activity) instanceof FriendsFragment);
    }

    @Test
    public void aContactRequestIsAcceptedOnTheFriendsTab() {
        String jan = signIn("jan@example.com");
        // Jan's request is what the Invitations page lists for ANNA.
        call(jan, "POST", "friends", new FormBody.Builder().add("user_identity_token", ANNA).build());
        MainActivity activity = launchSignedIn();

        // Position 1 is the Friends tab.
        Fragment tab = openTab(activity, 1);
        assertTrue(String.valueOf(tab), tab instanceof FriendsFragment);
        openInvitations(activity);
        InvitationsFragment invitations = null;
        // The pages are child fragments of the Friends screen. If several are InvitationsFragment
        // instances, the last one wins.
        for (Fragment child : tab.getChildFragmentManager().getFragments()) {
            if (child instanceof InvitationsFragment) {
                invitations = (InvitationsFragment) child;
            }
        }
        assertNotNull(invitations);
        // Below the list's section title.
        RecyclerView.ViewHolder row = row(invitations.requireView().findViewById(R.id.invitations_recycler_view), 1);
        // The accept button inside the request's row.
        Finger.tap(row.itemView.findViewById(R.id.accept_button));

        // Acceptance shows on Jan's side: ANNA's id appears in his list of friends.
        runUntil(() -> call(jan, "GET", "friends", null).contains(ANNA));
        assertTrue(call(jan, "GET", "friends", null).contains(ANNA));
    }

    @Test
    public void aContactRequestIsDeclinedOnTheFriendsTab() {
        // Jan (no contact of Anna's, whatever the other tests did with the shared platform) asks her.
        String jan = signIn("jan@example.com");
        // Removing first clears any contact left by earlier tests; a failed call is ignored
        // because call never checks the status.
        call(jan, "PATCH", "friends/remove/" + ANNA, RequestBody.create(new byte[0]));
        call(jan, "POST", "friends", new FormBody.Builder().add("user_identity_token", ANNA).build());
        MainActivity activity = launchSignedIn();

        Fragment tab = openTab(activity, 1);
        openInvitations(activity);
        // get() throws if no InvitationsFragment has been created.
        Fragment invitations = tab.getChildFragmentManager().getFragments().stream()
                .filter(child -> child instanceof InvitationsFragment).findFirst().get();
        // Index 1 again, below the section title.
        RecyclerView.ViewHolder row = row(invitations.requireView().findViewById(R.id.invitations_recycler_view), 1);
        Finger.tap(row.itemView.findViewById(R.id.ignore_button));

        // Declining takes ANNA off Jan's list of pending requests.
        runUntil(() -> !call(jan, "GET", "friends/pending", null).contains(ANNA));
        assertFalse(call(jan, "GET", "friends/pending", null).contains(ANNA));
    }

    @Test
    public void aContactIsRemovedFromTheirProfilesMenu() {
        // Maria becomes Anna's contact (Piotr stays hers for the other tests).
        String maria = signIn("maria@example.com");
        call(maria, "POST", "friends", new FormBody.Builder().add("user_identity_token", ANNA).build());
        // ANNA accepts over the API before launch, so the profile opens as that of a contact.
        call(signIn("anna@example.com"), "PATCH", "friends/accept/" + MARIA, RequestBody.create(new byte[0]));
        MainActivity activity = launchSignedIn();
        // Navigates straight to the profile with generated directions, without going through a
        // list.
        host(activity).getNavController().navigate(profile.UserProfileDirections.actionToUserProfile(MARIA));
        // The message icon gaining a click listener is the sign that the profile has loaded.
        runUntil(() -> activity.findViewById(R.id.person_profile_message_icon) != null
                && activity.findViewById(R.id.person_profile_message_icon).hasOnClickListeners());

        Finger.tap(activity.findViewById(R.id.appbar_dots_button));
        // The popup is not rendered as a window the test can tap, so its click listener is called
        // directly with the menu item.
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete_user_from_friends));

        // Removal shows on Maria's side: ANNA is gone from her friends.
        runUntil(() -> !call(maria, "GET", "friends", null).contains(ANNA));
        assertFalse(call(maria, "GET", "friends", null).contains(ANNA));
    }

    @Test
    public void aContactsAvatarOpensFullScreenFromTheirProfile() {
        // Piotr puts up his photo as the profile editor does.
        String piotr = signIn("piotr@example.com");
        // A one-file multipart form, in the shape the attachments endpoint takes.
        RequestBody png = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("file",
                "piotr.png", RequestBody.create(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAf"
                        + "FcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="), okhttp3.MediaType.get("image/png"))).build();
        // The attachment's id from the answer becomes the profile's picture_id.
        String picture = com.google.gson.JsonParser.parseString(call(piotr, "POST", "attachments", png)).getAsJsonObject()
                .get("id").getAsString();
        // The id is inserted into the JSON without quotes.
        call(piotr, "PUT", "current_user", RequestBody.create("{\"picture_id\":" + picture + "}",
                okhttp3.MediaType.get("application/json")));
        MainActivity activity = launchSignedIn();
        host(activity).getNavController().navigate(profile.UserProfileDirections.actionToUserProfile(PIOTR));
        runUntil(() -> activity.findViewById(R.id.person_profile_avatar_view) != null
                && activity.findViewById(R.id.person_profile_avatar_view).hasOnClickListeners());

        Finger.tap(activity.findViewById(R.id.person_profile_avatar_view));
        // A tap on the avatar navigates to the avatarPopup destination.
        runUntil(() -> currentDestination(activity) == R.id.avatarPopup);
        java.util.List<Fragment> shown = host(activity).getChildFragmentManager().getFragments();
        // The dialog was added last among the host's child fragments.
        Fragment popup = shown.get(shown.size() - 1);
        assertTrue(String.valueOf(popup), popup instanceof com.quaderel.app.ui.global.profile.avatar.AvatarDialogFragment);
        android.widget.ImageView big = popup.requireView().findViewById(R.id.avatar_popup_high_res_image_view);
        // The image loads asynchronously, so the test waits for a drawable before asserting.
        runUntil(() -> big.getDrawable() != null);
        assertNotNull(big.getDrawable());
    }

    @Test
    public void aContactFromMyFriendsIsCalledAndWrittenToFromTheirProfile() {
        MainActivity activity = launchSignedIn();
        Fragment tab = openTab(activity, 1);
        // Assumes the first child fragment is the page of contacts, whose first row is PIOTR.
        Fragment myFriends = tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView.ViewHolder piotr = firstRow(myFriends.requireView().findViewById(R.id.friends_recycler_view));
        // The tap goes to the row's avatar area, which opens the profile.
        Finger.tap(piotr.itemView.findViewById(R.id.item_person_avatar_layout));
        runUntil(() -> shownScreen(activity) instanceof UserProfileFragment
                && activity.findViewById(R.id.person_profile_message_icon).hasOnClickListeners());
        // The profile screen takes the user id under "extra_user_id_key".
        assertEquals(PIOTR, host(activity).getNavController().getCurrentBackStackEntry().getArguments()
                .getString("extra_user_id_key"));
        // Another user's profile has no QR code of mine to offer.
        assertFalse(activity.findViewById(R.id.person_profile_qr_code_button).isShown());

        // The toolbar's video call tells Piotr that Anna joined the call.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar_video_call_button).getVisibility());
        Finger.tap(activity.findViewById(R.id.appbar_video_call_button));
        // PIOTR's own token, used to read the notifications he received.
        String piotrToken = signIn("piotr@example.com");
        runUntil(() -> call(piotrToken, "GET", "notifications", null).contains("joined the video call"));
        assertTrue(call(piotrToken, "GET", "notifications", null).contains("joined the video call"));

        // Writing to him opens the conversation they already have.
        Finger.tap(activity.findViewById(R.id.person_profile_message_icon));
        runUntil(() -> currentDestination(activity) == R.id.inboxThreadFragment);
        // Thread 1 is the conversation the backend already holds between ANNA and PIOTR.
        assertEquals(1, host(activity).getNavController().getCurrentBackStackEntry().getArguments().getInt("thread_id"));
    }

    @Test
    public void someoneWhoIsNoContactIsAskedFromTheirProfile() {
        MainActivity activity = launchSignedIn();
        // Maria, as the attendees list opens her profile.
        host(activity).getNavController().navigate(profile.UserProfileDirections.actionToUserProfile(MARIA));
        runUntil(() -> activity.findViewById(R.id.person_profile_add_to_friends_icon) != null
                && activity.findViewById(R.id.person_profile_add_to_friends_icon).hasOnClickListeners());
        Finger.tap(activity.findViewById(R.id.person_profile_add_to_friends_icon));

        String maria = signIn("maria@example.com");
        // The request shows on Maria's side as pending from ANNA.
        runUntil(() -> call(maria, "GET", "friends/pending", null).contains(ANNA));
        assertTrue(call(maria, "GET", "friends/pending", null).contains(ANNA));
    }

    @Test
    public void twoMessagesWrittenInAConversationOnTheInboxTabAreListedAndReachTheOtherUser() {
        MainActivity activity = launchSignedIn();
        // Position 2 is the Inbox tab.
        openTab(activity, 2);
        Finger.tap(firstRow(activity.findViewById(R.id.inbox_threads_recycler_view)).itemView);
        runUntil(() -> shownScreen(activity) instanceof InboxThreadFragment
                && activity.findViewById(R.id.inbox_message_comment_edit_text) != null);
        // The conversation shows what Piotr wrote.
        RecyclerView messages = activity.findViewById(R.id.inbox_messages_recycler_view);
        // listedRow finds only rows the list has laid out, so this also waits for the list to draw
        // the message.
        runUntil(() -> listedRow(messages, "Yes, see you there.") != null);
        Finger.assertReachable(listedRow(messages, "Yes, see you there."));

        // An empty message can't be sent; a typed one can (checked once the typing pauses).
        View send = activity.findViewById(R.id.inbox_message_send_button);
        EditText field = activity.findViewById(R.id.inbox_message_comment_edit_text);
        // With the field still empty, the send button must become disabled.
        runUntil(() -> !send.isEnabled());
        assertFalse(send.isEnabled());
        // Each message is typed, the test waits for the delayed check to enable the button, then
        // sends and waits for the row before typing the next one.
        for (String message : new String[]{"See you at the stand", "Bring the catalogue"}) {
            Finger.type(field, message);
            runUntil(send::isEnabled);
            Finger.tap(send);
            runUntil(() -> listedRow(messages, message) != null);
        }

        // Both are rows of the conversation, one under the other, and Piotr has them.
        View first = listedRow(messages, "See you at the stand");
        View second = listedRow(messages, "Bring the catalogue");
        Finger.assertReachable(first);
        Finger.assertReachable(second);
        // My messages are written on their bubble.
        assertTrue(messages.findContainingItemView(first).findViewById(R.id.my_message_background_view).getHeight() >= first.getHeight());
        // The rows are compared as whole items, so the first sent message sits above the second
        // one without overlapping it.
        assertTrue(messages.findContainingItemView(first).getBottom() <= messages.findContainingItemView(second).getTop());
        String piotr = signIn("piotr@example.com");
        // Read from PIOTR's side, to show the messages reached the platform and not only the
        // screen.
        String his = call(piotr, "GET", "inbox/threads/1/messages", null);
        assertTrue(his, his.contains("See you at the stand") && his.contains("Bring the catalogue"));
    }

    // Piotr answers while Anna has their conversation open: the platform tells her app on her live channel.
    @Test
    public void aReplyFromTheOtherUserShowsInTheOpenConversation() {
        MainActivity activity = launchSignedIn();
        openTab(activity, 2);
        Finger.tap(firstRow(activity.findViewById(R.id.inbox_threads_recycler_view)).itemView);
        runUntil(() -> shownScreen(activity) instanceof InboxThreadFragment);
        RecyclerView messages = activity.findViewById(R.id.inbox_messages_recycler_view);
        runUntil(() -> listedRow(messages, "Yes, see you there.") != null);

        // The message travels URL-encoded in the query, where %20 is a space and %3F a question
        // mark, with an empty body.
        call(signIn("piotr@example.com"), "POST", "inbox/threads/1/response?message=Coffee%20at%20ten%3F",
                RequestBody.create(new byte[0]));
        // ANNA's screen does not reload here, so the row can only come from the push over her live
        // channel.
        runUntil(() -> listedRow(messages, "Coffee at ten?") != null);
        assertNotNull("the reply is not listed", listedRow(messages, "Coffee at ten?"));
        Finger.assertReachable(listedRow(messages, "Coffee at ten?"));
    }

    // Jan accepts Anna's request while her contacts are open: the platform tells her app on her live channel.
    @Test
    public void aContactWhoAcceptsMyRequestShowsInMyContactsAtOnce() {
        String jan = signIn("jan@example.com");
        // Removing and then declining resets any contact or request left between Jan and ANNA by
        // earlier tests.
        call(jan, "PATCH", "friends/remove/" + ANNA, RequestBody.create(new byte[0]));
        call(jan, "PATCH", "friends/decline/" + ANNA, RequestBody.create(new byte[0]));
        // ANNA asks Jan before launch, so his later acceptance answers her own request.
        call(signIn("anna@example.com"), "POST", "friends", new FormBody.Builder().add("user_identity_token", JAN).build());
        MainActivity activity = launchSignedIn();
        openTab(activity, 1);
        RecyclerView contacts = activity.findViewById(R.id.friends_recycler_view);
        // PIOTR's row shows that the contacts list has loaded before Jan accepts.
        runUntil(() -> listedRow(contacts, "Piotr Kowalski") != null);

        // Accepted after the list is showing, so his row can only appear through an update that
        // arrives while the screen is open.
        call(jan, "PATCH", "friends/accept/" + ANNA, RequestBody.create(new byte[0]));
        runUntil(() -> listedRow(contacts, "Jan Wolski") != null);
        assertNotNull("Jan is not listed", listedRow(contacts, "Jan Wolski"));
        Finger.assertReachable(listedRow(contacts, "Jan Wolski"));
    }

    /** The text view of a row that the list has laid out itself showing the text, or null. */
    private static View listedRow(RecyclerView list, String text) {
        // Idles first so rows that were already posted are attached before the search.
        ShadowLooper.idleMainLooper();
        // Only children currently attached to the list are searched, so rows scrolled out of view
        // are not found. The result is the TextView itself; callers use findContainingItemView
        // when they need the whole row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = find(list.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        // contentEquals compares characters, so styled text with the same characters still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first through view groups; the first match in child order is returned.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void someoneIsAskedByScanningTheirCodeFromMyQrCode() throws Exception {
        // Maria (no contact of Anna's, whatever the other tests did) shows her code.
        String maria = signIn("maria@example.com");
        // The same reset as in the contact tests, so Maria's code leads to a new request.
        call(maria, "PATCH", "friends/remove/" + ANNA, RequestBody.create(new byte[0]));
        call(maria, "PATCH", "friends/decline/" + ANNA, RequestBody.create(new byte[0]));
        // The qrcode field of Maria's profile is the text the scanner will be given.
        String mariasCode = com.google.gson.JsonParser.parseString(call(maria, "GET", "current_user", null))
                .getAsJsonObject().get("qrcode").getAsString();
        // She allowed the app's asks before (location, notifications, camera).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.CAMERA, android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN);
        MainActivity activity = launchSignedIn();
        // Position 4 is the tab with the current user's own QR code button.
        openTab(activity, 4);
        runUntil(() -> activity.findViewById(R.id.person_profile_qr_code_button) != null
                && activity.findViewById(R.id.person_profile_qr_code_button).hasOnClickListeners());
        Finger.tap(activity.findViewById(R.id.person_profile_qr_code_button));
        runUntil(() -> currentDestination(activity) == R.id.qrCodeDialog);
        java.util.List<Fragment> shown = host(activity).getChildFragmentManager().getFragments();
        View dialog = shown.get(shown.size() - 1).requireView();
        android.widget.ImageView image = dialog.findViewById(R.id.dialog_qr_code_image_view);
        // The image loader hands its pictures over in batches, a moment apart: the clock goes on meanwhile.
        for (int i = 0; i < 3000 && image.getDrawable() == null; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());

        Finger.tap(dialog.findViewById(R.id.dialog_qr_code_scan_button));
        // The scan is launched for a result, and Robolectric records the intent instead of
        // starting the reader.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The reader is built by hand from that intent.
        com.quaderel.app.ui.qrreader.QrReaderActivity reader = Robolectric.buildActivity(
                com.quaderel.app.ui.qrreader.QrReaderActivity.class, scan).setup().get();
        // The reader's private _qrReader field is read by reflection, so results can be delivered
        // to it without a camera.
        java.lang.reflect.Field camera = reader.getClass().getDeclaredField("_qrReader");
        camera.setAccessible(true);
        // The camera reads some text first: no contact's code, the reader goes on scanning.
        ((github.nisrulz.qreader.QREader) camera.get(reader)).deliver("Welcome to the fair");
        ShadowLooper.idleMainLooper();
        // Text that is no contact's code leaves the reader open.
        assertFalse(reader.isFinishing());
        // Called before the second delivery.
        reader.showScanner();
        // Then Maria's code: the reader hands it back and Anna's request reaches Maria.
        ((github.nisrulz.qreader.QREader) camera.get(reader)).deliver(mariasCode);
        ShadowLooper.idleMainLooper();
        // A contact's code makes the reader finish.
        assertTrue(reader.isFinishing());
        // Hands the reader's result code and intent back to MainActivity as the answer to its
        // launch.
        shadowOf(activity).receiveResult(scan, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        runUntil(() -> call(maria, "GET", "friends/pending", null).contains(ANNA));
        assertTrue(call(maria, "GET", "friends/pending", null).contains(ANNA));
    }

    @Test
    public void theNotificationsTabFiltersByTypeAndDeletesASwipedRow() {
        // Anna is asked by Jan (a contact request) and called by Piotr (a video call).
        String jan = signIn("jan@example.com");
        // Resets Jan's relation to ANNA before he asks again.
        call(jan, "PATCH", "friends/remove/" + ANNA, RequestBody.create(new byte[0]));
        call(jan, "POST", "friends", new FormBody.Builder().add("user_identity_token", ANNA).build());
        // The caller names ANNA as the one to notify in the query string.
        call(signIn("piotr@example.com"), "POST", "joined_video?user_identity_token=" + ANNA, RequestBody.create(new byte[0]));
        MainActivity activity = launchSignedIn();
        openTab(activity, 3);
        RecyclerView list = activity.findViewById(R.id.notifications_recycler_view);
        // The filter is applied only after both kinds are listed, so the removal afterwards is
        // caused by the filter.
        runUntil(() -> shows(list, "Contact request") && shows(list, "Video call"));

        // The toolbar's filter: Anna leaves out the contacts' notifications.
        Finger.tap(activity.findViewById(R.id.appbar_filter_button));
        // The dialog is a fragment in the host, and its view exists only once it has been created.
        runUntil(() -> host(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.quaderel.app.ui.widget.filter.FilterDialogFragment && f.getView() != null));
        View filters = host(activity).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.quaderel.app.ui.widget.filter.FilterDialogFragment).findFirst().get().requireView();
        android.view.ViewGroup types = filters.findViewById(R.id.filter_container_linear_layout);
        // Taps every row that shows the friends type's label; the filter then excludes that type.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (shows(types.getChildAt(i), activity.getString(R.string.notification_type_friends))) {
                Finger.tap(types.getChildAt(i).findViewById(R.id.filter_root_relative_layout));
            }
        }
        Finger.tap(filters.findViewById(R.id.filter_apply_button));
        runUntil(() -> !shows(list, "Contact request"));
        assertFalse(shows(list, "Contact request"));
        // The indicator shows that a filter is active.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar_filter_indicator).getVisibility());

        // She swipes the video call away: the platform deletes it.
        View row = list.getChildAt(0);
        // The swipe runs along the middle of that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A synthetic horizontal swipe from x = 100 to 1000: one down, 18 moves at x = 150, 200 …
        // 1000 with timestamps now + x, and one up, all at the same y.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int x = 150; x <= 1000; x += 50) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + x, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, 1000, y, 0));
        String anna = signIn("anna@example.com");
        // Up to 3000 polls, each advancing the clock by 10 ms; every poll is a real HTTP call,
        // which also gives background threads time.
        for (int i = 0; i < 3000 && call(anna, "GET", "notifications", null).contains("joined the video call"); i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertFalse(call(anna, "GET", "notifications", null).contains("joined the video call"));
    }

    // Maria called Anna, then Piotr more often than the platform's first page holds (40): scrolling
    // the list down to its end brings Maria's call.
    @Test
    public void theNotificationsTabShowsTheOlderNotificationsAsItsListIsScrolledDown() throws Exception {
        call(signIn("maria@example.com"), "POST", "joined_video?user_identity_token=" + ANNA, RequestBody.create(new byte[0]));
        String piotr = signIn("piotr@example.com");
        // 45 calls, more than the platform's first page of 40, so Maria's earlier call falls onto
        // a later page.
        for (int i = 0; i < 45; i++) {
            // Successive calls are at least 2 ms apart.
            Thread.sleep(2);
            call(piotr, "POST", "joined_video?user_identity_token=" + ANNA, RequestBody.create(new byte[0]));
        }
        MainActivity activity = launchSignedIn();
        openTab(activity, 3);
        RecyclerView list = activity.findViewById(R.id.notifications_recycler_view);
        // Waits until the first page is listed before scrolling starts.
        firstRow(list);
        // Each round scrolls down by 200 px, and the scrolling brings in the older page; the round
        // ends once Maria's row is laid out.
        runUntil(() -> {
            list.scrollBy(0, 200);
            return listedRow(list, "Maria Lis joined the video call") != null;
        });
        assertNotNull(listedRow(list, "Maria Lis joined the video call"));
    }

    // Piotr called Anna: "Go there" on the notification opens the caller's profile.
    @Test
    public void goThereOnAVideoCallNotificationOpensTheCallersProfile() {
        call(signIn("piotr@example.com"), "POST", "joined_video?user_identity_token=" + ANNA, RequestBody.create(new byte[0]));
        MainActivity activity = launchSignedIn();
        openTab(activity, 3);
        RecyclerView list = activity.findViewById(R.id.notifications_recycler_view);
        runUntil(() -> listedRow(list, "Video call") != null);
        // Taps the whole row that contains the title, not just the text.
        Finger.tap(list.findContainingItemView(listedRow(list, "Video call")));
        runUntil(() -> currentDestination(activity) == R.id.notificationDetailsFragment);

        // For a video call, the details' navigate button leads to the caller's profile.
        Finger.tap(activity.findViewById(R.id.notification_details_navigate_button));
        runUntil(() -> shownScreen(activity) instanceof UserProfileFragment);
        assertTrue(String.valueOf(shownScreen(activity)), shownScreen(activity) instanceof UserProfileFragment);
        // The caller's id is passed as the profile's user argument.
        assertEquals(PIOTR, host(activity).getNavController().getCurrentBackStackEntry().getArguments()
                .getString("extra_user_id_key"));
    }

    /** Whether a row that the list lays out shows the text. */
    private static boolean shows(View view, String text) {
        if (view instanceof RecyclerView) {
            // The raw numbers are passed as measure specs, whose mode bits are zero, so both
            // dimensions are UNSPECIFIED with sizes 1080 and 1920. The layout then gives the list
            // a 1080×1920 box to create rows in.
            view.measure(1080, 1920);
            view.layout(0, 0, 1080, 1920);
        }
        // Works on any view, such as the filter rows, and recurses depth first like find.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHelpDeskListsItsStaffAndATapOpensTheConversationWithOne() {
        MainActivity activity = launchSignedIn();
        // The help desk component of the sample event, as the side menu hands it to its action.
        com.quaderel.domain.component.model.ComponentDomainModel helpDesk = new com.quaderel.domain.component.model
                .ComponentDomainModel(33, 1, "Help desk", "HelpDeskComponent", 23, false, true, null,
                new com.quaderel.domain.component.model.ComponentIconDomainModel(23, null),
                "{\"users\":[\"" + PIOTR + "\",\"" + MARIA + "\"]}");
        // Navigates with the global action directly instead of going through the side menu.
        host(activity).getNavController().navigate(new app.navigation2.ActionGlobalHelpDeskFragment(helpDesk, null));
        runUntil(() -> activity.findViewById(R.id.helpdesk_recycler_view) != null);
        RecyclerView list = activity.findViewById(R.id.helpdesk_recycler_view);
        // Waits until the second row exists, which means both rows are laid out.
        row(list, 1);
        // One row for each user id in the component's list.
        assertEquals(2, list.getAdapter().getItemCount());

        // Anna already writes with Piotr: their conversation opens.
        Finger.tap(list.findViewHolderForAdapterPosition(0).itemView);
        runUntil(() -> currentDestination(activity) == R.id.inboxThreadFragment);
        // Thread 1 is ANNA's existing conversation with PIOTR.
        assertEquals(1, host(activity).getNavController().getCurrentBackStackEntry().getArguments().getInt("thread_id"));
    }

    @Test
    public void anInboxPushOfAnotherConversationIsShownOverTheOpenOne() {
        MainActivity activity = launchSignedIn();
        Bundle args = new Bundle();
        args.putInt("thread_id", 1);
        // Opens conversation 1 directly by its id.
        host(activity).getNavController().navigate(R.id.inboxThreadFragment, args);
        runUntil(() -> shownScreen(activity) instanceof InboxThreadFragment);

        // As FCMService hands an inbox push to the app in the foreground.
        Intent push = new Intent(NotificationSubtype.INBOX.getValue()).putExtra("notification",
                new PushNotificationUIModel("app/inbox/2", "inbox", "message", false, 2, "Maria Lis", "Hello"));
        // Local broadcasts are delivered on the main looper, hence the idle that follows.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(push);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The push for another conversation becomes exactly one system notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void aConversationFromTheInboxTabIsWithThePartnerAndItsToolbarCallsThemNotMe() {
        String piotr = signIn("piotr@example.com");
        // Splitting with limit -1 keeps trailing empty parts, so the number of parts is the number
        // of matches plus one; a body with two calls splits into 3 parts.
        int callsBefore = call(piotr, "GET", "notifications", null).split("joined the video call", -1).length;
        MainActivity activity = launchSignedIn();
        openTab(activity, 2);
        Finger.tap(firstRow(activity.findViewById(R.id.inbox_threads_recycler_view)).itemView);
        runUntil(() -> shownScreen(activity) instanceof InboxThreadFragment);
        // The conversation's name argument is the partner's name, not the signed-in user's.
        assertEquals("Piotr Kowalski", host(activity).getNavController().getCurrentBackStackEntry().getArguments()
                .getString("thread_name"));

        // The toolbar's call, once the conversation knows whom it is with, tells Piotr that Anna joined it.
        com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel conversation = new androidx.lifecycle.ViewModelProvider(
                shownScreen(activity)).get(com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel.class);
        runUntil(() -> conversation.threadUser.d() != null && conversation.threadUser.d().value != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar_video_call_button).getVisibility());
        Finger.tap(activity.findViewById(R.id.appbar_video_call_button));
        runUntil(() -> call(piotr, "GET", "notifications", null).split("joined the video call", -1).length > callsBefore);
        // Exactly one new call notification for PIOTR, so the call went to the partner and no one
        // else.
        assertEquals(callsBefore + 1, call(piotr, "GET", "notifications", null).split("joined the video call", -1).length);
    }
}
