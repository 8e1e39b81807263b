package listener

/** The host of the event ticket list under the name its bind callback takes (one type, ticketholder.EventTicketHostCallbacks). */
typealias EventTicketListener = ticketholder.EventTicketHostCallbacks
