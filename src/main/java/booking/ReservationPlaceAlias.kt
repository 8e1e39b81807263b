package booking

/** The same class as com.quaderel.data.database.model.booking.ReservationPlace (one class under two names). */
typealias ReservationPlace = com.quaderel.data.database.model.booking.ReservationPlace
