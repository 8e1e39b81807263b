package login

/** Sign-in with the token of a magic link that the user got by email. */
data class MagicLinkLoginBody(
    @JvmField val token: String
)
