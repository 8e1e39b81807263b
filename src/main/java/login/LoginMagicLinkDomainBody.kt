package login

/** The same class as login.MagicLinkLoginBody, the arguments of the sign-in call (one class under two names). */
typealias LoginMagicLinkDomainBody = MagicLinkLoginBody
