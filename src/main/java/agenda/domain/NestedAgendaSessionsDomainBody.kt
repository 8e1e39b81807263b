package agenda.domain

/** Which session's nested sessions to observe: the event, its agenda component and the parent session. */
data class NestedAgendaSessionsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val parentSessionId: Int
)
