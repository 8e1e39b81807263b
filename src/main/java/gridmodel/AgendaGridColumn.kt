package gridmodel

/** One agenda grid column, a place and its slots (agendagrid.AgendaColumn). */
typealias AgendaGridColumn = agendagrid.AgendaColumn
