/*
 * Drives the delete-account flow end to end. A real MeetingApi over a local EventBackend is
 * wrapped by RestApiManager and a dynamic proxy as RestDomainRepository, and feeds
 * DeleteAccountUseCase inside DeleteAccountViewModel. Tokens live in an in-memory map behind an
 * AuthorizationRepository, and the client's interceptor reads the same map on every request.
 * Seeding the map before a tap and clearing it during deletion therefore take effect at once. Each
 * test signs in or stores a bad token, taps, waits for the observer to dispose, then checks the
 * view model's result, progress and error events and the database.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;

import api.MeetingApi;
import app.base.networkobserver.LoadingHidden;
import app.base.networkobserver.NotAuthenticated;
import app.context.ContextHolder;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.authorization.DeleteAccountUseCase;

import eo.RestDomainRepository;
import eventbackend.EventBackend;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import network.interceptor.ApiErrorInterceptor;

import observer.NetworkRetryObserver;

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

import settingsmodel.AccountDeletedUIModel;

// The settings screen's "delete account" button: its retry action runs DeleteAccountUseCase (DELETE
// user at the backend stand-in through RestApiManager) with a NetworkRetryObserver of kind 18, which
// shows and hides the screen's progress, posts AccountDeletedUIModel to DeleteAccountViewModel's
// result (the screen then signs out), and reports a refused request to the screen's error events.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsDeleteAccountTest {

    private EventBackend backend;
    private MeetingApi api;
    /**
     * Shared by the tokens repository and the Token interceptor; whether the "access" key is
     * present decides if a request is signed.
     */
    private final Map<String, String> stored = new HashMap<>();
    private DeleteAccountViewModel viewModel;

    /**
     * Every write reports success. clearTokens wipes the refresh token and expiry along with the
     * access token, because all three share one map.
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
        // allowMainThreadQueries lets the test query the friends table directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class).allowMainThreadQueries().build();
        settings = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                .addInterceptor(chain -> {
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
        RestApiManager manager = new RestApiManager(api);
        // The proxy forwards every call using the interface's Method object. Method.invoke
        // requires manager to be an instance of RestDomainRepository; otherwise each call would
        // throw IllegalArgumentException.
        RestDomainRepository rest = (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> method.invoke(manager, args));
        viewModel = new DeleteAccountViewModel(RuntimeEnvironment.getApplication(),
                new DeleteAccountUseCase(new SchedulerProvider(), rest, tokens, settings));
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
    }

    /** What SettingsRetryAction does on the button's tap. */
    private void tapDeleteAccount() {
        NetworkRetryObserver observer = new NetworkRetryObserver(viewModel, viewModel.errorEvent,
                viewModel.progressEvent, NetworkObserverMode.ALL, 18);
        ((Single<Object>) viewModel.deleteAccountUseCase.execute()).subscribe(observer);
        // Registering the observer lets the view model dispose of it when cleared. The loop below
        // relies on the observer disposing itself once the Single ends.
        viewModel.disposables.add(observer);
        // Polls up to 300 times, 10 ms apart (about 3 s), and drains the main looper each round so
        // values posted there are delivered. The sleep gives work on other threads time to finish.
        for (int i = 0; i < 300 && !observer.isDisposed(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final drain delivers anything posted after the observer disposed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAccountIsDeletedAndTheScreenSignsOut() {
        // The token is saved through the tokens repository so that the interceptor sends it with
        // the delete request.
        tokens.saveAccessToken(api.signIn("anna@example.com", "secret123", true).blockingGet().getToken());
        tapDeleteAccount();
        assertSame(AccountDeletedUIModel.INSTANCE, viewModel.resultLiveData.getValue());
        assertSame(LoadingHidden.INSTANCE, viewModel.progressEvent.getValue());
        // A null access entry shows that the use case cleared the stored tokens after the delete.
        assertNull("the tokens are forgotten", stored.get("access"));
        assertNull(viewModel.errorEvent.getValue());
    }

    @Test
    public void theDeletedAccountsContactsLeaveTheDevice() {
        tokens.saveAccessToken(api.signIn("anna@example.com", "secret123", true).blockingGet().getToken());
        // Seeds one contact row directly with SQL so the test can see local data removed by the
        // deletion.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO friends (userId) VALUES ('5eed0000-0000-4000-8000-000000000002')");
        tapDeleteAccount();
        assertSame(AccountDeletedUIModel.INSTANCE, viewModel.resultLiveData.getValue());
        try (android.database.Cursor friends = db.query("SELECT * FROM friends", null)) {
            assertEquals(0, friends.getCount());
        }
    }

    @Test
    public void aRefusedRequestIsReportedAndNothingIsDeleted() {
        // The backend does not know this token, so the delete request is refused.
        tokens.saveAccessToken("expired-token");
        tapDeleteAccount();
        assertNull(viewModel.resultLiveData.getValue());
        assertNotNull(viewModel.errorEvent.getValue());
        // The message prints the actual error if it is of some other type.
        assertTrue(String.valueOf(viewModel.errorEvent.getValue()), viewModel.errorEvent.getValue() instanceof NotAuthenticated);
        assertSame(LoadingHidden.INSTANCE, viewModel.progressEvent.getValue());
        // Signing in still works afterwards, which shows the refused request deleted nothing on
        // the server.
        assertNotNull(api.signIn("anna@example.com", "secret123", true).blockingGet().getToken());
    }
}
