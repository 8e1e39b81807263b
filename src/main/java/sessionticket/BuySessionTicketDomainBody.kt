package sessionticket

/** Which ticket of which agenda session to buy: the event, the agenda component, the session and the ticket. */
data class BuySessionTicketDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int,
    @JvmField val ticketId: Int
)
