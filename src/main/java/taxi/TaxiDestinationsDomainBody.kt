package taxi

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class TaxiDestinationsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
