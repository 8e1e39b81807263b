package xl

/** The same class as booking.BookingDomainBody (one class under two names). */
typealias BookingDomainBody = booking.BookingDomainBody
