package repositories;

/** The settings store under this package's name: the signed-in user. */
public interface StorageRepository extends app.storage.StorageRepository {

    String getCurrentLoggedInUserId();

    /** The open event's id, or null when no event is open. */
    Integer getCurrentEventId();
}
