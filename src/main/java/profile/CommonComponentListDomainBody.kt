package profile

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class CommonComponentListDomainBody(
    @JvmField val eventId: Int,
    @JvmField val userId: String
)
