package booking

/** The same class as com.quaderel.data.database.model.booking.ReservationFilter (one class under two names). */
typealias ReservationFilter = com.quaderel.data.database.model.booking.ReservationFilter
