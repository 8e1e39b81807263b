package profile

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class FilterTagListDomainBody(
    @JvmField val eventId: Int,
    @JvmField val query: String
)
