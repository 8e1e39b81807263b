/*
 * Builds one of seven object types on each get call, choosing by the kind code fixed at
 * construction and filling the constructor with the results of six providers in order. Kind 0
 * yields EventDataDependencies, kinds 1 to 5 yield view models, and every other value yields
 * HandleAgendaSessionSelectionUseCase. The providers are untyped, so each one must deliver the
 * type that its slot expects for the chosen kind; a mismatch shows up as ClassCastException only
 * inside get. No instance is kept, so every get builds a new object and queries all six providers
 * again.
 */
package app.di.providers;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import repositories.AuthorizationRepository;
import repositories.EventsRepository;
import repositories.StorageRepository;

import attendees.LoadAttendeesFromAgendaSessionUseCase;
import attendees.LoadAttendeesUseCase;
import attendees.ObserveAttendeesFromAgendaSessionUseCase;
import attendees.ObserveAttendeesUseCase;

import com.quaderel.app.ui.event.attendees.AttendeesViewModel;
import com.quaderel.app.ui.event.forms.FormsViewModel;
import com.quaderel.app.ui.global.notifications.NotificationsViewModel;
import com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.partners.usecase.GetPartnersFromEventUseCase;
import com.quaderel.domain.resources.GetResourcesFromEventUseCase;
import com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import availability.AvailabilityRepository;
import availability.ObserveDaysWithUnavailabilityUseCase;

import unavailability.AvailabilityViewModel;

import forms.FormAnswersUseCase;
import forms.FormsRepository;

import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.LoadEventUseCase;

import formusecases.FormsUseCase;

import bravano.BravanoUseCase;
import moderation.ModerationUseCase;

import coupons.LoadEventCouponCategoriesUseCase;
import coupons.ObserveEventCouponCategoriesUseCase;

import app.notifications2.DeleteNotificationsUseCase;
import app.notifications2.GetNotificationsPageUseCase;
import app.notifications2.GetNotificationsUseCase;
import app.notifications2.UpdateNotificationsUseCase;

import notifications.NotificationLiveDataProvider;

import app.norrovik.GetInteractiveMapUseCase;
import app.navigation.exhibitor.ExhibitorModeratorViewModel;
import app.schedulers.SchedulerProvider;

import domain.events.EventsByQueryInteractor;
import domain.events.EventsListInteractor;

import tickets.BuyDalteDexUseCase;
import tickets.DeleteDalteDexUseCase;

/**
 * Implements Dagger's Factory, so generated code can call get to obtain an instance.
 */
public final class FeatureFactory implements Factory {

    /**
     * The meaning of each slot depends on kind; the first slot, for example, supplies
     * StorageRepository for kind 0 and the default branch, LoadAttendeesUseCase for kind 1 and
     * Context for kinds 3 to 5.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public final Provider fifthProvider;

    public final Provider sixthProvider;

    /**
     * Selects the branch in get; values 0 to 5 have their own cases, and any other value,
     * negatives included, falls through to the default branch.
     */
    public final int kind;

    /**
     * Only stores the providers; none is called until get runs.
     */
    public FeatureFactory(
            Provider firstProvider,
            Provider secondProvider,
            Provider thirdProvider,
            Provider fourthProvider,
            Provider fifthProvider,
            Provider sixthProvider,
            int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates constructor arguments left to right, so within each case the providers
        // are queried first through sixth.
        switch (kind) {
            case 0: {
                // Slot order mirrors the EventDataDependencies constructor: storage, events, then
                // the four use cases.
                return new EventDataDependencies(
                        (StorageRepository) firstProvider.get(),
                        (EventsRepository) secondProvider.get(),
                        (LoadEventComponentsUseCase) thirdProvider.get(),
                        (GetPartnersFromEventUseCase) fourthProvider.get(),
                        (GetResourcesFromEventUseCase) fifthProvider.get(),
                        (GetInteractiveMapUseCase) sixthProvider.get());
            }
            case 1: {
                return new AttendeesViewModel(
                        (LoadAttendeesUseCase) firstProvider.get(),
                        (LoadAttendeesFromAgendaSessionUseCase) secondProvider.get(),
                        (ObserveAttendeesUseCase) thirdProvider.get(),
                        (ObserveAttendeesFromAgendaSessionUseCase) fourthProvider.get(),
                        (EventsListInteractor) fifthProvider.get(),
                        (EventsByQueryInteractor) sixthProvider.get());
            }
            case 2: {
                // StorageRepository sits in the sixth slot here but in the first or second slot
                // for kinds 0, 3 and the default, so a provider list cannot be reused across kinds
                // without shifting types.
                return new AvailabilityViewModel(
                        (LoadUnavailabilityUseCase) firstProvider.get(),
                        (ObserveDaysWithUnavailabilityUseCase) secondProvider.get(),
                        (AvailabilityRepository) thirdProvider.get(),
                        (TransformAvailabilityToUnavailabilityUseCase) fourthProvider.get(),
                        (TransformUnavailabilityToAvailabilityUseCase) fifthProvider.get(),
                        (StorageRepository) sixthProvider.get());
            }
            case 3: {
                // Kinds 3 to 5 all take a Context from the first slot.
                return new FormsViewModel(
                        (Context) firstProvider.get(),
                        (StorageRepository) secondProvider.get(),
                        (FormsRepository) thirdProvider.get(),
                        (FormAnswersUseCase) fourthProvider.get(),
                        (ComponentPermissionUseCase) fifthProvider.get(),
                        (FormsUseCase) sixthProvider.get());
            }
            case 4: {
                return new ExhibitorModeratorViewModel(
                        (Context) firstProvider.get(),
                        (BravanoUseCase) secondProvider.get(),
                        (ModerationUseCase) thirdProvider.get(),
                        (LoadEventCouponCategoriesUseCase) fourthProvider.get(),
                        (ObserveEventCouponCategoriesUseCase) fifthProvider.get(),
                        (LoadEventUseCase) sixthProvider.get());
            }
            case 5: {
                return new NotificationsViewModel(
                        (Context) firstProvider.get(),
                        (GetNotificationsUseCase) secondProvider.get(),
                        (DeleteNotificationsUseCase) thirdProvider.get(),
                        (GetNotificationsPageUseCase) fourthProvider.get(),
                        (UpdateNotificationsUseCase) fifthProvider.get(),
                        (NotificationLiveDataProvider) sixthProvider.get());
            }
            default: {
                // Reached for every unlisted kind value, so a mistyped kind builds this use case
                // instead of failing.
                return new HandleAgendaSessionSelectionUseCase(
                        (StorageRepository) firstProvider.get(),
                        (AuthorizationRepository) secondProvider.get(),
                        (ChangeMyScheduleUseCase) thirdProvider.get(),
                        (BuyDalteDexUseCase) fourthProvider.get(),
                        (DeleteDalteDexUseCase) fifthProvider.get(),
                        (SchedulerProvider) sixthProvider.get());
            }
        }
    }
}
