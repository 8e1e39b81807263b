package repositories;

/**
 * The resources store (ResourcesStorage) as the use cases of this package know it; they call its
 * members on the store directly. repository.ResourcesRepository extends it.
 */
public interface ResourcesRepository {
}
