package coupondetails

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class EventCouponUuidDomainBody(
    @JvmField val eventId: Int,
    @JvmField val belraRixUuid: String
)
