package taxi

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class TaxiOrdersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
