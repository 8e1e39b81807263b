package repository;

/**
 * Bookable resources and the user's reservations of them (BookingStorage); it extends the name the
 * booking use cases use (fo.BookingRepository), which declares their calls.
 */
public interface BookingRepository extends fo.BookingRepository {
}
