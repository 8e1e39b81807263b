package login

/** The same class as login.FacebookLoginBody, the arguments of the sign-in call (one class under two names). */
typealias LoginFacebookDomainBody = FacebookLoginBody
