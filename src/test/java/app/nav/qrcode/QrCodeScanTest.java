/*
 * Checks QrCodeViewModel.sendQrCode against the server, using a client signed in through the Token
 * header. setUp signs in, then builds the view model on SendUserGroupsQrCodeUseCase over the same
 * client. Each test gives QR_CODES to selectedComponent and sends a code. It then pumps the main
 * looper until qrCodeState holds a value, and checks whether that value is QrCodeValid or
 * QrCodeError.
 */
package app.nav.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import api.MeetingApi;
import app.schedulers.SchedulerProvider;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;

import eventbackend.EventBackend;

import java.util.function.BooleanSupplier;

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

// "Scan a group QR code": the QR code component's view model sends the scanned code of the
// selected component to the platform (the backend stand-in), which answers with the code's message
// and in-app link (QrCodeValid); a code the platform does not know comes back as QrCodeError, and
// with no component selected nothing is sent.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrCodeScanTest {

    /**
     * Component 23 of event 1 with type QrCodeComponent, the component the codes are sent for.
     */
    private static final ComponentDomainModel QR_CODES = new ComponentDomainModel(23, 1, "Scan a code", "QrCodeComponent", 13,
            false, true, null, new ComponentIconDomainModel(13, null), null);

    private EventBackend backend;
    /**
     * Null until sign-in, so the sign-in request goes out without a Token header.
     */
    private String token;
    private QrCodeViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token).build()))
                .build();
        MeetingApi api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        // As the view model factory builds it (Dagger's app.usergroups name of the use case).
        viewModel = new QrCodeViewModel(new app.usergroups.SendUserGroupsQrCodeUseCase(new SchedulerProvider(), new RestApiManager(api)));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void await(BooleanSupplier done) {
        // Up to 300 rounds of 10 ms. It returns quietly on a timeout, and the assertions that
        // follow then fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aKnownCodeGivesItsMessageAndLink() {
        viewModel.selectedComponent.l(QR_CODES);
        viewModel.sendQrCode("9c000000-0000-4000-8000-000000000001");
        await(() -> viewModel.qrCodeState.d() != null);

        Object state = viewModel.qrCodeState.d();
        // The state's own text is the failure message, showing what came back instead.
        assertTrue(String.valueOf(state), state instanceof QrCodeValid);
        qrdata.QrCode code = ((QrCodeValid) state).qrCode;
        assertEquals(1, code.id);
        assertEquals("Visit the exhibitors", code.text);
        assertEquals("https://events-portal.example/app/event/1/component/13", code.deepLink);
    }

    @Test
    public void anUnknownCodeIsAnErrorAndNoComponentSendsNothing() {
        // The same known code as in the first test, sent before any component is given.
        viewModel.sendQrCode("9c000000-0000-4000-8000-000000000001");
        // One idle runs whatever was posted, and the state must still be null after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.qrCodeState.d());

        viewModel.selectedComponent.l(QR_CODES);
        viewModel.sendQrCode("not-a-code-of-this-event");
        await(() -> viewModel.qrCodeState.d() != null);

        Object state = viewModel.qrCodeState.d();
        assertTrue(String.valueOf(state), state instanceof QrCodeError);
        // Only that an error is carried is checked, not which error.
        assertTrue(((QrCodeError) state).error != null);
    }
}
