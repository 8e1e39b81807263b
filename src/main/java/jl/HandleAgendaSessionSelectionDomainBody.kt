package jl

import agenda.domain.AgendaSessionDomainModel

/**
 * A tap on a session's "add to my schedule" (or its ticket): the event, the agenda component the
 * session is registered in ([registrationId]), the session, and whether it is now selected.
 */
data class HandleAgendaSessionSelectionDomainBody(
    @JvmField val eventId: Int,
    @JvmField val registrationId: Int,
    @JvmField val agendaSession: AgendaSessionDomainModel,
    @JvmField val isSelected: Boolean
)
