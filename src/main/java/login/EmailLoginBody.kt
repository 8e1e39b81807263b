package login

/**
 * Sign-in with email and password. The third value is the user's GDPR consent as the login screen
 * passes it; RestApiManager reads it as rememberMe and sends it as the gdpr field (null: left out).
 */
data class EmailLoginBody(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val rememberMe: Boolean?
)
