package events

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LocationPageRequest(
    @JvmField val longitude: Double,
    @JvmField val latitude: Double,
    @JvmField val radius: Int?
)
