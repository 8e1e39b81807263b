package tags

/**
 * The event whose user tags are loaded from the platform. Its other names (qo.AttendeeIdRequest, a
 * subclass; UserTagsDomainBody) are this class, so two requests are equal when they name the same event.
 */
open class AttendeeIdRequest(@JvmField val eventId: Int) {
    operator fun component1(): Int = eventId

    override fun equals(other: Any?): Boolean = other is AttendeeIdRequest && other.eventId == eventId

    override fun hashCode(): Int = eventId

    override fun toString(): String = "AttendeeIdRequest(eventId=$eventId)"
}
