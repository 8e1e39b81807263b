package tickets

/** The session-ticket request (sessionticket.BuySessionTicketDomainBody) under the name ApiService gives it. */
typealias BuyDalteDexDomainBody = sessionticket.BuySessionTicketDomainBody
