package login

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class SendMagicLinkDomainBody(
    @JvmField val email: String,
    @JvmField val id: Int?
)
