package repositories;

import domain.EventIdBody;

import unavailability.SendAvailabilityParams;

/**
 * The user's unavailability for the days of an event (UnavailabilityStorage), under the name that
 * app.rest.DependencyProvider and LoadUnavailabilityUseCase use; repository.UnavailabilityRepository extends it.
 */
public interface UnavailabilityRepository {
    /** Loads the user's unavailability of the event from the platform and stores it; answers true when stored. */
    Object loadUnavailability(EventIdBody body);

    /** The stored unavailability of the event, one entry per event day, updated as it changes. */
    Object observeUnavailability(EventIdBody body);

    /** Sends the user's unavailability of the event to the platform and stores what it answers; answers true. */
    Object sendUnavailability(SendAvailabilityParams body);
}
