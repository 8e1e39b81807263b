package events

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SearchEventsDomainBody(
    @JvmField val query: String,
    @JvmField val page: Int?
)
