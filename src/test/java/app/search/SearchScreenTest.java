package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import api.MeetingApi;

import app.functional.GetMyScheduleUseCase;
import app.functional.GetSessionsFromDbUseCase;
import app.norrovik.GetNorroVikCachedUseCase;
import app.context.ContextHolder;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;
import app.usecases.RestDomainSyncUseCase;

import attendees.SearchAttendeesUseCase;
import attendees.SearchComponentUsersUseCase;

import bravano.SearchBravanoUseCase;

import com.quaderel.app.ui.global.search.SearchConfig;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;

import eventbackend.EventBackend;

import friends.SearchFriendsUseCase;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import jalvetec.ObserveJalveTecUseCase;

import network.interceptor.ApiErrorInterceptor;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import partners.SearchPartnersUseCase;

import resources.SearchResourcesUseCase;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import speakers.SearchSpeakersUseCase;

import tickets.SearchTicketReservationsUseCase;

import usecases.EventsFetchUseCase;
import usecases.RestSyncUseCase;

import venues.SearchVenuesUseCase;

// The search screen through its view model, the search results function and the paged search
// sources against the backend stand-in: each query typed (not blank, not the one before) becomes a
// paged list of the platform's events whose name holds it; the staff's check-in search lists the
// current event's people whose name holds it, once each however far the list is scrolled, and
// someone who is not the event's staff gets an error instead of a list.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchScreenTest {

    private static final String ANNA = "5eed0000-0000-4000-8000-000000000001";
    private static final String PIOTR = "5eed0000-0000-4000-8000-000000000002";

    private EventBackend backend;
    private MeetingApi api;
    private String token;
    private RoomDB db;
    private SearchViewModel viewModel;

    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Before
    public void setUp() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        RestApiManager restApi = new RestApiManager(api);
        SchedulerProvider schedulers = new SchedulerProvider();
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        preferences.preferences.edit().putInt("_preferences_current_event", 1).commit();
        viewModel = new SearchViewModel(context, preferences,
                new RestSyncUseCase(schedulers, restApi), new EventsFetchUseCase(schedulers, null),
                new SearchFriendsUseCase(schedulers, restApi), new SearchAttendeesUseCase(null, schedulers),
                new GetMyScheduleUseCase(null, null, schedulers), new GetSessionsFromDbUseCase(null, null, schedulers),
                new ObserveJalveTecUseCase(null, schedulers), new SearchSpeakersUseCase(null, schedulers),
                new SearchVenuesUseCase(null, schedulers), new SearchResourcesUseCase(schedulers, null),
                new SearchBravanoUseCase(null, schedulers),
                new GetNorroVikCachedUseCase(schedulers, unused(repository.InteractiveMapRepository.class)),
                new SearchTicketReservationsUseCase(null, schedulers), new RestDomainSyncUseCase(schedulers, restApi),
                new SearchComponentUsersUseCase(null, schedulers), new SearchPartnersUseCase(null, schedulers));
    }

    @After
    public void tearDown() {
        viewModel.onCleared();
        ArchTaskExecutor.getInstance().setDelegate(null);
        db.close();
        backend.stop();
    }

    private void signIn(String email) {
        token = null;
        token = api.signIn(email, "secret123", true).blockingGet().getToken();
    }

    /** The titles of the events in the paged results once the backend has answered. */
    @SuppressWarnings("unchecked")
    private List<String> pagedEventTitles(List<Object> seen, int listsBefore) throws InterruptedException {
        for (int i = 0; i < 250 && (seen.size() <= listsBefore || ((PagedList<Object>) seen.get(seen.size() - 1)).isEmpty()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<String> titles = new ArrayList<>();
        if (!seen.isEmpty()) {
            for (Object row : (PagedList<Object>) seen.get(seen.size() - 1)) {
                titles.add(((EventResult) row).event.title);
            }
        }
        return titles;
    }

    @Test
    public void aTypedQueryBecomesThePagedEventsWhoseNameHoldsIt() throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        ((LiveData<Object>) (LiveData<?>) viewModel.searchTags).observeForever(seen::add);
        PublishSubject<String> typed = PublishSubject.create();
        viewModel.observeSearch(typed, SearchConfig.DashboardSearchConfig.INSTANCE);

        typed.onNext("   ");
        ShadowLooper.idleMainLooper();
        assertTrue("a blank query searches nothing", seen.isEmpty());

        typed.onNext("workshop");
        assertEquals(List.of("Design Workshop Day"), pagedEventTitles(seen, 0));
        assertEquals(true, viewModel.loadingState.getValue());

        int lists = seen.size();
        typed.onNext("congress");
        List<String> titles = pagedEventTitles(seen, lists);
        assertTrue(titles.toString(), titles.contains("Furniture Congress 2030"));
        assertTrue(titles.toString(), !titles.contains("Design Workshop Day"));
    }

    /** The ids of the people in the check-in results, once the list holds {@code atLeast} rows. */
    @SuppressWarnings("unchecked")
    private static List<String> listedPeople(List<Object> seen, int atLeast) throws InterruptedException {
        for (int i = 0; i < 250 && (seen.isEmpty() || ((PagedList<Object>) seen.get(seen.size() - 1)).size() < atLeast); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        List<String> ids = new ArrayList<>();
        if (!seen.isEmpty()) {
            for (Object row : (PagedList<Object>) seen.get(seen.size() - 1)) {
                ids.add(((CheckInUserResult) row).user.getId());
            }
        }
        return ids;
    }

    @Test
    public void theStaffsCheckInSearchListsTheEventsPeopleOnceEvenWhenScrolledToTheEnd() throws InterruptedException {
        signIn("anna@example.com");
        List<Object> seen = new ArrayList<>();
        ((LiveData<Object>) (LiveData<?>) viewModel.searchTags).observeForever(seen::add);
        viewModel.observeSearch(io.reactivex.Observable.just("ow"),
                new SearchConfig.UserCheckInSearchConfig(new CheckInUserSourceDomainModel.Event(1)));

        assertEquals(List.of(ANNA, PIOTR), listedPeople(seen, 2));

        // Scrolling to the last row asks for the page after it: nobody comes twice.
        PagedList<Object> list = (PagedList<Object>) seen.get(seen.size() - 1);
        list.loadAround(list.size() - 1);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(List.of(ANNA, PIOTR), listedPeople(seen, 2));
        assertEquals(null, viewModel.errorHandler.getValue());
    }

    @Test
    public void someoneWhoIsNotTheEventsStaffGetsAnErrorInsteadOfPeople() throws InterruptedException {
        signIn("piotr@example.com");
        List<Object> seen = new ArrayList<>();
        ((LiveData<Object>) (LiveData<?>) viewModel.searchTags).observeForever(seen::add);
        viewModel.observeSearch(io.reactivex.Observable.just("ow"),
                new SearchConfig.UserCheckInSearchConfig(new CheckInUserSourceDomainModel.Event(1)));

        for (int i = 0; i < 250 && viewModel.errorHandler.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(viewModel.errorHandler.getValue() != null);
        assertTrue(seen.isEmpty() || ((PagedList<?>) seen.get(seen.size() - 1)).isEmpty());
    }
}
