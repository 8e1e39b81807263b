package sessions

/** An agenda session as the agenda's list hands it out (agenda.domain.AgendaSessionDomainModel). */
typealias AgendaSessionModel = agenda.domain.AgendaSessionDomainModel

/** One row of the agenda's session list: a section, a session or a nested session (agenda.domain.BaseItem). */
typealias SessionListItem = agenda.domain.BaseItem
