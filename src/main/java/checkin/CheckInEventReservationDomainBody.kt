package checkin

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CheckInEventReservationDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val reservationToken: String
)
