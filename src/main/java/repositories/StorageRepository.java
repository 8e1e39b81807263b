package repositories;

/** The settings store under this package's name: the signed-in user. */
public interface StorageRepository extends app.storage.StorageRepository {

    String getCurrentLoggedInUserId();
}
