package tags

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class UserTagsDomainBody(
    @JvmField val eventId: Int
)
