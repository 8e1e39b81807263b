package tickets

/** The session-ticket request (sessionticket.DeleteSessionTicketDomainBody) under the name ApiService gives it. */
typealias DeleteDalteDexDomainBody = sessionticket.DeleteSessionTicketDomainBody
