package repository;

/**
 * The session-rating store (AgendaSessionRatingStorage) under the name the view-model factories
 * give it: the rating lookup's and the rating providers' store in one.
 */
public interface AgendaSessionRatingRepository
        extends repositories.AgendaSessionRatingRepository, fo.AgendaSessionRatingRepository {
}
