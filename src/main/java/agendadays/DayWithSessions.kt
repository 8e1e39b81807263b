package agendadays

import agenda.domain.AgendaDay
import agenda.domain.AgendaSessionDomainModel

/** One day of an agenda with its sessions, in the order the agenda lists them. */
data class DayWithSessions(
    @JvmField val day: AgendaDay,
    @JvmField val sessions: List<AgendaSessionDomainModel>
)
