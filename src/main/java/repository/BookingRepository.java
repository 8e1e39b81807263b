package repository;

/**
 * Bookable resources and the user's reservations of them (BookingStorage); the use cases call the
 * storage directly, so the interface only names it.
 */
public interface BookingRepository {
}
