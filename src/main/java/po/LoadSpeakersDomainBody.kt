package po

/**
 * The speaker component of an event whose speakers to load (SpeakersStorage.loadSpeakers reads it).
 * Two requests are equal when they name the same event and component.
 */
open class LoadSpeakersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
) {
    operator fun component1(): Int = eventId

    operator fun component2(): Int = componentId

    override fun equals(other: Any?): Boolean =
        other is LoadSpeakersDomainBody && other.eventId == eventId && other.componentId == componentId

    override fun hashCode(): Int = eventId * 31 + componentId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId)"
}
