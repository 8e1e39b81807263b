package xl

/** The same class as booking.CancelBookingReservationDomainBody (one class under two names). */
typealias CancelReservationDomainBody = booking.CancelBookingReservationDomainBody
