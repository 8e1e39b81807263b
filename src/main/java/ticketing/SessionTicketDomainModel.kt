package ticketing

/**
 * The ticket that the agenda storage's return step takes off my schedule: the return request
 * (event, component, session, ticket), which the storage hands to its step under this name.
 */
typealias SessionTicketDomainModel = sessionticket.DeleteSessionTicketDomainBody
