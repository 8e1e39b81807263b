package screens

/** The event tickets screen's contract with its list: the host of the event ticket rows. */
typealias ScreenContract = ticketholder.EventTicketHostCallbacks
