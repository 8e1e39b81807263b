/*
 * Sends session ratings through the rating view model to a locally started event backend over a
 * real Retrofit and OkHttp client, with an in-memory Room database. It then checks the outcome
 * both in the screen's state and on the platform. setUp signs in, stores the event with its
 * components, and builds the view model from the REST provider, the event loader and the rating
 * storage. It copies each LiveData's latest value into a one-element array. Each test posts
 * answers with postResponse, pumps the main looper until one array is filled, then reads my
 * ratings back through the same API.
 */
package com.quaderel.app.ui.event.agenda.session.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;
import app.base.networkobserver.ErrorMessage;
import app.base.networkobserver.NetworkUIModel;
import app.component.viewmodel.LoadEventUseCase;
import app.context.ContextHolder;
import app.di.factory.AgendaSessionRatingViewModel;
import app.response.ApiResponse;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionMyRatingResponse;
import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase;

import domain.ModeratorAccessRequest;
import eventbackend.EventBackend;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import network.interceptor.ApiErrorInterceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import providers.AgendaSessionRestProvider;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Rating a session: the rating screen's send hands my answers (stars by answer id, an open question's
// text) for the session of the stored agenda component to the platform, which keeps them as mine;
// the screen then hears that the rating went through. An answer that is not one of its question's
// is refused, the screen gets the platform's message and no success.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRatingSendTest {

    /**
     * The same three ids address both the post and the read-back in each test, so the ratings
     * checked are the ones just posted.
     */
    private static final int EVENT = 1;
    private static final int AGENDA = 11;
    private static final int SESSION = 1;

    private EventBackend backend;
    /**
     * Null while signing in, so the sign-in request goes out without a Token header; once set,
     * every later call through this client, the view model's included, carries it.
     */
    private String token;
    private MeetingApi api;
    private RoomDB db;
    private AgendaSessionRatingViewModel viewModel;
    /**
     * One-element arrays let the observer lambdas write a result; each stays null until its
     * LiveData emits, which is what await and the null checks rely on.
     */
    private final Object[] sent = new Object[1];
    private final Object[] failure = new Object[1];

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        RestApiManager rest = new RestApiManager(api);
        EventsStorage events = new EventsStorage(db, db.getComponentDao(), db.getEventDao(), db.getEventDayDao(),
                db.getUserTagDao(), rest);
        ((Single<?>) events.loadEventWithComponents(new ModeratorAccessRequest(EVENT))).blockingGet();
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new AgendaSessionRatingViewModel(new AgendaSessionRestProvider(schedulers, rest),
                new LoadEventUseCase(schedulers, events),
                new GetAgendaSessionRatingUseCase(schedulers, new AgendaSessionRatingStorage(db)));
        // observeForever needs no lifecycle owner, but values are still delivered on the main
        // looper, which is why the tests must idle it.
        viewModel.messageLiveData.observeForever(value -> sent[0] = value);
        viewModel.ratingSubject.observeForever(value -> failure[0] = value);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Polls up to 300 times, 10 ms apart (about 3 s), idling the main looper before each check,
     * and returns without failing on timeout so the assertions that follow report what is missing;
     * the final idle delivers anything posted after the condition turned true.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myAnswersReachThePlatformAndTheScreenHearsItWentThrough() {
        SessionRatingActionsKt.postResponse(viewModel, AGENDA, SESSION, Arrays.asList(
                new ApiResponse(-1, 1, SESSION, null, Collections.singletonList(4)),
                new ApiResponse(-1, 2, SESSION, "Clear and short", null)));
        // Waits for either outcome, so a refused send ends the wait as quickly as a successful
        // one.
        await(() -> sent[0] != null || failure[0] != null);

        assertNull(failure[0]);
        assertEquals(Boolean.TRUE, sent[0]);
        List<AgendaSessionMyRatingResponse> mine = api.getAgendaSessionMyRatings(EVENT, AGENDA, SESSION).blockingGet();
        assertEquals(2, mine.size());
        // The platform's order of the two ratings is not relied on: if the first entry has rating
        // id 2, stars is the second entry and open the first.
        AgendaSessionMyRatingResponse stars = mine.get(0).getAgendaSessionRatingId() == 1 ? mine.get(0) : mine.get(1);
        AgendaSessionMyRatingResponse open = stars == mine.get(0) ? mine.get(1) : mine.get(0);
        assertEquals(Collections.singletonList(4), stars.getAgendaSessionAnswersIds());
        assertEquals("Clear and short", open.getOpenQuestionResponse());
    }

    @Test
    public void anAnswerOfAnotherQuestionIsRefusedAndShownWithoutSuccess() {
        // Answer 3 belongs to the star question 1, not to the open question 2.
        SessionRatingActionsKt.postResponse(viewModel, AGENDA, SESSION, Collections.singletonList(
                new ApiResponse(-1, 2, SESSION, null, Collections.singletonList(3))));
        await(() -> sent[0] != null || failure[0] != null);

        assertNull(sent[0]);
        assertTrue(String.valueOf(failure[0]), failure[0] instanceof ErrorMessage);
        // An empty list shows that the refused answer left nothing stored for this session.
        assertTrue(api.getAgendaSessionMyRatings(EVENT, AGENDA, SESSION).blockingGet().isEmpty());
    }
}
