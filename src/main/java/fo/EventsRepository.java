package fo;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import io.reactivex.Single;

import domain.EventIdBody;

/**
 * The events store (EventsStorage) as the prefetch worker knows it: the stored event with its
 * components. repository.EventsRepository (which EventsStorage implements) extends it.
 */
public interface EventsRepository {

    /** The stored event of the request's id (any of the one-event requests, all EventIdBody) with its components; an empty Optional when none is stored. */
    Single<Optional<EventWithComponentsDomainModel>> getLocalEventWithComponents(EventIdBody request);

    /** Drops the stored events of these ids with their components (events whose attendance the platform refused). */
    void deleteEvents(java.util.List<Integer> eventsIds);

    /** Stores the body's event with its components, replacing what was stored for it, as the event now open. */
    void setAsCurrentEvent(bodies.SetAsCurrentEventBody body);
}
