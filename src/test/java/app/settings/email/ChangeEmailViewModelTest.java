/*
 * Drives the change-email flow end to end against an in-process EventBackend over real HTTP. The
 * test signs in through a Retrofit MeetingApi to get a session token, builds the storage and
 * use-case graph on an in-memory Room database, loads the signed-in user, and then calls the view
 * model's submit. The token field is shared between the sign-in call and the OkHttp interceptor,
 * so each later request carries it. The work finishes off the test's own call, so the test polls
 * errorState while draining the Robolectric main looper.
 */
package app.settings.email;

import static org.junit.Assert.assertSame;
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
import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;

import eventbackend.EventBackend;

import io.reactivex.Single;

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

// The change-email screen's submit: with the right password the view model posts
// EmailChangeCompleted to errorState, which the screen shows as the success message.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeEmailViewModelTest {

    private EventBackend backend;
    /**
     * Null until sign-in returns, so the sign-in request itself goes out without a Token header;
     * the interceptor reads this field on every request after that.
     */
    private String token;
    /**
     * Built inside the test rather than in setUp, so it can still be null when tearDown runs.
     */
    private RoomDB db;

    @Before
    public void setUp() {
        backend = EventBackend.start();
    }

    @After
    public void tearDown() {
        // Guards the case where the test failed before the database was built.
        if (db != null) {
            db.close();
        }
        backend.stop();
    }

    @Test
    public void theRightPasswordPostsEmailChangeCompleted() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Must run before the user load and the submit, because both reach the backend through
        // this same client and need the header.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(RuntimeEnvironment.getApplication(), db);
        RestApiManager rest = new RestApiManager(api);
        UserStorage users = new UserStorage(db.getUserDao(), db.getFriendDao(), rest, preferences, db.getUserSpecificFieldsDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        ChangeEmailUseCase useCase = new ChangeEmailUseCase(users, new GetUserByIdUseCase(users, schedulers),
                new LoginUserWithEmailUseCase(rest, preferences, schedulers), schedulers);
        ((Single<?>) users.loadCurrentlyLoggedInUser()).blockingGet();
        // The blocking user load just above has finished by this point, so the signed-in user is
        // already stored before the view model's use case can run.
        ChangeEmailViewModel viewModel = new ChangeEmailViewModel(new PasswordValidationUseCase(),
                new EmailValidationUseCase(), new CredentialsValidationUseCase(), useCase);

        viewModel.attemptChangeEmail("anna.nowak@example.com", "secret123");
        // Polls at most 300 times with a 10 ms sleep, about three seconds plus looper work, and
        // stops as soon as errorState holds any value; idling the main looper delivers values the
        // view model posted to it.
        for (int i = 0; i < 300 && viewModel.errorState.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // assertSame because the completed state is a single instance; any other state, or null
        // left after the timeout, fails the test.
        assertSame(EmailChangeCompleted.INSTANCE, viewModel.errorState.getValue());
    }
}
