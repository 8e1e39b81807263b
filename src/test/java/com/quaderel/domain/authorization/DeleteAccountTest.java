/*
 * Tests DeleteAccountUseCase with a RestDomainRepository built as a dynamic proxy. The proxy
 * supports only deleteUser, which goes to the running EventBackend through MeetingApi. The token
 * repository is a plain map that the OkHttp interceptor also reads, so clearing it stops later
 * requests from authenticating. One test signs in, runs the deletion, and confirms the tokens are
 * gone and the credentials no longer sign in. The other calls execute with no token stored,
 * expects an IllegalStateException thrown synchronously, and confirms the account still works.
 */
package com.quaderel.domain.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.user.DeleteUserResponse;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Deleting the account: the use case asks the server (the backend stand-in through the app's
// MeetingApi, signed in as a seeded user) to delete the signed-in user and then forgets the tokens.
// The REST side is joined as RestApiManager does it (DELETE user).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeleteAccountTest {

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Shared by the token repository and the interceptor: the key access holds the token sent as
     * the Token header, and clearTokens empties every entry.
     */
    private final Map<String, String> stored = new HashMap<>();

    /**
     * getUserAuthorization is true only while an access token is stored; the second test never
     * stores one.
     */
    private final fo.AuthorizationRepository tokens = new fo.AuthorizationRepository() {
        @Override public boolean clearTokens() { stored.clear(); return true; }
        @Override public boolean getUserAuthorization() { return stored.containsKey("access"); }
        @Override public boolean saveAccessToken(String token) { stored.put("access", token); return true; }
        @Override public boolean saveExpirationDate(String date) { stored.put("expiry", date); return true; }
        @Override public boolean saveRefreshToken(String token) { stored.put("refresh", token); return true; }
    };

    private RoomDB db;
    private PreferencesStorage settings;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class).allowMainThreadQueries().build();
        settings = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Read on every request, so once the map is cleared later calls go out without
                    // the header.
                    String token = stored.get("access");
                    return chain.proceed(token == null ? chain.request()
                            : chain.request().newBuilder().header("Token", token).build());
                })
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
        db.close();
        backend.stop();
    }

    private DeleteAccountUseCase useCase() {
        // Every method except deleteUser throws UnsupportedOperationException, so the test fails
        // loudly if the use case makes any other REST call.
        RestDomainRepository rest = (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("deleteUser")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    Function<DeleteUserResponse, Boolean> deleted = DeleteUserResponse::getSuccess;
                    // Maps the DELETE user response to its success flag, giving a Single of
                    // Boolean without going through map().
                    return new SingleMap<>(api.deleteUser(), deleted);
                });
        return new DeleteAccountUseCase(new SchedulerProvider(), rest, tokens, settings);
    }

    /**
     * Reports whether the backend still accepts the credentials. An HTTP error, thrown directly or
     * wrapped by blockingGet, means no; any other failure is rethrown so it is not mistaken for a
     * refusal.
     */
    private boolean signsIn(String email, String password) {
        try {
            api.signIn(email, password, true).blockingGet();
            return true;
        } catch (RuntimeException e) {
            if (e instanceof HttpException || e.getCause() instanceof HttpException) {
                return false;
            }
            throw e;
        }
    }

    @Test
    public void theSignedInAccountIsDeletedAndItsTokensForgotten() {
        // Storing the token makes getUserAuthorization true and lets the interceptor authenticate
        // the delete call.
        tokens.saveAccessToken(api.signIn("anna@example.com", "secret123", true).blockingGet().getToken());
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) useCase().execute()).subscribe(observer);
        // Up to 200 rounds of 10 ms, about two seconds, for the answer to reach the main looper.
        for (int i = 0; i < 200 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        assertEquals(true, observer.values().get(0));
        // clearTokens emptied the shared map, so no access token remains.
        assertNull(stored.get("access"));
        // The same credentials now get an HTTP error, showing the server removed the account.
        assertFalse(signsIn("anna@example.com", "secret123"));
    }

    @Test
    public void nobodySignedInCannotDeleteAnAccount() {
        try {
            // execute throws before any Single is returned, so nothing is subscribed and no
            // request is sent.
            useCase().execute();
            fail("deleted without a signed-in user");
        } catch (IllegalStateException expected) {
            // nothing was asked of the server
        }
        // The credentials still sign in, confirming no delete reached the server.
        assertEquals(true, signsIn("anna@example.com", "secret123"));
    }
}
