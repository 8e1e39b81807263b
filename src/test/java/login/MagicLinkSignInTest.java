package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.domain.authorization.login.LoginDomainModel;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;

import eo.RestDomainRepository;
import eventbackend.EventBackend;

import io.reactivex.Single;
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

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Signing in by magic link: the sign-in screen asks the server (the backend stand-in through the
// app's MeetingApi) to mail a link; the link's token then signs the user in and the server's tokens
// are kept. The REST side is joined as RestApiManager does it (send_magic_link, sign_in_magic_link).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MagicLinkSignInTest {

    private EventBackend backend;
    private MeetingApi api;
    private final Map<String, String> stored = new HashMap<>();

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

    private RestDomainRepository rest() {
        return (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "sendMagicLink": {
                            SendMagicLinkDomainBody body = (SendMagicLinkDomainBody) args[0];
                            Function<Response<?>, Boolean> sent = Response::isSuccessful;
                            return new SingleMap<>(api.sendMagicLink(body.email, body.id, "mobile_app"), sent);
                        }
                        case "loginUserWithMagicLink": {
                            MagicLinkLoginBody body = (MagicLinkLoginBody) args[0];
                            Function<LoginResponse, LoginDomainModel> toDomain = response -> new LoginDomainModel(
                                    response.getToken(), response.getRefreshToken(), response.getExpirationDate());
                            return new SingleMap<>(api.signInWithMagicLink(body.token), toDomain);
                        }
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private static TestObserver<Object> await(Single<?> single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    @Test
    public void theMailedLinkSignsTheUserIn() {
        TestObserver<Object> sent = await(new SendMagicLinkUseCase(rest(), new SchedulerProvider())
                .execute(new SendMagicLinkDomainBody("anna@example.com", null)));
        sent.assertNoErrors();
        assertEquals(true, sent.values().get(0));
        String token = backend.magicLinkToken("anna@example.com");
        assertNotNull(token);

        TestObserver<Object> signedIn = await(new LoginUserWithMagicLinkUseCase(rest(), tokens, new SchedulerProvider())
                .execute(new MagicLinkLoginBody(token)));
        signedIn.assertNoErrors();
        LoginDomainModel login = (LoginDomainModel) signedIn.values().get(0);
        assertEquals(login.getAccessToken(), stored.get("access"));
        assertEquals(login.getRefreshToken(), stored.get("refresh"));
    }

    @Test
    public void aWrongAddressGetsNoLinkAndAnUnknownTokenSignsNobodyIn() {
        TestObserver<Object> sent = await(new SendMagicLinkUseCase(rest(), new SchedulerProvider())
                .execute(new SendMagicLinkDomainBody("anna@", null)));
        assertEquals(false, sent.values().get(0));
        assertNull(backend.magicLinkToken("anna@"));

        TestObserver<Object> signedIn = await(new LoginUserWithMagicLinkUseCase(rest(), tokens, new SchedulerProvider())
                .execute(new MagicLinkLoginBody("ml-unknown")));
        assertEquals(1, signedIn.errorCount());
        assertFalse(tokens.getUserAuthorization());
    }
}
