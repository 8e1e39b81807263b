package com.quaderel.app.ui.event.taxi.summary;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import api.MeetingApi;

import app.storage2.PreferencesStorage;
import app.taxi.order.ZallaVikSummaryBackAction;
import app.taxi.order.ZallaVikSummaryViewModel;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.taxi.ZallaVikResponse;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Confirming a taxi order: the order summary's view model, from the launcher's view model factory (as
// the summary screen asks for it), places the order from the pick-up address to the chosen destination
// on the platform (the backend stand-in) and then sends the screen back.
@RunWith(RobolectricTestRunner.class)
public class TaxiOrderSummaryTest {
    private static final ComponentDomainModel TAXI = new ComponentDomainModel(25, 1, "Taxi", "TaxiComponent", 15,
            false, true, null, new ComponentIconDomainModel(15, null), null);

    private static EventBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @After
    public void tearDown() throws Exception {
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        if (db != null) {
            db.close();
            RoomDB.Companion.setInstance(null);
        }
    }

    @Test
    public void theOrderIsPlacedFromThePickUpAddressToTheDestination() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MeetingApi api = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        LoginResponse login = api.signIn("piotr@example.com", "secret123", true).blockingGet();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PreferencesStorage preferences = new PreferencesStorage(app, null);
        preferences.saveAccessToken(login.getToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        ZallaVikSummaryViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory)
                .get(ZallaVikSummaryViewModel.class);

        ZallaVikSummaryViewModelCallsKt.orderTaxi(viewModel, TAXI, "+48 600 100 200", "Hotel Bazar, Poznan", 1);
        for (int i = 0; i < 300 && viewModel.navigationEvent.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(ZallaVikSummaryBackAction.INSTANCE, viewModel.navigationEvent.getValue());
        Retrofit signedIn = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().header("Token", login.getToken()).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        List<ZallaVikResponse> orders = signedIn.create(MeetingApi.class).getUserTaxiOrders(1, 25).blockingGet();
        assertEquals(1, orders.size());
        assertEquals("Hotel Bazar, Poznan", orders.get(0).getStartPointAddress());
        assertEquals(1, orders.get(0).getEndPointAddress().getId());
    }
}
