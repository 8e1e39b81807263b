package resources

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them): the resources of one
 * resources component of an event. The same request goes by other names in the storage, its save
 * step and the component loader (io.EventArgument, resourcesdomain.ResourcesRequest,
 * io.LoadResourcesBody, io.LoadResourcesDomainBody): each a subclass of the one before, down from
 * this class. Two requests are equal when they name the same event and component.
 */
open class LoadResourcesDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is LoadResourcesDomainBody && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
