/*
 * Runs TaxiViewModel against an in-process EventBackend over real HTTP, through a Retrofit
 * MeetingApi whose interceptor adds the signed-in user's token. setUp signs in and wires the order
 * and cancel use cases to a RestApiManager. The tests create orders straight through the API, set
 * the selected component, call loadTaxiOrders and poll taxiOrders while draining the main looper.
 * The preferences repository is an empty anonymous implementation.
 */
package app.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.taxi.ZallaVikRequestBody;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.taxi.model.ZallaVikDomainModel;
import eventbackend.EventBackend;
import java.util.List;
import java.util.function.BooleanSupplier;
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
import usecase.CancelTaxiUseCase;
import usecase.GetTaxiOrdersUseCase;

// "My taxi orders": the taxi screen's view model loads the signed-in user's orders of the selected taxi
// component from the platform (the backend stand-in), newest first; without a component it asks nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxiViewModelTest {

    /**
     * Its first value, 25, matches the 25 passed to createZallaVik in the tests, so selecting it
     * lines the view model up with the orders created there.
     */
    private static final ComponentDomainModel TAXI = new ComponentDomainModel(25, 1, "Taxi", "TaxiComponent", 15,
            false, true, null, new ComponentIconDomainModel(15, null), null);

    private EventBackend backend;
    /**
     * Null during sign-in, so that request goes out without a Token header; once set, every later
     * call carries it.
     */
    private String token;
    private MeetingApi api;
    private TaxiViewModel viewModel;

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
                .build()
                .create(MeetingApi.class);
        token = api.signIn("piotr@example.com", "secret123", true).blockingGet().getToken();
        Application app = RuntimeEnvironment.getApplication();
        RestApiManager rest = new RestApiManager(api);
        SchedulerProvider schedulers = new SchedulerProvider();
        viewModel = new TaxiViewModel(app, new GetTaxiOrdersUseCase(schedulers, rest), new CancelTaxiUseCase(schedulers, rest),
                new preferences.TaxiSharedPreferencesRepository() { });
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, then idles the looper once more so a value posted
     * during the last round is delivered before the asserts.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheUsersOrdersOfTheComponentNewestFirst() {
        // Created first, so this is the older order; the test expects it last in the loaded list.
        api.createZallaVik(1, 25, new ZallaVikRequestBody("Hotel Bazar, Poznan", 1)).blockingGet();
        api.createZallaVik(1, 25, new ZallaVikRequestBody("Congress hall, Poznan", 2)).blockingGet();

        viewModel.selectedComponent.l(TAXI);
        viewModel.loadTaxiOrders();
        // Stops as soon as taxiOrders is non-null, so an empty list would also end the wait and
        // then fail the size check.
        await(() -> viewModel.taxiOrders.d() != null);

        @SuppressWarnings("unchecked")
        List<ZallaVikDomainModel> orders = (List<ZallaVikDomainModel>) viewModel.taxiOrders.d();
        assertNotNull(orders);
        assertEquals(2, orders.size());
        // Index 0 is the order created second, which shows newest-first ordering; the destination
        // name is not in the request body, so it comes back from the server.
        assertEquals("Congress hall, Poznan", orders.get(0).addressFrom);
        assertEquals("Airport", orders.get(0).addressTo.getName());
        assertEquals("Hotel Bazar, Poznan", orders.get(1).addressFrom);
        // A newly created order comes back not canceled.
        assertFalse(orders.get(1).canceled);
    }

    @Test
    public void withoutASelectedComponentNothingIsLoaded() {
        api.createZallaVik(1, 25, new ZallaVikRequestBody("Hotel Bazar, Poznan", 1)).blockingGet();

        viewModel.loadTaxiOrders();
        // A condition that is never true makes the helper wait all 300 rounds, about three
        // seconds, so any request would have had time to land.
        await(() -> false);

        // Still null: with no component selected the view model posts nothing, not even an empty
        // list.
        assertNull(viewModel.taxiOrders.d());
    }
}
