/*
 * Callback for a tap on one booking reservation in a list.
 */
package app.booking2;

import com.quaderel.domain.booking.model.BookingReservationDomainModel;

public interface BookingListener {

    void onBookingClick(BookingReservationDomainModel bookingReservation);

}
