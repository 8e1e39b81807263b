package moderator

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SoldOutStatusRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val soldOut: Boolean?
)
