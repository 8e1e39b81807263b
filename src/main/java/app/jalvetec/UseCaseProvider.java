/*
 * Builds one of twenty-five view models or use cases on each call to get, chosen by an index fixed
 * at construction. The four stored providers feed the chosen constructor's four arguments in
 * order. Indexes 0 to 12 build ViewModel classes, 13 to 23 build use cases, and the default builds
 * the tag-picker use case. Each get asks every provider once, first to fourth, and casts each
 * result to the type that slot needs in the chosen case. A provider must therefore supply a
 * different type depending on the index it is paired with.
 */
package app.jalvetec;

import android.content.Context;

import attendances.SaveAttendancesAndChangeMyScheduleLocallyUseCase;
import attendances.SendSessionsAttendancesUseCase;

import jalvetec.JalveTecRepositoryUseCase;
import jalvetec.LoadJalveTecUseCase;

import app.settings.email.ChangeEmailViewModel;

import com.quaderel.app.ui.event.bravano.BravanoViewModel;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel;
import com.quaderel.app.ui.event.speakers.SpeakerProfileViewModel;
import com.quaderel.app.ui.event.tickets.TicketsViewModel;
import com.quaderel.app.ui.event.venues.VenuesViewModel;
import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.LoadMyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.authorization.DeleteAccountUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.banner.usecase.ShouldShowBannerUseCase;
import com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase;
import com.quaderel.domain.pelravan.usecase.AcceptPelraVanMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsFromEventUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanMeetingsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;
import com.quaderel.domain.settings.editprofile.GetAvailableUserTagsUseCase;
import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase;
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.GdprCheckBoxValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.TermsCheckBoxValidationUseCase;

import eventlist.EventListViewModel;

import usecases.EventsObserveUseCase;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;

import exhibitoractions.ExhibitorActionUseCase;

import app.exhibitor.details.ExhibitorDetailsViewModel;

import bravano.ExhibitorDetailsUseCase;
import bravano.LoadBravanoUseCase;
import bravano.ObserveBravanoUseCase;

import app.norrovik.GetNorroVikUseCase;

import app.navigation3.LoginViewModel;

import app.interactivemap.usecase.InteractiveMapUseCase;

import password.PasswordViewModel;

import passwordusecases.ChangePasswordUseCase;

import app.component.viewmodel.ComponentPermissionUseCase;

import preferences.BannerSharedPreferencesRepository;
import preferences.EventTagPickerSharedPreferencesRepository;
import preferences.TaxiPreferencesRepository;

import quiz.LoadQuizQuestionUseCase;
import quiz.ObserveQuizQuestionUseCase;
import quiz.QuizProgressUseCase;
import quiz.SendQuizAnswerUseCase;

import app.gdpr.RegistrationViewModel;

import reminderrepositories.BookingReminderRepository;
import reminderrepositories.PelraVanReminderRepository;

import app.reminder.ReminderScheduler;

import repositories.AuthorizationRepository;
import repositories.BannerRepository;
import repositories.BookingRepository;
import repositories.BusinessMatchingRepository;
import repositories.EventsRepository;
import repositories.SessionsRepository;
import repositories.StorageRepository;
import repositories.UserRepository;

import rest.RestDomainRepository;

import app.rest.RestEventsCall;
import app.rest.RestUsersCall;

import app.schedulers.SchedulerProvider;

import speakers.SpeakerProfileUseCase;
import speakers.SpeakerRepository;

import app.storage2.PreferencesStorage;

import app.taxi.TaxiViewModel;

import tickets.LoadTicketsUseCase;
import tickets.ObserveTicketsUseCase;
import tickets.TicketActionUseCase;

import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserFormUseCase;

import venues.LoadVenuesUseCase;
import venues.ObserveVenuesUseCase;

/**
 * As a dagger Factory, get supplies a new instance on each call, and nothing built is kept between
 * calls.
 */
public final class UseCaseProvider implements dagger.internal.Factory {
    /**
     * Selects the case in get and stays fixed for the factory's life. Any value outside 0 to 23,
     * negatives included, falls to the default branch rather than failing.
     */
    public final int caseIndex;
    /**
     * The providers are named by argument position, not by type: the same field supplies a Context
     * in case 0 and a StorageRepository in case 2.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    /**
     * The index comes last, after the four providers. Swapping two providers compiles, but get
     * then throws ClassCastException when a cast meets the wrong type.
     */
    public UseCaseProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, javax.inject.Provider fourth, int i) {
        this.caseIndex = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
    }

    // Builds the instance selected by caseIndex from the four providers, in order.
    public Object get() {
        int i = this.caseIndex;
        javax.inject.Provider fourth = this.fourthProvider;
        javax.inject.Provider third = this.thirdProvider;
        javax.inject.Provider second = this.secondProvider;
        javax.inject.Provider first = this.firstProvider;
        // Java evaluates arguments left to right, so first.get runs before second.get. If a later
        // cast throws, the earlier providers have already been asked.
        switch (i) {
            case 0:
                // Example: with index 0, get returns a new JalveTecViewModel built from first as
                // Context, second as PreferencesStorage, third as JalveTecRepositoryUseCase and
                // fourth as LoadJalveTecUseCase.
                return new JalveTecViewModel((Context) first.get(), (PreferencesStorage) second.get(), (JalveTecRepositoryUseCase) third.get(), (LoadJalveTecUseCase) fourth.get());
            case 1:
                return new BravanoViewModel((Context) first.get(), (LoadBravanoUseCase) second.get(), (ObserveBravanoUseCase) third.get(), (ComponentPermissionUseCase) fourth.get());
            case 2:
                return new ExhibitorDetailsViewModel((StorageRepository) first.get(), (ExhibitorDetailsUseCase) second.get(), (GetNorroVikUseCase) third.get(), (ExhibitorActionUseCase) fourth.get());
            case 3:
                return new QuizQuestionViewModel((LoadQuizQuestionUseCase) first.get(), (SendQuizAnswerUseCase) second.get(), (ObserveQuizQuestionUseCase) third.get(), (QuizProgressUseCase) fourth.get());
            case 4:
                return new SpeakerProfileViewModel((SpeakerProfileUseCase) first.get(), (SpeakerRepository) second.get(), (LoadSpeakerUseCase) third.get(), (HandleAgendaSessionSelectionUseCase) fourth.get());
            case 5:
                // Example: index 5 turns the four providers into Context, RestUsersCall,
                // RestEventsCall and TaxiPreferencesRepository for a new TaxiViewModel.
                return new TaxiViewModel((Context) first.get(), (RestUsersCall) second.get(), (RestEventsCall) third.get(), (TaxiPreferencesRepository) fourth.get());
            case 6:
                return new TicketsViewModel((GetUserFormUseCase) first.get(), (LoadTicketsUseCase) second.get(), (ObserveTicketsUseCase) third.get(), (TicketActionUseCase) fourth.get());
            case 7:
                return new VenuesViewModel((Context) first.get(), (ComponentPermissionUseCase) second.get(), (LoadVenuesUseCase) third.get(), (ObserveVenuesUseCase) fourth.get());
            case 8:
                // Cases 8 and 9 both take a CredentialsValidationUseCase, but from the second
                // provider in case 8 and from the third in case 9. StorageRepository likewise
                // moves from first to fourth.
                return new RegistrationViewModel((StorageRepository) first.get(), (CredentialsValidationUseCase) second.get(), (TermsCheckBoxValidationUseCase) third.get(), (GdprCheckBoxValidationUseCase) fourth.get());
            case 9:
                return new LoginViewModel((EmailValidationUseCase) first.get(), (PasswordValidationUseCase) second.get(), (CredentialsValidationUseCase) third.get(), (StorageRepository) fourth.get());
            case 10:
                // Cases 0, 1, 5, 7 and this one are the ones that take a Context, each time from
                // the first provider.
                return new EventListViewModel((Context) first.get(), (RemoteEventsSyncUseCase) second.get(), (RemoteEventsUseCase) third.get(), (EventsObserveUseCase) fourth.get());
            case 11:
                // Its fourth argument, ChangeEmailUseCase, is the type that case 23 builds.
                return new ChangeEmailViewModel((PasswordValidationUseCase) first.get(), (EmailValidationUseCase) second.get(), (CredentialsValidationUseCase) third.get(), (ChangeEmailUseCase) fourth.get());
            case 12:
                return new PasswordViewModel((PasswordValidationUseCase) first.get(), (ChangePasswordUseCase) second.get(), (CredentialsValidationUseCase) third.get(), (InteractiveMapUseCase) fourth.get());
            case 13:
                // From here on, each case builds a use case, and every one of them takes a
                // SchedulerProvider: first in cases 13, 15 and 21, and fourth in all the rest, the
                // default included.
                return new ChangeMyScheduleUseCase((SchedulerProvider) first.get(), (SendSessionsAttendancesUseCase) second.get(), (SaveAttendancesAndChangeMyScheduleLocallyUseCase) third.get(), (UpdateRemindersForAgendaSessionsUseCase) fourth.get());
            case 14:
                return new LoadMyScheduleUseCase((SessionsRepository) first.get(), (GetCurrentEventUseCase) second.get(), (ReminderScheduler) third.get(), (SchedulerProvider) fourth.get());
            case 15:
                return new DeleteAccountUseCase((SchedulerProvider) first.get(), (RestDomainRepository) second.get(), (AuthorizationRepository) third.get(), (StorageRepository) fourth.get());
            case 16:
                return new ShouldShowBannerUseCase((StorageRepository) first.get(), (BannerRepository) second.get(), (BannerSharedPreferencesRepository) third.get(), (SchedulerProvider) fourth.get());
            case 17:
                return new LoadBookingReservationsUseCase((BookingRepository) first.get(), (BookingReminderRepository) second.get(), (GetCurrentEventUseCase) third.get(), (SchedulerProvider) fourth.get());
            case 18:
                return new AcceptPelraVanMeetingUseCase((BusinessMatchingRepository) first.get(), (PelraVanReminderRepository) second.get(), (GetCurrentEventUseCase) third.get(), (SchedulerProvider) fourth.get());
            case 19:
                // Its third argument, LoadPelraVanMeetingsUseCase, is the type that case 20
                // builds.
                return new LoadPelraVanMeetingsFromEventUseCase((EventsRepository) first.get(), (BusinessMatchingRepository) second.get(), (LoadPelraVanMeetingsUseCase) third.get(), (SchedulerProvider) fourth.get());
            case 20:
                // Cases 18 and 20 take the same four argument types in the same order and differ
                // only in the class they build.
                return new LoadPelraVanMeetingsUseCase((BusinessMatchingRepository) first.get(), (PelraVanReminderRepository) second.get(), (GetCurrentEventUseCase) third.get(), (SchedulerProvider) fourth.get());
            case 21:
                // StorageRepository comes third only here. Cases 2, 8 and 16 take it first, and
                // cases 9 and 15 take it fourth.
                return new LeaveEventUseCase((SchedulerProvider) first.get(), (EventsRepository) second.get(), (StorageRepository) third.get(), (EventTagPickerSharedPreferencesRepository) fourth.get());
            case 22:
                return new GetAvailableUserTagsUseCase((EventsRepository) first.get(), (GetCurrentEventUseCase) second.get(), (RestDomainRepository) third.get(), (SchedulerProvider) fourth.get());
            case 23:
                return new ChangeEmailUseCase((UserRepository) first.get(), (GetUserByIdUseCase) second.get(), (LoginUserWithEmailUseCase) third.get(), (SchedulerProvider) fourth.get());
            // Reached by every index other than 0 to 23, so an index of 24 or -1 builds this use
            // case instead of raising an error.
            default:
                return new ShouldShowEventTagPickerUseCase((GetCurrentEventUseCase) first.get(), (EventTagPickerSharedPreferencesRepository) second.get(), (GetUserFormUseCase) third.get(), (SchedulerProvider) fourth.get());
        }
    }
}
