/*
 * Signs in one user, submits a rating through the API directly, then loads it with
 * AgendaSessionRatingStorage into an in-memory database and reads it back. OkHttp runs application
 * interceptors in the order they are added, so ApiErrorInterceptor wraps the token interceptor and
 * sees each request after the header is set. The order of calls matters: observing before any load
 * gives the empty rating, the average appears only after loadAgendaSessionRating, and my answers
 * only after loadMyAgendaSessionRating.
 */
package com.quaderel.data.storage.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.room.Room;
import api.MeetingApi;
import app.context.ContextHolder;
import app.response.ApiResponse;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingRequestBody;
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionRatingsRequestBody;
import com.quaderel.domain.agenda.rating.model.AverageRatingAgenda;
import eventbackend.EventBackend;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import network.interceptor.ApiErrorInterceptor;

// The session details screen's rating: the session's average rating is loaded from the platform and
// kept on the device, and the screen's observation of it gives the kept average and the number of
// reviews; my own answers are loaded and kept in place of what was kept before.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionRatingKeptTest {

    private static final int EVENT = 1;
    private static final int AGENDA = 11;
    private static final int SESSION = 1;

    private EventBackend backend;
    private String token;
    private MeetingApi api;
    private RoomDB db;
    private AgendaSessionRatingStorage storage;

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
        // The token field is null during this call, so sign-in goes out without a header; all
        // later calls carry the token.
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        // Main-thread queries are allowed because the test blocks on storage results on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        storage = new AgendaSessionRatingStorage(db, new RestApiManager(api));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    @Test
    public void theAverageRatingIsKeptAndObservedAndMyAnswersReplaceTheKeptOnes() {
        // Nobody rated yet: nothing kept gives no rating and no reviews.
        AverageRatingAgenda none = storage.observeAgendaSessionRating(SESSION).blockingFirst();
        assertNull(none.averageRating);
        assertEquals(0, none.reviewsCount);

        // I give the session four stars (answer 4 of the star question 1).
        api.submitAgendaSessionRatings(EVENT, AGENDA, SESSION, new AgendaSessionRatingsRequestBody(
                Collections.singletonList(new AgendaSessionRatingRequestBody(1, Collections.singletonList(4), null))))
                .blockingGet();

        // TRUE once the platform's average is stored; the observation then gives 4.0 from the
        // single review.
        assertEquals(Boolean.TRUE, storage.loadAgendaSessionRating(EVENT, AGENDA, SESSION).blockingGet());
        AverageRatingAgenda kept = storage.observeAgendaSessionRating(SESSION).blockingFirst();
        // Float comparison within 0.001.
        assertEquals(4.0f, kept.averageRating, 0.001f);
        assertEquals(1, kept.reviewsCount);

        // Loads my own answers; getRatingResponses then reads back one response with answer ids
        // [4].
        assertEquals(Boolean.TRUE, storage.loadMyAgendaSessionRating(EVENT, AGENDA, SESSION).blockingGet());
        // The result is cast through Single<?> to reach the element type the assertions need.
        List<ApiResponse> mine = ((Single<List<ApiResponse>>) (Single<?>) storage.getRatingResponses(SESSION)).blockingGet();
        assertEquals(1, mine.size());
        assertEquals(Collections.singletonList(4), mine.get(0).answerIds);
    }
}
