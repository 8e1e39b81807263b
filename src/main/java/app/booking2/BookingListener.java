package app.booking2;

import reservations.BookingReservation;

/**
 * Receives a tap on a booking row.
 */
public interface BookingListener {

    void onBookingClick(BookingReservation bookingReservation);

}
