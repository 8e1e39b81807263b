package com.quaderel.data.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import api.MeetingApi;
import app.registration.RegisterDomainBody;
import app.registration.RegisterDomainModel;
import app.pelravan.request.GetPelraVanMeetingSemiRideSuggestionDomainBody;
import com.quaderel.data.rest.model.user.UserResponse;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel;
import slots.DaySchedule;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import eventbackend.EventBackend;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// RestApiManager, the REST layer the repositories call, against the backend stand-in.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestApiManagerTest {

    private EventBackend backend;
    private MeetingApi api;
    private RestApiManager rest;
    private String token = "";

    @Before
    public void setUp() {
        backend = EventBackend.start();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> token.isEmpty()
                        ? chain.proceed(chain.request())
                        : chain.proceed(chain.request().newBuilder().header("Token", token).build()))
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

    // Sign-up: the name, email and password of the form reach the platform in their own fields, so
    // the new account signs in with that email and carries that name.
    @Test
    public void signingUpCreatesTheAccountWithTheGivenNameAndEmail() {
        RegisterDomainModel session = (RegisterDomainModel) rest.registerUser(
                new RegisterDomainBody("Ola", "Nowak", "ola@example.com", "secret123", 1)).blockingGet();

        token = session.token;
        UserResponse me = api.getCurrentUser().blockingGet();
        assertEquals("ola@example.com Ola Nowak", me.getEmail() + " " + me.getFirstName() + " " + me.getLastName());
    }

    // Business matching: the times the platform suggests for a meeting with another attendee come
    // grouped by the day of the event they fall on (in the event's zone); days without any are left
    // out.
    @Test
    public void meetingSuggestionsComeGroupedByTheEventDayTheyFallOn() {
        token = api.signIn("anna@example.com", "secret123", null).blockingGet().getToken();
        EventDomainModel event = (EventDomainModel) rest.getDomainEvent(1).blockingGet();

        List<?> days = (List<?>) rest.getPelraVanMeetingSuggestions(new GetPelraVanMeetingSemiRideSuggestionDomainBody(
                1, 24, "5eed0000-0000-4000-8000-000000000002", event)).blockingGet();

        assertFalse(days.isEmpty());
        List<String> wrongDays = new ArrayList<>();
        for (Object item : days) {
            DaySchedule day = (DaySchedule) item;
            assertFalse(day.slots.isEmpty() && day.sessions.isEmpty());
            List<PelraVanTimeSlotDomainModel> all = new ArrayList<>(day.slots);
            all.addAll(day.sessions);
            for (PelraVanTimeSlotDomainModel slot : all) {
                String date = new DateTime(slot.getTimeStart(), DateTimeZone.forID("Europe/Warsaw")).toLocalDate().toString();
                if (!date.equals(day.day.date)) {
                    wrongDays.add(date + " under " + day.day.date);
                }
            }
        }
        assertEquals(List.of(), wrongDays);
    }
}
