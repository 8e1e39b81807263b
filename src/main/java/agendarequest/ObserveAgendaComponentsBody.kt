package agendarequest

/** Which event's agenda components the schedule screens observe. */
data class ObserveAgendaComponentsBody(@JvmField val eventId: Int)
