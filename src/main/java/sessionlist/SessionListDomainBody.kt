package sessionlist

/**
 * Which session's discussion posts a list belongs to: the event, the agenda component and the
 * session. The stored posts of that session are replaced by a freshly loaded list.
 */
open class SessionListDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int
) {
    override fun equals(other: Any?): Boolean = other is SessionListDomainBody && other.javaClass == javaClass &&
        other.eventId == eventId && other.componentId == componentId && other.sessionId == sessionId

    override fun hashCode(): Int = (eventId * 31 + componentId) * 31 + sessionId

    override fun toString(): String =
        "${javaClass.simpleName}(eventId=$eventId, componentId=$componentId, sessionId=$sessionId)"
}
