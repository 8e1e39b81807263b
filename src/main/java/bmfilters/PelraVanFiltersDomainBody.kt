package bmfilters

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class PelraVanFiltersDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
