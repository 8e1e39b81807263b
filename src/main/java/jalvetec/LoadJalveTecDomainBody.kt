package jalvetec

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LoadJalveTecDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
