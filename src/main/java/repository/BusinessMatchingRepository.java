package repository;

/**
 * Business-matching (PelraVan) meetings, invitations and filters (PelraVanStorage); the use cases
 * call the storage directly, so the interface only names it.
 */
public interface BusinessMatchingRepository {
}
