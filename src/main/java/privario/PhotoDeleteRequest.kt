package privario

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class PhotoDeleteRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val photoId: Int
)
