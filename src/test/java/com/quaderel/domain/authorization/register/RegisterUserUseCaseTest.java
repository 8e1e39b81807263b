/*
 * Checks that signing up creates the account on the server and keeps the returned tokens, so the
 * new user is signed in. The same local backend, Retrofit API and map-backed token repository are
 * used as for sign-in. This time the proxy answers only registerUser, turning the domain body into
 * a sign_up request and the response into a RegisterDomainModel. register drives the use case by
 * pumping the main looper, and the tests compare the model with the map or check that a refused
 * sign-up stores nothing.
 */
package com.quaderel.domain.authorization.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;
import app.registration.RegisterDomainBody;
import app.registration.RegisterDomainModel;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.rest.model.auth.RegisterRequestBody;
import com.quaderel.data.rest.model.auth.RegisterResponse;
import eo.RestDomainRepository;
import eventbackend.EventBackend;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.observers.TestObserver;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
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

// Sign-up: the server makes the account and signs the new user in; the use case keeps the tokens it hands out,
// so the new user can go on signed in. The REST side is joined as RestApiManager does it (sign_up, then the
// response's tokens as a RegisterDomainModel), against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegisterUserUseCaseTest {

    /**
     * Started per test, so an account created in one test does not exist in the next.
     */
    private EventBackend backend;
    private MeetingApi api;
    /**
     * Written only through the repository below, under "access", "refresh" and "expiry".
     */
    private final Map<String, String> stored = new HashMap<>();

    /**
     * In-memory token store; authorization is true only while an "access" entry exists.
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
        backend = EventBackend.start();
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

    /**
     * Any repository method other than registerUser throws, failing the observer with that
     * method's name.
     */
    private RestDomainRepository rest() {
        return (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("registerUser")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    RegisterDomainBody body = (RegisterDomainBody) args[0];
                    // Request fields are email, first name, last name and password, with the last
                    // argument passed as null.
                    RegisterRequestBody request =
                            new RegisterRequestBody(body.email, body.firstName, body.lastName, body.password, null);
                    // Maps the response's token, refresh token and expiration date into the domain
                    // model in that order.
                    Function<RegisterResponse, RegisterDomainModel> toDomain = response -> new RegisterDomainModel(
                            response.getToken(), response.getRefreshToken(), response.getExpirationDate());
                    // The sign_up call only runs when the use case subscribes to this chain.
                    return new SingleMap<>(api.signUp(request), toDomain);
                });
    }

    private TestObserver<Object> register(String email) {
        RegisterUserUseCase useCase = new RegisterUserUseCase(rest(), tokens, new SchedulerProvider());
        TestObserver<Object> observer = new TestObserver<>();
        // First name, last name, email and password, with a null final field; only the email
        // varies between tests.
        io.reactivex.Single<?> result =
                useCase.execute(new RegisterDomainBody("Ewa", "Nowak", email, "secret456", null));
        result.subscribe(observer);
        // Up to 500 rounds of 10 ms; idling the main looper delivers results posted there, and the
        // loop stops once a value or error arrives.
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    @Test
    public void aNewAccountIsSignedInWithTheTokensTheServerGave() {
        TestObserver<Object> observer = register("ewa@example.com");
        observer.assertNoErrors();
        RegisterDomainModel registered = (RegisterDomainModel) observer.values().get(0);
        // Each stored value must equal the matching field of the emitted model, so tokens saved
        // under the wrong key fail.
        assertEquals(registered.token, stored.get("access"));
        assertEquals(registered.refreshToken, stored.get("refresh"));
        assertEquals(registered.expirationDate, stored.get("expiry"));
        assertTrue(tokens.isUserAuthorized());
    }

    @Test
    public void aTakenEmailKeepsNoTokens() {
        // This email already belongs to the server's seeded account, so sign_up is refused.
        TestObserver<Object> observer = register("anna@example.com");
        // One error and no access token means the use case saved nothing before failing.
        assertEquals(1, observer.errorCount());
        assertFalse(tokens.isUserAuthorized());
    }
}
