package alrenor

/**
 * A question to post under a session: the agenda component, the event, the session, the text and
 * whether it is sent without the author's name.
 */
open class SendAlreNorPostDomainBody(
    @JvmField val componentId: Int,
    @JvmField val eventId: Int,
    @JvmField val sessionId: Int,
    @JvmField val text: String,
    @JvmField val isAnonymous: Boolean
) {
    override fun equals(other: Any?): Boolean = other is SendAlreNorPostDomainBody && other.javaClass == javaClass &&
        other.componentId == componentId && other.eventId == eventId && other.sessionId == sessionId &&
        other.text == text && other.isAnonymous == isAnonymous
    override fun hashCode(): Int = listOf(componentId, eventId, sessionId, text, isAnonymous).hashCode()
    override fun toString(): String =
        "${javaClass.simpleName}(componentId=$componentId, eventId=$eventId, sessionId=$sessionId, text=$text, isAnonymous=$isAnonymous)"
}
