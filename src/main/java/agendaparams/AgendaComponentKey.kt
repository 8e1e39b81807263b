package agendaparams

/** [al.AgendaComponentKey] under the name the general schedule builds it. */
typealias AgendaComponentKey = al.AgendaComponentKey
