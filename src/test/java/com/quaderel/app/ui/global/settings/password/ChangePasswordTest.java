/*
 * Tests the change-password view model against a local backend. setUp starts the backend and signs
 * in through a Retrofit client whose interceptor adds the Token header. It then wires the view
 * model's use case to a proxy repository that forwards only changePassword to the API. Each test
 * either feeds the three fields or calls changePassword, then pumps the main looper until the view
 * model posts an answer; signsIn then asks the server which password it now accepts. tearDown
 * stops the backend after each test.
 */
package com.quaderel.app.ui.global.settings.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;
import app.base.networkobserver.LoadingHidden;
import app.interactivemap.usecase.ChangePasswordUseCase;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.model.auth.IsSuccessResponse;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import eo.RestDomainRepository;
import eventbackend.EventBackend;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import password.PasswordIdle;
import password.PasswordViewModel;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Changing the password: the change-password view model checks the three fields as they change and
// sends the change to the server (the backend stand-in through the app's MeetingApi, signed in as a
// seeded user); the REST side is joined as RestApiManager does it (PUT user/change_password).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordTest {

    private EventBackend backend;
    private MeetingApi api;
    private String token;
    private PasswordViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // The interceptor reads the token field when each request is sent, not when the client is
        // built. The sign-in call below therefore goes out without a Token header, and every later
        // call carries it.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        // This must run after the API is built and before any change request, because it sets the
        // token that the interceptor attaches.
        token = api.signIn("anna@example.com", "secret123", true).blockingGet().getToken();
        // The proxy handles only changePassword and throws for any other method, so a test fails
        // if the use case reaches any other part of the repository. The three arguments are passed
        // to the API in the order they arrive.
        RestDomainRepository rest = (RestDomainRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RestDomainRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("changePassword")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    // The server's response is reduced to its success flag, which is the Boolean
                    // the use case receives.
                    Function<IsSuccessResponse, Boolean> toDomain = IsSuccessResponse::getSuccess;
                    return new SingleMap<>(api.changePassword((String) args[0], (String) args[1], (String) args[2]), toDomain);
                });
        viewModel = new PasswordViewModel(new PasswordValidationUseCase(), new RepeatPasswordValidationUseCase(),
                new CredentialsValidationUseCase(), new ChangePasswordUseCase(rest, new SchedulerProvider()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitAnswer() throws InterruptedException {
        // Polls at most 300 times with 10 ms sleeps, so about 3 seconds. It stops once
        // validationState is set, which marks success, or once passwordsEqualityTrigger shows
        // LoadingHidden, which marks the end of the request. It never fails on its own when time
        // runs out; the test's assertions catch that case.
        for (int i = 0; i < 300 && viewModel.validationState.getValue() == null
                && viewModel.passwordsEqualityTrigger.getValue() != LoadingHidden.INSTANCE; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Returns false only for an HTTP error, whether thrown directly or wrapped as the cause by
     * blockingGet. Any other runtime failure is rethrown, so a network fault cannot pass as a
     * rejected password.
     */
    private boolean signsIn(String password) {
        try {
            api.signIn("anna@example.com", password, true).blockingGet();
            return true;
        } catch (RuntimeException e) {
            if (e instanceof HttpException || e.getCause() instanceof HttpException) {
                return false;
            }
            throw e;
        }
    }

    @Test
    public void theFormMaySendOnlyWhenTheNewPasswordIsLongEnoughAndRepeated() {
        PublishSubject<String> current = PublishSubject.create();
        PublishSubject<String> next = PublishSubject.create();
        PublishSubject<String> repeated = PublishSubject.create();
        ChangePasswordViewModelKt.observeCredentials(viewModel, current, next, repeated);

        // The assertions record the flags after each field changes. changePasswordResult stays
        // false until the repeated field also holds newpass12.
        current.onNext("secret123");
        next.onNext("short");
        repeated.onNext("short");
        idle();
        assertEquals(true, viewModel.passwordError.getValue());
        assertEquals(false, viewModel.passwordsEqualityError.getValue());
        assertEquals(false, viewModel.changePasswordResult.getValue());

        // A longer new password that no longer matches the repeated "short" moves the check to the
        // equality step.
        next.onNext("newpass12");
        idle();
        assertEquals(true, viewModel.passwordsEqualityError.getValue());
        assertEquals(false, viewModel.credentialsError.getValue());
        assertEquals(false, viewModel.changePasswordResult.getValue());

        repeated.onNext("newpass12");
        idle();
        assertEquals(true, viewModel.credentialsError.getValue());
        assertEquals(true, viewModel.changePasswordResult.getValue());
    }

    @Test
    public void aChangeWithTheRightPasswordReplacesIt() throws InterruptedException {
        ChangePasswordViewModelKt.changePassword(viewModel, "secret123", "newpass12", "newpass12");
        awaitAnswer();
        assertSame(PasswordIdle.instance, viewModel.validationState.getValue());
        assertNull(viewModel.passwordValidationTrigger.getValue());
        // Signing in checks what the server actually stored, rather than trusting the view model's
        // state: only the new password should now work.
        assertEquals(true, signsIn("newpass12"));
        assertEquals(false, signsIn("secret123"));
    }

    @Test
    public void aWrongCurrentPasswordChangesNothing() throws InterruptedException {
        ChangePasswordViewModelKt.changePassword(viewModel, "wrong-password", "newpass12", "newpass12");
        awaitAnswer();
        // The request ended (the progress is hidden) without the success state.
        assertSame(LoadingHidden.INSTANCE, viewModel.passwordsEqualityTrigger.getValue());
        assertNull(viewModel.validationState.getValue());
        assertEquals(true, signsIn("secret123"));
        assertEquals(false, signsIn("newpass12"));
    }
}
