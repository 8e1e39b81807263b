package checkin

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SearchCheckInUsersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int,
    @JvmField val lastUserId: String,
    @JvmField val searchQuery: String,
    @JvmField val page: Int
)
