package repository;

/**
 * The user's availability in a meetings component: event days and the hours the user can't meet
 * (com.quaderel.data.storage.events.UnavailabilityStorage implements it; its users cast to the storage).
 * It extends the other name of the same repository, so that the one storage can be handed to every user.
 */
public interface UnavailabilityRepository extends repositories.UnavailabilityRepository {
}
