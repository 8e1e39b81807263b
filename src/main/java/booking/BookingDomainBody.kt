package booking

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class BookingDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
