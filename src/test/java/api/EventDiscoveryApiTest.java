/*
 * Builds a MeetingApi client for each test over a freshly started EventBackend and checks four
 * discovery calls by blocking on their RxJava results. An OkHttp interceptor reads the mutable
 * token field on every request. A test can therefore sign in partway through: later calls carry
 * the Token header, and earlier ones went without it. Each test starts its own backend in setUp
 * and stops it in tearDown, so state such as a sent join request does not carry over between
 * tests.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.event.EventListResponse;
import com.quaderel.data.rest.model.event.EventResponse;
import com.quaderel.data.rest.model.event.SearchEventsResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eventbackend.EventBackend;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Finding and entering events through the app's own MeetingApi (real Retrofit, Gson and the RxJava2
// adapter) against the backend stand-in: events near a position, the text search of the search
// screen, the access code of a closed event (the code travels in the AccessCode header) and the
// request to be let into a whitelist event.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventDiscoveryApiTest {

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Empty means signed out, and the interceptor then forwards the request unchanged; a non-empty
     * value is added as the Token header. The field is read at call time, not captured when the
     * client is built.
     */
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Keeps the titles in the response's order, so comparing the result with a list also checks
     * the order.
     */
    private static List<String> titles(List<EventResponse> events) {
        List<String> titles = new ArrayList<>();
        for (EventResponse event : events) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    @Test
    public void eventsNearAPositionComeNearestFirstAndNoneFarAway() {
        // Poznan's old market square: the members' evening is held there.
        EventListResponse near = api.getNearbyEvents(16.9335, 52.4083, null).blockingGet();
        assertFalse(near.getEvents().isEmpty());
        assertEquals("Members' Evening", near.getEvents().get(0).getTitle());

        // The list for a position on another continent comes back empty rather than null, so
        // isEmpty can be called on it directly.
        EventListResponse far = api.getNearbyEvents(-74.0060, 40.7128, null).blockingGet();
        assertTrue(far.getEvents().isEmpty());
    }

    @Test
    public void theSearchFindsEventsByWordsOfTheirTitle() {
        SearchEventsResponse found = api.searchEventsByText("workshop", null).blockingGet();
        assertEquals(List.of("Design Workshop Day"), titles(found.getEvents()));

        assertTrue(api.searchEventsByText("no such event", null).blockingGet().getEvents().isEmpty());
    }

    @Test
    public void aClosedEventTakesItsAccessCodeAndRefusesAWrongOne() {
        // A wrong code still gets an ordinary HTTP reply. Because the call yields Response<?>, the
        // RxJava adapter keeps the 403 as a status instead of failing the Single with an
        // HttpException.
        Response<?> wrong = api.checkEventAccessCode(2, "1111").blockingGet();
        assertEquals(403, wrong.code());

        Response<?> right = api.checkEventAccessCode(2, "2030").blockingGet();
        assertTrue(right.isSuccessful());
    }

    @Test
    public void aWhitelistRequestNeedsASignedInUser() {
        // Token is still empty here, so no Token header is sent and the backend sees an anonymous
        // request.
        Response<?> anonymous = api.requestJoinToEvent(3).blockingGet();
        assertFalse(anonymous.isSuccessful());

        LoginResponse login = api.signIn("anna@example.com", "secret123", null).blockingGet();
        // From here on the interceptor adds this token to every call, including the repeated join
        // request on the next line.
        token = login.getToken();
        assertTrue(api.requestJoinToEvent(3).blockingGet().isSuccessful());
    }
}
