/*
 * Drives ZallaVikViewModel's taxi-destination loading and selection against EventBackend.
 * loadDestinations subscribes the view model's getTaxiDestinationsUseCase with a
 * TaxiDestinationsObserver tied to the view model and its error and success events. It then runs
 * the main looper until destinations or an error event is set. selectDestinationById picks from
 * the loaded list, so it is called only after loading has finished.
 */
package zallavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import api.MeetingApi;
import app.base.networkobserver.NetworkErrorLiveData;
import app.rest.RestBannersCall;
import app.rest.RestPrivaRioCall;
import app.schedulers.SchedulerProvider;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.taxi.order.TaxiDestinationsObserver;
import com.quaderel.app.ui.event.taxi.order.TaxiDestinationsRequest;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import eventbackend.EventBackend;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The taxi order screen's destinations: loaded from the platform for the taxi component (through
// the REST client and the backend stand-in), then a destination chosen by its id.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaxiDestinationsTest {
    private EventBackend backend;
    /**
     * Built with two REST call objects over one RestApiManager; only the destinations path is
     * exercised here.
     */
    private ZallaVikViewModel viewModel;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        // Retrofit with its default client, so no sign-in token is sent.
        RestApiManager restApi = new RestApiManager(new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class));
        viewModel = new ZallaVikViewModel(ApplicationProvider.getApplicationContext(),
                new RestPrivaRioCall(new SchedulerProvider(), restApi),
                new RestBannersCall(new SchedulerProvider(), restApi));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<TaxiDestinationDomainModel> loadDestinations(int eventId, int componentId) throws Exception {
        // The observer gets the use case's result and, by the loop below, is expected to set
        // either destinations or errorEvent on the view model; NetworkObserverMode.ALL is passed
        // as it stands.
        TaxiDestinationsObserver observer = new TaxiDestinationsObserver(viewModel, viewModel.errorEvent,
                viewModel.successEvent, NetworkObserverMode.ALL);
        viewModel.getTaxiDestinationsUseCase.execute(new TaxiDestinationsRequest(eventId, componentId)).subscribe(observer);
        // Ends when destinations or an error event is set, or after 500 rounds of 10 ms. On error
        // or timeout it returns null, and the caller then fails on size().
        for (int i = 0; i < 500 && viewModel.destinations.getValue() == null && viewModel.errorEvent.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return viewModel.destinations.getValue();
    }

    @Test
    public void theComponentsDestinationsLoadAndOneIsChosenById() throws Exception {
        List<TaxiDestinationDomainModel> destinations = loadDestinations(1, 25);
        // Event 1, component 25 yields two destinations; the first is checked by name and
        // latitude.
        assertEquals(2, destinations.size());
        assertEquals("Main railway station", destinations.get(0).getName());
        // The latitude is a double, so it is compared within a 1e-9 margin.
        assertEquals(52.4016, destinations.get(0).getLat(), 1e-9);

        // Id 2 picks the second loaded destination; the looper is idled before selectedDestination
        // is read, in case the value is delivered through it.
        viewModel.selectDestinationById(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Airport", viewModel.selectedDestination.getValue().getName());

        // An id that no destination has clears the choice.
        viewModel.selectDestinationById(99);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(viewModel.selectedDestination.getValue());
    }
}
