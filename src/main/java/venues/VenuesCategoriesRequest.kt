package venues

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class VenuesCategoriesRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
