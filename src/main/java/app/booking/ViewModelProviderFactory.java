/*
 * Builds one of five view models on each get() call, with providerId choosing which: 0
 * BookingViewModel, 1 PelraVanSemiMeetingViewModel, 2 InteractiveMapViewModel, 3
 * SocialMediaViewModel, any other value ZallaVikSummaryViewModel. All five constructors take seven
 * dependencies, so the seven providers are used by position, and their booking-style field names
 * only describe case 0. Each call calls get() on all seven providers and casts each result to the
 * type of its constructor slot, so the wiring must supply matching types or a ClassCastException
 * follows.
 */
package app.booking;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import repository.StorageRepository;
import preferences.PreferencesStore;
import app.storage2.PreferencesStorage;
import app.schedulers.SchedulerProvider;

import app.booking.jobs.BookingDeleteTask;
import app.booking.jobs.BookingSaveTask;

import com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase;
import com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase;

import com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiMeetingViewModel;
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import matchingusecases.CreatePelraVanMeetingUseCase;
import matchingusecases.GetSemiRideSuggestionsUseCase;
import matchingusecases.LoadPelraVanMeetingSessionsUseCase;
import matchingusecases.ReschedulePelraVanMeetingUseCase;

import com.quaderel.app.ui.event.interactivemap.InteractiveMapViewModel;
import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase;

import app.norrovik.GetNorroVikListUseCase;
import app.norrovik.GetNorroVikMetaUseCase;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.LoadEventUseCase;

import com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel;

import app.socialmedia2.GetSocialMediaNewsMetaUseCase;
import app.socialmedia2.GetSocialMediaNewsUseCase;
import app.socialmedia2.LoadSocialMediaChannelsUseCase;

import socialchannels.ObserveSocialMediaChannelsUseCase;

import app.taxi.order.ZallaVikSummaryViewModel;

import app.rest.RestAttachmentsCall;

import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.PhoneNumberValidationUseCase;

public final class ViewModelProviderFactory implements Factory  {

    /**
     * Selects the view model in get(); any value other than 0 to 3 builds
     * ZallaVikSummaryViewModel.
     */
    public final int providerId;
    /**
     * Slots by position: the first supplies the Context in cases 0, 3 and the default, but a
     * StorageRepository in case 1 and a SchedulerProvider in case 2.
     */
    public final Provider contextProvider;
    public final Provider storageProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider loadReservationsProvider;
    public final Provider cancelReservationProvider;
    public final Provider observeAcceptedProvider;
    public final Provider observePendingProvider;

    /**
     * providerId comes last, after the providers, which are listed in the order each constructor
     * in get() consumes them.
     */
    public ViewModelProviderFactory (Provider contextProvider, Provider storageProvider, Provider sharedPreferencesProvider,
                              Provider loadReservationsProvider, Provider cancelReservationProvider,
                              Provider observeAcceptedProvider, Provider observePendingProvider, int providerId) {
        this.providerId = providerId;
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.loadReservationsProvider = loadReservationsProvider;
        this.cancelReservationProvider = cancelReservationProvider;
        this.observeAcceptedProvider = observeAcceptedProvider;
        this.observePendingProvider = observePendingProvider;

    }
    /**
     * Every call builds a new instance; nothing is cached here.
     */
    @Override
    public final Object get() {

        switch (providerId) {
            case 0 :
                // Booking case: the field names match the BookingViewModel parameters one for one.
                return new BookingViewModel((Context)contextProvider.get(), (StorageRepository)storageProvider.get(),
                        (PreferencesStore)sharedPreferencesProvider.get(), (LoadBookingReservationsUseCase)loadReservationsProvider.get(),
                        (CancelBookingReservationUseCase)cancelReservationProvider.get(), (BookingSaveTask)observeAcceptedProvider.get(),
                        (BookingDeleteTask)observePendingProvider.get());
            case 1 :
                // In this case storageProvider through observePendingProvider carry the meeting
                // use cases and GetCurrentEventUseCase, not booking objects.
                return new PelraVanSemiMeetingViewModel((StorageRepository)contextProvider.get(),
                        (CreatePelraVanMeetingUseCase)storageProvider.get(), (ReschedulePelraVanMeetingUseCase)sharedPreferencesProvider.get(),
                        (AcceptPelraVanMeetingUseCase)loadReservationsProvider.get(), (GetSemiRideSuggestionsUseCase)cancelReservationProvider.get(),
                        (LoadPelraVanMeetingSessionsUseCase)observeAcceptedProvider.get(), (GetCurrentEventUseCase)observePendingProvider.get());
            case 2 :
                // Map case: the first slot is the scheduler provider, followed by the list, shape,
                // event and permission use cases.
                return new InteractiveMapViewModel((SchedulerProvider)contextProvider.get(), (GetNorroVikMetaUseCase)storageProvider.get(),
                        (GetNorroVikListUseCase)sharedPreferencesProvider.get(), (InitializeInteractiveMapShapesUseCase)loadReservationsProvider.get(),
                        (SetFigureSelectionFromTapUseCase)cancelReservationProvider.get(), (LoadEventUseCase)observeAcceptedProvider.get(),
                        (ComponentPermissionUseCase)observePendingProvider.get());
            case 3 :
                // Social media case: storageProvider must yield a PreferencesStorage, not just a
                // StorageRepository.
                return new SocialMediaViewModel((Context)contextProvider.get(), (PreferencesStorage)storageProvider.get(),
                        (GetSocialMediaNewsUseCase)sharedPreferencesProvider.get(), (LoadSocialMediaChannelsUseCase)loadReservationsProvider.get(),
                        (GetSocialMediaNewsMetaUseCase)cancelReservationProvider.get(), (ComponentPermissionUseCase)observeAcceptedProvider.get(),
                        (ObserveSocialMediaChannelsUseCase)observePendingProvider.get());
            default :
                // Default case: the second slot supplies a SchedulerProvider and the third a
                // RestAttachmentsCall.
                return new ZallaVikSummaryViewModel((Context)contextProvider.get(), (SchedulerProvider)storageProvider.get(),
                        (RestAttachmentsCall)sharedPreferencesProvider.get(), (GetUserFormUseCase)loadReservationsProvider.get(),
                        (PhoneNumberValidationUseCase)cancelReservationProvider.get(), (CredentialsValidationUseCase)observeAcceptedProvider.get(),
                        (GetUserByIdUseCase)observePendingProvider.get());
        }
    }
}
