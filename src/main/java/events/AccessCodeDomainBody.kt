package events

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class AccessCodeDomainBody(
    @JvmField val eventId: Int,
    @JvmField val code: String
)
