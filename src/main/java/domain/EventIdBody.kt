package domain

/**
 * The id of one event, as the event storage's queries and calls take it. The one-event request
 * goes by several names in the code (domain.ModeratorAccessRequest, nm.ModeratorAccessRequest);
 * those are subclasses of this class, so a request built under any of them is accepted where
 * another is asked for. Two requests are equal when they name the same event.
 */
open class EventIdBody(@JvmField val eventId: Int) {
    operator fun component1(): Int = eventId

    override fun equals(other: Any?): Boolean = other is EventIdBody && other.eventId == eventId

    override fun hashCode(): Int = eventId

    override fun toString(): String = "${javaClass.simpleName}(eventId=$eventId)"
}
