package login

/** The same class as login.EmailLoginBody, the arguments of the sign-in call (one class under two names). */
typealias LoginEmailDomainBody = EmailLoginBody
