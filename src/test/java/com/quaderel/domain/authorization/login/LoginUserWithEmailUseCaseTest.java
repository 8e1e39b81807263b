/*
 * Checks that signing in with email and password ends with the server's tokens kept locally, run
 * against a local HTTP backend that is started fresh for each test. setUp builds a Retrofit
 * MeetingApi over that backend. rest() wraps the API in a dynamic proxy of RestDomainRepository
 * that maps the sign-in response to a LoginDomainModel. The token repository is a plain in-memory
 * map. signIn drives the use case, pumping the Robolectric main looper until the observer holds a
 * value or an error. The tests then compare the emitted model with what reached the map, and check
 * that a refused password leaves the map empty.
 */
package com.quaderel.domain.authorization.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.rest.model.auth.LoginResponse;
import eo.RestDomainRepository;
import eventbackend.EventBackend;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.observers.TestObserver;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import login.EmailLoginBody;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Sign-in with email and password: the use case asks the server (the backend stand-in through the app's
// MeetingApi) and keeps the three values the server hands out, each under its own name. The REST side is
// joined here as RestApiManager does it (sign_in, then the response's tokens as a LoginDomainModel).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginUserWithEmailUseCaseTest {

    /**
     * Started in setUp and stopped in tearDown, so each test sees a server in its seeded state.
     */
    private EventBackend backend;
    private MeetingApi api;
    /**
     * Shared by the token repository and the assertions; the keys are "access", "refresh" and
     * "expiry".
     */
    private final Map<String, String> stored = new HashMap<>();

    /**
     * Each save writes one key and reports success, clearTokens empties the whole map, and
     * getUserAuthorization is true only once an "access" entry exists.
     */
    private final fo.AuthorizationRepository tokens = new fo.AuthorizationRepository() {
        @Override public boolean clearTokens() { stored.clear(); return true; }
        @Override public boolean getUserAuthorization() { return stored.containsKey("access"); }
        @Override public boolean saveAccessToken(String token) { stored.put("access", token); return true; }
        @Override public boolean saveExpirationDate(String date) { stored.put("expiry", date); return true; }
        @Override public boolean saveRefreshToken(String token) { stored.put("refresh", token); return true; }
    };

    @Before
    public void setUp() {
        // The backend must be running before the builder reads its base URL.
        backend = EventBackend.start();
        // The Gson converter decodes the JSON bodies and the RxJava2 adapter lets signIn return an
        // Rx type that SingleMap can wrap.
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RestDomainRepository rest() {
        // Only loginUserWithEmail is answered; any other call throws with the method's name, so an
        // unexpected repository call shows up as that error on the observer.
        return (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("loginUserWithEmail")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    // The single argument is the domain login body, whose fields feed the sign_in
                    // call.
                    EmailLoginBody body = (EmailLoginBody) args[0];
                    // The model takes the access token, refresh token and expiration date in that
                    // order, which the assertions below rely on.
                    Function<LoginResponse, LoginDomainModel> toDomain = response -> new LoginDomainModel(
                            response.getToken(), response.getRefreshToken(), response.getExpirationDate());
                    // SingleMap applies the mapping lazily; no request is sent until the use
                    // case's chain is subscribed.
                    return new SingleMap<>(api.signIn(body.email, body.password, body.rememberMe), toDomain);
                });
    }

    private TestObserver<Object> signIn(String email, String password) {
        // A fresh use case and proxy per call, sharing only the map and the API.
        LoginUserWithEmailUseCase useCase = new LoginUserWithEmailUseCase(rest(), tokens, new SchedulerProvider());
        TestObserver<Object> observer = new TestObserver<>();
        // rememberMe is always true here.
        io.reactivex.Single<Object> result = useCase.execute(new EmailLoginBody(email, password, true));
        result.subscribe(observer);
        // At most 500 rounds of 10 ms, about 5 seconds; each round idles the main looper so
        // results posted to the main thread are delivered, and the loop ends as soon as a value or
        // an error arrives.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    @Test
    public void aSignInKeepsTheServersTokensEachUnderItsName() {
        TestObserver<Object> observer = signIn("anna@example.com", "secret123");
        observer.assertNoErrors();
        LoginDomainModel login = (LoginDomainModel) observer.values().get(0);
        assertFalse(login.getAccessToken().isEmpty());
        // The two tokens must differ, or the per-key checks below could not tell a swapped access
        // and refresh token apart.
        assertTrue(!login.getAccessToken().equals(login.getRefreshToken()));
        assertEquals(login.getAccessToken(), stored.get("access"));
        assertEquals(login.getRefreshToken(), stored.get("refresh"));
        assertEquals(login.getExpirationDate(), stored.get("expiry"));
        assertTrue(tokens.isUserAuthorized());
    }

    @Test
    public void aRefusedSignInKeepsNothing() {
        // The server rejects this password, so the use case should fail before any save runs.
        TestObserver<Object> observer = signIn("anna@example.com", "wrong-password");
        // Exactly one error event, and the map below stays without tokens.
        assertEquals(1, observer.errorCount());
        assertNull(stored.get("access"));
        assertNull(stored.get("refresh"));
        assertFalse(tokens.isUserAuthorized());
    }
}
