package ticketing

/** One ticket of an agenda session: sessionticket.SessionTicket under this name. */
typealias SessionTicketDomainModel = sessionticket.SessionTicket
