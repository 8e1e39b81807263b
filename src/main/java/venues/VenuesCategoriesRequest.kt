package venues

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): the venues of one venue
 * component of an event. The component loader builds it as ip.VenuesCategoriesRequest, a subclass.
 * Two requests are equal when they name the same event and component.
 */
open class VenuesCategoriesRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is VenuesCategoriesRequest && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "VenuesCategoriesRequest(eventId=$eventId, componentId=$componentId)"
}
