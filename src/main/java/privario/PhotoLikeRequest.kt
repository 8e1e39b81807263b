package privario

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class PhotoLikeRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val photoId: Int,
    @JvmField val isLiked: Boolean
)
