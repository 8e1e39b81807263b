/*
 * Turns coordinates into a display address end to end. Retrofit's client goes through an
 * ExternalHostsInterceptor built on the backend's root URL, so the geocoding request reaches the
 * backend. Gson parses the reply into a GeocodingResponse, and RestApiManagerGetAddressFromLatLon1
 * turns that into a string. Each test starts its own backend and stops it afterwards.
 */
package com.quaderel.data.rest;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.MeetingApi;
import com.quaderel.data.rest.model.taxi.GeocodingResponse;
import eventbackend.EventBackend;
import eventbackend.ExternalHostsInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// The address of a point (taxi pick-up, venue): MeetingApi's geocoding call, whose absolute Google URL
// the run setting sends to the backend stand-in, and RestApiManager's mapper that picks the address.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressFromLatLonTest {

    private EventBackend backend;
    private MeetingApi api;

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ExternalHostsInterceptor(backend.rootUrl()))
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

    private String addressOf(String latLng) {
        // The point is sent as one "lat,lng" string, latitude first, and blockingGet waits for the
        // reply before the mapper runs.
        GeocodingResponse response = api.geocodeLatLng(latLng, "YOUR_GOOGLE_GEOCODING_API_KEY").blockingGet();
        return RestApiManagerGetAddressFromLatLon1.INSTANCE.invoke(response);
    }

    @Test
    public void thePlaceAtAnEventGivesTheEventsAddress() {
        assertEquals("Glogowska 14, 60-734 Poznan", addressOf("52.4015,16.9117"));
    }

    @Test
    public void aPointFarFromAnyPlaceGivesItsCoordinates() {
        // With no place found, the mapper formats the coordinates to five decimals with hemisphere
        // letters: -0.5 becomes 0.50000°S and 10.25 becomes 10.25000°E.
        assertEquals("0.50000°S, 10.25000°E", addressOf("-0.5,10.25"));
    }

    @Test
    public void aPointTheGeocoderRejectsGivesNoAddress() {
        // A latitude of 91 lies beyond the 90-degree limit, so the geocoder rejects the point.
        assertEquals("", addressOf("91,10"));
    }
}
