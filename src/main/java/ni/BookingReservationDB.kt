package ni

/** The stored booking reservation under the name the booking storage uses. */
typealias BookingReservationDB = com.quaderel.data.database.model.booking.BookingReservation
