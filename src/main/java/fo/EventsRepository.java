package fo;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import io.reactivex.Single;

import nm.ModeratorAccessRequest;

/**
 * The events store (EventsStorage) as the prefetch worker knows it: the stored event with its
 * components.
 */
public interface EventsRepository {

    /** The stored event of the request's id with its components; an empty Optional when none is stored. */
    Single<Optional<EventWithComponentsDomainModel>> getLocalEventWithComponents(ModeratorAccessRequest request);
}
