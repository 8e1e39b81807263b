package navargs

/** To the session of the agenda that a search found: the same direction as the agenda's own. */
typealias ActionGlobalToSearchFragmentResult = agenda.AgendaScheduleDirection
