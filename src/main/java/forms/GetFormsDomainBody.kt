package forms

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class GetFormsDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
