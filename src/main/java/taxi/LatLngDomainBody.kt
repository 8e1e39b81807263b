package taxi

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LatLngDomainBody(
    @JvmField val lat: Double,
    @JvmField val lon: Double
)
