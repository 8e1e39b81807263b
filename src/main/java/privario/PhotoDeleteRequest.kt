package privario

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them). The photo booth storage and its save step take it as photoboothrequests.PhotoDeleteRequest (a subclass) and params.PhotoDeleteRequest. Two
 * requests are equal when all their values are.
 */
open class PhotoDeleteRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val photoId: Int
) {
    operator fun component1(): Int = eventId
    operator fun component2(): Int = componentId
    operator fun component3(): Int = photoId

    override fun equals(other: Any?): Boolean =
        other is PhotoDeleteRequest && other.eventId == eventId && other.componentId == componentId && other.photoId == photoId

    override fun hashCode(): Int = ((eventId.hashCode()) * 31 + componentId.hashCode()) * 31 + photoId.hashCode()

    override fun toString(): String = "PhotoDeleteRequest(eventId=$eventId, componentId=$componentId, photoId=$photoId)"
}
