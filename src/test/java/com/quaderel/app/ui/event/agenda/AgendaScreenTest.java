package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import api.MeetingApi;

import app.storage2.PreferencesStorage;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.app.Finger;
import com.quaderel.app.ui.event.agenda.session.SessionFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar;
import com.quaderel.app.ui.widget.sort.SortDialogFragment;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.agenda.AlreNorPostResponse;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;

import r7.ClientModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The agenda's jobs as a user does them: the launcher starts with Piotr signed in, his congress (event 1) opens
// from his events on the dashboard with its side menu, and the menu's agenda row opens the agenda, whose general
// schedule lists the first day's sessions from the backend stand-in. Everything else is tapped from there. The
// screen is a tall phone's, so a day's rows are all laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AgendaScreenTest {

    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private static EventBackend backend;
    /** How far a test moved the platform's clock (with the device's), undone after it. */
    private static long clockMovedSeconds;

    private ActivityController<MainActivity> launcher;

    private MainActivity activity;

    private NavController navController;

    private MeetingApi api;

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
    public void setUp() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        // The platform as Piotr (his token once signed in) checks what the app sent.
        String[] token = new String[1];
        api = platform(token);
        // Piotr's sign-in, stored as the app stores it.
        LoginResponse login = api.signIn("piotr@example.com", "secret123", true).blockingGet();
        token[0] = login.getToken();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(),
                RoomDB.Companion.getInstance());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveAccessToken(login.getToken());
        preferences.saveCurrentUserId(PIOTR);
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);
        start();
    }

    /** The launcher started; his congress's card in his events opens it, with its side menu. */
    private void start() throws InterruptedException {
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        activity = launcher.get();
        navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
        Finger.tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
    }

    @After
    public void tearDown() throws Exception {
        DateTimeUtils.setCurrentMillisSystem();
        backend.advanceClock(-clockMovedSeconds);
        clockMovedSeconds = 0;
        // The launcher's work stops before its database closes.
        launcher.pause().stop().destroy();
        // WorkManager keeps one instance per process: the reminders scheduled here are dropped.
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        workManager.cancelAllWork().getResult().get();
        workManager.pruneWork().getResult().get();
        com.quaderel.app.TestTeardown.closeApp();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static View findText(View view, int id, String text) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The titles that the list's laid-out rows show, top to bottom ([titleId] is a row's title view). */
    /** Waits while the screen's frames go on (a list's item animations move its rows on them). */
    private static void waitForFrames(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static List<String> titles(RecyclerView list, int titleId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(titleId);
            if (title != null && title.isShown()) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The laid-out row of [list] that shows [title]. */
    private static View row(RecyclerView list, int titleId, String title) throws InterruptedException {
        waitFor(() -> titles(list, titleId).contains(title));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), titleId, title) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(title);
    }

    private Fragment shownScreen() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) return type.cast(child);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    /** Taps the side menu's row [label] (the menu opened with the event). */
    private void tapSideMenu(String label) throws InterruptedException {
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, label) != null);
        Finger.tap(clickable(findText(sideMenu, R.id.text_button_title_text_view, label)));
        ShadowLooper.idleMainLooper();
    }

    /** The agenda opened from the side menu: its general schedule's list, once the first day's rows show. */
    private RecyclerView openAgenda() throws InterruptedException {
        tapSideMenu("Agenda");
        assertTrue(String.valueOf(shownScreen()), shownScreen() instanceof AgendaFragment);
        RecyclerView sessions = activity.findViewById(R.id.general_schedule_sessions_recycler_view);
        waitFor(() -> titles(sessions, R.id.session_title_text_view).size() == 3);
        return sessions;
    }

    /** Taps the toolbar's tab [position] (the agenda's and a session's pages); its page slides in. */
    private void tapTab(int position) {
        ((MeetingAppBar) activity.findViewById(R.id.main_toolbar)).getTabLayout().getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        ViewPager pager = shownScreen().requireView().findViewById(R.id.session_viewpager);
        if (pager == null) {
            pager = shownScreen().requireView().findViewById(R.id.agenda_view_pager);
        }
        // The pager slides on the screen's frames (a drawn frame runs its computeScroll; Robolectric draws none).
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
    }

    /** Taps the session's row in the agenda (on the second day for [nextDay]); returns the session screen. */
    private Fragment openSession(String name, boolean nextDay) throws InterruptedException {
        RecyclerView sessions = openAgenda();
        if (nextDay) {
            Finger.tap(activity.findViewById(R.id.days_scroller_next_button));
        }
        Finger.tap(row(sessions, R.id.session_title_text_view, name));
        waitFor(() -> shownScreen() instanceof SessionFragment);
        return shownScreen();
    }

    /** The session's details page, once it shows the session. */
    private View details(String name) throws InterruptedException {
        waitFor(() -> activity.findViewById(R.id.session_desc_name_text_view) != null
                && findText(activity.findViewById(R.id.session_desc_name_text_view), 0, name) != null);
        return activity.findViewById(R.id.session_desc_name_text_view).getRootView();
    }

    /** The session's questions page (the session's second tab), once it lists [count] questions. */
    private RecyclerView questions(int count) throws InterruptedException {
        tapTab(1);
        RecyclerView list = shownScreen().requireView().findViewById(R.id.session_discussion_recycler_view);
        waitFor(() -> titles(list, R.id.vh_content_text_view).size() == count);
        return list;
    }

    private List<String> questionsOfSession(int sessionId) {
        List<String> questions = new ArrayList<>();
        for (AlreNorPostResponse question : api.getAlreNorQuestions(1, 11, sessionId).blockingGet()) {
            questions.add(question.getQuestion());
        }
        return questions;
    }

    /** The popup window that the screen shows (an earlier one closed). */
    private static PopupWindow popup() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // The side menu lists the congress's agenda; it opens on the first day, whose sessions its list draws, and the
    // days scroller moves to the second day.
    @Test
    public void theAgendaOpensFromTheSideMenuAndBrowsesItsDays() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        // The day reads on the bar it lies on.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) activity.findViewById(R.id.days_scroller_day_text_view))
                .getCurrentTextColor(), ((com.google.android.material.shape.MaterialShapeDrawable) activity.findViewById(
                R.id.general_schedule_app_bar_layout).getBackground()).getFillColor().getDefaultColor()) > 4.5);
        assertEquals(List.of("Opening of the congress", "Materials of tomorrow", "Panel: exporting furniture"),
                titles(sessions, R.id.session_title_text_view));
        Finger.tap(activity.findViewById(R.id.days_scroller_next_button));
        waitFor(() -> titles(sessions, R.id.session_title_text_view).equals(List.of("Workshop: upholstery")));
    }

    // The toolbar's filter: Room B switched off in the filter dialog hides its session, and the filter button
    // shows its indicator.
    @Test
    public void filteringOutAPlaceHidesItsSessionsAndShowsTheIndicator() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(activity.findViewById(R.id.appbar_filter_button));
        ShadowLooper.idleMainLooper();
        View dialog = child(activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment),
                com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment.class).requireView();
        Finger.tap(clickable(findText(dialog, R.id.filter_text_view, "Room B")));
        Finger.tap(dialog.findViewById(R.id.multiple_filter_apply_button));
        waitFor(() -> titles(sessions, R.id.session_title_text_view)
                .equals(List.of("Opening of the congress", "Panel: exporting furniture")));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar_filter_indicator).getVisibility());
    }

    // The organiser sets the congress's agenda to open as its grid; the congress opened again from the dashboard, its
    // agenda opens on the grid, not the list.
    @Test
    public void anAgendaSetToOpenAsItsGridOpensOnTheGrid() throws InterruptedException {
        // Firebase starts as on a phone: back on the dashboard, the congress's push topic is dropped.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
        backend.setAgendaViewType(11, 1);
        try {
            RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
            waitFor(() -> findText(sideMenu, R.id.text_button_title_text_view, "Agenda") != null);
            sideMenu.scrollToPosition(sideMenu.getAdapter().getItemCount() - 1);
            tapSideMenu("About");
            Finger.tap(activity.findViewById(R.id.event_info_back_to_dashboard_button));
            waitFor(() -> navController.getCurrentDestination().getId() == R.id.dashboardFragment);
            View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
            waitFor(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
            Finger.tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
            sideMenu.scrollToPosition(0);
            tapSideMenu("Agenda");
            assertTrue(String.valueOf(shownScreen()), shownScreen() instanceof AgendaFragment);
            waitFor(() -> activity.findViewById(R.id.general_schedule_content_container_grid).isShown());
            assertFalse(activity.findViewById(R.id.general_schedule_content_container).isShown());
        } finally {
            backend.setAgendaViewType(11, 0);
        }
    }

    // The toolbar's view type button shows the grid; the tapped room's column shows that room's session.
    @Test
    public void theGridShowsASessionInItsRoomsColumn() throws InterruptedException {
        openAgenda();
        Finger.tap(activity.findViewById(R.id.appbar_view_type_button));
        View headers = activity.findViewById(R.id.general_schedule_grid_column_headers_view_pager);
        waitFor(() -> findText(headers, R.id.item_agenda_grid_column_text_view, "Room B") != null);
        Finger.tap(clickable(findText(headers, R.id.item_agenda_grid_column_text_view, "Room B")));
        ViewPager2 columns = activity.findViewById(R.id.general_schedule_grid_columns_view_pager);
        waitForFrames(() -> columns.getCurrentItem() == 1);
        View column = columns.findViewWithTag(1);
        waitFor(() -> findText(column, R.id.session_grid_title_text_view, "Materials of tomorrow") != null);
        Finger.assertReachable(findText(column, R.id.session_grid_title_text_view, "Materials of tomorrow"));
    }

    // A session added on its row is in my schedule (the agenda's second tab); its row there takes it out again.
    @Test
    public void aSessionAddedOnItsRowIsInMyScheduleWhichTakesItOut() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(row(sessions, R.id.session_title_text_view, "Materials of tomorrow").findViewById(R.id.unselected_button));
        tapTab(1);
        RecyclerView mine = activity.findViewById(R.id.my_sessions_recycler_view);
        Finger.tap(row(mine, R.id.session_title_text_view, "Materials of tomorrow").findViewById(R.id.selected_button));
        waitFor(() -> !titles(mine, R.id.session_title_text_view).contains("Materials of tomorrow"));
        waitFor(() -> api.getMyAgendaSessions(1).blockingGet().stream().noneMatch(session -> session.getId() == 2));
    }

    /** Piotr's attendance of the sessions [ids] changed on the platform itself ("create" or "delete"). */
    private void onThePlatform(String action, int... ids) {
        List<com.quaderel.data.rest.model.agenda.AttendanceResponse> attendances = new ArrayList<>();
        for (int id : ids) {
            attendances.add(new com.quaderel.data.rest.model.agenda.AttendanceResponse(action, id, new DateTime().toString()));
        }
        api.postAgendaSessionAttendances(1, new com.quaderel.data.rest.model.agenda.AttendancesResponse(attendances)).blockingGet();
    }

    // The panel, which Piotr attends on the platform, shows added on its agenda row and is in my schedule when he
    // first opens it.
    @Test
    public void mySchedulesFirstOpenListsTheSessionsThePlatformHoldsForMe() throws InterruptedException {
        onThePlatform("create", 3);
        try {
            RecyclerView sessions = openAgenda();
            waitFor(() -> java.util.stream.IntStream.range(0, sessions.getChildCount()).mapToObj(sessions::getChildAt).anyMatch(
                    row -> findText(row, R.id.session_title_text_view, "Panel: exporting furniture") != null
                            && row.findViewById(R.id.selected_button).getAlpha() == 1f));
            tapTab(1);
            row(activity.findViewById(R.id.my_sessions_recycler_view), R.id.session_title_text_view, "Panel: exporting furniture");
        } finally {
            onThePlatform("delete", 3);
        }
    }

    // My schedule's day bar lies above its list, its day readable on the bar; its next day lists that day's session.
    @Test
    public void myScheduleBrowsesItsDaysOnTheBarAboveItsList() throws InterruptedException {
        onThePlatform("create", 3, 5);
        try {
            openAgenda();
            tapTab(1);
            RecyclerView mine = activity.findViewById(R.id.my_sessions_recycler_view);
            row(mine, R.id.session_title_text_view, "Panel: exporting furniture");
            View days = activity.findViewById(R.id.my_days_layout);
            int[] bar = new int[2];
            int[] list = new int[2];
            days.getLocationInWindow(bar);
            mine.getLocationInWindow(list);
            assertTrue(bar[1] + days.getHeight() <= list[1]);
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(((TextView) days.findViewById(R.id.days_scroller_day_text_view))
                    .getCurrentTextColor(), ((com.google.android.material.shape.MaterialShapeDrawable) activity.findViewById(
                    R.id.my_schedule_app_bar_layout).getBackground()).getFillColor().getDefaultColor()) > 4.5);
            Finger.tap(days.findViewById(R.id.days_scroller_next_button));
            waitFor(() -> titles(mine, R.id.session_title_text_view).equals(List.of("Upholstery part 1: frames")));
        } finally {
            onThePlatform("delete", 3, 5);
        }
    }

    // The workshop's seat booked on its row: the platform has one of its two seats left, and the row shows it
    // booked; a second tap gives it back, and both seats are free again.
    @Test
    public void aSeatIsBookedOnItsRowAndGivenBack() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(activity.findViewById(R.id.days_scroller_next_button));
        Finger.tap(row(sessions, R.id.session_title_text_view, "Workshop: upholstery").findViewById(R.id.unselected_button));
        waitFor(() -> api.getAgendaSession(1, 11, 4).blockingGet().getSessionTickets().get(0).getTicketsLeft() == 1);
        View booked = row(sessions, R.id.session_title_text_view, "Workshop: upholstery").findViewById(R.id.selected_button);
        waitFor(() -> booked.getAlpha() == 1f);
        Finger.tap(booked);
        waitFor(() -> api.getAgendaSession(1, 11, 4).blockingGet().getSessionTickets().get(0).getTicketsLeft() == 2);
    }

    /** The platform, sending the token [token] holds once it is set. */
    private static MeetingApi platform(String[] token) {
        return new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token[0] == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token[0]).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
    }

    /** The platform as the seeded user [email], signed in with its token. */
    private MeetingApi platformAs(String email) {
        String[] token = new String[1];
        MeetingApi as = platform(token);
        token[0] = as.signIn(email, "secret123", true).blockingGet().getToken();
        return as;
    }

    // The workshop's two seats go to Maria and Jan on the platform while Piotr's agenda shows them free: his tap on
    // its row is refused, and the screen tells him the platform's answer.
    @Test
    public void aSeatTakenMeanwhileIsRefusedWithThePlatformsMessage() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(activity.findViewById(R.id.days_scroller_next_button));
        View unselected = row(sessions, R.id.session_title_text_view, "Workshop: upholstery").findViewById(R.id.unselected_button);
        List<MeetingApi> others = List.of(platformAs("maria@example.com"), platformAs("jan@example.com"));
        try {
            others.forEach(other -> other.buyDalteDex(1, 11, 4, 1).blockingGet());
            Finger.tap(unselected);
            waitFor(() -> findText(activity.getWindow().getDecorView(), 0, "No tickets left") != null);
        } finally {
            others.forEach(other -> other.returnDalteDex(1, 11, 4, 1).blockingGet());
        }
    }

    // A session's details, from its row: name, speakers and attachments; the live stream button opens the stream.
    @Test
    public void aSessionShowsItsSpeakersAndAttachmentsAndOpensItsStream() throws InterruptedException {
        openSession("Panel: exporting furniture", false);
        View details = details("Panel: exporting furniture");
        List<String> speakers = new ArrayList<>();
        waitFor(() -> {
            speakers.clear();
            texts(details.findViewById(R.id.session_desc_speakers_recycler_view), speakers);
            return String.join(",", speakers).contains("Mazur") && String.join(",", speakers).contains("Baran");
        });
        RecyclerView attachments = details.findViewById(R.id.session_desc_attachments_recycler_view);
        row(attachments, R.id.item_session_attachment_title_text_view, "panel-slides.pdf");

        Finger.tap(details.findViewById(R.id.session_desc_live_stream_button));
        Intent stream = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.invalid/live/panel", stream.getDataString());
    }

    // The reminder button offers the reminder times; the one chosen is ticked when the options open again, and
    // once due the reminder shows its notification.
    @Test
    public void aReminderChosenForASessionFires() throws Exception {
        openSession("Panel: exporting furniture", false);
        View details = details("Panel: exporting furniture");
        Finger.tap(details.findViewById(R.id.session_desc_reminder_button));
        Finger.tap(popup().getContentView().findViewById(R.id.popup_session_reminder_30_min_button));
        Context context = RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(context);
        waitFor(() -> {
            try {
                return workManager.getWorkInfosByTag("agenda_reminder_3").get().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Finger.tap(details.findViewById(R.id.session_desc_reminder_button));
        View thirtyMinutes = popup().getContentView().findViewById(R.id.popup_session_reminder_30_min_button);
        assertEquals(View.VISIBLE, thirtyMinutes.findViewById(R.id.session_reminder_button_image_view).getVisibility());

        // Due: WorkManager builds the stored work with the app's worker factory and runs it.
        WorkInfo due = workManager.getWorkInfosByTag("agenda_reminder_3").get().get(0);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        WorkSpec work = worker.submit(() -> WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao()
                .getWorkSpec(due.getId().toString())).get();
        Configuration app = ((Configuration.Provider) context).getWorkManagerConfiguration();
        Worker reminder = (Worker) app.getWorkerFactory().createWorkerWithDefaultFallback(context, work.workerClassName,
                new WorkerParameters(due.getId(), work.input, due.getTags(), new WorkerParameters.RuntimeExtras(), 0,
                        worker, null, app.getWorkerFactory(), null, null));
        assertEquals(ListenableWorker.Result.success(), worker.submit(reminder::doWork).get());
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertTrue(shadowOf(shown).getContentText().toString().startsWith("Panel: exporting furniture"));
        worker.shutdown();
    }

    // A session in my schedule is left from its details' leave button.
    @Test
    public void aSessionIsLeftFromItsDetails() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(row(sessions, R.id.session_title_text_view, "Panel: exporting furniture").findViewById(R.id.unselected_button));
        waitFor(() -> api.getMyAgendaSessions(1).blockingGet().stream().anyMatch(session -> session.getId() == 3));
        Finger.tap(row(sessions, R.id.session_title_text_view, "Panel: exporting furniture"));
        View details = details("Panel: exporting furniture");
        Finger.tap(details.findViewById(R.id.session_desc_leave_session_button));
        waitFor(() -> api.getMyAgendaSessions(1).blockingGet().stream().noneMatch(session -> session.getId() == 3));
    }

    // A session added on its row lists who attends it in its details; a tap there opens its attendees.
    @Test
    public void theAttendeesOfASessionAreListed() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(row(sessions, R.id.session_title_text_view, "Opening of the congress").findViewById(R.id.unselected_button));
        waitFor(() -> !api.getMyAgendaSessions(1).blockingGet().isEmpty());
        Finger.tap(row(sessions, R.id.session_title_text_view, "Opening of the congress"));
        View details = details("Opening of the congress");
        waitFor(() -> details.findViewById(R.id.session_desc_attendees_section).isShown());
        Finger.tap(details.findViewById(R.id.session_desc_attendees_view));
        waitFor(() -> shownScreen() instanceof AttendeesFragment);
        RecyclerView list = activity.findViewById(R.id.attendees_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** The rating screen of the opening, from its details' rating row once it has begun. */
    private ViewGroup openRating() throws InterruptedException {
        // The congress is on: the opening began a quarter of an hour ago. The platform's clock is there too, so the
        // sign-in it renews is valid then (the device's, issued now, has run out by then).
        long congressMorning = new DateTime("2030-06-10T07:45:00.000Z").getMillis();
        clockMovedSeconds = (congressMorning - System.currentTimeMillis()) / 1000L;
        backend.advanceClock(clockMovedSeconds);
        DateTimeUtils.setCurrentMillisFixed(congressMorning);
        openSession("Opening of the congress", false);
        View details = details("Opening of the congress");
        waitFor(() -> details.findViewById(R.id.rating_button_text_view).isShown());
        Finger.tap(details.findViewById(R.id.rating_button_text_view));
        waitFor(() -> shownScreen() instanceof SessionRatingFragment);
        ViewGroup questions = activity.findViewById(R.id.agenda_rating_container_linear_layout);
        waitFor(() -> questions.getChildCount() == 2);
        return questions;
    }

    // Rating a session: the agenda's two questions; the stars and the typed answer are sent, and the screen goes
    // back once the platform took them.
    @Test
    public void aSessionIsRatedOnItsRatingScreen() throws InterruptedException {
        ViewGroup questions = openRating();
        // The stars question shows its title above its stars.
        TextView title = questions.getChildAt(0).findViewById(R.id.stars_rating_title_text_view);
        Finger.assertReachable(title);
        assertEquals("How was the session?", title.getText().toString());
        SimpleRatingBar stars = questions.getChildAt(0).findViewById(R.id.stars_rating_simple_rating_bar);
        Finger.assertReachable(stars);
        stars.setRating(4f);
        Finger.type(questions.getChildAt(1).findViewById(R.id.open_question_rating_edit_text), "Clear and short");
        Finger.tap(activity.findViewById(R.id.agenda_rating_send_feedback_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment);
    }

    // A question left unanswered is not sent: with the stars left empty the typed answer alone goes, and the
    // screen goes back once the platform took it.
    @Test
    public void aRatingWithTheStarsLeftEmptySendsTheTypedAnswer() throws InterruptedException {
        ViewGroup questions = openRating();
        Finger.type(questions.getChildAt(1).findViewById(R.id.open_question_rating_edit_text), "Clear and short");
        Finger.tap(activity.findViewById(R.id.agenda_rating_send_feedback_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment);
    }

    // The session's questions tab lists its questions; a row's like button reaches the platform and the row shows
    // it liked. Listed by likes (the sort checked at first), the liked question comes first; "most recent" in the
    // sort dialog lists the newest first.
    @Test
    public void theQuestionsTabListsLikesAndSortsTheSessionsQuestions() throws InterruptedException {
        openSession("Panel: exporting furniture", false);
        RecyclerView list = questions(2);
        Finger.tap(row(list, R.id.vh_content_text_view, "Which markets grow fastest?").findViewById(R.id.vh_like_unfilled_button));
        waitForFrames(() -> titles(list, R.id.vh_content_text_view).equals(List.of("Which markets grow fastest?", "Is there a recording?"))
                && "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.vh_likes_counter_text_view)).getText().toString()));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.vh_like_filled_button).getVisibility());

        Finger.tap(activity.findViewById(R.id.appbar_sort_button));
        ShadowLooper.idleMainLooper();
        SortDialogFragment sort = child(activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment),
                SortDialogFragment.class);
        Finger.tap(((ViewGroup) sort.requireView().findViewById(R.id.sort_options_container_linear_layout)).getChildAt(0));
        waitForFrames(() -> titles(list, R.id.vh_content_text_view).equals(List.of("Is there a recording?", "Which markets grow fastest?")));
    }

    /** Asks [question] from the session's questions tab (its add button and the add-question screen). */
    private void ask(String question) throws InterruptedException {
        questions(titles(shownScreen().requireView().findViewById(R.id.session_discussion_recycler_view), R.id.vh_content_text_view).size());
        Finger.tap(shownScreen().requireView().findViewById(R.id.session_discussion_post_question_fab));
        waitFor(() -> shownScreen() instanceof AddDiscussionQuestionFragment);
        AddDiscussionQuestionFragment ask = (AddDiscussionQuestionFragment) shownScreen();
        Finger.type(ask.requireView().findViewById(R.id.add_question_edit_text), question);
        waitFor(() -> question.equals(ask.alreNorViewModel.getValue().questionText));
        Finger.tap(ask.requireView().findViewById(R.id.add_question_button));
    }

    // Asking from the questions tab: the add-question screen sends the typed question and closes, and the tab
    // lists it.
    @Test
    public void aQuestionAskedIsPostedAndListed() throws InterruptedException {
        openSession("Materials of tomorrow", false);
        ask("Which woods last longest?");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment);
        assertEquals(List.of("Which woods last longest?"), questionsOfSession(2));
        row(questions(1), R.id.vh_content_text_view, "Which woods last longest?");
    }

    // A question asked in a session whose questions are moderated: the moderation dialog tells it waits, and it
    // is not listed yet.
    @Test
    public void aQuestionAskedInAModeratedSessionWaitsForModeration() throws InterruptedException {
        RecyclerView sessions = openAgenda();
        Finger.tap(activity.findViewById(R.id.days_scroller_next_button));
        Finger.tap(row(sessions, R.id.session_title_text_view, "Workshop: upholstery"));
        waitFor(() -> shownScreen() instanceof SessionFragment);
        RecyclerView parts = activity.findViewById(R.id.session_desc_nested_agenda_sessions_recycler_view);
        Finger.tap(row(parts, R.id.session_title_text_view, "Upholstery part 1: frames"));
        waitFor(() -> navController.getCurrentBackStackEntry().getArguments().getInt("session_id") == 5
                && shownScreen() instanceof SessionFragment && shownScreen().getArguments().getInt("session_id") == 5
                && shownScreen().getView() != null);
        ask("Which frames last?");
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.addDiscussionQuestionModerationDialog);
        assertTrue(questionsOfSession(5).isEmpty());
    }

    // My question's options (its row's three dots): report opens a mail whose subject names the question; its
    // author's name opens my profile; delete has the platform drop it.
    @Test
    public void myQuestionsOptionsReportItOpenItsAuthorAndDeleteIt() throws InterruptedException {
        openSession("Opening of the congress", false);
        RecyclerView list = questions(1);
        Finger.tap(row(list, R.id.vh_content_text_view, "Will the slides be shared?").findViewById(R.id.vh_3_dots_button));
        Finger.tap(popup().getContentView().findViewById(R.id.session_discussion_options_complain_button));
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Report of question 1", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The options slide away before the user taps the three dots again.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        Finger.tap(row(list, R.id.vh_content_text_view, "Will the slides be shared?").findViewById(R.id.vh_3_dots_button));
        Finger.tap(popup().getContentView().findViewById(R.id.session_discussion_options_user_profile_button));
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.userProfileFragment);
        assertEquals(PIOTR, navController.getCurrentBackStackEntry().getArguments().getString("extra_user_id_key"));

        activity.onBackPressed();
        RecyclerView again = questions(1);
        Finger.tap(row(again, R.id.vh_content_text_view, "Will the slides be shared?").findViewById(R.id.vh_3_dots_button));
        Finger.tap(popup().getContentView().findViewById(R.id.session_discussion_options_delete_button));
        waitFor(() -> questionsOfSession(1).isEmpty());
    }
}
