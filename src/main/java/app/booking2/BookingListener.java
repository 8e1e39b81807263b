package app.booking2;

import com.quaderel.data.database.model.booking.BookingReservation;

/**
 * Receives a tap on a booking row.
 */
public interface BookingListener {

    void onBookingClick(BookingReservation bookingReservation);

}
