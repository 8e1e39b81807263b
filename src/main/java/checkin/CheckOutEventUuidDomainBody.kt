package checkin

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CheckOutEventUuidDomainBody(
    @JvmField val eventId: Int,
    @JvmField val ticketId: String,
    @JvmField val userUuid: String
)
