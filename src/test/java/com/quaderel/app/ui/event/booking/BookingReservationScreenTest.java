package com.quaderel.app.ui.event.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.MeetingApi;
import app.storage2.PreferencesStorage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.quaderel.app.Finger;
import com.quaderel.app.ui.global.authorize.AuthorizationStepsKt;
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.model.auth.LoginResponse;
import com.quaderel.data.rest.model.booking.BookingReservationResponse;
import com.quaderel.data.rest.model.booking.CreateBookingReservationRequestBody;
import com.quaderel.kongresmeblarstwa.R;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.squareup.picasso.Picasso;

import eventbackend.EventBackend;
import java.util.List;
import java.util.function.BooleanSupplier;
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

// Making a booking as the program runs it: the launcher with Piotr's sign-in stored, the sample event opened
// from its card, my bookings from the side menu's booking row, whose accepted page's add button opens the reservation screen;
// there a time frame, a building and a room are picked from the dropdowns and the reserve button books
// them on the platform (the backend stand-in), which refuses a slot taken meanwhile; back in my bookings the
// booking is listed and its row's cancel button cancels it.
@RunWith(RobolectricTestRunner.class)
public class BookingReservationScreenTest {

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
        com.quaderel.app.TestTeardown.closeApp();
        FirebaseApp.clearInstancesForTest();
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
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

    /** The reservation screen, opened from my bookings' accepted page, once its time frames are listed. */
    private BookingReservationFragment openReservationScreen() {
        openMyBookings();
        View add = page(BookingAcceptedFragment.class).requireView().findViewById(R.id.booking_accepted_add_reservation_button);
        assertEquals("Add a booking", ((TextView) add).getText().toString());
        // The page's loading overlay covers the screen until its reservations are in: a person waits for it to go.
        View overlay = controller.get().findViewById(R.id.layout_progress_bar);
        await(() -> !overlay.isShown());
        Finger.tap(add);
        await(() -> shown() instanceof BookingReservationFragment && field(R.id.booking_reservation_time_autocomplete).getAdapter() != null);
        return (BookingReservationFragment) shown();
    }

    /** The launcher with Piotr's sign-in stored; the sample event opened from its card, then the side menu's booking row. */
    private void openMyBookings() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.quaderel.kongresmeblarstwa.firebaseinitprovider");
        PreferencesStorage preferences = new PreferencesStorage(app, RoomDB.Companion.getInstance());
        preferences.saveAccessToken(login.getToken());
        preferences.saveRefreshToken(login.getRefreshToken());
        preferences.saveExpirationDate(login.getExpirationDate());
        preferences.saveCurrentUserId(api.getCurrentUser().blockingGet().getId());
        AuthorizationStepsKt.saveAuthorizationStatus(preferences, true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View myEvents = activity.findViewById(R.id.dashboard_my_events_layout);
        await(() -> findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030") != null);
        Finger.tap(clickable(findText(myEvents, R.id.event_item_title_text_view, "Furniture Congress 2030")));
        RecyclerView sideMenu = activity.findViewById(R.id.side_menu_recycler_view);
        await(() -> sideMenu.getAdapter().getItemCount() > 0 && activity.getMainViewModel().getEventColors() != null);
        tapSideMenu("Room booking");
    }

    /** Taps the side menu's row of this title. */
    private void tapSideMenu(String title) {
        RecyclerView sideMenu = controller.get().findViewById(R.id.side_menu_recycler_view);
        if (!sideMenu.isShown()) {
            // The event's bottom tab tapped again opens the side menu.
            ((com.aurelhubert.ahbottomnavigation.AHBottomNavigation) controller.get().findViewById(R.id.main_bottom_navigation))
                    .setCurrentItem(0);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        for (int i = 0; findText(sideMenu, R.id.text_button_title_text_view, title) == null
                && i < sideMenu.getAdapter().getItemCount(); i++) {
            sideMenu.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
        }
        Finger.tap(clickable(findText(sideMenu, R.id.text_button_title_text_view, title)));
        ShadowLooper.idleMainLooper();
    }

    private static View findText(View view, int id, String text) {
        if ((id == 0 || view.getId() == id) && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) view).getChildAt(i), id, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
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

    /** The agenda's My schedule tab (the toolbar's second); the pager slides on the screen's frames (Robolectric draws none). */
    private RecyclerView openMySchedule() {
        Finger.tap(((com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar) controller.get().findViewById(R.id.main_toolbar))
                .getTabLayout().getTabAt(1).view);
        ViewPager pager = shown().requireView().findViewById(R.id.agenda_view_pager);
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getWidth(); i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        return page(MyScheduleFragment.class).requireView().findViewById(R.id.my_sessions_recycler_view);
    }

    private MaterialAutoCompleteTextView field(int id) {
        return shown().requireView().findViewById(id);
    }

    /** Picks the field's first listed entry, as a tap on the dropdown's row does. */
    private String pickFirst(int id) {
        MaterialAutoCompleteTextView field = field(id);
        Finger.assertReachable(field);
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
        String frame = pickFirst(R.id.booking_reservation_time_autocomplete);
        assertEquals("Pavilion 3", pickFirst(R.id.booking_reservation_building_autocomplete));
        assertEquals("Meeting room 1", pickFirst(R.id.booking_reservation_room_autocomplete));
        // Taken meanwhile (from another device): the platform refuses it and the screen says so.
        BookingReservationResponse taken = api.createBookingOrder(1, 26, 1, new CreateBookingReservationRequestBody(1,
                "2030-06-10T09:00:00.000Z", "2030-06-10T10:00:00.000Z", 1, 1)).blockingGet();
        Finger.tap(shown().requireView().findViewById(R.id.booking_reservation_button));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The reservation could not be made", ShadowToast.getTextOfLatestToast());

        api.cancelBookingOrder(1, 26, taken.getBookingSessionId(), taken.getId()).blockingGet();
        ShadowToast.reset();
        Finger.tap(shown().requireView().findViewById(R.id.booking_reservation_button));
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
        // Its hours are the time frame's, both in the event's zone.
        String hours = frame.substring(frame.lastIndexOf("  ") + 2);
        String listed = ((TextView) list.getChildAt(0).findViewById(R.id.item_booking_time_text_view)).getText().toString();
        assertTrue(listed + " / " + hours, listed.endsWith(hours));
        Finger.tap(list.getChildAt(0).findViewById(R.id.item_booking_cancel_button));
        await(() -> booked().isEmpty());
        assertEquals(0, booked().size());
    }

    // A booking made here is in my schedule at once, stored as the platform answered it (my schedule loads none itself).
    @Test
    public void aBookingMadeHereIsInMySchedule() {
        openReservationScreen();
        pickFirst(R.id.booking_reservation_time_autocomplete);
        pickFirst(R.id.booking_reservation_building_autocomplete);
        pickFirst(R.id.booking_reservation_room_autocomplete);
        Finger.tap(shown().requireView().findViewById(R.id.booking_reservation_button));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your reservation has been made", ShadowToast.getTextOfLatestToast());

        tapSideMenu("Agenda");
        RecyclerView list = openMySchedule();
        await(() -> list.getChildCount() > 0);
        assertEquals("Pavilion 3, Meeting room 1",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_booking_place_text)).getText().toString());
        api.cancelBookingOrder(1, 26, booked().get(0).getBookingSessionId(), booked().get(0).getId()).blockingGet();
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

        tapSideMenu("Agenda");
        RecyclerView list = openMySchedule();
        await(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Pavilion 3, Meeting room 1", ((TextView) row.findViewById(R.id.item_booking_place_text)).getText().toString());
        Finger.tap(row.findViewById(R.id.item_booking_cancel_button));
        await(() -> booked().isEmpty());
        assertEquals(0, booked().size());
    }
}
