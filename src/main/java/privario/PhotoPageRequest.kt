package privario

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): one page of a photo
 * booth component's photos. [createdAtTimestamp] is the page cursor, the creation time of the
 * oldest photo already shown; null asks for the newest page. The same request goes by other names
 * in the storage and its save step (paging.PhotoPageRequest, photoboothrequests.PhotoPageRequest,
 * each a subclass of the one before) and in the screens (params.PhotoPageRequest,
 * photoboothmodel.PhotoPageRequest, vn.PhotoPageRequest). Two requests are equal when all three
 * values are.
 */
open class PhotoPageRequest @JvmOverloads constructor(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val createdAtTimestamp: Long? = null
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    operator fun component3(): Long? = createdAtTimestamp

    override fun equals(other: Any?): Boolean =
        other is PhotoPageRequest && other.eventId == eventId && other.componentId == componentId &&
            other.createdAtTimestamp == createdAtTimestamp

    override fun hashCode(): Int = (eventId * 31 + componentId) * 31 + (createdAtTimestamp?.hashCode() ?: 0)

    override fun toString(): String =
        "PhotoPageRequest(eventId=$eventId, componentId=$componentId, createdAtTimestamp=$createdAtTimestamp)"
}
