/*
 * Loads the signed-in user's room bookings from the platform into Room, schedules reminders for
 * accepted ones, and cancels a booking. The same setup also covers a booking that vanishes
 * remotely. setUp initializes WorkManager, signs in through an interceptor that adds the token
 * header, loads event 1 into an in-memory database, and stores it as the current event. The load
 * and cancel use cases are then built on a shared BookingStorage. run pumps the main looper until
 * a use case answers, accepted reads the Room-backed list, and reminder reads WorkManager jobs by
 * tag. Bookings are made directly on the platform so the use cases have something to sync.
 */
package com.quaderel.domain.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import api.MeetingApi;

import app.reminder.ReminderScheduler;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import booking.BookingDomainBody;
import booking.CancelBookingReservationDomainBody;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.booking.BookingReservationResponse;
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody;
import com.quaderel.data.storage.booking.BookingStorage;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.booking.model.BookingReservationDomainModel;
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import components.ComponentRequest;

import domain.ModeratorAccessRequest;

import eventbackend.EventBackend;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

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

import yl.DayWithReservations;

// My bookings: the reservations I made in the event's room-booking component come from the platform (the
// backend stand-in) into Room, accepted ones get a reminder; cancelling one frees it on the platform, drops
// it from my list and drops its reminder.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookingReservationsTest {
    /**
     * The event whose components are loaded in setUp and stored as the current event.
     */
    private static final int EVENT = 1;
    /**
     * The room-booking component's id within that event.
     */
    private static final int BOOKING = 26;

    private EventBackend backend;
    private MeetingApi api;
    private RoomDB db;
    private BookingStorage storage;
    private LoadBookingReservationsUseCase load;
    private CancelBookingReservationUseCase cancel;
    /**
     * Null until sign-in; the interceptor reads it on every request, so the sign-in call itself
     * goes out without a header.
     */
    private String token;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager must be set up before ReminderScheduler schedules work; single-thread
        // executors keep it off the main looper. tearDown clears the instance so the next test can
        // initialize it again.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        backend = EventBackend.start();
        api = new Retrofit.Builder()
                .baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> chain.proceed(token == null ? chain.request()
                                : chain.request().newBuilder().header("Token", token).build()))
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        // Every later API call, including those made by the storages, carries this token.
        token = api.signIn("jan@example.com", "secret123", true).blockingGet().getToken();
        db = Room.inMemoryDatabaseBuilder(context, RoomDB.class).allowMainThreadQueries().build();
        PreferencesStorage preferences = new PreferencesStorage(context, db);
        RestApiManager rest = new RestApiManager(api);
        EventsStorage events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(), rest);
        // Puts event 1 and its components into Room, which the current-event use case reads.
        events.loadEventWithComponents(new ModeratorAccessRequest(EVENT)).blockingGet();
        // Current event id and timezone are written under the keys PreferencesStorage reads;
        // commit makes them visible before the use cases are built.
        preferences.preferences.edit().putInt("_preferences_current_event", EVENT)
                .putString("_preferences_current_event_timezone", "Europe/Warsaw").commit();
        // The same RestApiManager fills both REST parameters.
        storage = new BookingStorage(db, rest, rest, db.bookingReservationDao());
        SchedulerProvider schedulers = new SchedulerProvider();
        ReminderScheduler reminders = new ReminderScheduler(context, preferences, preferences, preferences, preferences);
        load = new LoadBookingReservationsUseCase(storage, reminders, new GetCurrentEventUseCase(schedulers, preferences, events), schedulers);
        cancel = new CancelBookingReservationUseCase(storage, reminders, schedulers);
    }

    @After
    public void tearDown() {
        db.close();
        backend.stop();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /** The use cases answer on the main thread: its queue is run until the answer is there. */
    @SuppressWarnings("unchecked")
    private static Object run(Object single) {
        TestObserver<Object> observer = new TestObserver<>();
        ((SingleSource<Object>) single).subscribe(observer);
        // At most 1000 rounds of 5 ms, about 5 seconds. After the loop any error fails the test,
        // and a missing value fails at get(0).
        for (int i = 0; i < 1000 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /** My accepted reservations as the list shows them: grouped by day, earliest first. */
    @SuppressWarnings("unchecked")
    private List<BookingReservationDomainModel> accepted() {
        // blockingFirst returns the list as Room holds it at the moment of the call.
        List<DayWithReservations> days = ((Observable<List<DayWithReservations>>) (Object) storage.observeAcceptedReservations(
                new ComponentRequest(EVENT, BOOKING))).blockingFirst();
        List<BookingReservationDomainModel> all = new ArrayList<>();
        for (DayWithReservations day : days) {
            // Both seeded slots fall on the same day, so every group must be that date.
            assertEquals("2030-06-10", day.day.date);
            all.addAll(day.reservations);
        }
        return all;
    }

    private static List<WorkInfo> reminder(int reservationId) throws Exception {
        // Reminders are tagged "booking_reminder_" plus the reservation id; get() blocks until
        // WorkManager answers.
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("booking_reminder_" + reservationId).get();
    }

    /** Books a slot of the seed (room 1 of pavilion 3 on 10 June) on the platform. */
    private BookingReservationResponse book(String start, String end) {
        return api.createBookingOrder(EVENT, BOOKING, 1,
                new CreateBookingReservationRequestBody(1, start, end, 1, 1)).blockingGet();
    }

    @Test
    public void myBookingsAreLoadedWithRemindersAndCancellingOneDropsIt() throws Exception {
        // Two back-to-back one-hour bookings, 09:00 to 10:00 and 10:00 to 11:00 UTC, so the
        // earlier one must come first.
        BookingReservationResponse nine = book("2030-06-10T09:00:00.000Z", "2030-06-10T10:00:00.000Z");
        BookingReservationResponse ten = book("2030-06-10T10:00:00.000Z", "2030-06-10T11:00:00.000Z");

        assertEquals(Boolean.TRUE, run(load.execute(new BookingDomainBody(EVENT, BOOKING))));
        List<BookingReservationDomainModel> mine = accepted();
        assertEquals(2, mine.size());
        assertEquals(nine.getId(), mine.get(0).id);
        assertEquals("Meeting room 1", mine.get(0).place.city);
        // One reminder job exists for the accepted 09:00 booking after the load.
        assertEquals(1, reminder(nine.getId()).size());

        // Cancelling the 09:00 booking must remove it both remotely and from Room.
        assertEquals(Boolean.TRUE, run(cancel.execute(new CancelBookingReservationDomainBody(EVENT, BOOKING, 1, nine.getId()))));
        mine = accepted();
        assertEquals(1, mine.size());
        assertEquals(ten.getId(), mine.get(0).id);
        // The reminder job stays listed under its tag but in the CANCELLED state.
        assertEquals(WorkInfo.State.CANCELLED, reminder(nine.getId()).get(0).getState());
        // The slot is free again on the platform.
        assertEquals(2, api.getBookingSlots(EVENT, BOOKING).blockingGet().size());
    }

    @Test
    public void aBookingGoneFromThePlatformLeavesMyListOnTheNextLoad() {
        BookingReservationResponse nine = book("2030-06-10T09:00:00.000Z", "2030-06-10T10:00:00.000Z");
        run(load.execute(new BookingDomainBody(EVENT, BOOKING)));
        assertEquals(1, accepted().size());

        // Cancelled on another device.
        api.cancelBookingOrder(EVENT, BOOKING, 1, nine.getId()).blockingGet();
        run(load.execute(new BookingDomainBody(EVENT, BOOKING)));
        // The reload must delete local bookings the platform no longer returns.
        assertTrue(accepted().isEmpty());
    }
}
