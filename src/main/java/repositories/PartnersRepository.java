package repositories;

/**
 * The partners store (PartnersStorage) as the use cases of this package know it; they call its
 * members on the store directly.
 */
public interface PartnersRepository {
}
