/*
 * Holds the injected dependencies and the state for an event's attendees screen. Use cases for the
 * current event, the user's own profile, availability and attendee components, plus a storage
 * repository, are kept in final fields. Four holder objects are created up front, one h0_2 and
 * three j0_2, along with a DisposableBag. onCleared, which the lifecycle library calls when the
 * ViewModel is no longer used, clears that bag.
 */
package app.event.attendees;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import components.GetAttendeeComponentsFromEventUseCase;

import disposables.DisposableBag;

import profile.GetMyProfileUseCase;

import storage.StorageRepository;

public final class AttendeesViewModel extends ViewModel {

    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final GetMyProfileUseCase getMyProfileUseCase;
    public final StorageRepository storageRepository;
    public final ShouldShowAvailabilityUseCase shouldShowAvailabilityUseCase;
    public final GetAttendeeComponentsFromEventUseCase getAttendeeComponentsFromEventUseCase;

    /**
     * The one member released in onCleared; it is built with the argument 0.
     */
    public final DisposableBag loadingState;

    public final h0_2 attendeesLiveData;
    public final j0_2 eventsLiveData;
    public final j0_2 filterLiveData;
    public final j0_2 navigationLiveData;

    public AttendeesViewModel(
            GetCurrentEventUseCase _getCurrentEventUseCase,
            GetMyProfileUseCase _getMyProfileUseCase,
            StorageRepository _storageRepository,
            ShouldShowAvailabilityUseCase _shouldShowAvailabilityUseCase,
            GetAttendeeComponentsFromEventUseCase _getAttendeeComponentsFromEventUseCase
    ) {
        getCurrentEventUseCase = _getCurrentEventUseCase;
        getMyProfileUseCase = _getMyProfileUseCase;
        storageRepository = _storageRepository;
        shouldShowAvailabilityUseCase = _shouldShowAvailabilityUseCase;
        getAttendeeComponentsFromEventUseCase = _getAttendeeComponentsFromEventUseCase;

        loadingState = new DisposableBag(0);

        // Only attendeesLiveData is an h0_2 and takes an argument, 1; the other three are created
        // as plain j0_2 instances with no arguments.
        attendeesLiveData = new h0_2(1);
        eventsLiveData = new j0_2();
        filterLiveData = new j0_2();
        navigationLiveData = new j0_2();
    }

    @Override
    public final void onCleared() {
        // Anything added to loadingState must be released here, because no other teardown happens
        // in this class.
        loadingState.clear();
    }

}
