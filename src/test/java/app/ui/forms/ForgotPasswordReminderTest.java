/*
 * Tests ForgotPasswordViewModel with its real EmailValidationUseCase and RemindPasswordInteractor,
 * which call an in-process EventBackend through Retrofit and the app's ApiErrorInterceptor without
 * any session token. The storage dependency is an anonymous StorageRepository whose three methods
 * return null. Typed input arrives through a PublishSubject passed to observeEmail, and submits go
 * through sendReminder. Outcomes are read from the loading, navigationEvent, messageEvent and
 * error LiveData after draining the Robolectric main looper.
 */
package app.ui.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;
import app.base.networkobserver.DataNotFound;
import app.base.networkobserver.LoadingHidden;
import app.context.ContextHolder;
import app.base.networkobserver.NetworkUIModel;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

import domain.password.RemindPasswordInteractor;

import eventbackend.EventBackend;

import io.reactivex.subjects.PublishSubject;

import java.util.function.BooleanSupplier;

import network.interceptor.ApiErrorInterceptor;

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

// Resetting a forgotten password: the screen's view model checks the address as it is typed, then
// asks the server (the backend stand-in, through the app's RestApiManager) to mail a new password;
// the old one stops working. An address nobody has gets an error and no success state.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ForgotPasswordReminderTest {

    private EventBackend backend;
    private MeetingApi api;
    private ForgotPasswordViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // ApiErrorInterceptor is the only interceptor and no Token header is added, so every
        // request goes out unauthenticated.
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new ApiErrorInterceptor(new ContextHolder(RuntimeEnvironment.getApplication())))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        // Each override returns null, so the view model gets no timezone, user id or event colors.
        viewModel = new ForgotPasswordViewModel(new storage.StorageRepository() {
            @Override
            public String getCurrentEventTimezone() {
                return null;
            }

            @Override
            public String getCurrentLoggedInUserId() {
                return null;
            }

            @Override
            public com.quaderel.domain.event.model.EventColorsDomainModel getCurrentEventColors() {
                return null;
            }
        }, new EmailValidationUseCase(), new RemindPasswordInteractor(new SchedulerProvider(), new RestApiManager(api)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 400 rounds of 5 ms, about two seconds, then one last idle so a value posted at the
        // very end is still seen.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTypedAddressIsCheckedAndAKnownOneGetsANewPassword() {
        PublishSubject<String> typed = PublishSubject.create();
        // Subscribed before anything is emitted, because a PublishSubject does not replay earlier
        // items to later subscribers.
        viewModel.observeEmail(typed);
        typed.onNext("anna@");
        // Idling delivers whatever the view model posted to the main thread before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // A partial address yields NoneState here rather than any other error state.
        assertSame(NoneState.INSTANCE, viewModel.error.getValue());
        typed.onNext("anna@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        // A complete valid address yields EmptyState.
        assertSame(EmptyState.INSTANCE, viewModel.error.getValue());

        viewModel.sendReminder("anna@example.com");
        // Ends once loading holds any value; the next asserts then pin it to LoadingState.
        waitFor(() -> viewModel.loading.getValue() != null);
        assertSame(LoadingState.INSTANCE, viewModel.loading.getValue());
        // The test expects navigationEvent to hold LoadingHidden once the reminder call has
        // returned.
        assertSame(LoadingHidden.INSTANCE, viewModel.navigationEvent.getValue());

        // The server replaced the password, so the old one no longer signs in.
        assertEquals(1, api.signIn("anna@example.com", "secret123", true).test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errorCount());
    }

    @Test
    public void anUnknownAddressGetsAnErrorAndNoSuccess() {
        // The address goes straight to sendReminder, with no observeEmail step first.
        viewModel.sendReminder("nobody@example.com");
        waitFor(() -> viewModel.messageEvent.getValue() != null);
        NetworkUIModel error = viewModel.messageEvent.getValue();
        // DataNotFound is the UI model the test expects when the server does not know the address.
        assertTrue(error instanceof DataNotFound);
        // loading stays null, so no loading or success state was posted for the failed request.
        assertNull(viewModel.loading.getValue());
    }
}
