package privario

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them). The photo booth storage and its save step take it as photoboothrequests.PhotoLikeRequest (a subclass) and params.PhotoLikeRequest. Two
 * requests are equal when all their values are.
 */
open class PhotoLikeRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val photoId: Int,
    @JvmField val isLiked: Boolean
) {
    operator fun component1(): Int = eventId
    operator fun component2(): Int = componentId
    operator fun component3(): Int = photoId
    operator fun component4(): Boolean = isLiked

    override fun equals(other: Any?): Boolean =
        other is PhotoLikeRequest && other.eventId == eventId && other.componentId == componentId && other.photoId == photoId && other.isLiked == isLiked

    override fun hashCode(): Int = (((eventId.hashCode()) * 31 + componentId.hashCode()) * 31 + photoId.hashCode()) * 31 + isLiked.hashCode()

    override fun toString(): String = "PhotoLikeRequest(eventId=$eventId, componentId=$componentId, photoId=$photoId, isLiked=$isLiked)"
}
