package com.quaderel.app.ui.event.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import app.checkin.CheckInViewModel;

import app.storage2.PreferencesStorage;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.app.ui.event.taxi.order.ZallaVikFragment;
import com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment;
import com.quaderel.app.ui.event.taxi.summary.ZallaVikSummaryFragment;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment;
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.Finger;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import items.UserItem;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;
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

// The staff, taxi and ticket jobs as a user does them: the launcher started against the backend stand-in with a
// stored sign-in, the congress opened from its card among my events, then the side menu's rows (Taxi, Admin,
// Moderation), its tickets button or My profile; the QR reader as the screens start it, its camera (the QREader
// stand-in) reading codes; a printer listening on this machine. Other users act through the platform.
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {

    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    private static EventBackend backend;
    private MainActivity activity;
    private NavController navController;
    private NavHostFragment host;

    /** The app is pointed at the backend before the Application builds its component. */
    @BeforeClass
    public static void startBackend() {
        // A spinner tells its listener of a selection as a device does (Robolectric's own tells it of every setSelection).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
        ClientModule.setExternalHostsUrl(backend.rootUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        ClientModule.setBaseUrl(null);
        ClientModule.setExternalHostsUrl(null);
        backend.stop();
    }

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The host starts the manifest's Firebase init provider (push token and topics of a signed-in user).
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
    }

    /** The launcher started with this user's sign-in (and user id) stored as the app stores them. */
    private MainActivity launch(String email) {
        LoginResponse login = api(null).signIn(email, "secret123", true).blockingGet();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(),
                RoomDB.Companion.getInstance());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveAccessToken(login.getToken());
        preferences.saveCurrentUserId(api(login.getToken()).getCurrentUser().blockingGet().getId());
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        navController = host.getNavController();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Signed in as this user, the sample congress opened from its card among my events on the dashboard. */
    private MainActivity openCongressAs(String email) throws InterruptedException {
        launch(email);
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
        Finger.tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> sideMenu.getAdapter().getItemCount() > 0 && activity.getMainViewModel().getEventColors() != null);
        return activity;
    }

    /** Taps the side menu's row of this title and returns the screen that it opens. */
    private Fragment tapSideMenu(String title) {
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        for (int i = 0; findText(sideMenu, R.id.text_button_title_text_view, title) == null
                && i < sideMenu.getAdapter().getItemCount(); i++) {
            sideMenu.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        Finger.tap(clickable(findText(sideMenu, R.id.text_button_title_text_view, title)));
        ShadowLooper.idleMainLooper();
        return shown();
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View findText(View view, int id, String text) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the button, which shows this word (its own text, or a TextButton's title). */
    private static void tapWord(View button, String word) {
        View shown = button instanceof TextView ? button : button.findViewById(R.id.text_button_title_text_view);
        assertEquals(word, ((TextView) shown).getText().toString());
        Finger.assertReachable(shown);
        Finger.tap(button);
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @After
    public void tearDown() throws Exception {
        com.quaderel.app.TestTeardown.closeApp();
        FirebaseApp.clearInstancesForTest();
    }

    private MeetingApi api(String token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    /** The screen navigated to with the event's settings stored, Anna signed in. */
    private Fragment open(int destination, Bundle args) {
        if (activity == null) {
            launch("anna@example.com");
            EventColorsDomainModel colors = new EventColorsDomainModel("#1e3a5f", "#801e3a5f", "#0f1d30", "#ffffff",
                    "#000000", "#ffffff", "#1e3a5f", "#eeeeee");
            RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                    .putInt("_preferences_current_event", 1)
                    .putString("_preferences_current_event_timezone", "Europe/Warsaw")
                    .putString("_preferences_current_event_colors", new Gson().toJson(colors))
                    .commit();
        }
        navController.navigate(destination, args);
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    /** Waits for the app's background calls to the backend to come back to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void myQrCodeDialogSendsAnInvitationToTheScannedUser() throws Exception {
        Bundle args = new Bundle();
        args.putString("qr_code", "user/5eed0000-0000-4000-8000-000000000001");
        QrCodeDialogFragment dialog = (QrCodeDialogFragment) open(R.id.qrCodeDialog, args);
        // Its scan button starts the QR reader for a contact's code.
        Finger.tap(dialog.requireView().findViewById(R.id.dialog_qr_code_scan_button));
        Intent reader = org.robolectric.Shadows.shadowOf(dialog.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(24422, reader.getIntExtra("extra_qr_request_code", 0));

        Intent scanned = new Intent().putExtra("RQ_result", "user/" + MARIA);
        dialog.onActivityResult(24422, Activity.RESULT_OK, scanned);
        settle();

        String mariaToken = api(null).signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        assertEquals(1, api(mariaToken).getPendingSolriRel().blockingGet().getPendingFriends().size());
    }

    /** The list's row with this text, once the list shows it. */
    private static View rowWithText(RecyclerView list, String text) throws InterruptedException {
        waitFor(() -> findText(list, 0, text) != null);
        View row = findText(list, 0, text);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void theSessionCheckInListsAChosenSessionsAttendeesAndChecksOneIn() throws Exception {
        // Maria has the congress's opening in her schedule.
        String maria = api(null).signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        api(maria).postAgendaSessionAttendances(1, new com.quaderel.data.rest.model.agenda.AttendancesResponse(java.util.Arrays.asList(
                new com.quaderel.data.rest.model.agenda.AttendanceResponse("insert", 1, "2030-06-10T10:00:00.000Z")))).blockingGet();
        openCongressAs("anna@example.com");
        Finger.tap(tapSideMenu("Admin").requireView().findViewById(R.id.admin_panel_agenda_check_in_button));
        ShadowLooper.idleMainLooper();
        Fragment sessions = shown();
        assertTrue(String.valueOf(sessions), sessions instanceof NorvoBexFragment);

        // The agenda comes from the platform; the chosen session lists its attendees.
        Finger.tap(rowWithText(sessions.requireView().findViewById(R.id.agenda_check_in_recycler_view), "Opening of the congress"));
        ShadowLooper.idleMainLooper();
        Fragment attendees = shown();
        assertTrue(String.valueOf(attendees), attendees instanceof CheckInFragment);
        Finger.tap(rowWithText(attendees.requireView().findViewById(R.id.check_in_recycler_view), "Maria Lis")
                .findViewById(R.id.item_user_check_in_state_icon_image_view));
        String anna = api(null).signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        waitFor(() -> api(anna).getAgendaSessionCheckInUsers(1, 11, 1, 100, "").blockingGet().getUsers().stream()
                .anyMatch(user -> user.getId().equals(MARIA) && user.getCheckedIn()));
        // The list's snackbar tells of it.
        waitFor(() -> findText(activity.getWindow().getDecorView(), 0, "Checked in") != null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEventCheckInListChecksInTheTappedAttendee() throws Exception {
        CheckInFragment screen = openEventCheckIn();
        CheckInViewModel list = new ViewModelProvider(screen).get(CheckInViewModel.class);
        Finger.tap(rowWithText(screen.requireView().findViewById(R.id.check_in_recycler_view), "Maria Lis")
                .findViewById(R.id.item_user_check_in_state_icon_image_view));
        waitFor(() -> ((List<UserItem>) list.checkInUsers.getValue()).get(indexOf(list, MARIA)).user.getCheckedIn());
        assertTrue(checkedInOnThePlatform(MARIA));
    }

    @SuppressWarnings("unchecked")
    private static int indexOf(CheckInViewModel list, String userId) {
        List<UserItem> shown = (List<UserItem>) list.checkInUsers.getValue();
        for (int i = 0; shown != null && i < shown.size(); i++) {
            if (shown.get(i).user.getId().equals(userId)) {
                return i;
            }
        }
        throw new AssertionError(userId + " is not on the check-in list");
    }

    /** The list's row at the position, once the list shows it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** My profile from the bottom bar: it loads the signed-in user onto the device. */
    private void openMyProfile() throws InterruptedException {
        ((AHBottomNavigation) activity.findViewById(R.id.main_bottom_navigation)).setCurrentItem(4);
        ShadowLooper.idleMainLooper();
        waitFor(() -> findText(shown().requireView(), 0, "Piotr Kowalski") != null);
    }

    /** The tab of my tickets (event tickets, session tickets, coupons) at the position, swiped to. */
    private Fragment ticketsTab(int position, Class<? extends Fragment> tab) {
        ((androidx.viewpager.widget.ViewPager) shown().requireView().findViewById(R.id.tickets_viewpager)).setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        for (Fragment page : shown().getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(tab + " is not shown");
    }

    @Test
    public void mySessionTicketsAndCouponsFromMyProfile() throws Exception {
        String piotr = api(null).signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        api(piotr).buyDalteDex(1, 11, 4, 1).blockingGet();
        openCongressAs("piotr@example.com");
        // The side menu that the congress opened with folds away at a tap on the event's title.
        Finger.tap(activity.findViewById(R.id.side_menu_event_title));
        idleFor(300);
        openMyProfile();
        Finger.tap(activity.findViewById(R.id.appbar_ticket_button));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.ticketsFragment, navController.getCurrentDestination().getId());

        RecyclerView sessions = ticketsTab(1, SessionTicketsFragment.class).requireView()
                .findViewById(R.id.tickets_session_recycler_view);
        assertTrue(findText(row(sessions, 0).itemView, 0, "Workshop: upholstery") != null);
        // The event's name lies on its header in the event's colour.
        View ticket = row(sessions, 0).itemView;
        assertTrue(ticket.findViewById(R.id.item_astr_vertical_header_background_view).getHeight()
                >= ticket.findViewById(R.id.item_astr_vertical_header_text_view).getHeight());
        // Its QR button shows the QR image; the row's tap opens the ticket's QR.
        android.widget.ImageView qrButton = ticket.findViewById(R.id.item_astr_qr_button);
        assertTrue(qrButton.getDrawable() != null);
        // The page's loading overlay covers the screen until its tickets are in: a person waits for it to go.
        View overlay = host.requireActivity().findViewById(R.id.layout_progress_bar);
        waitFor(() -> !overlay.isShown());
        Finger.assertReachable(qrButton);
        Finger.tap(ticket);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.ticketDialogFragment, navController.getCurrentDestination().getId());
        java.util.List<Fragment> screens = host.getChildFragmentManager().getFragments();
        android.app.Dialog popup = ((androidx.fragment.app.DialogFragment) screens.get(screens.size() - 1)).requireDialog();
        android.widget.ImageView qr = popup.findViewById(R.id.dialog_ticket_qr_image_view);
        waitFor(() -> {
            idleFor(50);
            return qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        Finger.tap(popup.findViewById(R.id.dialog_ticket_ok_button));
        idleFor(1000); // the dialog slides away
        RecyclerView coupons = ticketsTab(2, UserMelroVioFragment.class).requireView()
                .findViewById(R.id.user_event_coupons_recycler_view);
        View coupon = row(coupons, 0).itemView;
        assertTrue(findText(coupon, 0, "10% off chairs") != null);
        // A coupon's tap opens its QR code.
        Finger.tap(coupon);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.qrCodeDialog, navController.getCurrentDestination().getId());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myEventTicketFromTheSideMenuShowsItsEntranceQrCode() throws Exception {
        // His profile is on the device, as after his sign-in; the app starts again.
        launch("piotr@example.com");
        openMyProfile();
        openCongressAs("piotr@example.com");
        View ticketsButton = activity.findViewById(R.id.side_menu_event_tickets_button);
        waitFor(ticketsButton::hasOnClickListeners);
        Finger.tap(ticketsButton);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.ticketsFragment, navController.getCurrentDestination().getId());

        RecyclerView tickets = ticketsTab(0, EventTicketsFragment.class).requireView().findViewById(R.id.tickets_event_recycler_view);
        // The list shows once loaded: the user waits for the ticket's row.
        waitFor(() -> findText(tickets, 0, "Two-day pass") != null);
        RecyclerView.ViewHolder ticket = row(tickets, 0);
        // Its add-ons are listed, each row with its height.
        View addon = findText(ticket.itemView.findViewById(R.id.item_ticket_addons_recycler_view), 0, "\u2022 Dinner");
        assertTrue(addon != null);
        Finger.assertReachable(addon);
        Finger.tap(ticket.itemView);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.ticketDialogFragment, navController.getCurrentDestination().getId());
        // The code the dialog shows, read back with ZXing.
        androidx.fragment.app.DialogFragment dialog = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            dialog = f instanceof androidx.fragment.app.DialogFragment ? (androidx.fragment.app.DialogFragment) f : dialog;
        }
        android.widget.ImageView qr = dialog.requireDialog().findViewById(R.id.dialog_ticket_qr_image_view);
        // Picasso hands its decoded images over in batches, a moment later (the clock moves on as the user waits).
        waitFor(() -> {
            idleFor(50);
            return qr.getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
        });
        Finger.assertReachable(qr);
        // The code as the view shows it on the screen: whole, its three corner squares too.
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(qr.getWidth(), qr.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        qr.draw(new android.graphics.Canvas(image));
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertEquals("https://eventapp.example/app/1/event/1/reservations/1/7c000000-0000-4000-8000-000000000001",
                new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                        new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                                image.getWidth(), image.getHeight(), pixels)))).getText());
    }

    private static ComponentDomainModel component(int id, String name, String type) {
        return new ComponentDomainModel(id, 1, name, type, id, false, true, null, new ComponentIconDomainModel(1, null), "{}");
    }

    @Test
    public void qrCodeComponentSendsTheScannedCodeAndShowsItsMessage() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("component", component(23, "Scan a code", "QrCodeComponent"));
        QrCodeFragment screen = (QrCodeFragment) open(R.id.qrCodeFragment, args);

        screen.onActivityResult(QrCodeFragment.REQUEST_CODE_QR_CODE_READER, Activity.RESULT_OK,
                new Intent().putExtra("RQ_result", "9c000000-0000-4000-8000-000000000001"));
        settle();

        assertEquals(R.id.qrCodeUserGroupsSuccessDialog, navController.getCurrentDestination().getId());
        Bundle shown = navController.getCurrentBackStackEntry().getArguments();
        assertEquals(1, shown.getInt("qr_code_id"));
        assertEquals("Visit the exhibitors", shown.getString("text"));
    }

    /** Lets the screens' animations run (a dialog's close takes half a second) and their results come back. */
    private static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aTaxiIsOrderedFromAPickUpPointOnTheMapAndCancelledFromMyOrders() throws Exception {
        TaxiFragment orders = openTaxiAsAnna();
        assertEquals(R.id.taxiFragment, navController.getCurrentDestination().getId());

        // The summary refuses a bad phone number and orders with a good one.
        Fragment summary = newTaxiSummary(orders);
        com.rengwuxian.materialedittext.MaterialEditText phone = summary.requireView()
                .findViewById(R.id.taxi_summary_phone_number_edit_text);
        View confirm = summary.requireView().findViewById(R.id.taxi_order_summary_order_button);
        Finger.type(phone, "600 100");
        Finger.tap(confirm);
        waitFor(() -> phone.getError() != null && !confirm.isEnabled());
        waitFor(() -> {
            phone.setText("+48 600 100 200");
            return confirm.isEnabled();
        });
        Finger.tap(confirm);
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.taxiFragment);
        String token = api(null).signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        List<com.quaderel.data.rest.model.taxi.ZallaVikResponse> placed = api(token).getUserTaxiOrders(1, 25).blockingGet();
        assertEquals(1, placed.size());
        assertEquals("Plac Wolnosci 1, 61-738 Poznan", placed.get(0).getStartPointAddress());
        assertEquals(2, placed.get(0).getEndPointAddress().getId());

        // My orders list it; its cancel cancels it.
        TaxiFragment back = (TaxiFragment) shown();
        RecyclerView rows = back.requireView().findViewById(R.id.taxi_orders_recycler_view);
        View order0 = row(rows, 0).itemView;
        // Booked at its 12-hour time with AM/PM (the device's default setting), not "22:25 PM".
        assertEquals("Booked at " + new org.joda.time.DateTime(placed.get(0).getCreatedAt())
                        .withZone(org.joda.time.DateTimeZone.getDefault()).toString("hh:mm a"),
                ((TextView) order0.findViewById(R.id.item_taxi_order_time_text_view)).getText().toString());
        tapWord(order0.findViewById(R.id.item_taxi_order_cancel_button), "Cancel");
        waitFor(() -> api(token).getUserTaxiOrders(1, 25).blockingGet().get(0).getCanceled());
    }

    @Test
    public void theTaxiSummaryChecksThePhoneNumberAsLastTyped() throws Exception {
        TaxiFragment orders = openTaxiAsAnna();
        Fragment summary = newTaxiSummary(orders);
        com.rengwuxian.materialedittext.MaterialEditText phone = summary.requireView()
                .findViewById(R.id.taxi_summary_phone_number_edit_text);
        View confirm = summary.requireView().findViewById(R.id.taxi_order_summary_order_button);
        Finger.type(phone, "600 100");
        Finger.tap(confirm);
        waitFor(() -> phone.getError() != null && !confirm.isEnabled());
        Thread.sleep(600);
        // The number typed again, its last characters within half a second: the number as it stands is checked.
        Finger.type(phone, "+48 6");
        Finger.type(phone, "+48 600 100 200");
        waitFor(() -> confirm.isEnabled() && phone.getError() == null);
    }

    /** Anna opens the taxi from the side menu; its first visit shows the taxi's onboarding, whose OK closes it. */
    private TaxiFragment openTaxiAsAnna() throws Exception {
        openCongressAs("anna@example.com");
        TaxiFragment orders = (TaxiFragment) tapSideMenu("Taxi");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.taxiOnboardingPopup);
        TaxiOnBoardingDialogFragment onboarding = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            onboarding = f instanceof TaxiOnBoardingDialogFragment ? (TaxiOnBoardingDialogFragment) f : onboarding;
        }
        Finger.tap(onboarding.requireView().findViewById(R.id.taxi_ok_button));
        idleFor(1000);
        return orders;
    }

    /**
     * A new taxi from my orders: the destination, then the pick-up point where the map is dragged (its address
     * looked up); answers the order's summary.
     */
    private Fragment newTaxiSummary(TaxiFragment orders) throws InterruptedException {
        waitFor(() -> orders.getViewModel().taxiOrders.getValue() != null);
        tapWord(orders.requireView().findViewById(R.id.taxi_orders_new_taxi_button), "Order a taxi");
        idleFor(100);
        ZallaVikFragment order = (ZallaVikFragment) shown();
        android.widget.Spinner destinations = order.requireView().findViewById(R.id.taxi_end_destination_spinner);
        waitFor(() -> destinations.getAdapter() != null && destinations.getAdapter().getCount() == 2);
        Finger.assertReachable(destinations);
        destinations.setSelection(1);
        idleFor(100);
        View next = order.requireView().findViewById(R.id.taxi_order_bottom_button);
        Finger.tap(next);
        idleFor(100);
        order.getGoogleMap().dragTo(new com.google.android.gms.maps.model.LatLng(52.4085, 16.9307));
        TextView pickUp = order.requireView().findViewById(R.id.taxi_start_point_value);
        waitFor(() -> "Plac Wolnosci 1, 61-738 Poznan".equals(pickUp.getText().toString()));
        Finger.tap(next);
        idleFor(100);
        Fragment summary = shown();
        assertTrue(String.valueOf(summary), summary instanceof ZallaVikSummaryFragment);
        return summary;
    }

    /** The event check-in list from the side menu's Admin row (Anna is the congress's staff). */
    private CheckInFragment openEventCheckIn() throws InterruptedException {
        openCongressAs("anna@example.com");
        Finger.tap(tapSideMenu("Admin").requireView().findViewById(R.id.admin_panel_event_check_in_button));
        ShadowLooper.idleMainLooper();
        // The list's loading overlay covers the screen until the list is in: a person waits for it to go.
        View overlay = host.requireActivity().findViewById(R.id.layout_progress_bar);
        waitFor(() -> !overlay.isShown());
        return (CheckInFragment) shown();
    }

    /** The QR reader that the screen started for a result, its camera allowed; the camera reads the code. */
    private static QrReaderActivity scannerOf(Fragment screen) {
        Intent scan = org.robolectric.Shadows.shadowOf(screen.requireActivity()).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN);
        return Robolectric.buildActivity(QrReaderActivity.class, scan).setup().get();
    }

    /** Whether the platform has the user checked in to the congress (the staff's check-in list). */
    private boolean checkedInOnThePlatform(String userId) {
        String anna = api(null).signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        for (com.quaderel.data.rest.model.user.UserEventCheckInResponse user
                : api(anna).getCheckInUsers(1, 100, "").blockingGet().getUsers()) {
            if (user.getId().equals(userId)) {
                return user.getCheckedIn();
            }
        }
        throw new AssertionError(userId + " is not on the check-in list");
    }

    /** The reader's camera (the QREader stand-in) reads the code. */
    private static void cameraReads(QrReaderActivity reader, String code) throws Exception {
        java.lang.reflect.Field camera = QrReaderActivity.class.getDeclaredField("_qrReader");
        camera.setAccessible(true);
        ((github.nisrulz.qreader.QREader) camera.get(reader)).deliver(code);
    }

    @Test
    public void aScannedTicketOrBadgeChecksItsHolderInAndABadCodeIsRefused() throws Exception {
        CheckInFragment list = openEventCheckIn();
        Finger.tap(list.requireView().findViewById(R.id.check_in_scanner_button));
        QrReaderActivity reader = scannerOf(list);
        TextView message = reader.findViewById(R.id.check_in_user_message_text_view);

        // Piotr's entrance ticket (the QR of his ticket dialog): he is checked in with his ticket.
        cameraReads(reader, "https://eventapp.example/app/1/event/1/reservations/1/7c000000-0000-4000-8000-000000000001");
        waitFor(() -> "Checked in".equals(message.getText().toString()));
        Finger.assertReachable(findText(reader.findViewById(R.id.check_in_user_person_view), 0, "Piotr Kowalski"));
        assertEquals("Two-day pass", ((TextView) reader.findViewById(R.id.check_in_user_ticket_name)).getText().toString());
        assertTrue(checkedInOnThePlatform(PIOTR));
        // The frame's cancel checks him out again.
        tapWord(reader.findViewById(R.id.check_in_user_cancel_button), "Check out");
        waitFor(() -> "Checked out".equals(message.getText().toString()));
        assertFalse(checkedInOnThePlatform(PIOTR));

        // His badge's code checks him in.
        String piotrsBadge = api(api(null).signIn("piotr@example.com", "secret123", true).blockingGet().getToken())
                .getCurrentUser().blockingGet().getQrCode();
        cameraReads(reader, piotrsBadge);
        waitFor(() -> reader.getString(R.string.admin_check_in_success_message).equals(message.getText().toString()));
        assertTrue(checkedInOnThePlatform(PIOTR));

        // A code that is no badge or ticket shows the reader's invalid-code message.
        tapWord(reader.findViewById(R.id.check_in_user_dismiss_button), "Close");
        idleFor(1000);
        cameraReads(reader, "not-a-badge");
        TextView error = reader.findViewById(R.id.qr_activity_gamification_description_text_view);
        waitFor(() -> reader.getString(R.string.qr_code_invalid).equals(error.getText().toString()));

        // A ticket that the platform refuses (a wrong token) shows its refusal, and no person's frame.
        idleFor(1000);
        cameraReads(reader, "https://eventapp.example/app/1/event/1/reservations/1/7c000000-0000-4000-8000-00000000ffff");
        waitFor(() -> dialogShows("The ticket code does not match"));
        idleFor(1000);
        assertFalse(reader.findViewById(R.id.qr_check_in_user_frame).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** Whether the latest dialog shows this text. */
    private static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && findText(dialog.getWindow().getDecorView(), 0, text) != null;
    }

    /** A printer at this machine's address: each label it is sent (one connection each), in order. */
    private static java.util.concurrent.BlockingQueue<byte[]> printer(ServerSocket socket) {
        java.util.concurrent.BlockingQueue<byte[]> labels = new java.util.concurrent.LinkedBlockingQueue<>();
        Thread listener = new Thread(() -> {
            try {
                while (true) {
                    try (Socket received = socket.accept()) {
                        labels.add(received.getInputStream().readAllBytes());
                    }
                }
            } catch (java.io.IOException closed) {
                // The printer was switched off.
            }
        });
        listener.setDaemon(true);
        listener.start();
        return labels;
    }

    @Test
    public void aTestPrintAndACheckedInPersonsBadgeReachThePrinterSetInTheSettingsPanel() throws Exception {
        CheckInFragment list = openEventCheckIn();
        Finger.tap(list.requireView().findViewById(R.id.check_in_scanner_button));
        QrReaderActivity reader = scannerOf(list);
        ServerSocket socket = new ServerSocket(0);
        java.util.concurrent.BlockingQueue<byte[]> labels = printer(socket);

        // The printer's address typed in the settings panel is stored (the panel closes); opened again, its test
        // print reaches the printer as a PNG label.
        Finger.tap(reader.findViewById(R.id.qr_printer_settings_button));
        Finger.type(reader.findViewById(R.id.printer_settings_ip_address), "127.0.0.1:" + socket.getLocalPort());
        View panel = reader.findViewById(R.id.qr_printer_settings_frame);
        waitFor(() -> {
            idleFor(50);
            return panel.getBottom() <= 0 && reader.getSharedPreferences("", 0).contains("_printer_ip_address_key");
        });
        Finger.tap(reader.findViewById(R.id.qr_printer_settings_button));
        tapWord(reader.findViewById(R.id.printer_settings_test_print_button), "Test print");
        assertEquals("a PNG label", "\u0089PNG", new String(labels.poll(30, TimeUnit.SECONDS), 0, 4, "ISO-8859-1"));

        // Piotr checked in by his ticket: the frame's print button prints his badge.
        cameraReads(reader, "https://eventapp.example/app/1/event/1/reservations/1/7c000000-0000-4000-8000-000000000001");
        View print = reader.findViewById(R.id.check_in_user_print_badge_button);
        waitFor(() -> print.getVisibility() == View.VISIBLE && print.hasOnClickListeners());
        tapWord(print, "Print badge");
        assertEquals("a PNG label", "\u0089PNG", new String(labels.poll(30, TimeUnit.SECONDS), 0, 4, "ISO-8859-1"));

        // Save closes the panel.
        tapWord(reader.findViewById(R.id.printer_settings_save_button), "Save");
        idleFor(1000);
        assertTrue(panel.getBottom() <= 0);

        // With the printer off, a test print says that no printer was found.
        socket.close();
        Finger.tap(reader.findViewById(R.id.qr_printer_settings_button));
        Finger.tap(reader.findViewById(R.id.printer_settings_test_print_button));
        waitFor(() -> dialogShows(reader.getString(R.string.printer_not_found)));
    }

    /** Chairworks' sold-out status on the platform, as its moderator Maria gets it. */
    private Boolean chairworksSoldOut() {
        String maria = api(null).signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        return api(maria).getModeratorAccesses(1).blockingGet().getBravano().get(0).getSoldOut();
    }

    @Test
    public void theExhibitorModeratorMarksSoldOutSeesTheCouponCategoriesAndRedeemsAVisitorsCoupon() throws Exception {
        // Maria moderates Chairworks: the moderation row lists it, a tap opens its moderation.
        openCongressAs("maria@example.com");
        Fragment moderation = tapSideMenu("Moderation");
        Finger.tap(rowWithText(moderation.requireView().findViewById(R.id.moderator_recycler_view), "Chairworks"));
        ShadowLooper.idleMainLooper();
        Fragment exhibitor = shown();
        android.widget.Spinner soldOut = exhibitor.requireView().findViewById(R.id.moderator_exhibitor_sold_out_status_spinner);
        // Its coupon categories come from the platform: the sold-out choice and the coupon buttons show.
        waitFor(() -> soldOut.getVisibility() == View.VISIBLE
                && exhibitor.requireView().findViewById(R.id.moderator_exhibitor_scan_coupons_button).getVisibility() == View.VISIBLE);
        Finger.assertReachable(soldOut);
        soldOut.setSelection(2);
        waitFor(() -> Boolean.TRUE.equals(chairworksSoldOut()));
        // The screen shows the stored exhibitor sold out; then back in stock.
        app.navigation.exhibitor.ExhibitorModeratorViewModel screen = new ViewModelProvider(exhibitor)
                .get(app.navigation.exhibitor.ExhibitorModeratorViewModel.class);
        waitFor(() -> Boolean.TRUE.equals(((com.quaderel.domain.bravano.model.ExhibitorDomainModel) screen.exhibitorLiveData.getValue()).soldOut));
        soldOut.setSelection(1);
        waitFor(() -> Boolean.FALSE.equals(chairworksSoldOut()));

        // Piotr's coupon scanned: the reader shows it, and redeems it once; a used coupon and a bad code say so.
        tapWord(exhibitor.requireView().findViewById(R.id.moderator_exhibitor_scan_coupons_button), "Scan coupons");
        QrReaderActivity reader = scannerOf(exhibitor);
        String coupon = "https://eventapp.example/app/event/1/event_coupon/c0c00000-0000-4000-8000-000000000001";
        TextView message = reader.findViewById(R.id.event_coupon_frame_message_text_view);
        cameraReads(reader, coupon);
        TextView title = reader.findViewById(R.id.event_coupon_frame_title_text_view);
        waitFor(() -> "10% off chairs".equals(title.getText().toString()));
        tapWord(reader.findViewById(R.id.event_coupon_frame_redeem_button), "Redeem");
        waitFor(() -> reader.getString(R.string.moderator_coupon_scan_success).equals(message.getText().toString()));
        tapWord(reader.findViewById(R.id.event_coupon_frame_dismiss_button), "Close");
        ShadowLooper.idleMainLooper();
        cameraReads(reader, coupon);
        waitFor(() -> reader.findViewById(R.id.event_coupon_frame_redeem_button).getVisibility() == View.VISIBLE);
        Finger.tap(reader.findViewById(R.id.event_coupon_frame_redeem_button));
        waitFor(() -> reader.getString(R.string.moderator_coupon_scan_error_used).equals(message.getText().toString()));
        tapWord(reader.findViewById(R.id.event_coupon_frame_dismiss_button), "Close");
        ShadowLooper.idleMainLooper();
        cameraReads(reader, "https://eventapp.example/app/event/1/event_coupon/c0c00000-0000-4000-8000-00000000ffff");
        waitFor(() -> reader.getString(R.string.moderator_coupon_scan_error_not_found).equals(message.getText().toString()));

        // The reader's exit closes it; the coupon categories with the count of redeemed coupons.
        Finger.tap(reader.findViewById(R.id.qr_activity_exit_button));
        assertTrue(reader.isFinishing());
        tapWord(exhibitor.requireView().findViewById(R.id.moderator_exhibitor_coupons_button), "Coupons");
        ShadowLooper.idleMainLooper();
        View category = rowWithText(shown().requireView().findViewById(R.id.moderator_coupons_recycler_view), "Fair discount");
        waitFor(() -> reader.getString(R.string.moderator_coupon_redeemed_label, 1).equals(
                ((TextView) category.findViewById(R.id.item_coupon_scanned_label_text_view)).getText().toString()));
        // A tap on the category keeps its screen (the app opens nothing from it).
        int coupons = navController.getCurrentDestination().getId();
        Finger.tap(category);
        ShadowLooper.idleMainLooper();
        assertEquals(coupons, navController.getCurrentDestination().getId());

        // Back at the exhibitor, its profile opens from its button.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        tapWord(shown().requireView().findViewById(R.id.moderator_exhibitor_show_profile_button), "Show profile");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.exhibitorDetailsFragment
                && findText(shown().requireView(), 0, "Chairworks") != null);
    }

    @Test
    public void theModerationListShowsAModeratedSpeaker() throws Exception {
        // Anna moderates the speaker Ewa: the moderation list draws her row.
        openCongressAs("anna@example.com");
        Fragment moderation = tapSideMenu("Moderation");
        Finger.assertReachable(rowWithText(moderation.requireView().findViewById(R.id.moderator_recycler_view), "Ewa Mazur"));
    }

    @Test
    public void theDeclaredAdminPasswordScreenOpensWithItsPasswordFieldFocused() {
        // Nothing in the app starts it (the launcher only handles its result, request 189): the host starts the
        // activity that the manifest declares.
        Intent declared = new Intent(RuntimeEnvironment.getApplication(), AdminAuthorizationActivity.class);
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(declared, 0) != null);
        AdminAuthorizationActivity screen = Robolectric.buildActivity(AdminAuthorizationActivity.class, declared).setup().get();
        // Once laid out, the card comes in; then its password field takes the focus.
        idleFor(1000);
        assertTrue(screen.findViewById(R.id.admin_auth_password_edit_text).hasFocus());
        Finger.assertReachable(screen.findViewById(R.id.admin_auth_password_edit_text));
    }
}
