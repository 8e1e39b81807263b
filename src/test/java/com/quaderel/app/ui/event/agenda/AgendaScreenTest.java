package com.quaderel.app.ui.event.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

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

    private MainActivity activity;

    private NavController navController;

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
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The congress is one this device has joined: stored with its components, as a join leaves it.
        RoomDB db = RoomDB.Companion.getInstance();
        MeetingApi api = new Retrofit.Builder().baseUrl(backend.baseUrl())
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
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            db.close();
            RoomDB.Companion.setInstance(null);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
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
        for (DayWithSessions day : (List<DayWithSessions>) viewModel.daysWithSessionsLiveData.getValue()) {
            for (AgendaSessionDomainModel session : day.sessions) {
                if (session.id == 4) return session;
            }
        }
        return null;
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
    public void aTicketBoughtInTheAgendaIsAmongMySessionTickets() throws InterruptedException {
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
    }

    // A signed-out user opens the agenda too (its my-schedule page is made with it): the days load.
    @Test
    public void aSignedOutUserBrowsesTheAgenda() throws InterruptedException {
        new PreferencesStorage(RuntimeEnvironment.getApplication(), RoomDB.Companion.getInstance()).clearTokens();
        GeneralScheduleViewModel viewModel = openAgenda().getViewModel();
        waitFor(() -> dayChosen(viewModel));
        assertEquals(3, sessionNames(viewModel).size());
    }
}
