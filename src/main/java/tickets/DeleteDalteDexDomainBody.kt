package tickets

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class DeleteDalteDexDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int,
    @JvmField val ticketId: Int
)
