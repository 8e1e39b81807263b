package taxi

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class OrderTaxiDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val destination: String,
    @JvmField val origin: Int
)
