package taxi

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CancelTaxiDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val orderId: Int
)
