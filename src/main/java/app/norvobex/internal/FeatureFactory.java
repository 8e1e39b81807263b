/*
 * Builds one new object on each get() call, with the fixed kind choosing its type: view models in
 * kinds 0 to 9, use cases in kinds 10 and 11, and a LogoutUseCase for any other kind. The five
 * Provider fields are not read when the factory is made. Each get() asks all five for a value,
 * from dependency1 to dependency5, and casts each value to the type that the chosen constructor
 * expects in that position. One class therefore serves thirteen bindings, which differ only in
 * their kind and in the providers passed in.
 */
package app.norvobex.internal;

import android.content.Context;

import com.google.gson.Gson;
import com.quaderel.app.ui.event.pelravan.person.PelraVanPersonViewModel;
import com.quaderel.app.ui.event.privario.details.PrivaRioDetailsViewModel;
import com.quaderel.app.ui.event.speakers.SpeakersViewModel;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;
import com.quaderel.app.ui.global.inbox.InboxViewModel;
import com.quaderel.domain.agenda.attendance.AgendaAttendanceUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.MyScheduleUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import agendacomponents.LoadAgendaUseCase;
import agendacomponents.ObserveAgendaComponentsUseCase;

import attendance.SendSessionsAttendancesUseCase;

import app.event.attendees.AttendeesViewModel;

import attendeesdomain.LoadAttendeesFromComponentUseCase;
import attendeesdomain.ObserveAttendeesFromComponentUseCase;

import banner.BannerActivityModule;

import pelravan.LoadPelraVanFiltersUseCase;
import pelravan.ObservePelraVanFiltersUseCase;

import app.component.viewmodel.ComponentPermissionUseCase;
import componentdata.LoadComponentDataUseCase;

import app.component.viewmodel.LoadEventsUseCase;

import gc.FormResponseViewModel;

import formresult.FormResultViewModel;

import formresultdomain.FormResultUseCase;
import formresultdomain.FormsUseCase;

import forms.ObserveFormUseCase;
import forms.SubmitFormUseCase;

import friends.AcceptInvitationUseCase;
import friends.DeclineInvitationUseCase;
import friends.LoadInvitationsUseCase;
import friends.ObserveInvitationsUseCase;

import inboxdomain.AdminPanelFragmentModule;
import inboxdomain.InboxThreadUseCase;
import inboxdomain.LoadInboxThreadsUseCase;
import inboxdomain.ObserveInboxThreadsUseCase;

import javax.inject.Provider;

import app.logout.LogoutUseCase;

import messaging.MessagingUseCase;

import app.fentelor.PrivaRioCaptureViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.fentelor.PrivaRioStatusViewModel;

import reminders.ReminderPort;

import repository.AuthorizationRepository;
import repository.BookingRepository;
import repository.BusinessMatchingRepository;
import repository.SessionsRepository;
import repository.StorageRepository;

import rest.RestDomainRepository;

import app.schedulers.SchedulerProvider;

import domain.events.EventsByQueryInteractor;

import speakersdomain.LoadSpeakersUseCase;
import speakersdomain.ObserveSpeakersUseCase;

import app.event.treasurehunt.TreasureHuntViewModel;

import treasurehuntdomain.LoadTreasureHuntUseCase;
import treasurehuntdomain.ObserveTreasureHuntUseCase;

import app.domain.users.GetCurrentUserUseCase;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory with a raw type, so get() hands its caller a plain Object whatever
 * the kind builds.
 */
public final class FeatureFactory implements Factory {
    /**
     * Chooses the branch in get(). Values 0 to 11 have their own case, and every other value,
     * negative ones included, falls through to the logout use case.
     */
    public final int kind;
    /**
     * Positional slots whose required type depends on kind. For kind 2 they must supply a Context,
     * a Gson, a StorageRepository, an ObserveFormUseCase and a SubmitFormUseCase, in that order.
     */
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;

    /**
     * Takes the kind last, after the five providers. Nothing is checked here, so a null provider
     * or an unexpected kind only shows up when get() runs.
     */
    public FeatureFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.kind = i;
        this.dependency1 = provider;
        this.dependency2 = provider2;
        this.dependency3 = provider3;
        this.dependency4 = provider4;
        this.dependency5 = provider5;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider dependency5 = this.dependency5;
        Provider dependency4 = this.dependency4;
        Provider dependency3 = this.dependency3;
        Provider dependency2 = this.dependency2;
        Provider dependency1 = this.dependency1;
        // Each branch calls get() on all five providers while it builds the argument list, so the
        // providers are asked again for every object built. A provider that returns the wrong type
        // makes its cast throw ClassCastException.
        switch (kind) {
            case 0:
                // Kind 0 passes storage, the component-permission use case, the agenda loader and
                // the two observers, in the order the NorvoBexViewModel constructor stores them.
                return new NorvoBexViewModel((StorageRepository) dependency1.get(), (ComponentPermissionUseCase) dependency2.get(), (LoadAgendaUseCase) dependency3.get(), (ObserveAgendaSessionsUseCase) dependency4.get(), (ObserveAgendaComponentsUseCase) dependency5.get());
            case 1:
                return new PelraVanPersonViewModel((LoadAttendeesFromComponentUseCase) dependency1.get(), (ObserveAttendeesFromComponentUseCase) dependency2.get(), (EventsByQueryInteractor) dependency3.get(), (LoadPelraVanFiltersUseCase) dependency4.get(), (ObservePelraVanFiltersUseCase) dependency5.get());
            case 2:
                return new FormResponseViewModel((Context) dependency1.get(), (Gson) dependency2.get(), (StorageRepository) dependency3.get(), (ObserveFormUseCase) dependency4.get(), (SubmitFormUseCase) dependency5.get());
            case 3:
                return new FormResultViewModel((Context) dependency1.get(), (Gson) dependency2.get(), (StorageRepository) dependency3.get(), (FormsUseCase) dependency4.get(), (FormResultUseCase) dependency5.get());
            case 4:
                // Kind 4 takes four other view models as its first four dependencies and storage
                // as its last, so those providers must supply view-model instances.
                return new PrivaRioDetailsViewModel((PrivaRioStatusViewModel) dependency1.get(), (PrivaRioCaptureViewModel) dependency2.get(), (PrivaRioSettingsViewModel) dependency3.get(), (PrivaRioSessionViewModel) dependency4.get(), (StorageRepository) dependency5.get());
            case 5:
                return new SpeakersViewModel((Context) dependency1.get(), (LoadSpeakersUseCase) dependency2.get(), (ObserveSpeakersUseCase) dependency3.get(), (LoadEventsUseCase) dependency4.get(), (ComponentPermissionUseCase) dependency5.get());
            case 6:
                return new TreasureHuntViewModel((Context) dependency1.get(), (StorageRepository) dependency2.get(), (BannerActivityModule) dependency3.get(), (LoadTreasureHuntUseCase) dependency4.get(), (ObserveTreasureHuntUseCase) dependency5.get());
            case 7:
                return new InvitationsViewModel((Context) dependency1.get(), (ObserveInvitationsUseCase) dependency2.get(), (LoadInvitationsUseCase) dependency3.get(), (AcceptInvitationUseCase) dependency4.get(), (DeclineInvitationUseCase) dependency5.get());
            case 8:
                return new InboxViewModel((LoadInboxThreadsUseCase) dependency1.get(), (InboxThreadUseCase) dependency2.get(), (AdminPanelFragmentModule) dependency3.get(), (ObserveInboxThreadsUseCase) dependency4.get(), (MessagingUseCase) dependency5.get());
            case 9:
                return new AttendeesViewModel((GetCurrentEventUseCase) dependency1.get(), (GetCurrentUserUseCase) dependency2.get(), (StorageRepository) dependency3.get(), (ShouldShowAvailabilityUseCase) dependency4.get(), (LoadComponentDataUseCase) dependency5.get());
            case 10:
                // Kinds 10 and 11 build use cases and both take the SchedulerProvider first. The
                // storage and sessions repositories sit in different slots: second and third for
                // kind 11, third and fourth for kind 10.
                return new AgendaAttendanceUseCase((SchedulerProvider) dependency1.get(), (SendSessionsAttendancesUseCase) dependency2.get(), (StorageRepository) dependency3.get(), (SessionsRepository) dependency4.get(), (UpdateRemindersForAgendaSessionsUseCase) dependency5.get());
            case 11:
                return new MyScheduleUseCase((SchedulerProvider) dependency1.get(), (StorageRepository) dependency2.get(), (SessionsRepository) dependency3.get(), (BusinessMatchingRepository) dependency4.get(), (BookingRepository) dependency5.get());
            default:
                // Reached for every kind above 11 or below 0, so a mistyped kind still builds a
                // LogoutUseCase and fails only if its providers give values of other types.
                return new LogoutUseCase((SchedulerProvider) dependency1.get(), (RestDomainRepository) dependency2.get(), (AuthorizationRepository) dependency3.get(), (StorageRepository) dependency4.get(), (ReminderPort) dependency5.get());
        }
    }
}
