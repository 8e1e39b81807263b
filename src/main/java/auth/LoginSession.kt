package auth

/** The tokens that a sign-in returns: access token, refresh token and the access token's expiry date. */
data class LoginSession(val token: String, val refresh: String, val expire: String)
