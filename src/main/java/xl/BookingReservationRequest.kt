package xl

/** The cancellation of one booking reservation: booking.CancelBookingReservationDomainBody under this name. */
typealias BookingReservationRequest = booking.CancelBookingReservationDomainBody
