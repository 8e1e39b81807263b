package login

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LoginEmailDomainBody(
    @JvmField val password: String,
    @JvmField val rememberMe: Boolean?,
    @JvmField val email: String
)
