package profile

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class JoinVideoCallDomainBody(
    @JvmField val userId: String
)
