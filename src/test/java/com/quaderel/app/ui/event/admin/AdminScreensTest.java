package com.quaderel.app.ui.event.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.MeetingApi;

import app.checkin.CheckInViewModel;
import app.checkin.model.EventWithAllTickets;

import badgerequest.ModeratorAccessRequest;

import com.google.gson.Gson;
import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexFragment;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.tickets.TicketsViewModel;
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.eventbadges.EventBadgeStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import items.UserItem;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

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

// The staff and ticket screens as the program opens them: the launcher started against the
// backend stand-in with the event's staff member signed in and the event open, the screen reached through the
// launcher's navigation graph, injected by the AppComponent's registered injector.
@RunWith(RobolectricTestRunner.class)
public class AdminScreensTest {

    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";
    private static final String MARIA = "5eed0000-0000-4000-8000-000000000003";

    private static EventBackend backend;
    private NavController navController;
    private NavHostFragment host;

    /** The app is pointed at the backend before the Application builds its component. */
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
        LoginResponse login = api(null).signIn("anna@example.com", "secret123", true).blockingGet();
        EventColorsDomainModel colors = new EventColorsDomainModel("#1e3a5f", "#801e3a5f", "#0f1d30", "#ffffff",
                "#000000", "#ffffff", "#1e3a5f", "#eeeeee");
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putString("_preferences_access_token", login.getToken())
                .putString("_preferences_refresh_token", login.getRefreshToken())
                .putString("_preferences_expiration_date", login.getExpirationDate())
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        navController = host.getNavController();
        ShadowLooper.idleMainLooper();
        // The event is open: the screens read its colours and time zone.
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putInt("_preferences_current_event", 1)
                .putString("_preferences_current_event_timezone", "Europe/Warsaw")
                .putString("_preferences_current_event_colors", new Gson().toJson(colors))
                .commit();
    }

    @After
    public void tearDown() throws Exception {
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            db.close();
            RoomDB.Companion.setInstance(null);
        }
    }

    private MeetingApi api(String token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    private Fragment open(int destination, Bundle args) {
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
        dialog.requireView().findViewById(R.id.dialog_qr_code_scan_button).performClick();
        Intent reader = org.robolectric.Shadows.shadowOf(dialog.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(24422, reader.getIntExtra("extra_qr_request_code", 0));

        Intent scanned = new Intent().putExtra("RQ_result", "user/" + MARIA);
        dialog.onActivityResult(24422, Activity.RESULT_OK, scanned);
        settle();

        String mariaToken = api(null).signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        assertEquals(1, api(mariaToken).getPendingSolriRel().blockingGet().getPendingFriends().size());
    }

    @Test
    public void adminPanelOpensTheSessionCheckInForItsComponent() {
        ComponentDomainModel admin = new ComponentDomainModel(32, 1, "Admin", "AdminComponent", 32, false, true, null,
                new ComponentIconDomainModel(1, null), "{}");
        Bundle args = new Bundle();
        args.putSerializable("component", admin);
        Fragment panel = open(R.id.adminPanelFragment, args);
        assertTrue(String.valueOf(panel), panel instanceof AdminPanelFragment);

        // The navigation is what the panel does; the session check-in screen's own loading is not this job.
        panel.requireView().findViewById(R.id.admin_panel_agenda_check_in_button).performClick();

        assertEquals(R.id.norvoBexFragment, navController.getCurrentDestination().getId());
        assertEquals(admin, navController.getCurrentBackStackEntry().getArguments().getSerializable("component"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSessionCheckInListsTheAgendaSessionsAndATappedSessionItsAttendees() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("component", component(11, "Agenda", "AgendaComponent"));
        String maria = api(null).signIn("maria@example.com", "secret123", true).blockingGet().getToken();
        api(maria).postAgendaSessionAttendances(1, new com.quaderel.data.rest.model.agenda.AttendancesResponse(java.util.Arrays.asList(
                new com.quaderel.data.rest.model.agenda.AttendanceResponse("insert", 1, "2030-06-01T10:00:00.000Z")))).blockingGet();
        NorvoBexFragment sessions = (NorvoBexFragment) open(R.id.norvoBexFragment, args);
        // The event and its agenda come in after the screen opened (as opening the event and its preloading store them).
        sessions.viewModelFactory.create(com.quaderel.app.ui.global.joinevent.JoinEventViewModel.class)
                .loadEventWithComponentsUseCase.execute(new event.LoadEventWithComponentsDomainBody(1, true)).subscribe();
        settle();
        sessions.getViewModel().loadAgendaComponentUseCase.execute(new al.AgendaComponentKey(1, 11)).subscribe();
        settle();

        RecyclerView rows = sessions.requireView().findViewById(R.id.agenda_check_in_recycler_view);
        assertFalse(((List<?>) sessions.getViewModel().sessionList.getValue()).isEmpty());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getAdapter().getItemCount() && navController.getCurrentDestination().getId() == R.id.norvoBexFragment; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        ShadowLooper.idleMainLooper();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof CheckInFragment);
        settle();

        assertFalse(((List<UserItem>) new ViewModelProvider(screen).get(CheckInViewModel.class).checkInUsers.getValue()).isEmpty());
    }

    @Test
    public void theEventCheckInListChecksInTheTappedAttendee() throws Exception {
        Bundle args = new Bundle();
        args.putSerializable("component", component(32, "Admin", "AdminComponent"));
        open(R.id.adminPanelFragment, args).requireView().findViewById(R.id.admin_panel_event_check_in_button).performClick();
        ShadowLooper.idleMainLooper();
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof CheckInFragment);
        CheckInViewModel list = new ViewModelProvider(screen).get(CheckInViewModel.class);
        settle();

        int piotr = indexOf(list, PIOTR);
        assertFalse(((List<UserItem>) list.checkInUsers.getValue()).get(piotr).user.getCheckedIn());
        RecyclerView rows = screen.requireView().findViewById(R.id.check_in_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.findViewHolderForAdapterPosition(piotr).itemView
                .findViewById(R.id.item_user_check_in_state_icon_image_view).performClick();
        settle();

        assertTrue(((List<UserItem>) list.checkInUsers.getValue()).get(indexOf(list, PIOTR)).user.getCheckedIn());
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

    @Test
    public void myTicketsListTheEventTicketIHold() throws Exception {
        TicketsViewModel tickets = new ViewModelProvider(openMyTicketsAsPiotr()).get(TicketsViewModel.class);
        settle();

        List<?> mine = (List<?>) tickets.eventTickets.getValue();
        assertEquals(1, mine.size());
        assertEquals("Two-day pass", ((EventWithAllTickets) mine.get(0)).eventTicket.getTicketName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aTappedTicketShowsItsEntranceQrCode() throws Exception {
        RecyclerView rows = openMyTicketsAsPiotr().requireView().findViewById(R.id.tickets_event_recycler_view);
        settle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        long tapped = System.currentTimeMillis() - 1000;
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.ticketDialogFragment, navController.getCurrentDestination().getId());
        // The code the dialog drew, read back with ZXing.
        java.io.File drawn = null;
        for (java.io.File file : new java.io.File(System.getProperty("java.io.tmpdir")).listFiles()) {
            if (file.getName().startsWith("QRCode") && file.lastModified() >= tapped
                    && (drawn == null || file.lastModified() > drawn.lastModified())) {
                drawn = file;
            }
        }
        java.awt.image.BufferedImage qr = javax.imageio.ImageIO.read(drawn);
        int[] pixels = qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth());
        assertEquals("https://tickets.example/app/1/event/1/reservations/1/7c000000-0000-4000-8000-000000000001",
                new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                        new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                                qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /** My tickets' event tickets page, with Piotr (who holds the sample event's ticket) signed in. */
    private Fragment openMyTicketsAsPiotr() {
        LoginResponse piotr = api(null).signIn("piotr@example.com", "secret123", true).blockingGet();
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                .putString("_preferences_access_token", piotr.getToken())
                .putString("_preferences_refresh_token", piotr.getRefreshToken())
                .commit();
        // Signed in, the app keeps the user's profile (the sign-in's follow-up).
        Bundle args = new Bundle();
        args.putSerializable("component", component(32, "Admin", "AdminComponent"));
        AdminPanelFragment panel = (AdminPanelFragment) open(R.id.adminPanelFragment, args);
        UserStorage users = (UserStorage) panel.viewModelFactory.create(TicketsViewModel.class).loadCurrentUser.userRepository;
        ((io.reactivex.Single<?>) users.getMyProfile()).subscribeOn(Schedulers.io()).blockingGet();

        Fragment tabs = open(R.id.ticketsFragment, null);
        EventTicketsFragment page = null;
        for (Fragment child : tabs.getChildFragmentManager().getFragments()) {
            page = child instanceof EventTicketsFragment ? (EventTicketsFragment) child : page;
        }
        return page;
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

    /** The QR reader's view model from the view model factory that the injected screens get. */
    private QrReaderViewModel qrReaderViewModel() {
        Bundle args = new Bundle();
        args.putSerializable("component", component(32, "Admin", "AdminComponent"));
        AdminPanelFragment panel = (AdminPanelFragment) open(R.id.adminPanelFragment, args);
        return panel.viewModelFactory.create(QrReaderViewModel.class);
    }

    /**
     * The event's badge layout fetched and stored by the QR reader's badge store, as its badge sync
     * does; run off the main thread here, where the database takes queries (the sync use case
     * itself subscribes on the main thread).
     */
    private static void loadBadgeConfig(QrReaderViewModel reader) {
        EventBadgeStorage badges = (EventBadgeStorage) reader.observeEventBadgeConfigUseCase.eventBadgesRepository;
        ((io.reactivex.Single<?>) badges.loadEventBadgeConfig(new ModeratorAccessRequest(1)))
                .subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void theQrReaderPrintsATestBadgeOnTheSavedPrinter() throws Exception {
        try (ServerSocket printer = new ServerSocket(0)) {
            QrReaderViewModel reader = qrReaderViewModel();
            loadBadgeConfig(reader);
            // The printer settings as the admin saves them on this device.
            RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit()
                    .putString("_printer_ip_address_key", "127.0.0.1:" + printer.getLocalPort())
                    .putString("_printer_label_size_key", "RollW62")
                    .commit();

            printer.setSoTimeout(20000);
            FutureTask<byte[]> label = new FutureTask<>(() -> {
                try (Socket received = printer.accept()) {
                    return received.getInputStream().readAllBytes();
                }
            });
            new Thread(label).start();

            TestObserver<Boolean> printed = reader.printTestBadgeUseCase
                    .prepare(reader.printTestBadgeUseCase.printerRepository.printBadge(1)).test();
            for (int i = 0; i < 20 && printed.valueCount() == 0 && printed.errorCount() == 0; i++) {
                settle();
            }

            printed.assertNoErrors();
            printed.assertValue(true);
            assertEquals("a PNG label", "\u0089PNG", new String(label.get(5, TimeUnit.SECONDS), 0, 4, "ISO-8859-1"));
        }
    }

    @Test
    public void withoutAReachablePrinterTheTestPrintFails() throws Exception {
        QrReaderViewModel reader = qrReaderViewModel();
        loadBadgeConfig(reader);

        TestObserver<Boolean> printed = reader.printTestBadgeUseCase
                .prepare(reader.printTestBadgeUseCase.printerRepository.printBadge(1)).test();
        for (int i = 0; i < 20 && printed.errorCount() == 0 && printed.valueCount() == 0; i++) {
            settle();
        }

        printed.assertError(e -> e instanceof IllegalStateException && "Printer not found.".equals(e.getMessage()));
    }
}
