package login

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class LoginFacebookDomainBody(
    @JvmField val accessToken: String,
    @JvmField val rememberMe: Boolean?
)
