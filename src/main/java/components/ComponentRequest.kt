package components

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class ComponentRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
