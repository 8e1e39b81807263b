package booking

/** The same class as com.quaderel.data.database.model.booking.ReservationDay (one class under two names). */
typealias ReservationDay = com.quaderel.data.database.model.booking.ReservationDay
