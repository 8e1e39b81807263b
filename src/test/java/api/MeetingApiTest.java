/*
 * Exercises sign-in, joining an event and posting a discussion question through MeetingApi over a
 * local EventBackend that is started fresh for each test. Calls block on their RxJava Singles.
 * signIn yields a body rather than a Response wrapper, so a refused sign-in surfaces as a
 * retrofit2 HttpException. The signIn helper stores the returned token in a field that the
 * client's interceptor reads on each request, so it must run before any call that needs a user.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quaderel.data.rest.model.agenda.AlreNorPostResponse;
import com.quaderel.data.rest.model.agenda.SendDiscussionQuestionBody;
import com.quaderel.data.rest.model.attendees.AttendEventResponse;
import com.quaderel.data.rest.model.attendees.AttendEventsRequestBody;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.event.EventResponse;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eventbackend.EventBackend;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The app's own MeetingApi (real Retrofit, Gson and the RxJava2 adapter) against the backend stand-in.
// The session token goes in the "Token" header, as the app's TokenInterceptor sends it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeetingApiTest {

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Stays empty until signIn runs; while it is empty, the interceptor sends requests without the
     * Token header.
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

    private void signIn(String email) {
        LoginResponse login = api.signIn(email, "secret123", null).blockingGet();
        // Fails fast on an empty token, which would otherwise leave every later call silently
        // anonymous because the interceptor skips empty values.
        assertFalse(login.getToken().isEmpty());
        token = login.getToken();
    }

    @Test
    public void signInRefusesAWrongPassword() {
        try {
            api.signIn("piotr@example.com", "wrong-password", null).blockingGet();
            // Reached only if blockingGet returned normally. An AssertionError is not an
            // HttpException, so the catch below does not swallow it.
            throw new AssertionError("sign-in with a wrong password succeeded");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void aJoinedEventShowsInMyEvents() {
        signIn("jan@example.com");
        // Precondition: event 1 must not already be among the user's events; otherwise the later
        // check would pass without the join doing anything.
        for (EventResponse event : api.getMyEvents().blockingGet()) {
            assertTrue("event 1 is not joined yet", event.getId() != 1);
        }

        List<AttendEventResponse> joined =
                api.joinEvents(new AttendEventsRequestBody(Collections.singletonList(1))).blockingGet();
        assertEquals(1, joined.size());
        assertEquals(1, joined.get(0).getEventId());
        assertEquals("added", joined.get(0).getStatus());

        boolean found = false;
        for (EventResponse event : api.getMyEvents().blockingGet()) {
            // With |=, found stays true once any event has id 1, so the order of the list does not
            // matter.
            found |= event.getId() == 1;
        }
        assertTrue("the joined event is in my events", found);
    }

    @Test
    public void aQuestionAddedIsListed() {
        signIn("piotr@example.com");
        // The third id is the agenda session, as the asserted getAgendaSessionId of 2 confirms;
        // the same three ids are used to read the list back below.
        AlreNorPostResponse posted = api.postAlreNorQuestion(1, 11, 2,
                new SendDiscussionQuestionBody("Which woods last longest?", false)).blockingGet();
        assertNotNull(posted);
        assertEquals("Which woods last longest?", posted.getQuestion());
        assertEquals(2, posted.getAgendaSessionId());

        boolean listed = false;
        for (AlreNorPostResponse question : api.getAlreNorQuestions(1, 11, 2).blockingGet()) {
            // Matches on the id the backend assigned and skips null entries in the list.
            listed |= question != null && question.getId() == posted.getId();
        }
        assertTrue("the added question is listed for the session", listed);
    }
}
