package repositories;

/**
 * The events store (EventsStorage) as the use cases of this package know it; they call its
 * members on the store directly. repository.EventsRepository extends it.
 */
public interface EventsRepository {
}
