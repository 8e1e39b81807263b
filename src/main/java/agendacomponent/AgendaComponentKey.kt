package agendacomponent

/** [al.AgendaComponentKey] under the name the check-in agenda screen builds it. */
typealias AgendaComponentKey = al.AgendaComponentKey
