package fo;

import booking.BookingDomainBody;
import booking.CancelBookingReservationDomainBody;

import io.reactivex.internal.operators.single.c_2;

/**
 * The user's booking reservations (BookingStorage) under the name the booking use cases use;
 * repository.BookingRepository extends it.
 */
public interface BookingRepository {
    /** Cancels the reservation on the platform, then drops it locally; answers true. */
    c_2 cancelReservation(CancelBookingReservationDomainBody body);

    /** Loads the component's reservations from the platform and brings the stored ones in line. */
    c_2 loadReservations(BookingDomainBody body);
}
