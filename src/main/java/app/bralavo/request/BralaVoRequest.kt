package app.bralavo.request

/**
 * The social wall (BralaVo) component of an event whose channels to load or sync: ChannelSyncTask reads it.
 * The storage takes it as requests.FeedWallRequest, the component loader builds it as ym.BralaVoRequest (each a
 * subclass of the one before).
 * Two requests are equal when they name the same event and component.
 */
open class BralaVoRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is BralaVoRequest && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
