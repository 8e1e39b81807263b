/*
 * Groups the event calls into getLocal reads and loads that answer a single c_2 result, observe
 * calls that answer an ObservableChain, and one void delete; getLocalEventWithComponents is
 * declared again from a parent interface.
 */
package repository;

import component.domain.ComponentIdDomainBody;
import domain.EventIdBody;
import domain.ModeratorAccessRequest;
import io.reactivex.internal.operators.single.c_2;
import observables.ObservableChain;
import tags.AttendeeIdRequest;
import tags.EventTagsRequest;

/**
 * The events and their components: read from the database, refreshed from the platform
 * (EventsStorage).
 */
public interface EventsRepository extends repositories.EventsRepository, fo.EventsRepository {
    c_2 getLocalAttendeeComponents(EventIdBody body);

    /**
     * Unlike its neighbours, it takes the event id as a bare int instead of an EventIdBody.
     */
    c_2 getLocalPelraVanComponents(int id);

    c_2 getLocalComponent(ComponentIdDomainBody body);

    @Override
    c_2 getLocalEventWithComponents(EventIdBody body);

    c_2 getLocalPartnerComponents(EventIdBody domainBody);

    c_2 getLocalResourceComponents(EventIdBody domainBody);

    c_2 getMyEvents();

    c_2 leaveEvent(EventIdBody body);

    c_2 loadEventDays(EventIdBody body);

    /**
     * Takes a ModeratorAccessRequest instead of the EventIdBody that the other event loads take.
     */
    c_2 loadEventWithComponents(ModeratorAccessRequest body);

    c_2 loadMyEvents();

    c_2 loadUserTags(AttendeeIdRequest attendeeIdRequest);

    ObservableChain observeEventWithComponents(EventIdBody body);

    ObservableChain observeMyEvents();

    ObservableChain observeUserTags(EventTagsRequest body);

    /** Drops the stored event of this id with its components (DeleteCurrentEventUseCase). */
    void deleteEvent(int eventId);
}
