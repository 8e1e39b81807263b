package interactivemaprequest

/**
 * Loads the interactive maps of one map component of an event from the platform. The component
 * loader builds it under the name kn.InteractiveMapLoadRequest, a subclass. Two requests are equal
 * when they name the same event and component.
 */
open class InteractiveMapLoadRequest(@JvmField val eventId: Int, @JvmField val componentId: Int) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is InteractiveMapLoadRequest && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}

/** Observes the stored maps of one map component. */
data class InteractiveMapObserveRequest(@JvmField val componentId: Int)

/** Which component one stored map belongs to, by the map's id. */
data class InteractiveMapAttachmentRequest(@JvmField val interactiveMapId: Int)

/** Searches the locations of one map component by name (a location's, or an exhibitor's name or company). */
data class LocationSearchRequest(@JvmField val componentId: Int, @JvmField val searchText: String)
