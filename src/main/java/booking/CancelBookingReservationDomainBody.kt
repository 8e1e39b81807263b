package booking

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CancelBookingReservationDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val orderId: Int,
    @JvmField val reservationId: Int
)
