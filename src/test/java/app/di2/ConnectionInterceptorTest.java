/*
 * Takes the interceptor that RestProvider produces for binding 1, puts it alone on an OkHttp
 * client, and sends a GET for the backend's events path twice. The first call runs with
 * Robolectric's default connected network. The second runs after the shadow ConnectivityManager
 * reports no active network.
 */
package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import client.ClientModule;

import com.quaderel.domain.exceptions.RestApiException;

import connection.ConnectionChecker;

import eventbackend.EventBackend;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The REST client's connection check, as the wiring provides it (RestProvider, binding 1): with a
// connected network a call reaches the platform (the backend stand-in); without one it fails at
// once with NoInternetException, which the screens show as their offline state.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionInterceptorTest {
    private EventBackend backend;
    private OkHttpClient client;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        ConnectionChecker checker = new ConnectionChecker(context);
        // The checker is handed over through a supplier, and get()'s result is cast to Interceptor
        // because binding 1 yields one.
        Interceptor interceptor = (Interceptor) new RestProvider(new ClientModule(backend.baseUrl(), "yyyy"),
                () -> checker, 1).get();
        // No other interceptor is added, so only this one can stop the call.
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private int callEvents() throws Throwable {
        // try-with-resources closes the response, and only its status code is returned.
        try (Response response = client.newCall(new Request.Builder().url(backend.baseUrl() + "events").build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void aCallGoesThroughOnlineAndFailsAtOnceOffline() throws Throwable {
        assertEquals(200, callEvents());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network info cleared, the checker sees the device as offline for the
        // next call.
        shadowOf(manager).setActiveNetworkInfo(null);
        try {
            callEvents();
            // This is reached only if the offline call returned normally.
            fail("an offline call went out");
        } catch (RestApiException e) {
            // assertSame checks identity with the singleton instance; any other exception type
            // propagates out of the test and fails it.
            assertSame(RestApiException.NoInternetException.INSTANCE, e);
        }
    }
}
