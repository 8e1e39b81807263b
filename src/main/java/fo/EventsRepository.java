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
}
