package com.quaderel.app.ui.event.booking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.MeetingApi;
import app.schedulers.SchedulerProvider;
import app.storage2.PreferencesStorage;

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.booking.BookingReservationResponse;
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.component.model.ComponentIconDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.squareup.picasso.Picasso;

import directions.ActionGlobalAgendaFragment;
import domain.ModeratorAccessRequest;
import eventbackend.EventBackend;
import io.reactivex.Single;
import java.util.List;
import java.util.function.BooleanSupplier;
import navigation.ActionGlobalHomeFragment;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import r7.ClientModule;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Making a booking as the program runs it: the launcher with Piotr signed in and the sample event open,
// my bookings of its booking component, whose pending page's add button opens the reservation screen;
// there a time frame, a building and a room are picked from the dropdowns and the reserve button books
// them on the platform (the backend stand-in), which refuses a slot taken meanwhile; back in my bookings the
// booking is listed and its row's cancel button cancels it.
@RunWith(RobolectricTestRunner.class)
public class BookingReservationScreenTest {
    private static final ComponentDomainModel BOOKING = new ComponentDomainModel(26, 1, "Room booking",
            "BookingComponent", 16, false, true, null, new ComponentIconDomainModel(16, null), "{}");

    private static EventBackend backend;
    private static MeetingApi api;
    private static LoginResponse login;
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
        String[] token = {null};
        api = new Retrofit.Builder().baseUrl(backend.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(token[0] == null ? chain.request()
                        : chain.request().newBuilder().header("Token", token[0]).build())).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MeetingApi.class);
        login = api.signIn("piotr@example.com", "secret123", true).blockingGet();
        token[0] = login.getToken();
    }

    @AfterClass
    public static void stopBackend() {
        ClientModule.setBaseUrl(null);
        backend.stop();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        java.lang.reflect.Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        RoomDB db = RoomDB.Companion.getInstance();
        java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
        db.getTransactionExecutor().execute(drained::countDown);
        drained.await(5, java.util.concurrent.TimeUnit.SECONDS);
        db.close();
        RoomDB.Companion.setInstance(null);
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Piotr's orders that are not cancelled. */
    private static List<BookingReservationResponse> booked() {
        List<BookingReservationResponse> orders = new java.util.ArrayList<>(api.getMyBookingOrders(1, 26).blockingGet());
        orders.removeIf(order -> "canceled".equals(order.getStatus()));
        return orders;
    }

    private NavHostFragment host() {
        return (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
    }

    private Fragment shown() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The reservation screen, opened from my bookings' pending page, once its time frames are listed. */
    private BookingReservationFragment openReservationScreen() {
        openMyBookings();
        page(BookingPendingFragment.class).requireView().findViewById(R.id.booking_pending_add_meeting_button).performClick();
        await(() -> shown() instanceof BookingReservationFragment && field(R.id.booking_reservation_time_autocomplete).getAdapter() != null);
        return (BookingReservationFragment) shown();
    }

    /** The launcher with Piotr signed in and the sample event open, showing my bookings of its booking component. */
    private void openMyBookings() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        PreferencesStorage preferences = new PreferencesStorage(app, null);
        preferences.saveAccessToken(login.getToken());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        MainViewModel mainViewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(MainViewModel.class);
        RoomDB db = RoomDB.Companion.getInstance();
        EventsStorage events = new EventsStorage(db, db.componentDao(), db.eventDao(), db.eventDayDao(), db.userTagDao(),
                new RestApiManager(api));
        EventWithComponentsDomainModel loaded = (EventWithComponentsDomainModel) ((Single<?>) events.loadEventWithComponents(
                new ModeratorAccessRequest(1))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        new SaveCurrentEventInfoUseCase(new SchedulerProvider(), preferences).execute(loaded.event).subscribe();
        await(() -> mainViewModel.getEventColors() != null);
        host().getNavController().navigate(new ActionGlobalHomeFragment(BOOKING, null));
    }

    /** My bookings' page of that type, once its view is made. */
    private Fragment page(Class<? extends Fragment> type) {
        Fragment[] found = {null};
        await(() -> {
            for (Fragment page : shown().getChildFragmentManager().getFragments()) {
                found[0] = type.isInstance(page) && page.getView() != null ? page : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    private MaterialAutoCompleteTextView field(int id) {
        return shown().requireView().findViewById(id);
    }

    /** Picks the field's first listed entry, as a tap on the dropdown's row does. */
    private String pickFirst(int id) {
        MaterialAutoCompleteTextView field = field(id);
        String label = (String) field.getAdapter().getItem(0);
        field.setText(label, false);
        AdapterView.OnItemClickListener pick = field.getOnItemClickListener();
        pick.onItemClick(null, field, 0, 0);
        ShadowLooper.idleMainLooper();
        return label;
    }

    @Test
    public void thePickedSlotAndRoomAreBookedUnlessTakenMeanwhile() {
        openReservationScreen();
        pickFirst(R.id.booking_reservation_time_autocomplete);
        assertEquals("Pavilion 3", pickFirst(R.id.booking_reservation_building_autocomplete));
        assertEquals("Meeting room 1", pickFirst(R.id.booking_reservation_room_autocomplete));
        // Taken meanwhile (from another device): the platform refuses it and the screen says so.
        BookingReservationResponse taken = api.createBookingOrder(1, 26, 1, new CreateBookingReservationRequestBody(1,
                "2030-06-10T09:00:00.000Z", "2030-06-10T10:00:00.000Z", 1, 1)).blockingGet();
        shown().requireView().findViewById(R.id.booking_reservation_button).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The reservation could not be made", ShadowToast.getTextOfLatestToast());

        api.cancelBookingOrder(1, 26, taken.getBookingSessionId(), taken.getId()).blockingGet();
        ShadowToast.reset();
        shown().requireView().findViewById(R.id.booking_reservation_button).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Your reservation has been made", ShadowToast.getTextOfLatestToast());
        List<BookingReservationResponse> orders = booked();
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).getPlace().getRoom().getId());
        assertEquals("2030-06-10T09:00:00.000Z", orders.get(0).getTimeStart());

        // Back in my bookings the accepted page lists it; its row's cancel button cancels it on the platform.
        host().getNavController().popBackStack();
        RecyclerView list = page(BookingAcceptedFragment.class).requireView().findViewById(R.id.booking_accepted_recycler_view);
        await(() -> list.getChildCount() > 0);
        TextView place = list.getChildAt(0).findViewById(R.id.item_booking_place_text);
        assertEquals("Pavilion 3, Meeting room 1", place.getText().toString());
        list.getChildAt(0).findViewById(R.id.item_booking_cancel_button).performClick();
        await(() -> booked().isEmpty());
        assertEquals(0, booked().size());
    }

    // A booking made elsewhere is in my schedule (the agenda's second tab) once my bookings has loaded it;
    // its row's cancel button there cancels it on the platform.
    @Test
    public void aBookingIsInMyScheduleAndItsRowCancelsIt() {
        api.createBookingOrder(1, 26, 1, new CreateBookingReservationRequestBody(1,
                "2030-06-10T09:00:00.000Z", "2030-06-10T10:00:00.000Z", 1, 1)).blockingGet();
        openMyBookings();
        RecyclerView booked = page(BookingAcceptedFragment.class).requireView().findViewById(R.id.booking_accepted_recycler_view);
        await(() -> booked.getChildCount() > 0);

        host().getNavController().navigate(new ActionGlobalAgendaFragment(1, 11, null, false));
        ShadowLooper.idleMainLooper();
        ((ViewPager) shown().requireView().findViewById(R.id.agenda_view_pager)).setCurrentItem(1);
        RecyclerView list = page(MyScheduleFragment.class).requireView().findViewById(R.id.my_sessions_recycler_view);
        await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Pavilion 3, Meeting room 1", ((TextView) row.findViewById(R.id.item_booking_place_text)).getText().toString());
        row.findViewById(R.id.item_booking_cancel_button).performClick();
        await(() -> booked().isEmpty());
        assertEquals(0, booked().size());
    }
}
