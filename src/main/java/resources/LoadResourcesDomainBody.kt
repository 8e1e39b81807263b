package resources

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LoadResourcesDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
