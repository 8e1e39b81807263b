/*
 * Dagger factory that builds one of three view models, chosen by variant: 0 gives
 * GeneralScheduleViewModel, 1 gives BookingReservationViewModel, and any other value gives
 * JoinEventViewModel. The ten providers are positional. Each branch casts every provider's value
 * to the class its constructor expects at that position, so one factory shape serves all three.
 * Every get() asks each provider again and builds a new view model. A provider wired to the wrong
 * position only fails, with ClassCastException, when get() runs.
 */
package agenda;

import android.content.Context;

import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel;
import com.quaderel.app.ui.global.joinevent.JoinEventViewModel;
import com.quaderel.domain.agenda.SaveAgendaFiltersUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.event.usecase.AttendEventUseCase;
import com.quaderel.domain.event.usecase.SetAsCurrentEventUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;
import com.quaderel.domain.validation.usecase.PhoneNumberValidationUseCase;

import agendaloading.LoadAgendaComponentUseCase;
import agendaloading.LoadAgendaUseCase;
import bannerusecases.GetBannersFromEventUseCase;
import bannerusecases.LoadBannersUseCase;
import bannerusecases.ObserveBannersFromComponentUseCase;
import app.booking3.BookingReservationViewModel;
import app.booking.jobs.BookingLoadTask;
import app.booking.jobs.BookingsLoadTask;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.EventComponentsUseCase;
import dagger.internal.Factory;
import usecases.EventQueryUseCase;
import usecases.ValidateAccessCodeUseCase;
import javax.inject.Provider;
import preferences.AgendaSharedPreferencesRepository;
import repositories.AuthorizationRepository;
import repositories.StorageRepository;
import app.schedulers.SchedulerProvider;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;
import app.reminder.WorkRepository;

public final class ViewModelFactory implements Factory {

    /**
     * Holds a Context supplier for variants 0 and 1, but a SetAsCurrentEventUseCase supplier for
     * any other variant.
     */
    public final Provider contextProvider;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    /**
     * Chooses the branch in get(); fixed at construction.
     */
    public final int variant;

    /**
     * The fourth argument is typed Factory, which works because dagger.internal.Factory extends
     * Provider. Arguments shift down by one when stored: argument 2 goes to provider1, and
     * argument 10 goes to provider9.
     */
    public ViewModelFactory(Provider provider, Provider provider2, Provider provider3, Factory provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, int variant) {
        this.variant = variant;
        this.contextProvider = provider;
        this.provider1 = provider2;
        this.provider2 = provider3;
        this.provider3 = provider4;
        this.provider4 = provider5;
        this.provider5 = provider6;
        this.provider6 = provider7;
        this.provider7 = provider8;
        this.provider8 = provider9;
        this.provider9 = provider10;
    }

    public final Object get() {
        // The locals undo that shift, so local providerN is again the Nth constructor argument.
        // For example, local provider4 reads field provider3, which holds the fourth argument, the
        // Factory, and variant 0 casts its value to LoadAgendaUseCase.
        int variant = this.variant;
        Provider provider10 = this.provider9;
        Provider provider9 = this.provider8;
        Provider provider8 = this.provider7;
        Provider provider7 = this.provider6;
        Provider provider6 = this.provider5;
        Provider provider5 = this.provider4;
        Provider provider4 = this.provider3;
        Provider provider3 = this.provider2;
        Provider provider2 = this.provider1;
        Provider provider = this.contextProvider;
        switch (variant) {
            case 0:
                // In constructor order: context, storage repository and permission check, then the
                // agenda, session, filter, banner and preference dependencies.
                return new GeneralScheduleViewModel((Context) provider.get(), (StorageRepository) ((Provider) provider2).get(), (ComponentPermissionUseCase) ((Provider) provider3).get(), (LoadAgendaUseCase) ((Provider) provider4).get(), (ObserveAgendaSessionsUseCase) ((Provider) provider5).get(), (LoadAgendaComponentUseCase) ((Provider) provider6).get(), (HandleAgendaSessionSelectionUseCase) ((Provider) provider7).get(), (SaveAgendaFiltersUseCase) ((Provider) provider8).get(), (ObserveBannersFromComponentUseCase) ((Provider) provider9).get(), (AgendaSharedPreferencesRepository) ((Provider) provider10).get());
            case 1:
                // Here provider2 supplies SchedulerProvider, which moves StorageRepository to the
                // third position.
                return new BookingReservationViewModel((Context) provider.get(), (SchedulerProvider) ((Provider) provider2).get(), (StorageRepository) ((Provider) provider3).get(), (PhoneNumberValidationUseCase) ((Provider) provider4).get(), (CredentialsValidationUseCase) ((Provider) provider5).get(), (NotEmptyTextValidationUseCase) ((Provider) provider6).get(), (BookingLoadTask) ((Provider) provider7).get(), (BookingsLoadTask) ((Provider) provider8).get(), (GetUserFormUseCase) ((Provider) provider9).get(), (GetUserByIdUseCase) ((Provider) provider10).get());
            // Reached for every variant other than 0 and 1, for example 2 or -1; here the first
            // provider supplies a use case, not a Context.
            default:
                return new JoinEventViewModel((SetAsCurrentEventUseCase) provider.get(), (EventQueryUseCase) ((Provider) provider2).get(), (AttendEventUseCase) ((Provider) provider3).get(), (ValidateAccessCodeUseCase) ((Provider) provider4).get(), (AuthorizationRepository) ((Provider) provider5).get(), (EventComponentsUseCase) ((Provider) provider6).get(), (LoadBannersUseCase) ((Provider) provider7).get(), (GetBannersFromEventUseCase) ((Provider) provider8).get(), (StorageRepository) ((Provider) provider9).get(), (WorkRepository) ((Provider) provider10).get());
        }
    }
}
