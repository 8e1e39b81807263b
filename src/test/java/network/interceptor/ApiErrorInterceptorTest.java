package network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import api.MeetingApi;
import app.context.ContextHolder;
import app.error.RestErrorDomainModel;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.exceptions.RestApiException;
import eventbackend.EventBackend;
import events.AccessCodeDomainBody;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import usecases.ValidateAccessCodeUseCase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The error path that joining an event rests on: the REST client's ApiErrorInterceptor turns the
// platform's error answers into the RestApiException kinds that the join screen tells apart.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings("unchecked")
public class ApiErrorInterceptorTest {

    private EventBackend backend;
    private MeetingApi api;
    private RestApiManager rest;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiErrorInterceptor(new ContextHolder(ApplicationProvider.getApplicationContext())))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        rest = new RestApiManager(api);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // Subscribes and lets the main thread (where the use cases deliver) run until the answer is in.
    private static TestObserver<Object> run(Single<?> single) throws InterruptedException {
        TestObserver<Object> observer = new TestObserver<>();
        ((Single<Object>) single).subscribe(observer);
        for (int i = 0; i < 500 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return observer;
    }

    private static Throwable errorOf(Single<?> single) throws InterruptedException {
        TestObserver<Object> observer = run(single);
        if (observer.errorCount() == 0) {
            fail("expected an error, got " + observer.values());
        }
        return observer.errors().get(0);
    }

    // Join with an access code: a wrong code for the closed event (id 2, code 2030) fails with
    // AccessCodeInvalid for that event, so the screen asks again; the right code is accepted.
    @Test
    public void aWrongAccessCodeFailsAsAccessCodeInvalidForThatEvent() throws Exception {
        ValidateAccessCodeUseCase useCase = new ValidateAccessCodeUseCase(new SchedulerProvider(), rest);

        Throwable wrong = errorOf(useCase.prepareSingle(rest.validateAccessCode(new AccessCodeDomainBody(2, "1234"))));
        TestObserver<Object> right = run(useCase.prepareSingle(rest.validateAccessCode(new AccessCodeDomainBody(2, "2030"))));

        assertEquals(new RestApiException.AccessCodeInvalid(2), wrong);
        right.assertValue(Boolean.TRUE);
    }

    // A request that needs a signed-in user, sent without a token, fails as NotAuthenticated and
    // carries the platform's own error code and message.
    @Test
    public void aRequestWithoutSignInFailsAsNotAuthenticatedWithTheServersError() throws Exception {
        Throwable error = errorOf(api.requestJoinToEvent(3));

        assertTrue(String.valueOf(error), error instanceof RestApiException.NotAuthenticatedException);
        List<RestErrorDomainModel> errors = ((RestApiException.NotAuthenticatedException) error).restErrors;
        assertEquals(1, errors.size());
        assertEquals("Authentication required", errors.get(0).message);
    }

    // With the platform unreachable while the device is online, any call fails as
    // ServerUnavailable rather than with the raw connection error.
    @Test
    public void anUnreachablePlatformFailsAsServerUnavailable() throws Exception {
        backend.stop();

        Throwable error = errorOf(api.getComponents(1));

        assertEquals(RestApiException.ServerUnavailableException.INSTANCE, error);
    }
}
