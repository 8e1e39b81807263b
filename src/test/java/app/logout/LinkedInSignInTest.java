/*
 * Runs the two steps of a LinkedIn sign-in against the EventBackend server. accessToken builds
 * GetLinkedInAccessTokenUseCase over a LinkedInManager whose Retrofit API points at the server's
 * oauth/v2/ path, and returns what the exchange produced. rest() builds a dynamic proxy
 * implementing RestDomainRepository that answers only loginUserWithLinkedIn: it calls the
 * platform's signInWithLinkedIn and maps the response to LoginDomainModel.
 * LoginUserWithLinkedInUseCase runs over that proxy and the map-backed tokens repository, so the
 * tests can read the saved tokens from stored afterwards.
 */
package app.logout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.LinkedInAuthApi;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.LinkedInManager;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.authorization.login.LoginDomainModel;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;

import eo.RestDomainRepository;
import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import login.LinkedInLoginBody;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import remote.LinkedInRepository;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Signing in with LinkedIn: the code that LinkedIn's sign-in page hands back is traded for an
// access token (GetLinkedInAccessTokenUseCase over LinkedInManager, LinkedIn's token call served by
// the backend stand-in), and that token signs the user in to the event platform, which keeps the
// server's tokens. The platform side is joined as RestApiManager does it (sign_in_linked_in).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkedInSignInTest {

    private EventBackend backend;
    private MeetingApi api;
    private LinkedInAuthApi linkedIn;
    /**
     * Backing map for tokens, with the keys access, expiry and refresh. clearTokens empties it.
     */
    private final Map<String, String> stored = new HashMap<>();

    /**
     * Each save puts its value into stored under a fixed key, and getUserAuthorization is true
     * once an access token has been saved.
     */
    private final fo.AuthorizationRepository tokens = new fo.AuthorizationRepository() {
        @Override public boolean clearTokens() { stored.clear(); return true; }
        @Override public boolean getUserAuthorization() { return stored.containsKey("access"); }
        @Override public boolean saveAccessToken(String token) { stored.put("access", token); return true; }
        @Override public boolean saveExpirationDate(String date) { stored.put("expiry", date); return true; }
        @Override public boolean saveRefreshToken(String token) { stored.put("refresh", token); return true; }
    };

    private Retrofit.Builder retrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Before
    public void setUp() {
        backend = EventBackend.start();
        api = retrofit(backend.baseUrl()).build().create(MeetingApi.class);
        // A second Retrofit on the same server, rooted at its oauth/v2/ path, so LinkedIn's token
        // call is answered locally.
        linkedIn = retrofit(backend.rootUrl() + "oauth/v2/").build().create(LinkedInAuthApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private RestDomainRepository rest() {
        return (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> {
                    // Any other method throws, so any other repository call the use case makes
                    // fails the test.
                    if (!method.getName().equals("loginUserWithLinkedIn")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    LinkedInLoginBody body = (LinkedInLoginBody) args[0];
                    Function<LoginResponse, LoginDomainModel> toDomain = response -> new LoginDomainModel(
                            response.getToken(), response.getRefreshToken(), response.getExpirationDate());
                    return new SingleMap<>(api.signInWithLinkedIn(body.accessToken, body.rememberMe), toDomain);
                });
    }

    private static TestObserver<Object> await(Single<?> single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        // Up to 200 rounds of 10 ms, ending at the first value or error. The observer is returned
        // either way.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    private TestObserver<Object> accessToken(String code) {
        GetLinkedInAccessTokenUseCase useCase = new GetLinkedInAccessTokenUseCase(new SchedulerProvider(), new LinkedInManager(linkedIn));
        // The repository is reached through the use case's field, and its Single is then wrapped
        // with the use case's applySchedulers before waiting.
        Single<String> exchange = ((LinkedInRepository) useCase.linkedInRepository)
                .getLinkedInAccessToken(new GetLinkedInAccessTokenDomainBody(code));
        return await(useCase.applySchedulers(exchange));
    }

    @Test
    public void linkedInsCodeBecomesASignIn() {
        TestObserver<Object> token = accessToken("code-from-linkedin");
        token.assertNoErrors();
        // Only that a non-empty token came back is checked, not its value.
        String accessToken = (String) token.values().get(0);
        assertFalse(accessToken.isEmpty());

        TestObserver<Object> signedIn = await(new LoginUserWithLinkedInUseCase(rest(), tokens, new SchedulerProvider())
                .execute(new LinkedInLoginBody(accessToken, true))); // a new account: its holder's consent given
        signedIn.assertNoErrors();
        LoginDomainModel login = (LoginDomainModel) signedIn.values().get(0);
        // The use case must save the returned access token through the repository.
        assertEquals(login.getAccessToken(), stored.get("access"));
        assertTrue(tokens.isUserAuthorized());
    }

    @Test
    public void noCodeGetsNoTokenAndARefusedTokenSignsNobodyIn() {
        // An empty code makes the token exchange end in exactly one error.
        assertEquals(1, accessToken("").errorCount());
        assertEquals(1, await(new LoginUserWithLinkedInUseCase(rest(), tokens, new SchedulerProvider())
                .execute(new LinkedInLoginBody("invalid-token", null))).errorCount());
        // After the refused sign-in no access token has been saved.
        assertFalse(tokens.isUserAuthorized());
    }
}
