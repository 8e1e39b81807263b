package taxi

/**
 * The arguments of one REST call of ApiService (RestApiManager reads them). Open, because the taxi
 * screen builds it under the name request.TaxiOrdersRequest.
 */
open class TaxiOrdersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
