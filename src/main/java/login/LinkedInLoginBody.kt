package login

/** Sign-in with a LinkedIn access token, with the user's GDPR consent (sent as the gdpr field). */
data class LinkedInLoginBody(
    @JvmField val accessToken: String,
    @JvmField val rememberMe: Boolean?
)
