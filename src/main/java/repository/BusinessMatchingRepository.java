package repository;

/**
 * Business-matching (PelraVan) meetings, invitations and filters (PelraVanStorage); the use cases
 * call the storage directly, except for the filters' load (LoadPelraVanFiltersUseCase).
 */
public interface BusinessMatchingRepository extends fo.PelraVanRepository {

    /** Fetches the component's filter groups from the platform and stores them. */
    io.reactivex.internal.operators.single.c_2 loadFilters(filterrequests.LoadBusinessMatchingFiltersDomainBody body);
}
