/*
 * Builds a fresh object on each get(), picking one of twenty-five constructors by the int id fixed
 * at construction. Every branch casts the first provider's value to the repository type it needs
 * and takes a SchedulerProvider from the second. So the first provider must match the id:
 * RestDomainRepository for 0, 5-7 and 16-18, TicketsRepository for 1-4, UnavailabilityRepository
 * for 8-9, UserRepository for 10-15 and 19-20, VenuesRepository otherwise. Nothing is cached, so
 * repeated get() calls give distinct instances.
 */
package app.rest;

import availability.AvailabilityRepository;
import availability.GetAvailabilityUseCase;
import calls.RestAgendaCall;
import calls.RestAvailabilityCall;
import calls.RestVenuesCall;
import data.RestDomainRepository;
import forms.FormsSubmissionUseCase;
import forms.FormsUseCase;
import forms.RestFormCall;
import forms.RestFormSubmissionsCall;
import forms.RestFormsCall;
import repositories.TicketsRepository;
import repositories.UnavailabilityRepository;
import repositories.UserRepository;
import fo.VenuesRepository;
import app.schedulers.SchedulerProvider;
import tickets.GetTicketReservationCountUseCase;
import tickets.GetTicketReservationsUseCase;
import tickets.GetTicketsUseCase;
import tickets.SearchTicketReservationsUseCase;
import app.domain.users.GetCurrentUserUseCase;
import app.domain.users.GetUserByIdUseCase;
import app.domain.users.GetUserCountUseCase;
import app.domain.users.GetUserFormUseCase;
import app.domain.users.GetUserSummaryUseCase;
import app.domain.users.SearchUsersUseCase;
import venues.GetVenueUseCase;
import venues.GetVenuesUseCase;
import venues.LoadVenuesUseCase;
import venues.SearchVenuesUseCase;

/**
 * Implements the raw dagger Factory, so get() returns Object and callers cast it to the type the
 * id builds.
 */
public final class DependencyProvider implements dagger.internal.Factory {

    /**
     * Branch selector read by get(); values 0 to 23 pick their own case and every other int,
     * negatives included, reaches the default.
     */
    public final int id;
    /**
     * Raw Provider whose result each branch casts to a different repository type, so its wiring
     * must agree with id.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Raw Provider that every branch casts to SchedulerProvider.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * The providers come first and the id last, unlike the field declaration order; callers pass
     * the id as the third argument.
     */
    public DependencyProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * The switch and both casts run on every call, so a provider wired to the wrong type fails
     * only when get() is invoked, not in the constructor.
     */
    @Override
    public final Object get() {
        // Fields are read into locals once; each branch then calls get() on the first provider
        // before the second, once each.
        int id = this.id;
        javax.inject.Provider secondProvider = this.secondProvider;
        javax.inject.Provider firstProvider = this.firstProvider;
        // The id selects the instance to build; the second provider always supplies the schedulers.
        switch (id) {
            // REST calls (ids 0, 5-7 and 16-18) take the scheduler provider first and the
            // repository second, the reverse of every other branch's constructor.
            case 0: {
                // E.g. with id 0 and a first provider yielding a TicketsRepository, this cast
                // throws ClassCastException before any object is built.
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestAttachmentsCall(schedulerProvider, restDomainRepository);
            }
            // Ids 1 to 4 share the TicketsRepository wiring and differ only in which ticket use
            // case they construct.
            case 1: {
                TicketsRepository ticketsRepository = (TicketsRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetTicketsUseCase(ticketsRepository, schedulerProvider);
            }
            case 2: {
                TicketsRepository ticketsRepository = (TicketsRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetTicketReservationsUseCase(ticketsRepository, schedulerProvider);
            }
            case 3: {
                TicketsRepository ticketsRepository = (TicketsRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetTicketReservationCountUseCase(ticketsRepository, schedulerProvider);
            }
            case 4: {
                TicketsRepository ticketsRepository = (TicketsRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new SearchTicketReservationsUseCase(ticketsRepository, schedulerProvider);
            }
            // Ids 5 to 7 reuse the RestDomainRepository wiring of id 0 for the agenda,
            // availability and venues calls.
            case 5: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestAgendaCall(schedulerProvider, restDomainRepository);
            }
            case 6: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestAvailabilityCall(schedulerProvider, restDomainRepository);
            }
            case 7: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestVenuesCall(schedulerProvider, restDomainRepository);
            }
            // Ids 8 and 9 take an UnavailabilityRepository; id 9 yields an AvailabilityRepository,
            // yet its arguments follow the repository-first order.
            case 8: {
                UnavailabilityRepository unavailabilityRepository = (UnavailabilityRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetAvailabilityUseCase(unavailabilityRepository, schedulerProvider);
            }
            case 9: {
                UnavailabilityRepository unavailabilityRepository = (UnavailabilityRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new AvailabilityRepository(unavailabilityRepository, schedulerProvider);
            }
            // Ids 10 to 15 all wrap the same UserRepository type in different user use cases.
            case 10: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetUserFormUseCase(userRepository, schedulerProvider);
            }
            case 11: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetCurrentUserUseCase(userRepository, schedulerProvider);
            }
            case 12: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new SearchUsersUseCase(userRepository, schedulerProvider);
            }
            case 13: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetUserCountUseCase(userRepository, schedulerProvider);
            }
            case 14: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetUserSummaryUseCase(userRepository, schedulerProvider);
            }
            case 15: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetUserByIdUseCase(userRepository, schedulerProvider);
            }
            // Ids 16 to 18 switch back to the RestDomainRepository and the scheduler-first
            // argument order.
            case 16: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestFormsCall(schedulerProvider, restDomainRepository);
            }
            case 17: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestFormSubmissionsCall(schedulerProvider, restDomainRepository);
            }
            case 18: {
                RestDomainRepository restDomainRepository = (RestDomainRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new RestFormCall(schedulerProvider, restDomainRepository);
            }
            // Ids 19 and 20 build form use cases from a UserRepository, not the
            // RestDomainRepository the form calls at 16-18 use.
            case 19: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new FormsUseCase(userRepository, schedulerProvider);
            }
            case 20: {
                UserRepository userRepository = (UserRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new FormsSubmissionUseCase(userRepository, schedulerProvider);
            }
            // Ids 21 to 23 and the default all expect a VenuesRepository from the first provider.
            case 21: {
                VenuesRepository venuesRepository = (VenuesRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetVenuesUseCase(venuesRepository, schedulerProvider);
            }
            case 22: {
                VenuesRepository venuesRepository = (VenuesRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new LoadVenuesUseCase(venuesRepository, schedulerProvider);
            }
            case 23: {
                VenuesRepository venuesRepository = (VenuesRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new GetVenueUseCase(venuesRepository, schedulerProvider);
            }
            // Taken by 24 and by any id outside 0-23, such as -1 or 99, so all such ids build a
            // SearchVenuesUseCase.
            default: {
                VenuesRepository venuesRepository = (VenuesRepository) firstProvider.get();
                SchedulerProvider schedulerProvider = (SchedulerProvider) secondProvider.get();
                return new SearchVenuesUseCase(venuesRepository, schedulerProvider);
            }
        }
    }
}
