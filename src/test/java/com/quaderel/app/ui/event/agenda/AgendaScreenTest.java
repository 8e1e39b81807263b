package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.storage2.PreferencesStorage;

import agenda.domain.AgendaDay;
import agenda.domain.AgendaSessionDomainModel;
import agenda.domain.SessionItem;
import agendadays.DayWithSessions;

import app.ui.viewmodel.FilterCategoriesViewModel;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleNamesKt;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.SessionFragment;
import com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment;
import session.ActionToSessionRatingFragment;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment;
import com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment;
import com.quaderel.app.ui.event.attendees.AttendeesFragment;
import com.quaderel.app.ui.widget.sort.SortDialogFragment;
import com.quaderel.domain.speakers.SpeakerListItem;
import agenda.ui.AgendaItem;
import agenda.ui.AgendaSessionItem;
import com.quaderel.data.rest.model.agenda.AlreNorPostResponse;
import com.quaderel.app.ui.event.tickets.TicketsFragment;
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.Picasso;

import api.MeetingApi;

import directions.ActionGlobalAgendaFragment;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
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
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The agenda as the side menu opens it: the launcher opens the sample congress (event 1, joined and
// stored, Piotr signed in), the agenda component (11) is navigated to, and its general schedule,
// injected from the AppComponent, loads the component's days with their sessions from the backend
// stand-in and chooses the first day.
@RunWith(RobolectricTestRunner.class)
public class AgendaScreenTest {

    private static EventBackend backend;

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
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        activity = launcher.get();
        // The congress is one this device has joined: stored with its components, as a join leaves it.
        RoomDB db = RoomDB.Companion.getInstance();
        api = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Piotr is signed in (my schedule is his).
        LoginResponse login = api.signIn("piotr@example.com", "secret123", true).blockingGet();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        preferences.saveAccessToken(login.getToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveCurrentUserId("5eed0000-0000-4000-8000-000000000002");
        preferences.preferences.edit().putBoolean("_preferences_user_authorization", true).commit();
        EventsStorage events = new EventsStorage(db, db.getComponentDao(), db.getEventDao(), db.getEventDayDao(),
                db.getUserTagDao(), new RestApiManager(api));
        Executors.newSingleThreadExecutor().submit(() ->
                ((Single<?>) events.loadEventWithComponents(new ModeratorAccessRequest(1))).blockingGet()).get();
        MainViewModel mainViewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel.class);
        mainViewModel.loadEvent(1);
        waitFor(() -> mainViewModel.getEventColors() != null);
        navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getNavController();
    }

    @After
    public void tearDown() throws Exception {
        // The launcher's work stops before its database closes.
        launcher.pause().stop().destroy();
        // WorkManager keeps one instance per process: the reminders scheduled here are dropped.
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        workManager.cancelAllWork().getResult().get();
        workManager.pruneWork().getResult().get();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            // A query's transaction still running on the database's (serial) transaction executor ends first:
            // a close under it threw there, and the later screens of that CI run got no data.
            java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
            db.getTransactionExecutor().execute(drained::countDown);
            drained.await(5, java.util.concurrent.TimeUnit.SECONDS);
            db.close();
            RoomDB.Companion.setInstance(null);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static List<String> sessionNames(GeneralScheduleViewModel viewModel) {
        List<String> names = new ArrayList<>();
        for (Object row : (List<?>) viewModel.sessionItemsLiveData.getValue()) {
            if (row instanceof SessionItem) names.add(((SessionItem) row).session.name);
        }
        return names;
    }

    /** Whether a day is chosen (before the component's days arrive, none is: an empty Optional). */
    private static boolean dayChosen(GeneralScheduleViewModel viewModel) {
        Optional<?> day = (Optional<?>) viewModel.selectedDayLiveData.getValue();
        return day != null && day.value != null;
    }

    /** The workshop (session 4, on the second day), the agenda's session with a ticket. */
    private static AgendaSessionDomainModel workshop(GeneralScheduleViewModel viewModel) {
        return session(viewModel, 4);
    }

    private static AgendaSessionDomainModel session(GeneralScheduleViewModel viewModel, int id) {
        for (DayWithSessions day : (List<DayWithSessions>) viewModel.daysWithSessionsLiveData.getValue()) {
            for (AgendaSessionDomainModel session : day.sessions) {
                if (session.id == id) return session;
            }
        }
        return null;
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

    /** Opens session [sessionId] as a tap on its row in the general schedule does, on its [page] tab. */
    private Fragment openSession(int sessionId, int page) throws InterruptedException {
        GeneralScheduleFragment schedule = openAgenda();
        waitFor(() -> dayChosen(schedule.getViewModel()));
        schedule.navigateToSchedule(11, sessionId, false);
        ShadowLooper.idleMainLooper();
        Fragment session = shownScreen();
        assertTrue(String.valueOf(session), session instanceof SessionFragment);
        ((ViewPager) session.requireView().findViewById(R.id.session_viewpager)).setCurrentItem(page);
        ShadowLooper.idleMainLooper();
        return session;
    }

    /** Row [position] of [list], laid out as on a phone's screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(R.id.vh_content_text_view)).getText().toString());
        }
        return texts;
    }

    private List<String> questionsOfSession(int sessionId) {
        List<String> questions = new ArrayList<>();
        for (AlreNorPostResponse question : api.getAlreNorQuestions(1, 11, sessionId).blockingGet()) {
            questions.add(question.getQuestion());
        }
        return questions;
    }

    /** The rating screen of session 1 with the agenda's two questions shown (stars, open question). */
    private SessionRatingFragment openRating() throws InterruptedException {
        openSession(1, 0);
        navController.navigate(new ActionToSessionRatingFragment(1, 11, 1));
        ShadowLooper.idleMainLooper();
        SessionRatingFragment rating = (SessionRatingFragment) shownScreen();
        ViewGroup questions = rating.requireView().findViewById(R.id.agenda_rating_container_linear_layout);
        waitFor(() -> questions.getChildCount() == 2);
        return rating;
    }

    private GeneralScheduleFragment openAgenda() throws InterruptedException {
        navController.navigate(new ActionGlobalAgendaFragment(1, 11, null, false));
        ShadowLooper.idleMainLooper();
        Fragment agenda = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(agenda), agenda instanceof AgendaFragment);
        GeneralScheduleFragment schedule = null;
        for (Fragment child : agenda.getChildFragmentManager().getFragments()) {
            if (child instanceof GeneralScheduleFragment) schedule = (GeneralScheduleFragment) child;
        }
        assertNotNull(schedule);
        return schedule;
    }

    @Test
    public void theAgendaLoadsTheComponentsDaysAndChoosesTheFirst() throws InterruptedException {
        GeneralScheduleViewModel viewModel = openAgenda().getViewModel();
        waitFor(() -> dayChosen(viewModel));
        assertEquals(R.id.agendaFragment, navController.getCurrentDestination().getId());
        assertEquals(11, ((ComponentDomainModel) viewModel.selectedComponentLiveData.getValue()).id);
        assertEquals(2, ((List<?>) viewModel.daysWithSessionsLiveData.getValue()).size());
        assertEquals(1, ((AgendaDay) ((Optional<?>) viewModel.selectedDayLiveData.getValue()).value).id);
        // The first show lists the chosen day's sessions (they were built before the days had arrived).
        assertEquals(List.of("Opening of the congress", "Materials of tomorrow", "Panel: exporting furniture"),
                sessionNames(viewModel));
    }

    // Filtering as the filter dialog hands its choice back (the activity's filter view model): Room B
    // switched off hides its session, and the toolbar's filter button shows its indicator.
    @Test
    public void filteringOutAPlaceHidesItsSessionsAndShowsTheIndicator() throws InterruptedException {
        GeneralScheduleViewModel viewModel = openAgenda().getViewModel();
        waitFor(() -> viewModel.sessionItemsLiveData.getValue() != null && sessionNames(viewModel).size() == 3);
        List<FilterCategory> chosen = new ArrayList<>();
        for (FilterCategory category : (List<FilterCategory>) viewModel.filterCategories) {
            List<FilterItem> items = new ArrayList<>();
            for (FilterItem item : category.getFilterItems()) {
                items.add(item.copy(!(category.getId() == 22222 && item.getName().equals("Room B"))));
            }
            chosen.add(new FilterCategory(category.getId(), category.getTitle(), category.getOrder(), items));
        }
        new ViewModelProvider(activity, activity.viewModelFactory).get(FilterCategoriesViewModel.class)
                .setFilterCategories(chosen);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Opening of the congress", "Panel: exporting furniture"), sessionNames(viewModel));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appbar_filter_indicator).getVisibility());
    }

    // Buying a session's ticket from the agenda (the session's selection, as its row's button does it),
    // then my tickets from the side menu: the session tab lists the ticket.
    @Test
    public void aTicketBoughtInTheAgendaIsAmongMySessionTickets() throws Exception {
        // Piotr's profile, stored as the sign-in's follow-up stores it (the tickets screen reads it).
        MainViewModel main = new ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel.class);
        Executors.newSingleThreadExecutor().submit(() -> ((Single<?>) ((com.quaderel.data.storage.users.UserStorage)
                main.getLocalCurrentUserUseCase.userRepository).getMyProfile()).blockingGet()).get();
        GeneralScheduleViewModel viewModel = openAgenda().getViewModel();
        waitFor(() -> viewModel.daysWithSessionsLiveData.getValue() != null && workshop(viewModel) != null);
        GeneralScheduleNamesKt.handleSessionSelection(viewModel, workshop(viewModel), true);
        // The bought ticket is kept with the session (the agenda shows it bought).
        waitFor(() -> workshop(viewModel).tickets.get(0).purchaseCount == 1);
        navController.navigate(R.id.action_global_ticketsFragment);
        ShadowLooper.idleMainLooper();
        Fragment tickets = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(tickets), tickets instanceof TicketsFragment);
        SessionTicketsFragment sessionTickets = null;
        for (Fragment child : tickets.getChildFragmentManager().getFragments()) {
            if (child instanceof SessionTicketsFragment) sessionTickets = (SessionTicketsFragment) child;
        }
        assertNotNull(sessionTickets);
        RecyclerView list = sessionTickets.requireView().findViewById(R.id.tickets_session_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Given back (the same selection, unselected): the platform has both seats free again.
        GeneralScheduleNamesKt.handleSessionSelection(viewModel, workshop(viewModel), false);
        waitFor(() -> api.getAgendaSession(1, 11, 4).blockingGet().getSessionTickets().get(0).getTicketsLeft() == 2);
    }

    // A signed-out user opens the agenda too (its my-schedule page is made with it): the days load.
    @Test
    public void aSignedOutUserBrowsesTheAgenda() throws InterruptedException {
        new PreferencesStorage(RuntimeEnvironment.getApplication(), RoomDB.Companion.getInstance()).clearTokens();
        GeneralScheduleViewModel viewModel = openAgenda().getViewModel();
        waitFor(() -> dayChosen(viewModel));
        assertEquals(3, sessionNames(viewModel).size());
    }

    // A session's details, opened from its row: its name and speakers; the live stream button opens
    // the stream; the reminder button offers the reminder times, and the one chosen is kept and
    // ticked when the options open again.
    @Test
    public void aSessionShowsItsDetailsOpensItsStreamAndKeepsTheChosenReminder() throws InterruptedException {
        SessionDescriptionFragment details = child(openSession(3, 0), SessionDescriptionFragment.class);
        View view = details.requireView();
        TextView name = view.findViewById(R.id.session_desc_name_text_view);
        waitFor(() -> "Panel: exporting furniture".equals(name.getText().toString()));
        List<String> speakers = new ArrayList<>();
        waitFor(() -> details.getSessionViewModel().speakersLiveData.getValue() != null);
        for (Object item : (List<?>) details.getSessionViewModel().speakersLiveData.getValue()) {
            if (item instanceof SpeakerListItem.Speaker) speakers.add(((SpeakerListItem.Speaker) item).speaker.getLastName());
        }
        speakers.sort(null);
        assertEquals(List.of("Baran", "Mazur"), speakers);

        view.findViewById(R.id.session_desc_live_stream_button).performClick();
        Intent stream = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://example.invalid/live/panel", stream.getDataString());

        view.findViewById(R.id.session_desc_reminder_button).performClick();
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        options.getContentView().findViewById(R.id.popup_session_reminder_30_min_button).performClick();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(),
                RoomDB.Companion.getInstance());
        waitFor(() -> preferences.getReminder(3) == 1800000L);
        view.findViewById(R.id.session_desc_reminder_button).performClick();
        View thirtyMinutes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_session_reminder_30_min_button);
        assertEquals(View.VISIBLE, thirtyMinutes.findViewById(R.id.session_reminder_button_image_view).getVisibility());
    }

    // Rating a session: its details' rating row (once the session has started; the sample sessions are
    // in 2030, so the row's direction is taken here) opens the rating screen with the agenda's two
    // questions; the stars and the typed answer are sent, and the screen goes back once the platform
    // took them.
    @Test
    public void aSessionIsRatedOnItsRatingScreen() throws InterruptedException {
        SessionRatingFragment rating = openRating();
        ViewGroup questions = rating.requireView().findViewById(R.id.agenda_rating_container_linear_layout);
        ((SimpleRatingBar) questions.getChildAt(0).findViewById(R.id.stars_rating_simple_rating_bar)).setRating(4f);
        ((EditText) questions.getChildAt(1).findViewById(R.id.open_question_rating_edit_text)).setText("Clear and short");
        rating.requireView().findViewById(R.id.agenda_rating_send_feedback_button).performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment);
    }

    // A question left unanswered is not sent: with the stars left empty the typed answer alone
    // goes, and the screen goes back once the platform took it.
    @Test
    public void aRatingWithTheStarsLeftEmptySendsTheTypedAnswer() throws InterruptedException {
        SessionRatingFragment rating = openRating();
        ViewGroup questions = rating.requireView().findViewById(R.id.agenda_rating_container_linear_layout);
        ((EditText) questions.getChildAt(1).findViewById(R.id.open_question_rating_edit_text)).setText("Clear and short");
        rating.requireView().findViewById(R.id.agenda_rating_send_feedback_button).performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment);
    }

    // The session's questions tab lists its questions; a row's like button reaches the platform and
    // the row shows it liked. Listed by likes (the sort checked at first), the liked question comes
    // first; "most recent" in the sort dialog lists the newest first.
    @Test
    public void theQuestionsTabListsLikesAndSortsTheSessionsQuestions() throws InterruptedException {
        AlreNorFragment discussion = child(openSession(3, 1), AlreNorFragment.class);
        RecyclerView list = discussion.requireView().findViewById(R.id.session_discussion_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, rowTexts(list).indexOf("Which markets grow fastest?")).findViewById(R.id.vh_like_unfilled_button)
                .performClick();
        waitFor(() -> rowTexts(list).equals(List.of("Which markets grow fastest?", "Is there a recording?"))
                && "1".equals(((TextView) row(list, 0).findViewById(R.id.vh_likes_counter_text_view)).getText().toString()));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.vh_like_filled_button).getVisibility());

        activity.findViewById(R.id.appbar_sort_button).performClick();
        ShadowLooper.idleMainLooper();
        SortDialogFragment sort = child(activity.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment),
                SortDialogFragment.class);
        ((ViewGroup) sort.requireView().findViewById(R.id.sort_options_container_linear_layout)).getChildAt(0).performClick();
        waitFor(() -> rowTexts(list).equals(List.of("Is there a recording?", "Which markets grow fastest?")));
    }

    // Asking from the questions tab: the add-question screen sends the typed question and closes;
    // the question's options then let its author delete it, and the platform drops it.
    @Test
    public void aQuestionAskedIsPostedAndItsAuthorDeletesIt() throws InterruptedException {
        Fragment session = openSession(2, 1);
        AlreNorFragment.handleClick(child(session, AlreNorFragment.class));
        ShadowLooper.idleMainLooper();
        AddDiscussionQuestionFragment ask = (AddDiscussionQuestionFragment) shownScreen();
        ((EditText) ask.requireView().findViewById(R.id.add_question_edit_text)).setText("Which woods last longest?");
        waitFor(() -> "Which woods last longest?".equals(ask.alreNorViewModel.getValue().questionText));
        ask.requireView().findViewById(R.id.add_question_button).performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.sessionFragment);
        assertEquals(List.of("Which woods last longest?"), questionsOfSession(2));

        ((ViewPager) shownScreen().requireView().findViewById(R.id.session_viewpager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView list = child(shownScreen(), AlreNorFragment.class).requireView()
                .findViewById(R.id.session_discussion_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.vh_3_dots_button).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.session_discussion_options_delete_button).performClick();
        waitFor(() -> questionsOfSession(2).isEmpty());
    }

    // A question's options (its row's three dots): report opens a mail whose subject names the
    // question; the author's name opens the author's profile.
    @Test
    public void aQuestionsOptionsReportItAndOpenItsAuthor() throws InterruptedException {
        RecyclerView list = child(openSession(3, 1), AlreNorFragment.class).requireView()
                .findViewById(R.id.session_discussion_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        int markets = rowTexts(list).indexOf("Which markets grow fastest?");
        row(list, markets).findViewById(R.id.vh_3_dots_button).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.session_discussion_options_complain_button).performClick();
        Intent mail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Report of question 2", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        row(list, markets).findViewById(R.id.vh_3_dots_button).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.session_discussion_options_user_profile_button).performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.userProfileFragment);
        assertEquals("5eed0000-0000-4000-8000-000000000003",
                navController.getCurrentBackStackEntry().getArguments().getString("extra_user_id_key"));
    }

    // A question asked in a session whose questions are moderated: the moderation dialog tells it
    // waits, and it is not listed yet.
    @Test
    public void aQuestionAskedInAModeratedSessionWaitsForModeration() throws InterruptedException {
        AlreNorFragment.handleClick(child(openSession(5, 1), AlreNorFragment.class));
        ShadowLooper.idleMainLooper();
        AddDiscussionQuestionFragment ask = (AddDiscussionQuestionFragment) shownScreen();
        ((EditText) ask.requireView().findViewById(R.id.add_question_edit_text)).setText("Which frames last?");
        waitFor(() -> "Which frames last?".equals(ask.alreNorViewModel.getValue().questionText));
        ask.requireView().findViewById(R.id.add_question_button).performClick();
        waitFor(() -> navController.getCurrentDestination().getId() == R.id.addDiscussionQuestionModerationDialog);
        assertTrue(questionsOfSession(5).isEmpty());
    }

    // A session taken out of my schedule on its row there (the row's remove action) leaves it.
    @Test
    public void aSessionRemovedInMyScheduleLeavesIt() throws InterruptedException {
        GeneralScheduleViewModel viewModel = openAgenda().getViewModel();
        waitFor(() -> viewModel.daysWithSessionsLiveData.getValue() != null && session(viewModel, 2) != null);
        GeneralScheduleNamesKt.handleSessionSelection(viewModel, session(viewModel, 2), true);
        Fragment agenda = shownScreen();
        ((ViewPager) agenda.requireView().findViewById(R.id.agenda_view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        MyScheduleFragment mySchedule = child(agenda, MyScheduleFragment.class);
        waitFor(() -> mySessions(mySchedule).contains(2));
        mySchedule.removeSessionFromMySchedule(session(viewModel, 2));
        waitFor(() -> !mySessions(mySchedule).contains(2));
    }

    private static List<Integer> mySessions(MyScheduleFragment mySchedule) {
        List<Integer> ids = new ArrayList<>();
        for (AgendaItem item : mySchedule.getMyScheduleViewModel().getMyScheduleItemsLiveData().getValue()) {
            if (item instanceof AgendaSessionItem) ids.add(((AgendaSessionItem) item).agendaSession.id);
        }
        return ids;
    }

    // A session added in the agenda is in my schedule (the agenda's second tab); its details list
    // who attends it, and a tap there opens the session's attendees.
    @Test
    public void aSessionAddedInTheAgendaIsInMyScheduleAndItsAttendeesAreListed() throws InterruptedException {
        GeneralScheduleFragment schedule = openAgenda();
        GeneralScheduleViewModel viewModel = schedule.getViewModel();
        waitFor(() -> viewModel.daysWithSessionsLiveData.getValue() != null && session(viewModel, 1) != null);
        GeneralScheduleNamesKt.handleSessionSelection(viewModel, session(viewModel, 1), true);
        Fragment agenda = shownScreen();
        ((ViewPager) agenda.requireView().findViewById(R.id.agenda_view_pager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        MyScheduleFragment mySchedule = child(agenda, MyScheduleFragment.class);
        waitFor(() -> mySessions(mySchedule).equals(List.of(1)));

        schedule.navigateToSchedule(11, 1, false);
        ShadowLooper.idleMainLooper();
        View details = child(shownScreen(), SessionDescriptionFragment.class).requireView();
        waitFor(() -> details.findViewById(R.id.session_desc_attendees_section).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.session_desc_attendees_view).performClick();
        waitFor(() -> shownScreen() instanceof AttendeesFragment);
        AttendeesFragment attendees = (AttendeesFragment) shownScreen();
        RecyclerView list = attendees.requireView().findViewById(R.id.attendees_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
