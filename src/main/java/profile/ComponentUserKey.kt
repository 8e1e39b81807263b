package profile

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class ComponentUserKey(
    @JvmField val eventId: Int,
    @JvmField val userUuid: String
)
