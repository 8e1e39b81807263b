package repositories;

/**
 * The sign-in state store (PreferencesStorage) as the view models of this package know it; they
 * call its members on the store directly. repository.AuthorizationRepository extends it.
 */
public interface AuthorizationRepository {
}
