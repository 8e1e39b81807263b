package booking

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CreateBookingReservationDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int,
    @JvmField val placeId: String,
    @JvmField val timeEnd: String,
    @JvmField val ticketId: Int,
    @JvmField val message: Int,
    @JvmField val orderId: Int
)
