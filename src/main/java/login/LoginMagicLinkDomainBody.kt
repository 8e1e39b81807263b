package login

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LoginMagicLinkDomainBody(
    @JvmField val token: String
)
