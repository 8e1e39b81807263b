package checkin

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CheckInReservationDomainBody(
    @JvmField val eventId: Int,
    @JvmField val sessionId: Int,
    @JvmField val reservationToken: String
)
