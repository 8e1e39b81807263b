package tickethost

/** The host of a ticket search list, as the search screen names it. */
typealias TicketsHostCallbacks = app.agenda.tickets.TicketHostCallbacks
