package repositories;

/** The availability store (UnavailabilityStorage) under the name app.rest.DependencyProvider and LoadUnavailabilityUseCase use; repository.UnavailabilityRepository extends it. */
public interface UnavailabilityRepository {
}
