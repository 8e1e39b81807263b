package app.network.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import api.MeetingApi;
import app.storage2.PreferencesStorage;
import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eventbackend.EventBackend;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Joining an event that asks for an access code: once the code is saved for the event, the app's
// headers interceptor sends it with every call to that event, so its content opens; other events'
// calls do not carry it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadersInterceptorTest {

    private EventBackend backend;
    private MeetingApi api;
    private PreferencesStorage storage;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        storage = new PreferencesStorage(RuntimeEnvironment.getApplication(), null);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadersInterceptor(storage, new DeviceIdRestModel("device-1"), new AppIdRestModel("app-1")))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MeetingApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aSavedAccessCodeOpensTheClosedEventsContent() {
        // Event 2 (the design workshop day) asks for the code 2030.
        try {
            api.getComponents(2).blockingGet();
            throw new AssertionError("the closed event answered without its code");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }

        storage.saveAccessCode(2, "2030");
        assertEquals(2, api.getComponents(2).blockingGet().size());
        // The open congress takes no code and still answers.
        assertFalse(api.getComponents(1).blockingGet().isEmpty());
    }
}
