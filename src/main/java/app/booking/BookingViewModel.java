/*
 * Holds the state of the booking screens through BookingMapper instances built in the constructor.
 * The selected booking type drives the pending and accepted reservation streams, the accepted
 * reservations feed the list of days with meetings, and the selected day picks that day's
 * reservations. loadReservations and cancelReservation do nothing unless a booking type is
 * selected; the load result reaches eventLiveData through ActionResultObserver. Every subscription
 * they make is kept in disposables, which b() clears.
 */
package app.booking;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import resources.ResourceProvider;

import app.base.networkobserver.NetworkErrorLiveData;
import app.booking.jobs.BookingDeleteTask;
import app.booking.jobs.BookingSaveTask;

import observers.CancelReservationObserver;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.booking.BookingFragmentType;
import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase;

import reactive.Single;

import preferences.PreferencesStore;

import repository.StorageRepository;

import disposables.DisposableBag;

import util.DbUtil;

import kotlin.jvm.internal.Intrinsics;

import views.ViewInflater;

import booking.BookingDomainBody;
import booking.CancelBookingReservationDomainBody;

import com.quaderel.domain.booking.model.BookingReservationDomainModel;

public final class BookingViewModel extends a1_2 {

    public final StorageRepository storageRepository;
    public final PreferencesStore bookingSharedPreferencesRepository;
    public final LoadBookingReservationsUseCase loadBookingReservationsUseCase;
    public final CancelBookingReservationUseCase cancelBookingReservationUseCase;
    public final BookingSaveTask observeAcceptedBookingReservationsUseCase;
    public final BookingDeleteTask observePendingBookingReservationsUseCase;
    public final DisposableBag disposables;
    /**
     * Passed first, with pendingNetworkObserver second, to the observers of both loadReservations
     * and cancelReservation.
     */
    public final NetworkErrorLiveData acceptedNetworkObserver;
    /**
     * Receives BookingSuccessState or BookingErrorState from ActionResultObserver when a load was
     * started with notifyUser true.
     */
    public final j0_2<BookingState> eventLiveData;
    public final NetworkErrorLiveData pendingNetworkObserver;
    /**
     * The derived reservation streams start from this value, and load and cancel read their
     * component from it.
     */
    public final j0_2<BookingFragmentType> selectedBookingType;
    public final androidx.lifecycle.LiveData<java.util.List<BookingReservationDomainModel>> pendingReservations;
    public final h0_2 acceptedReservations;
    public final androidx.lifecycle.LiveData<java.util.List<Object>> daysWithMeetings;
    /**
     * Holds an Optional whose value is null when no day is selected; BookingMapper type 2 replaces
     * it when the chosen day drops out of the list.
     */
    public final j0_2<com.quaderel.domain.common.rx.Optional<agenda.domain.AgendaDay>> selectedDay;
    public final androidx.lifecycle.LiveData<java.util.List<BookingReservationDomainModel>> reservationsOfSelectedDay;

    public BookingViewModel(Context context, StorageRepository storageRepository, PreferencesStore bookingSharedPreferencesRepository,
                            LoadBookingReservationsUseCase loadBookingReservationsUseCase, CancelBookingReservationUseCase cancelBookingReservationUseCase,
                            BookingSaveTask observeAcceptedBookingReservationsUseCase, BookingDeleteTask observePendingBookingReservationsUseCase) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(bookingSharedPreferencesRepository, "_bookingSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(loadBookingReservationsUseCase, "_loadBookingReservationsUseCase");
        Intrinsics.checkNotNullParameter(cancelBookingReservationUseCase, "_cancelBookingReservationUseCase");
        Intrinsics.checkNotNullParameter(observeAcceptedBookingReservationsUseCase, "_observeAcceptedBookingReservationsUseCase");
        Intrinsics.checkNotNullParameter(observePendingBookingReservationsUseCase, "_observePendingBookingReservationsUseCase");
        this.storageRepository = storageRepository;
        this.bookingSharedPreferencesRepository = bookingSharedPreferencesRepository;
        this.loadBookingReservationsUseCase = loadBookingReservationsUseCase;
        this.cancelBookingReservationUseCase = cancelBookingReservationUseCase;
        this.observeAcceptedBookingReservationsUseCase = observeAcceptedBookingReservationsUseCase;
        this.observePendingBookingReservationsUseCase = observePendingBookingReservationsUseCase;
        disposables = new DisposableBag(0);
        acceptedNetworkObserver = new NetworkErrorLiveData();
        eventLiveData = new j0_2<>();
        pendingNetworkObserver = new NetworkErrorLiveData();
        new ResourceProvider(context);

        selectedBookingType = new j0_2();
        // Order matters: selectedBookingType must exist before the switchMaps on it, and
        // acceptedReservations must exist before daysWithMeetings is mapped from it.
        pendingReservations = (androidx.lifecycle.LiveData) DbUtil.switchMap(selectedBookingType, new BookingMapper(this, 0));
        acceptedReservations = DbUtil.switchMap(selectedBookingType, new BookingMapper(this, 1));
        daysWithMeetings = (androidx.lifecycle.LiveData) DbUtil.map(acceptedReservations, new BookingMapper(this, 2));
        selectedDay = new j0_2();
        // BookingMapper null-checks the entry read from selectedDay, so selectedDay gets its
        // starting entry here before any day or reservation mapping reads it.
        ViewInflater.setInitialValue(null, selectedDay);
        reservationsOfSelectedDay = (androidx.lifecycle.LiveData) DbUtil.map(selectedDay, new BookingMapper(this, 3));
    }

    /**
     * Clears disposables, which holds the observers created by loadReservations and
     * cancelReservation.
     */
    @Override
    public final void b() {
        disposables.clear();
    }

    /**
     * Builds a cancel request from the selected component's event id and id plus the reservation's
     * booking session id and id; with no selected booking type nothing is sent.
     */
    public final void cancelReservation(BookingReservationDomainModel bookingReservation) {
        Intrinsics.checkNotNullParameter(bookingReservation, "bookingReservation");
        BookingFragmentType value = (BookingFragmentType) selectedBookingType.d();
        if (value != null) {
            BookingFragmentType bookingFragmentArgs = value;
            Single observe = cancelBookingReservationUseCase.execute(new CancelBookingReservationDomainBody(bookingFragmentArgs.getComponent().eventId, bookingFragmentArgs.getComponent().id, bookingReservation.bookingSessionId, bookingReservation.id));
            CancelReservationObserver p = new CancelReservationObserver(this, acceptedNetworkObserver,
                    pendingNetworkObserver , NetworkObserverMode.WITHOUT_OFFLINE, 1);
            observe.subscribe(p);
            disposables.add(p);
        }
    }

    /**
     * Requests reservations for the selected component; notifyUser goes to ActionResultObserver
     * with sourceType 0, where it decides whether success or error states reach eventLiveData.
     */
    public final void loadReservations(boolean notifyUser) {
        BookingFragmentType value = (BookingFragmentType) selectedBookingType.d();
        if (value != null) {
            BookingFragmentType bookingFragmentArgs = value;
            Single observe = loadBookingReservationsUseCase.execute(new BookingDomainBody(bookingFragmentArgs.getComponent().eventId, bookingFragmentArgs.getComponent().id));

            ActionResultObserver p = new ActionResultObserver(notifyUser, this, this.acceptedNetworkObserver, this.pendingNetworkObserver,
                    NetworkObserverMode.WITHOUT_OFFLINE,0);
            observe.subscribe(p);
            // Kept in disposables so b() can clear it along with earlier requests.
            disposables.add(p);
        }
    }
}
