package privario

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class PhotoPageRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
