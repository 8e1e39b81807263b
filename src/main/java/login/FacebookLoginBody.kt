package login

/** Sign-in with a Facebook access token, with the user's GDPR consent (sent as the gdpr field). */
data class FacebookLoginBody(
    @JvmField val accessToken: String,
    @JvmField val rememberMe: Boolean?
)
