package events

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class EventIdDomainBody(
    @JvmField val eventId: Int
)
