/*
 * Runs ChangeEmailUseCase against an EventBackend over Retrofit, with UserStorage backed by an
 * in-memory Room database. setUp signs in, builds the storage and the use case, and stores the
 * current user locally. change() subscribes and pumps the main looper until a value or error
 * arrives. signsIn() then asks the backend directly which address accepts the account's password,
 * and storedUser() reads the local copy. Each test therefore checks both the platform and the
 * device.
 */
package com.quaderel.domain.settings.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;

import app.domain.users.GetUserByIdUseCase;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.user.UserDomainModel;

import email.ChangeEmailArgument;

import eventbackend.EventBackend;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import ko.ChangeEmailResult;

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

// Changing the signed-in user's email: the use case signs in again with the current email and the
// given password (the backend stand-in checks it), then sends the profile with the new address and
// stores the platform's copy; a wrong password changes nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeEmailUseCaseTest {

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Null until setUp signs in. While it is null the interceptor sends no Token header, so the
     * first sign-in goes out without one.
     */
    private String token;
    private RoomDB db;
    private UserStorage users;
    private ChangeEmailUseCase useCase;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // The sign-in must come before the first call that needs the token, which is
        // loadCurrentlyLoggedInUser at the end of setUp.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        // Main-thread queries are allowed because the tests block on Room from Robolectric's main
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        RestApiManager rest = new RestApiManager(api);
        users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences, db.getUserSpecificFieldsDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        // The use case shares the UserStorage the test reads from. The current user is loaded into
        // that storage right after, so the use case finds a stored user with the current email.
        useCase = new ChangeEmailUseCase(users, new GetUserByIdUseCase(users, schedulers),
                new LoginUserWithEmailUseCase(rest, preferences, schedulers), schedulers);
        ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /**
     * Returns the observer without asserting, so callers can check for either a value or an error.
     * Polls up to 300 rounds of 10 ms, about 3 seconds, idling the main looper where the result is
     * delivered.
     */
    private TestObserver<Object> change(String newEmail, String password) {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) (Single<?>) useCase.execute(new ChangeEmailArgument(newEmail, password))).subscribe(observer);
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so the helper needs no throws clause.
                throw new AssertionError(e);
            }
        }
        return observer;
    }

    /**
     * True when the backend accepts the address with the account's password, false when it answers
     * with an HTTP error.
     */
    private boolean signsIn(String email) {
        try {
            api.signIn(email, "secret123", true).blockingGet();
            return true;
        } catch (RuntimeException e) {
            // blockingGet may throw the HttpException itself or wrapped in another
            // RuntimeException, so both are checked. Any other failure is rethrown so it is not
            // mistaken for a refused sign-in.
            if (e instanceof HttpException || e.getCause() instanceof HttpException) {
                return false;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private UserDomainModel storedUser() {
        // Reads only the device's copy of the current user, never the backend.
        return ((Optional<UserDomainModel>) ((Single<?>) users.getLocalCurrentUserWithDetails()).blockingGet()).value;
    }

    @Test
    public void theRightPasswordMovesTheAccountToTheNewEmail() {
        // Passing the account's own password lets the use case's renewed sign-in succeed.
        TestObserver<Object> observer = change("anna.nowak@example.com", "secret123");
        observer.assertNoErrors();
        assertSame(ChangeEmailResult.INSTANCE, observer.values().get(0));
        assertTrue(signsIn("anna.nowak@example.com"));
        // The old address must stop signing in, not only the new one start.
        assertEquals(false, signsIn("anna@example.com"));
        assertEquals("anna.nowak@example.com", storedUser().getEmail());
    }

    @Test
    public void aWrongPasswordChangesNothing() {
        TestObserver<Object> observer = change("anna.nowak@example.com", "wrong-password");
        // The wrong password makes the use case fail with one error. The checks below show that
        // neither the platform nor the stored copy changed.
        assertEquals(1, observer.errorCount());
        assertTrue(signsIn("anna@example.com"));
        assertEquals(false, signsIn("anna.nowak@example.com"));
        assertEquals("anna@example.com", storedUser().getEmail());
    }
}
