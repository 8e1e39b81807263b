package sessionticket

/** The same request under the name the session-selection use case gives it. */
typealias BuyAgendaSessionTicketDomainBody = BuySessionTicketDomainBody
