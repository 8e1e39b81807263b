package repositories;

/**
 * The session-rating store as the rating use-case providers of this package know it; they only
 * hold it for the use cases.
 */
public interface AgendaSessionRatingRepository {
}
